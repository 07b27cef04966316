/*
 * Binds the item_create tree: a ConstraintLayout root with a TextView categoryName, an ImageView
 * cutoutImageView and a RelativeLayout imageContainer. Both inflate overloads hand the inflated
 * root to bind. bind finds the three children in order, then builds the instance with the root
 * cast to ConstraintLayout. If a child is absent, the first one missing is named in a
 * NullPointerException, so all public fields of a returned binding are non-null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtelor.eraser.removeBG.editor.R;

public final class ItemCreateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView categoryName;

  @NonNull
  public final ImageView cutoutImageView;

  /**
   * imageContainer is typed RelativeLayout, unlike the ConstraintLayout root. bind's lookup must
   * find that exact class or a subclass under this id.
   */
  @NonNull
  public final RelativeLayout imageContainer;

  private ItemCreateBinding(@NonNull ConstraintLayout rootView, @NonNull TextView categoryName,
      @NonNull ImageView cutoutImageView, @NonNull RelativeLayout imageContainer) {
    this.rootView = rootView;
    this.categoryName = categoryName;
    this.cutoutImageView = cutoutImageView;
    this.imageContainer = imageContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so that parent only supplies LayoutParams. Attaching is then
    // done by hand, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.item_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreateBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run categoryName, cutoutImageView, imageContainer, with id set before each. If both
    // image views are missing, the message names cutoutImageView, because the search stops there.
    missingId: {
      id = R.id.categoryName;
      TextView categoryName = ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      id = R.id.cutoutImageView;
      ImageView cutoutImageView = ViewBindings.findChildViewById(rootView, id);
      if (cutoutImageView == null) {
        break missingId;
      }

      id = R.id.imageContainer;
      // findChildViewById is generic, so the declared local type decides the cast. A view under
      // this id that is not a RelativeLayout throws ClassCastException rather than breaking out.
      RelativeLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      return new ItemCreateBinding((ConstraintLayout) rootView, categoryName, cutoutImageView,
          imageContainer);
    }
    // id holds the id of the failed lookup, and getResourceName expands it to its full name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
