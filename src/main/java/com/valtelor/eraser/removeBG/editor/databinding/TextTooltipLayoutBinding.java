/*
 * Binds the text_tooltip_layout layout: four ImageViews below a ConstraintLayout root, plus the
 * root itself as rootLayout. inflate builds the tree and delegates to bind, which finds the four
 * images in order, stops at the first absent one and throws with its resource name. Only when all
 * four are present does it build the final instance.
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

public final class TextTooltipLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnDeleteText;

  @NonNull
  public final ImageView btnDuplicateText;

  @NonNull
  public final ImageView btnEditText;

  @NonNull
  public final ImageView btnShowTextControls;

  /**
   * Same object as rootView and getRoot(); it is taken by a cast, not a lookup.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  private TextTooltipLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnDeleteText, @NonNull ImageView btnDuplicateText,
      @NonNull ImageView btnEditText, @NonNull ImageView btnShowTextControls,
      @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.btnDeleteText = btnDeleteText;
    this.btnDuplicateText = btnDuplicateText;
    this.btnEditText = btnEditText;
    this.btnShowTextControls = btnShowTextControls;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextTooltipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextTooltipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, so bind always receives the tooltip's own root.
    View root = inflater.inflate(R.layout.text_tooltip_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextTooltipLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so the error names the missing one.
    int id;
    // For example, if btnDeleteText and btnDuplicateText resolve but btnEditText does not, the
    // block is left with id = R.id.btnEditText, and btnShowTextControls is never searched.
    missingId: {
      id = R.id.btnDeleteText;
      ImageView btnDeleteText = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteText == null) {
        break missingId;
      }

      id = R.id.btnDuplicateText;
      ImageView btnDuplicateText = ViewBindings.findChildViewById(rootView, id);
      if (btnDuplicateText == null) {
        break missingId;
      }

      id = R.id.btnEditText;
      ImageView btnEditText = ViewBindings.findChildViewById(rootView, id);
      if (btnEditText == null) {
        break missingId;
      }

      id = R.id.btnShowTextControls;
      ImageView btnShowTextControls = ViewBindings.findChildViewById(rootView, id);
      if (btnShowTextControls == null) {
        break missingId;
      }

      // The root cast runs only after all four lookups pass, so a missing image is reported before
      // a wrong root type would throw ClassCastException.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // rootView is cast a second time here, so the first and last arguments are the same object.
      return new TextTooltipLayoutBinding((ConstraintLayout) rootView, btnDeleteText,
          btnDuplicateText, btnEditText, btnShowTextControls, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
