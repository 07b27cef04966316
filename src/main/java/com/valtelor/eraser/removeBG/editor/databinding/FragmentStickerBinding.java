/*
 * Binds R.layout.fragment_sticker, a ConstraintLayout root that must contain two RecyclerViews,
 * rvStickerCategories and stickerRecycler, and a TextView, tvStickerCategoryName. The inflate
 * overloads inflate the layout detached, add it to the parent when asked, and pass the root to
 * bind. bind checks the three IDs in order and builds the binding only when all are found.
 * Otherwise it throws a NullPointerException naming the first one missing.
 */
package com.valtelor.eraser.removeBG.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtelor.eraser.removeBG.editor.R;

public final class FragmentStickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvStickerCategories;

  @NonNull
  public final RecyclerView stickerRecycler;

  @NonNull
  public final TextView tvStickerCategoryName;

  private FragmentStickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvStickerCategories, @NonNull RecyclerView stickerRecycler,
      @NonNull TextView tvStickerCategoryName) {
    this.rootView = rootView;
    this.rvStickerCategories = rvStickerCategories;
    this.stickerRecycler = stickerRecycler;
    this.tvStickerCategoryName = tvStickerCategoryName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach is false, so the layout's own root is
    // returned for bind; attaching with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_sticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStickerBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search so a break reports the first missing view; if
    // stickerRecycler is absent, id stays R.id.stickerRecycler and tvStickerCategoryName is never
    // searched.
    missingId: {
      id = R.id.rvStickerCategories;
      RecyclerView rvStickerCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvStickerCategories == null) {
        break missingId;
      }

      id = R.id.stickerRecycler;
      RecyclerView stickerRecycler = ViewBindings.findChildViewById(rootView, id);
      if (stickerRecycler == null) {
        break missingId;
      }

      id = R.id.tvStickerCategoryName;
      TextView tvStickerCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvStickerCategoryName == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the root must be a ConstraintLayout or this
      // cast throws ClassCastException.
      return new FragmentStickerBinding((ConstraintLayout) rootView, rvStickerCategories,
          stickerRecycler, tvStickerCategoryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
