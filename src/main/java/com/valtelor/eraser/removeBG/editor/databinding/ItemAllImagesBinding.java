/*
 * Binds one item_all_images tree: a ConstraintLayout root with a single ImageView, ivGalleryImage.
 * inflate creates the tree and bind checks that the ImageView exists below the root before
 * building the instance. A missing view ends in a NullPointerException that names the id, so
 * ivGalleryImage is never null on a returned binding.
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

public final class ItemAllImagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGalleryImage;

  private ItemAllImagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGalleryImage) {
    this.rootView = rootView;
    this.ivGalleryImage = ivGalleryImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching and is added only when attachToParent is true. In
    // that case parent must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_all_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllImagesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivGalleryImage;
      // The lookup searches below rootView. A view of another type under this id would throw
      // ClassCastException on assignment.
      ImageView ivGalleryImage = ViewBindings.findChildViewById(rootView, id);
      if (ivGalleryImage == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException at this cast.
      return new ItemAllImagesBinding((ConstraintLayout) rootView, ivGalleryImage);
    }
    // The only id that can be missing here is ivGalleryImage, and its resource name is put into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
