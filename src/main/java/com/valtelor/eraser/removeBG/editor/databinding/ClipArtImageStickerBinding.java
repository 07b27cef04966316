/*
 * Binds the clip_art_image_sticker layout, whose root is a RelativeLayout. It holds two image
 * views and five image buttons under the names del, flip, freezbtn, rotate and sacle. inflate
 * inflates the layout and passes its root to bind. bind looks up the seven children by ID in a
 * fixed order and throws on the first one that is absent, so a built instance has every field set.
 */
package com.valtelor.eraser.removeBG.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtelor.eraser.removeBG.editor.R;

/**
 * Field names mirror the layout's IDs, with the underscore ID clipart_image_view becoming
 * clipartImageView. Renaming an ID in the layout changes the field name that callers use.
 */
public final class ClipArtImageStickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView clipartImageView;

  @NonNull
  public final ImageButton del;

  @NonNull
  public final ImageButton flip;

  @NonNull
  public final ImageButton freezbtn;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageButton rotate;

  @NonNull
  public final ImageButton sacle;

  /**
   * Private, so instances come only from bind, after all seven views were found.
   */
  private ClipArtImageStickerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView clipartImageView, @NonNull ImageButton del, @NonNull ImageButton flip,
      @NonNull ImageButton freezbtn, @NonNull ImageView image, @NonNull ImageButton rotate,
      @NonNull ImageButton sacle) {
    this.rootView = rootView;
    this.clipartImageView = clipartImageView;
    this.del = del;
    this.flip = flip;
    this.freezbtn = freezbtn;
    this.image = image;
    this.rotate = rotate;
    this.sacle = sacle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClipArtImageStickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false and then adds the root to parent by hand, so root is always
   * the RelativeLayout rather than the parent. A null parent with attachToParent true throws a
   * NullPointerException at addView.
   */
  @NonNull
  public static ClipArtImageStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.clip_art_image_sticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches only below rootView. rootView must be a RelativeLayout, or the cast in the return
   * statement throws ClassCastException after all lookups have succeeded.
   */
  @NonNull
  public static ClipArtImageStickerBinding bind(@NonNull View rootView) {
    int id;
    // The first absent ID in the order clipart_image_view, del, flip, freezbtn, image, rotate,
    // sacle is the one that gets reported. A view with the right ID but the wrong class fails its
    // assignment with ClassCastException instead.
    missingId: {
      id = R.id.clipart_image_view;
      ImageView clipartImageView = ViewBindings.findChildViewById(rootView, id);
      if (clipartImageView == null) {
        break missingId;
      }

      id = R.id.del;
      ImageButton del = ViewBindings.findChildViewById(rootView, id);
      if (del == null) {
        break missingId;
      }

      id = R.id.flip;
      ImageButton flip = ViewBindings.findChildViewById(rootView, id);
      if (flip == null) {
        break missingId;
      }

      id = R.id.freezbtn;
      ImageButton freezbtn = ViewBindings.findChildViewById(rootView, id);
      if (freezbtn == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.rotate;
      ImageButton rotate = ViewBindings.findChildViewById(rootView, id);
      if (rotate == null) {
        break missingId;
      }

      id = R.id.sacle;
      ImageButton sacle = ViewBindings.findChildViewById(rootView, id);
      if (sacle == null) {
        break missingId;
      }

      return new ClipArtImageStickerBinding((RelativeLayout) rootView, clipartImageView, del, flip,
          freezbtn, image, rotate, sacle);
    }
    // getResourceName turns the recorded ID into a package:id/name string for the message, such as
    // one ending in id/sacle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
