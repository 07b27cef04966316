/*
 * Binds the reset_to_defaults_dialog layout: inflate builds the tree, and bind looks up three text
 * views beneath the ConstraintLayout root and keeps them with the root in a final instance. A
 * binding is returned only when all three lookups succeed; otherwise bind throws and names the
 * first missing id.
 */
package com.valtelor.eraser.removeBG.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtelor.eraser.removeBG.editor.R;

public final class ResetToDefaultsDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bntYes;

  @NonNull
  public final TextView btnNo;

  @NonNull
  public final TextView tvAreYouSure;

  private ResetToDefaultsDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bntYes, @NonNull TextView btnNo, @NonNull TextView tvAreYouSure) {
    this.rootView = rootView;
    this.bntYes = bntYes;
    this.btnNo = btnNo;
    this.tvAreYouSure = tvAreYouSure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResetToDefaultsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResetToDefaultsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done separately, so the View returned
    // here is the layout root that bind expects.
    View root = inflater.inflate(R.layout.reset_to_defaults_dialog, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResetToDefaultsDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so the error names the missing one.
    int id;
    // The lookup order decides the error. If bntYes is present but btnNo and tvAreYouSure are
    // absent, id is R.id.btnNo at the break, and the message names it.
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

      id = R.id.tvAreYouSure;
      TextView tvAreYouSure = ViewBindings.findChildViewById(rootView, id);
      if (tvAreYouSure == null) {
        break missingId;
      }

      // Throws ClassCastException here if the layout's root is not a ConstraintLayout.
      return new ResetToDefaultsDialogBinding((ConstraintLayout) rootView, bntYes, btnNo,
          tvAreYouSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
