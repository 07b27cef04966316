/*
 * Binds the clipart_template layout, a RelativeLayout with the image views clipart and image and
 * the image buttons delBtn, flip, lock, rotate and sacle. inflate creates the view tree and hands
 * its root to bind. bind checks each child by ID in a fixed order and fails with a
 * NullPointerException naming the first absent one. Only a complete set of views reaches the
 * constructor.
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
 * Unlike the clipart binding, this one has a flip button and no del field, so the two layouts
 * cannot share a single binding class.
 */
public final class ClipartTemplateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView clipart;

  @NonNull
  public final ImageButton delBtn;

  @NonNull
  public final ImageButton flip;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageButton lock;

  @NonNull
  public final ImageButton rotate;

  @NonNull
  public final ImageButton sacle;

  /**
   * Private, so an instance exists only after bind has found every view.
   */
  private ClipartTemplateBinding(@NonNull RelativeLayout rootView, @NonNull ImageView clipart,
      @NonNull ImageButton delBtn, @NonNull ImageButton flip, @NonNull ImageView image,
      @NonNull ImageButton lock, @NonNull ImageButton rotate, @NonNull ImageButton sacle) {
    this.rootView = rootView;
    this.clipart = clipart;
    this.delBtn = delBtn;
    this.flip = flip;
    this.image = image;
    this.lock = lock;
    this.rotate = rotate;
    this.sacle = sacle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClipartTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches during inflate. When attachToParent is true, the root is added to
   * parent afterwards, which throws a NullPointerException if parent is null.
   */
  @NonNull
  public static ClipartTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.clipart_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups search the children of rootView. The return statement casts rootView to
   * RelativeLayout, which throws ClassCastException for any other root type.
   */
  @NonNull
  public static ClipartTemplateBinding bind(@NonNull View rootView) {
    int id;
    // Order of checks: clipart, delBtn, flip, image, lock, rotate, sacle. A break at any of them
    // leaves id naming that view, which the message then reports.
    missingId: {
      id = R.id.clipart;
      ImageView clipart = ViewBindings.findChildViewById(rootView, id);
      if (clipart == null) {
        break missingId;
      }

      id = R.id.delBtn;
      ImageButton delBtn = ViewBindings.findChildViewById(rootView, id);
      if (delBtn == null) {
        break missingId;
      }

      id = R.id.flip;
      ImageButton flip = ViewBindings.findChildViewById(rootView, id);
      if (flip == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.lock;
      ImageButton lock = ViewBindings.findChildViewById(rootView, id);
      if (lock == null) {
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

      return new ClipartTemplateBinding((RelativeLayout) rootView, clipart, delBtn, flip, image,
          lock, rotate, sacle);
    }
    // The resulting message has the form "Missing required view with ID: " followed by the
    // package:id/name of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
