/*
 * Wraps the view tree from image_controls_layout: a ConstraintLayout root and a RecyclerView with
 * id rvImageEditorBottomControls. Both inflate overloads end in bind, and bind can also take an
 * already inflated root. Every instance is built by bind, which returns one only after the
 * RecyclerView is found, so each public field is non-null. getRoot returns the root for callers
 * that must add it to a window or parent.
 */
package com.valtelor.eraser.removeBG.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtelor.eraser.removeBG.editor.R;

public final class ImageControlsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * rootLayout is the same object as rootView, because bind passes the one cast root for both
   * parameters.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView rvImageEditorBottomControls;

  private ImageControlsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout,
      @NonNull RecyclerView rvImageEditorBottomControls) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.rvImageEditorBottomControls = rvImageEditorBottomControls;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageControlsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to build LayoutParams against, so
    // whoever adds the view later sets them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageControlsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false and added by hand afterwards, so the parent
    // still supplies layout parameters while attaching stays optional. If attachToParent is true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.image_controls_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageControlsLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself becomes rootLayout. A root that is not a ConstraintLayout throws
      // ClassCastException here, before any child lookup.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.rvImageEditorBottomControls;
      RecyclerView rvImageEditorBottomControls = ViewBindings.findChildViewById(rootView, id);
      if (rvImageEditorBottomControls == null) {
        break missingId;
      }

      return new ImageControlsLayoutBinding((ConstraintLayout) rootView, rootLayout,
          rvImageEditorBottomControls);
    }
    // This line is reached only through the break, and id then holds the resource that was not
    // found. Its full resource name goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
