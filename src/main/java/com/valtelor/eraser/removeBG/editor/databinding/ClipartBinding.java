/*
 * Binds the clipart layout, a RelativeLayout holding two image views and five image buttons.
 * inflate builds the views and passes the root to bind. bind resolves every child by ID in a fixed
 * order and, if any is absent, throws a NullPointerException that names it. Every field is
 * therefore non-null on any instance that is returned.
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
 * del and delBtn are separate fields looked up by different IDs, so the layout must contain both
 * for bind to succeed.
 */
public final class ClipartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView clipart;

  @NonNull
  public final ImageButton del;

  @NonNull
  public final ImageButton delBtn;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageButton lock;

  @NonNull
  public final ImageButton rotate;

  @NonNull
  public final ImageButton sacle;

  /**
   * Only bind calls this constructor, after all seven lookups returned views.
   */
  private ClipartBinding(@NonNull RelativeLayout rootView, @NonNull ImageView clipart,
      @NonNull ImageButton del, @NonNull ImageButton delBtn, @NonNull ImageView image,
      @NonNull ImageButton lock, @NonNull ImageButton rotate, @NonNull ImageButton sacle) {
    this.rootView = rootView;
    this.clipart = clipart;
    this.del = del;
    this.delBtn = delBtn;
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
  public static ClipartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated without attaching and added to parent afterwards, so bind always receives
   * the layout root. attachToParent true with a null parent throws a NullPointerException at
   * addView.
   */
  @NonNull
  public static ClipartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.clipart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups cover only the descendants of rootView. The final cast requires the root to be a
   * RelativeLayout and throws ClassCastException if it is not.
   */
  @NonNull
  public static ClipartBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order clipart, del, delBtn, image, lock, rotate, sacle, and the first
    // absent ID breaks to the throw. If del and lock are both missing, for example, only del is
    // reported.
    missingId: {
      id = R.id.clipart;
      ImageView clipart = ViewBindings.findChildViewById(rootView, id);
      if (clipart == null) {
        break missingId;
      }

      id = R.id.del;
      ImageButton del = ViewBindings.findChildViewById(rootView, id);
      if (del == null) {
        break missingId;
      }

      id = R.id.delBtn;
      ImageButton delBtn = ViewBindings.findChildViewById(rootView, id);
      if (delBtn == null) {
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

      return new ClipartBinding((RelativeLayout) rootView, clipart, del, delBtn, image, lock,
          rotate, sacle);
    }
    // Converts the recorded ID to its resource name for the message. An ID unknown to the
    // resources makes this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
