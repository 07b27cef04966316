/*
 * Holds typed references to the views of the layout_ratio_sheet layout: a ConstraintLayout root
 * with two EditTexts, two LinearLayouts, three TextViews and an ImageView. Both inflate overloads
 * build the view tree and pass its root to bind. bind finds every child by ID and either returns a
 * binding holding them all or throws when any one is absent. The references are fixed at
 * construction, so a binding stays tied to the one tree it was made from.
 */
package com.valtelor.eraser.removeBG.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtelor.eraser.removeBG.editor.R;

public final class LayoutRatioSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout cancelSaveLL;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final ImageView dismissSheetImg;

  @NonNull
  public final EditText heightEt;

  @NonNull
  public final LinearLayout heightWidthLL;

  @NonNull
  public final TextView saveTv;

  @NonNull
  public final TextView selectAspectRatTv;

  @NonNull
  public final EditText widthEt;

  private LayoutRatioSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout cancelSaveLL, @NonNull TextView cancelTv,
      @NonNull ImageView dismissSheetImg, @NonNull EditText heightEt,
      @NonNull LinearLayout heightWidthLL, @NonNull TextView saveTv,
      @NonNull TextView selectAspectRatTv, @NonNull EditText widthEt) {
    this.rootView = rootView;
    this.cancelSaveLL = cancelSaveLL;
    this.cancelTv = cancelTv;
    this.dismissSheetImg = dismissSheetImg;
    this.heightEt = heightEt;
    this.heightWidthLL = heightWidthLL;
    this.saveTv = saveTv;
    this.selectAspectRatTv = selectAspectRatTv;
    this.widthEt = widthEt;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRatioSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRatioSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for that container from the root's XML
    // attributes, while false makes it return the layout root itself rather than parent.
    View root = inflater.inflate(R.layout.layout_ratio_sheet, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so callers asking for attachment must pass a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRatioSheetBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.cancelSaveLL;
      LinearLayout cancelSaveLL = ViewBindings.findChildViewById(rootView, id);
      if (cancelSaveLL == null) {
        break missingId;
      }

      id = R.id.cancelTv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.dismissSheetImg;
      ImageView dismissSheetImg = ViewBindings.findChildViewById(rootView, id);
      if (dismissSheetImg == null) {
        break missingId;
      }

      id = R.id.heightEt;
      EditText heightEt = ViewBindings.findChildViewById(rootView, id);
      if (heightEt == null) {
        break missingId;
      }

      id = R.id.heightWidthLL;
      LinearLayout heightWidthLL = ViewBindings.findChildViewById(rootView, id);
      if (heightWidthLL == null) {
        break missingId;
      }

      id = R.id.saveTv;
      TextView saveTv = ViewBindings.findChildViewById(rootView, id);
      if (saveTv == null) {
        break missingId;
      }

      id = R.id.selectAspectRatTv;
      TextView selectAspectRatTv = ViewBindings.findChildViewById(rootView, id);
      if (selectAspectRatTv == null) {
        break missingId;
      }

      id = R.id.widthEt;
      EditText widthEt = ViewBindings.findChildViewById(rootView, id);
      if (widthEt == null) {
        break missingId;
      }

      // Every lookup succeeded; the cast holds only if rootView is the layout's ConstraintLayout
      // root, otherwise a ClassCastException is thrown.
      return new LayoutRatioSheetBinding((ConstraintLayout) rootView, cancelSaveLL, cancelTv,
          dismissSheetImg, heightEt, heightWidthLL, saveTv, selectAspectRatTv, widthEt);
    }
    // Reached only through a break, so id still holds the ID of the first failed lookup; if
    // heightEt is absent, id is R.id.heightEt and the message ends with that ID's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
