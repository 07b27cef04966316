/*
 * Gives typed access to the three image views of a card-shaped thumbnail layout. Both inflate
 * overloads build the tree and end in bind, which can also wrap an existing view. bind resolves
 * the children by ID in a fixed order and either returns a full holder or throws naming the first
 * ID it missed.
 */
package com.valtelor.eraser.removeBG.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtelor.eraser.removeBG.editor.R;

public final class ItemTempThumbImageDetailsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView crownIcon;

  @NonNull
  public final ImageView freeTag;

  @NonNull
  public final ImageView templateImage;

  private ItemTempThumbImageDetailsBinding(@NonNull CardView rootView,
      @NonNull ImageView crownIcon, @NonNull ImageView freeTag, @NonNull ImageView templateImage) {
    this.rootView = rootView;
    this.crownIcon = crownIcon;
    this.freeTag = freeTag;
    this.templateImage = templateImage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTempThumbImageDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTempThumbImageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach because with true it returns the parent rather than the new
    // root that bind needs. addView below attaches instead, and it throws if attachToParent is
    // true with a null parent.
    View root = inflater.inflate(R.layout.item_temp_thumb_image_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTempThumbImageDetailsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the missing view.
    missingId: {
      id = R.id.crownIcon;
      ImageView crownIcon = ViewBindings.findChildViewById(rootView, id);
      if (crownIcon == null) {
        break missingId;
      }

      id = R.id.freeTag;
      ImageView freeTag = ViewBindings.findChildViewById(rootView, id);
      if (freeTag == null) {
        break missingId;
      }

      id = R.id.templateImage;
      ImageView templateImage = ViewBindings.findChildViewById(rootView, id);
      if (templateImage == null) {
        break missingId;
      }

      return new ItemTempThumbImageDetailsBinding((CardView) rootView, crownIcon, freeTag,
          templateImage);
    }
    // Example: if only templateImage is absent, id still holds R.id.templateImage and its resource
    // name fills the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
