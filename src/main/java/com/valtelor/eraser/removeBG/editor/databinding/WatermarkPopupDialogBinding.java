/*
 * Holds typed references to the views of the watermark popup dialog: three Buttons, an ImageView
 * and a TextView under a LinearLayout root. Inflation goes through bind, which finds each child by
 * ID. If a child is absent, bind throws a NullPointerException naming the first missing view, so a
 * returned binding has every field non-null.
 */
package com.valtelor.eraser.removeBG.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtelor.eraser.removeBG.editor.R;

public final class WatermarkPopupDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBuyPro;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnWatchAd;

  @NonNull
  public final ImageView topIcon;

  @NonNull
  public final TextView watermarkDialogText;

  private WatermarkPopupDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnBuyPro,
      @NonNull Button btnCancel, @NonNull Button btnWatchAd, @NonNull ImageView topIcon,
      @NonNull TextView watermarkDialogText) {
    this.rootView = rootView;
    this.btnBuyPro = btnBuyPro;
    this.btnCancel = btnCancel;
    this.btnWatchAd = btnWatchAd;
    this.topIcon = topIcon;
    this.watermarkDialogText = watermarkDialogText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatermarkPopupDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatermarkPopupDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView still lets parent supply layout parameters;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.watermark_popup_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatermarkPopupDialogBinding bind(@NonNull View rootView) {
    int id;
    // Views are checked in the order listed here, with id reassigned before each lookup. For
    // example, if both btnWatchAd and topIcon are absent, the message names btnWatchAd.
    missingId: {
      id = R.id.btnBuyPro;
      Button btnBuyPro = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyPro == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnWatchAd;
      Button btnWatchAd = ViewBindings.findChildViewById(rootView, id);
      if (btnWatchAd == null) {
        break missingId;
      }

      id = R.id.topIcon;
      ImageView topIcon = ViewBindings.findChildViewById(rootView, id);
      if (topIcon == null) {
        break missingId;
      }

      id = R.id.watermarkDialogText;
      TextView watermarkDialogText = ViewBindings.findChildViewById(rootView, id);
      if (watermarkDialogText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check, so a root of another type throws
      // ClassCastException here.
      return new WatermarkPopupDialogBinding((LinearLayout) rootView, btnBuyPro, btnCancel,
          btnWatchAd, topIcon, watermarkDialogText);
    }
    // This line is reached only through a break, and getResourceName turns the numeric ID into its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
