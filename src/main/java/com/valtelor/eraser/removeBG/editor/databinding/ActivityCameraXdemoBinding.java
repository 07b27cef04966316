/*
 * Holds typed references to the views of layout activity_camera_xdemo: a CameraX PreviewView,
 * several ImageViews and a VerticalSeekBar. inflate builds the layout and passes its root to bind.
 * bind looks up each of the nine children by ID in field order and throws on the first missing
 * one; getRoot returns the ConstraintLayout root.
 */
package com.valtelor.eraser.removeBG.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtelor.eraser.removeBG.editor.R;
import com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBar;

public final class ActivityCameraXdemoBinding implements ViewBinding {
  /**
   * Root passed to bind; it must be a ConstraintLayout or the cast in bind throws
   * ClassCastException. Unlike the children, it is reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnCapture;

  @NonNull
  public final ImageView btnFrontCamera;

  /**
   * PreviewView from androidx.camera.view; the layout must declare that class under R.id.camera or
   * the typed lookup in bind fails.
   */
  @NonNull
  public final PreviewView camera;

  @NonNull
  public final ImageView closeCamera;

  @NonNull
  public final ImageView flash;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView retakeImage;

  @NonNull
  public final ImageView tick;

  /**
   * Seek bar class from the h6ah4i verticalseekbar library; bind throws ClassCastException if
   * R.id.zoomSeekbar resolves to a different view class.
   */
  @NonNull
  public final VerticalSeekBar zoomSeekbar;

  /**
   * Private; only bind constructs instances, after confirming that all nine children are present.
   */
  private ActivityCameraXdemoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnCapture, @NonNull ImageView btnFrontCamera, @NonNull PreviewView camera,
      @NonNull ImageView closeCamera, @NonNull ImageView flash, @NonNull ImageView img,
      @NonNull ImageView retakeImage, @NonNull ImageView tick,
      @NonNull VerticalSeekBar zoomSeekbar) {
    this.rootView = rootView;
    this.btnCapture = btnCapture;
    this.btnFrontCamera = btnFrontCamera;
    this.camera = camera;
    this.closeCamera = closeCamera;
    this.flash = flash;
    this.img = img;
    this.retakeImage = retakeImage;
    this.tick = tick;
    this.zoomSeekbar = zoomSeekbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraXdemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraXdemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; attaching happens
    // explicitly next and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_camera_xdemo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraXdemoBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so the error path can report which view was missing.
    int id;
    missingId: {
      id = R.id.btnCapture;
      ImageView btnCapture = ViewBindings.findChildViewById(rootView, id);
      if (btnCapture == null) {
        break missingId;
      }

      id = R.id.btnFrontCamera;
      ImageView btnFrontCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnFrontCamera == null) {
        break missingId;
      }

      id = R.id.camera;
      PreviewView camera = ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.closeCamera;
      ImageView closeCamera = ViewBindings.findChildViewById(rootView, id);
      if (closeCamera == null) {
        break missingId;
      }

      id = R.id.flash;
      ImageView flash = ViewBindings.findChildViewById(rootView, id);
      if (flash == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.retakeImage;
      ImageView retakeImage = ViewBindings.findChildViewById(rootView, id);
      if (retakeImage == null) {
        break missingId;
      }

      id = R.id.tick;
      ImageView tick = ViewBindings.findChildViewById(rootView, id);
      if (tick == null) {
        break missingId;
      }

      id = R.id.zoomSeekbar;
      VerticalSeekBar zoomSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (zoomSeekbar == null) {
        // A failed lookup here or above leaves the labelled block and skips the return; id still
        // holds the failing ID.
        break missingId;
      }

      return new ActivityCameraXdemoBinding((ConstraintLayout) rootView, btnCapture, btnFrontCamera,
          camera, closeCamera, flash, img, retakeImage, tick, zoomSeekbar);
    }
    // For example, if flash is missing, id equals R.id.flash and the message ends with its full
    // resource name, of the form package:id/flash.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
