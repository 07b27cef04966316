/*
 * Binds a layer list row: a ConstraintLayout root with two image views, a card and a type label.
 * inflate builds the row and calls bind, which needs all four IDs to resolve before creating the
 * holder. They are checked in the order image, imageCard, imageView, tvViewType, and the first
 * that fails ends in a NullPointerException carrying its resource name.
 */
package com.valtelor.eraser.removeBG.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtelor.eraser.removeBG.editor.R;

public final class LayersItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final CardView imageCard;

  /**
   * A different view from image, since it is found under its own ID R.id.imageView.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvViewType;

  private LayersItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull CardView imageCard, @NonNull ImageView imageView, @NonNull TextView tvViewType) {
    this.rootView = rootView;
    this.image = image;
    this.imageCard = imageCard;
    this.imageView = imageView;
    this.tvViewType = tvViewType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayersItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is returned detached and its root layout_ attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layers_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayersItemBinding bind(@NonNull View rootView) {
    int id;
    // A break from any step leaves id on the ID just searched for, which the code after the block
    // turns into a resource name.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageCard;
      CardView imageCard = ViewBindings.findChildViewById(rootView, id);
      if (imageCard == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tvViewType;
      TextView tvViewType = ViewBindings.findChildViewById(rootView, id);
      if (tvViewType == null) {
        break missingId;
      }

      // Fails with ClassCastException when the root is not a ConstraintLayout.
      return new LayersItemBinding((ConstraintLayout) rootView, image, imageCard, imageView,
          tvViewType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
