/*
 * Binds the item_gradient tree: a ConstraintLayout root with two ImageViews, colorImageView and
 * gradientImageView. inflate builds the tree and passes the root to bind. bind looks up
 * colorImageView first and gradientImageView second, and constructs the binding only if both are
 * found. The first absent one is named in a NullPointerException, so both fields of a returned
 * binding are non-null.
 */
package com.valtelor.eraser.removeBG.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtelor.eraser.removeBG.editor.R;

public final class ItemGradientBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * colorImageView and gradientImageView have the same type, so only their ids tell them apart in
   * bind.
   */
  @NonNull
  public final ImageView colorImageView;

  @NonNull
  public final ImageView gradientImageView;

  private ItemGradientBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView colorImageView, @NonNull ImageView gradientImageView) {
    this.rootView = rootView;
    this.colorImageView = colorImageView;
    this.gradientImageView = gradientImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGradientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGradientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and attached only on request. A null parent with
    // attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_gradient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGradientBinding bind(@NonNull View rootView) {
    int id;
    // When both views are missing, the break after the first lookup leaves id at
    // R.id.colorImageView, so only that name is reported.
    missingId: {
      id = R.id.colorImageView;
      ImageView colorImageView = ViewBindings.findChildViewById(rootView, id);
      if (colorImageView == null) {
        break missingId;
      }

      id = R.id.gradientImageView;
      ImageView gradientImageView = ViewBindings.findChildViewById(rootView, id);
      if (gradientImageView == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed. A non-ConstraintLayout root throws
      // ClassCastException here.
      return new ItemGradientBinding((ConstraintLayout) rootView, colorImageView,
          gradientImageView);
    }
    // id holds the id of the failed lookup, and getResourceName gives its full name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
