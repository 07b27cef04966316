/*
 * Binds the layout_set_specific_style_item layout, whose ConstraintLayout root holds a
 * RadioButton, an ImageView and a TextView. Inflating always goes through bind, which resolves the
 * three children by ID in a fixed order and returns a binding only when all of them exist, else
 * throws.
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

public final class LayoutSetSpecificStyleItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton favRB;

  @NonNull
  public final ImageView imageContainerSpecific;

  @NonNull
  public final TextView nameOfStyleTv;

  private LayoutSetSpecificStyleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton favRB, @NonNull ImageView imageContainerSpecific,
      @NonNull TextView nameOfStyleTv) {
    this.rootView = rootView;
    this.favRB = favRB;
    this.imageContainerSpecific = imageContainerSpecific;
    this.nameOfStyleTv = nameOfStyleTv;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSetSpecificStyleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSetSpecificStyleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root, letting bind cast it;
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.layout_set_specific_style_item, parent, false);
    if (attachToParent) {
      // A true flag with a null parent fails here, so attachment needs a real container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSetSpecificStyleItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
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

      // If rootView is not a ConstraintLayout, this cast throws ClassCastException instead of the
      // missing-view error.
      return new LayoutSetSpecificStyleItemBinding((ConstraintLayout) rootView, favRB,
          imageContainerSpecific, nameOfStyleTv);
    }
    // The lookup order decides which ID is reported: with favRB and nameOfStyleTv both absent,
    // only favRB's name appears.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
