/*
 * Binds an aspect-ratio list item made of a RadioButton, an image view and a label under a
 * ConstraintLayout root. inflate builds the tree from R.layout.layout_aspect_ratio_item and passes
 * it to bind, which resolves favRB, imageContainerSpecific and nameOfStyleTv in that order. Its
 * fields match LayoutInspirationItemBinding, but the two inflate different layouts.
 */
package com.valtelor.eraser.removeBG.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtelor.eraser.removeBG.editor.R;

public final class LayoutAspectRatioItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as RadioButton. bind's assignment casts the looked-up view, so another widget type
   * here throws ClassCastException.
   */
  @NonNull
  public final RadioButton favRB;

  @NonNull
  public final ImageView imageContainerSpecific;

  @NonNull
  public final TextView nameOfStyleTv;

  private LayoutAspectRatioItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton favRB, @NonNull ImageView imageContainerSpecific,
      @NonNull TextView nameOfStyleTv) {
    this.rootView = rootView;
    this.favRB = favRB;
    this.imageContainerSpecific = imageContainerSpecific;
    this.nameOfStyleTv = nameOfStyleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAspectRatioItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are dropped and the view is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAspectRatioItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the item root. Attachment, if asked for, is done by
    // addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_aspect_ratio_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAspectRatioItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.favRB;
      RadioButton favRB = ViewBindings.findChildViewById(rootView, id);
      if (favRB == null) {
        break missingId;
      }

      id = R.id.imageContainerSpecific;
      ImageView imageContainerSpecific = ViewBindings.findChildViewById(rootView, id);
      if (imageContainerSpecific == null) {
        break missingId;
      }

      id = R.id.nameOfStyleTv;
      TextView nameOfStyleTv = ViewBindings.findChildViewById(rootView, id);
      if (nameOfStyleTv == null) {
        break missingId;
      }

      return new LayoutAspectRatioItemBinding((ConstraintLayout) rootView, favRB,
          imageContainerSpecific, nameOfStyleTv);
    }
    // If favRB is missing, id is still R.id.favRB and the other two lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
