/*
 * Keeps direct references to the three child views of the splash layout and to its
 * ConstraintLayout root, so callers reach them through fields instead of repeated id searches.
 * Both inflate overloads build the view tree from the layout resource and pass its root to bind.
 * bind either returns a complete binding or throws, naming the first id it could not find.
 */
package com.valtelor.eraser.removeBG.editor.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtelor.eraser.removeBG.editor.R;

/**
 * A view binding for the {@code activity_splash} layout.
 * Instances can be constructed with the static {@link ActivitySplashBinding#inflate} methods.
 */
public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextureView animationView;

  @NonNull
  public final TextView tvBackground;

  @NonNull
  public final TextView tvRemover;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextureView animationView, @NonNull TextView tvBackground,
      @NonNull TextView tvRemover) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.tvBackground = tvBackground;
    this.tvRemover = tvRemover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout attributes have nothing to resolve against, and
    // the root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the returned view is the layout's own root, which bind
    // needs. Attaching is done afterwards by hand, so attachToParent true requires a non-null
    // parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.animationView;
      TextureView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.tvBackground;
      TextView tvBackground = ViewBindings.findChildViewById(rootView, id);
      if (tvBackground == null) {
        break missingId;
      }

      id = R.id.tvRemover;
      TextView tvRemover = ViewBindings.findChildViewById(rootView, id);
      if (tvRemover == null) {
        break missingId;
      }

      // The cast runs only after all three lookups succeed, so a root that is not a
      // ConstraintLayout raises ClassCastException here rather than the missing-view error.
      return new ActivitySplashBinding((ConstraintLayout) rootView, animationView, tvBackground,
          tvRemover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
