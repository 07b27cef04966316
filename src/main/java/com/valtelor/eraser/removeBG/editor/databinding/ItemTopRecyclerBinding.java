/*
 * Gives a recycler row rooted at a ConstraintLayout typed access to its background container, icon
 * image and name label. Both inflate overloads finish in bind, which resolves the three children
 * by ID. It returns a holder only when every one is present, and otherwise throws a
 * NullPointerException with the first missing resource name.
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

public final class ItemTopRecyclerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout containerItemBg;

  @NonNull
  public final ImageView imgItemIcon;

  @NonNull
  public final TextView tvItemName;

  private ItemTopRecyclerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout containerItemBg, @NonNull ImageView imgItemIcon,
      @NonNull TextView tvItemName) {
    this.rootView = rootView;
    this.containerItemBg = containerItemBg;
    this.imgItemIcon = imgItemIcon;
    this.tvItemName = tvItemName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the row root that bind
    // expects. The parent only supplies layout parameters, and attachment is done by addView.
    View root = inflater.inflate(R.layout.item_top_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopRecyclerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order, so the first absent ID is the one reported.
      id = R.id.containerItemBg;
      RelativeLayout containerItemBg = ViewBindings.findChildViewById(rootView, id);
      if (containerItemBg == null) {
        break missingId;
      }

      id = R.id.imgItemIcon;
      ImageView imgItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgItemIcon == null) {
        break missingId;
      }

      id = R.id.tvItemName;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemTopRecyclerBinding((ConstraintLayout) rootView, containerItemBg, imgItemIcon,
          tvItemName);
    }
    // If containerItemBg is absent, id equals R.id.containerItemBg here and the icon and label are
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
