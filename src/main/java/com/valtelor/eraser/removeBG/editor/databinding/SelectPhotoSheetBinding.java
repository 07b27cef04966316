/*
 * Binds the select_photo_sheet layout: bind resolves six children of the ConstraintLayout root
 * (two image views, two relative layouts, a card and a text view) and stores them in final public
 * fields. Both inflate overloads funnel into bind, so a caller gets either a fully populated
 * binding or an exception naming the first absent view, never a partially filled one.
 */
package com.valtelor.eraser.removeBG.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtelor.eraser.removeBG.editor.R;

public final class SelectPhotoSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  /**
   * Typed as RelativeLayout. findChildViewById's result is assigned without a type check, so if
   * the layout declares this id on another view type, bind fails with ClassCastException at the
   * assignment.
   */
  @NonNull
  public final RelativeLayout btnRemoveBg;

  @NonNull
  public final RelativeLayout btnUseOriginal;

  @NonNull
  public final CardView cardImage;

  @NonNull
  public final ImageView imgSelectedImage;

  @NonNull
  public final TextView tvSelectPhoto;

  private SelectPhotoSheetBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnClose,
      @NonNull RelativeLayout btnRemoveBg, @NonNull RelativeLayout btnUseOriginal,
      @NonNull CardView cardImage, @NonNull ImageView imgSelectedImage,
      @NonNull TextView tvSelectPhoto) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnRemoveBg = btnRemoveBg;
    this.btnUseOriginal = btnUseOriginal;
    this.cardImage = cardImage;
    this.imgSelectedImage = imgSelectedImage;
    this.tvSelectPhoto = tvSelectPhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectPhotoSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving the caller to decide where the returned
    // root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectPhotoSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but never attaching through the inflater keeps the returned view as the
    // sheet's root, which the cast in bind depends on.
    View root = inflater.inflate(R.layout.select_photo_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectPhotoSheetBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so the error names the missing one.
    int id;
    // The six lookups run in the order the fields are declared, and the first null one ends the
    // block, so later views are not searched at all.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnRemoveBg;
      RelativeLayout btnRemoveBg = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveBg == null) {
        break missingId;
      }

      id = R.id.btnUseOriginal;
      RelativeLayout btnUseOriginal = ViewBindings.findChildViewById(rootView, id);
      if (btnUseOriginal == null) {
        break missingId;
      }

      id = R.id.cardImage;
      CardView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.imgSelectedImage;
      ImageView imgSelectedImage = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectedImage == null) {
        break missingId;
      }

      id = R.id.tvSelectPhoto;
      TextView tvSelectPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectPhoto == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new SelectPhotoSheetBinding((ConstraintLayout) rootView, btnClose, btnRemoveBg,
          btnUseOriginal, cardImage, imgSelectedImage, tvSelectPhoto);
    }
    // For example, if btnClose, btnRemoveBg and btnUseOriginal are found but cardImage is not, id
    // is R.id.cardImage here, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
