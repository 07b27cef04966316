/*
 * Binds R.layout.fragment_your_content, whose root is a FrameLayout with no child views
 * referenced. The inflate overloads inflate the layout detached, add it to the parent when asked,
 * and pass it to bind, which only checks for null and casts the root.
 */
package com.valtelor.eraser.removeBG.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valtelor.eraser.removeBG.editor.R;

public final class FragmentYourContentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentYourContentBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYourContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYourContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_your_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYourContentBinding bind(@NonNull View rootView) {
    // No child lookups exist, so the only failure path here is a null root, which gets a
    // NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a FrameLayout.
    return new FragmentYourContentBinding((FrameLayout) rootView);
  }
}
