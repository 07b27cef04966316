/*
 * Wraps the dilog_svg_loader layout, a RelativeLayout root with no child views bound, so the
 * instance holds only that root. Both inflate methods create the view without the inflater
 * attaching it, add it to parent only when attachToParent is true, and return bind's result.
 */
package com.valtelor.eraser.removeBG.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valtelor.eraser.removeBG.editor.R;

public final class DilogSvgLoaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private DilogSvgLoaderBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DilogSvgLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DilogSvgLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dilog_svg_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DilogSvgLoaderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any class other than RelativeLayout fails here with ClassCastException.
    return new DilogSvgLoaderBinding((RelativeLayout) rootView);
  }
}
