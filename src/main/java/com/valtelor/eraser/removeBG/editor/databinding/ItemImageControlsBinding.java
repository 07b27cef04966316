/*
 * Binds the item_image_controls tree: a ConstraintLayout root with one TextView, tvImageControl.
 * The inflate overloads inflate the layout and call bind. bind demands that TextView below the
 * root and otherwise throws a NullPointerException naming its id, so a returned binding never
 * holds a null field.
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

public final class ItemImageControlsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is set once in the constructor, from the view bind found under R.id.tvImageControl.
   */
  @NonNull
  public final TextView tvImageControl;

  private ItemImageControlsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvImageControl) {
    this.rootView = rootView;
    this.tvImageControl = tvImageControl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageControlsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching so the parent can supply LayoutParams. It is added
    // afterwards only if attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_image_controls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageControlsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvImageControl;
      // A view under this id that is not a TextView throws ClassCastException on assignment
      // instead of reaching the break.
      TextView tvImageControl = ViewBindings.findChildViewById(rootView, id);
      if (tvImageControl == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemImageControlsBinding((ConstraintLayout) rootView, tvImageControl);
    }
    // This line is reached only by the break. The message names tvImageControl, the single
    // required child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
