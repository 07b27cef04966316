/*
 * Binds R.layout.fragment_gradient, a ConstraintLayout root that must contain a RecyclerView with
 * ID gradientRecycler. The inflate overloads inflate the layout without attaching it, add it to
 * the parent when asked, and pass the root to bind. bind returns a binding only when the lookup
 * finds the RecyclerView; otherwise it throws a NullPointerException naming the missing ID.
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

public final class FragmentGradientBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView gradientRecycler;

  private FragmentGradientBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentGradientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGradientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; when attachToParent is true a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.fragment_gradient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGradientBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.gradientRecycler;
      RecyclerView gradientRecycler = ViewBindings.findChildViewById(rootView, id);
      if (gradientRecycler == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new FragmentGradientBinding((ConstraintLayout) rootView, gradientRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
