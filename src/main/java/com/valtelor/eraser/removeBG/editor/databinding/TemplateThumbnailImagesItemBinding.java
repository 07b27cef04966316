/*
 * Binds the template_thumbnail_images_item layout, a RelativeLayout root with one ImageView, so
 * callers reach the image through a final field and the root through getRoot(). inflate creates
 * the tree and passes it to bind, which fails at once if the image id is absent.
 */
package com.valtelor.eraser.removeBG.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtelor.eraser.removeBG.editor.R;

public final class TemplateThumbnailImagesItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView templateThumbnailImage;

  /**
   * Private, so the only way to get an instance is through bind, after the image lookup has
   * passed.
   */
  private TemplateThumbnailImagesItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView templateThumbnailImage) {
    this.rootView = rootView;
    this.templateThumbnailImage = templateThumbnailImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateThumbnailImagesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateThumbnailImagesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only feeds layout params; a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.template_thumbnail_images_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateThumbnailImagesItemBinding bind(@NonNull View rootView) {
    int id = R.id.templateThumbnailImage;
    ImageView templateThumbnailImage = ViewBindings.findChildViewById(rootView, id);
    // Null when no descendant of the root carries the id, or when the root is not a ViewGroup; the
    // message then names the id's resource.
    if (templateThumbnailImage == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the layout root is not a RelativeLayout.
    return new TemplateThumbnailImagesItemBinding((RelativeLayout) rootView, templateThumbnailImage);
  }
}
