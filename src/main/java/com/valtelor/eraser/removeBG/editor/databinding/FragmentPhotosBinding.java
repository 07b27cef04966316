/*
 * Binds R.layout.fragment_photos, a ConstraintLayout root that must contain a RecyclerView with ID
 * stickerCategoriesRv. The inflate overloads inflate the layout detached, add it to the parent
 * when asked, and pass the root to bind. bind returns a binding only when that RecyclerView is
 * found; otherwise it throws a NullPointerException naming the missing ID.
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

public final class FragmentPhotosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView stickerCategoriesRv;

  private FragmentPhotosBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView stickerCategoriesRv) {
    this.rootView = rootView;
    this.stickerCategoriesRv = stickerCategoriesRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attach is done below, and requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_photos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotosBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.stickerCategoriesRv;
      RecyclerView stickerCategoriesRv = ViewBindings.findChildViewById(rootView, id);
      if (stickerCategoriesRv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new FragmentPhotosBinding((ConstraintLayout) rootView, stickerCategoriesRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
