/*
 * Binds the images_saved_dialog tree: a ConstraintLayout root holding four TextViews with ids
 * bntYes, btnNo, tvAreYouSure and tvImagePath. inflate builds the tree and calls bind, or a caller
 * binds an existing root directly. bind requires all four children. It fails on the first absent
 * one with a NullPointerException that names it, so the constructor is only ever reached with
 * non-null views.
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

public final class ImagesSavedDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field holds the view found under R.id.bntYes. Like the other public view fields, it is
   * set once in the constructor and is non-null because of bind's checks.
   */
  @NonNull
  public final TextView bntYes;

  @NonNull
  public final TextView btnNo;

  @NonNull
  public final TextView tvAreYouSure;

  @NonNull
  public final TextView tvImagePath;

  private ImagesSavedDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bntYes,
      @NonNull TextView btnNo, @NonNull TextView tvAreYouSure, @NonNull TextView tvImagePath) {
    this.rootView = rootView;
    this.bntYes = bntYes;
    this.btnNo = btnNo;
    this.tvAreYouSure = tvAreYouSure;
    this.tvImagePath = tvImagePath;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImagesSavedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImagesSavedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent to inflate with false keeps its LayoutParams without attaching. Attachment
    // then happens only on request, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.images_saved_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImagesSavedDialogBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in declaration order. For example, if bntYes and btnNo exist but tvAreYouSure
    // does not, id is R.id.tvAreYouSure at the break, and tvImagePath is never looked up.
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

      id = R.id.tvImagePath;
      TextView tvImagePath = ViewBindings.findChildViewById(rootView, id);
      if (tvImagePath == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed. A root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new ImagesSavedDialogBinding((ConstraintLayout) rootView, bntYes, btnNo, tvAreYouSure,
          tvImagePath);
    }
    // This is the only exit besides the return above. id always holds an assigned value here,
    // since every break follows an assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
