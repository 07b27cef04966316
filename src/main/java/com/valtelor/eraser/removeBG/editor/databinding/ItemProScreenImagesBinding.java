/*
 * Binds the item_pro_screen_images tree: a ConstraintLayout root with one ImageView, sliderImage.
 * Both inflate overloads route the inflated root through bind. bind requires sliderImage below the
 * root and otherwise throws a NullPointerException that names the id, so a returned binding always
 * holds a non-null sliderImage.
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

public final class ItemProScreenImagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * sliderImage is assigned once in the constructor, from the view bind found under
   * R.id.sliderImage.
   */
  @NonNull
  public final ImageView sliderImage;

  private ItemProScreenImagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView sliderImage) {
    this.rootView = rootView;
    this.sliderImage = sliderImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProScreenImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProScreenImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added to parent only on request. attachToParent true with
    // a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_pro_screen_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProScreenImagesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sliderImage;
      // The lookup searches below rootView. A non-ImageView under this id throws
      // ClassCastException on assignment.
      ImageView sliderImage = ViewBindings.findChildViewById(rootView, id);
      if (sliderImage == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException at this cast.
      return new ItemProScreenImagesBinding((ConstraintLayout) rootView, sliderImage);
    }
    // The message always names sliderImage, since it is the only lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
