/*
 * Follows the same pattern as FragmentGradientBinding, but for R.layout.gradient_layout: a
 * ConstraintLayout root that must contain a RecyclerView with ID gradientRecycler. inflate creates
 * the view detached, optionally adds it to the parent, and passes it to bind. bind returns a
 * binding only when the RecyclerView is found and otherwise throws a NullPointerException naming
 * the missing ID.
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

public final class GradientLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView gradientRecycler;

  private GradientLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView gradientRecycler) {
    this.rootView = rootView;
    this.gradientRecycler = gradientRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GradientLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GradientLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach is false; if attachToParent is true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.gradient_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GradientLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.gradientRecycler;
      RecyclerView gradientRecycler = ViewBindings.findChildViewById(rootView, id);
      if (gradientRecycler == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new GradientLayoutBinding((ConstraintLayout) rootView, gradientRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
