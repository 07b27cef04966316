/*
 * Binds the activity_thumbnail_details layout: bind finds the back ImageView, the categories
 * RecyclerView and the category-name TextView under the root ConstraintLayout, then stores all
 * three with the root. Both inflate overloads end in bind, so a layout missing any of these views
 * fails at once with a NullPointerException instead of returning a partial binding.
 */
package com.valtelor.eraser.removeBG.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtelor.eraser.removeBG.editor.R;

public final class ActivityThumbnailDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final RecyclerView categoriesRecycler;

  @NonNull
  public final TextView tvCategoryName;

  private ActivityThumbnailDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull RecyclerView categoriesRecycler,
      @NonNull TextView tvCategoryName) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.categoriesRecycler = categoriesRecycler;
    this.tvCategoryName = tvCategoryName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThumbnailDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThumbnailDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is this layout's root, not the parent. It
    // is added to the parent by hand only when asked; that path requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_thumbnail_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThumbnailDetailsBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup skip straight to the throw, while id keeps the ID of the
    // view that was missing.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.categoriesRecycler;
      RecyclerView categoriesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (categoriesRecycler == null) {
        break missingId;
      }

      id = R.id.tvCategoryName;
      TextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a tree whose root is another type throws
      // a ClassCastException here.
      return new ActivityThumbnailDetailsBinding((ConstraintLayout) rootView, btnBack,
          categoriesRecycler, tvCategoryName);
    }
    // Lookups run in field order, so the message names the first missing view, not every missing
    // one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
