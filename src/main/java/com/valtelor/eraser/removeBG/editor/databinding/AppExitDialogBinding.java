/*
 * Binds the app_exit_dialog layout: two TextViews named bntYes and btnNo, a nested
 * ConstraintLayout, a FrameLayout named nativeAdViewContainer and a TextView txt, all found under
 * the root. The root ConstraintLayout is stored both as rootView and as linearLayout6. Both
 * inflate overloads end in bind, which either fills every field or throws a NullPointerException
 * naming the first view missing in lookup order.
 */
package com.valtelor.eraser.removeBG.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtelor.eraser.removeBG.editor.R;

public final class AppExitDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bntYes;

  @NonNull
  public final TextView btnNo;

  @NonNull
  public final ConstraintLayout constraintLayout11;

  /**
   * Holds the root itself, not a child, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout linearLayout6;

  @NonNull
  public final FrameLayout nativeAdViewContainer;

  @NonNull
  public final TextView txt;

  private AppExitDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bntYes,
      @NonNull TextView btnNo, @NonNull ConstraintLayout constraintLayout11,
      @NonNull ConstraintLayout linearLayout6, @NonNull FrameLayout nativeAdViewContainer,
      @NonNull TextView txt) {
    this.rootView = rootView;
    this.bntYes = bntYes;
    this.btnNo = btnNo;
    this.constraintLayout11 = constraintLayout11;
    this.linearLayout6 = linearLayout6;
    this.nativeAdViewContainer = nativeAdViewContainer;
    this.txt = txt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppExitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppExitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root. It is added to parent
    // afterwards only on request, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.app_exit_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppExitDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first; a null result breaks to the throw with that id, and only a full
    // pass reaches the return.
    missingId: {
      id = R.id.bntYes;
      TextView bntYes = ViewBindings.findChildViewById(rootView, id);
      if (bntYes == null) {
        break missingId;
      }

      id = R.id.btnNo;
      TextView btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.constraintLayout11;
      ConstraintLayout constraintLayout11 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout11 == null) {
        break missingId;
      }

      // Taken by casting the root, with no lookup and no change to id, so this entry can never be
      // reported missing. A root of another type throws a ClassCastException here, before
      // nativeAdViewContainer and txt are checked.
      ConstraintLayout linearLayout6 = (ConstraintLayout) rootView;

      id = R.id.nativeAdViewContainer;
      FrameLayout nativeAdViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdViewContainer == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      // rootView is cast again for the root parameter, giving the same view as linearLayout6.
      return new AppExitDialogBinding((ConstraintLayout) rootView, bntYes, btnNo, constraintLayout11,
          linearLayout6, nativeAdViewContainer, txt);
    }
    // The name comes from the last id set, which is the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
