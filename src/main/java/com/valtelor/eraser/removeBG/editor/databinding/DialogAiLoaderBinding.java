/*
 * Wraps the dialog_ai_loader layout, whose root is a RelativeLayout and which exposes no child
 * views, so bind only checks and casts the root. inflate creates the tree without attaching it,
 * then adds it to parent with addView when attachToParent is true.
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

public final class DialogAiLoaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private DialogAiLoaderBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAiLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAiLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_ai_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAiLoaderBinding bind(@NonNull View rootView) {
    // With no child lookups, this check is the only guard against a null root; its message is just
    // the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DialogAiLoaderBinding((RelativeLayout) rootView);
  }
}
