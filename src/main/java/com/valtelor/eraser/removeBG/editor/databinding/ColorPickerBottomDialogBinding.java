/*
 * Binds the color_picker_bottom_dialog layout. inflate builds the view tree and hands its root to
 * bind. bind looks up four views under the root and throws an exception naming the first ID it
 * cannot find. rootLayout is not looked up: it is the root itself, so rootLayout and getRoot()
 * return the same object.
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
import com.skydoves.colorpickerview.ColorPickerView;

public final class ColorPickerBottomDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout btnConfirmColor;

  @NonNull
  public final ImageView closeColorPicker;

  @NonNull
  public final ColorPickerView pickColorFromImage;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvColorCode;

  private ColorPickerBottomDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout btnConfirmColor, @NonNull ImageView closeColorPicker,
      @NonNull ColorPickerView pickColorFromImage, @NonNull ConstraintLayout rootLayout,
      @NonNull TextView tvColorCode) {
    this.rootView = rootView;
    this.btnConfirmColor = btnConfirmColor;
    this.closeColorPicker = closeColorPicker;
    this.pickColorFromImage = pickColorFromImage;
    this.rootLayout = rootLayout;
    this.tvColorCode = tvColorCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColorPickerBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColorPickerBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the result is the layout's own root. parent, if given, only
    // supplies layout params. Attaching happens through addView when requested, and that needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.color_picker_bottom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColorPickerBottomDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a failed lookup leaves the missing view's ID in id for the
    // message below.
    missingId: {
      id = R.id.btnConfirmColor;
      RelativeLayout btnConfirmColor = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmColor == null) {
        break missingId;
      }

      id = R.id.closeColorPicker;
      ImageView closeColorPicker = ViewBindings.findChildViewById(rootView, id);
      if (closeColorPicker == null) {
        break missingId;
      }

      id = R.id.pickColorFromImage;
      ColorPickerView pickColorFromImage = ViewBindings.findChildViewById(rootView, id);
      if (pickColorFromImage == null) {
        break missingId;
      }

      // Not a lookup; the root is reused. This step cannot hit the missing-view path, but a root
      // that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tvColorCode;
      TextView tvColorCode = ViewBindings.findChildViewById(rootView, id);
      if (tvColorCode == null) {
        break missingId;
      }

      return new ColorPickerBottomDialogBinding((ConstraintLayout) rootView, btnConfirmColor,
          closeColorPicker, pickColorFromImage, rootLayout, tvColorCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
