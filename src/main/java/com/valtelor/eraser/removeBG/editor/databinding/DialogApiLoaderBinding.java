/*
 * Binds the dialog_api_loader layout, giving direct fields for a progress bar, a Guideline, a
 * Lottie animation view and two text views under a ConstraintLayout root. Either inflate method
 * produces the root and passes it to bind. bind looks the five views up in order and throws before
 * any object is built, naming the first ID it cannot find.
 */
package com.valtelor.eraser.removeBG.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.valtelor.eraser.removeBG.editor.R;

public final class DialogApiLoaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar apiLoaderPB;

  /**
   * A Guideline from ConstraintLayout positions other views and is not drawn, yet bind still
   * requires it to be present.
   */
  @NonNull
  public final Guideline guideTv;

  @NonNull
  public final LottieAnimationView lottieAnimations;

  @NonNull
  public final TextView percentTv;

  @NonNull
  public final TextView statusTv;

  private DialogApiLoaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar apiLoaderPB, @NonNull Guideline guideTv,
      @NonNull LottieAnimationView lottieAnimations, @NonNull TextView percentTv,
      @NonNull TextView statusTv) {
    this.rootView = rootView;
    this.apiLoaderPB = apiLoaderPB;
    this.guideTv = guideTv;
    this.lottieAnimations = lottieAnimations;
    this.percentTv = percentTv;
    this.statusTv = statusTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogApiLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogApiLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the result is the layout's root, not parent.
    View root = inflater.inflate(R.layout.dialog_api_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogApiLoaderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a null result leaves that view's ID for the message. For
    // example, a layout without percentTv is reported with the percentTv ID, and statusTv is never
    // searched.
    missingId: {
      id = R.id.apiLoaderPB;
      ProgressBar apiLoaderPB = ViewBindings.findChildViewById(rootView, id);
      if (apiLoaderPB == null) {
        break missingId;
      }

      id = R.id.guideTv;
      Guideline guideTv = ViewBindings.findChildViewById(rootView, id);
      if (guideTv == null) {
        break missingId;
      }

      id = R.id.lottieAnimations;
      LottieAnimationView lottieAnimations = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimations == null) {
        break missingId;
      }

      id = R.id.percentTv;
      TextView percentTv = ViewBindings.findChildViewById(rootView, id);
      if (percentTv == null) {
        break missingId;
      }

      id = R.id.statusTv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      // Built only after all five lookups succeed; the root cast assumes a ConstraintLayout.
      return new DialogApiLoaderBinding((ConstraintLayout) rootView, apiLoaderPB, guideTv,
          lottieAnimations, percentTv, statusTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
