/*
 * Binds the image_tooltip_layout tree: a ConstraintLayout root and three ImageViews with ids
 * btnDeleteImage, btnDuplicateImage and btnEditImage. The inflate overloads inflate the layout and
 * pass its root to bind. bind looks up each ImageView below the root in a fixed order and builds
 * the binding only when all three are found. The first missing id ends the search and is named in
 * a NullPointerException, so a returned binding never holds a null view.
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

public final class ImageTooltipLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnDeleteImage;

  @NonNull
  public final ImageView btnDuplicateImage;

  @NonNull
  public final ImageView btnEditImage;

  /**
   * rootLayout is the same object as rootView, since bind passes the cast root for both.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  private ImageTooltipLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnDeleteImage, @NonNull ImageView btnDuplicateImage,
      @NonNull ImageView btnEditImage, @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.btnDeleteImage = btnDeleteImage;
    this.btnDuplicateImage = btnDuplicateImage;
    this.btnEditImage = btnEditImage;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageTooltipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageTooltipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added afterwards only if asked. A true attachToParent with
    // a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.image_tooltip_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageTooltipLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run delete, duplicate, then edit, and id is overwritten before each one. If a
    // layout lacks both btnDuplicateImage and btnEditImage, the break leaves id at
    // R.id.btnDuplicateImage, so only that name is reported.
    missingId: {
      id = R.id.btnDeleteImage;
      ImageView btnDeleteImage = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteImage == null) {
        break missingId;
      }

      id = R.id.btnDuplicateImage;
      ImageView btnDuplicateImage = ViewBindings.findChildViewById(rootView, id);
      if (btnDuplicateImage == null) {
        break missingId;
      }

      id = R.id.btnEditImage;
      ImageView btnEditImage = ViewBindings.findChildViewById(rootView, id);
      if (btnEditImage == null) {
        break missingId;
      }

      // Here the root is cast after the child lookups. A missing child is therefore reported
      // before a non-ConstraintLayout root would raise ClassCastException.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new ImageTooltipLayoutBinding((ConstraintLayout) rootView, btnDeleteImage,
          btnDuplicateImage, btnEditImage, rootLayout);
    }
    // getResourceName turns the last tried id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
