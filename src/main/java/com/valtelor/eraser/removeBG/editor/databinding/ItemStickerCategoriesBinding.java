/*
 * Binds the item_sticker_categories tree: a ConstraintLayout root with two TextViews,
 * tvCategoryName and tvFontName. inflate creates the tree and hands it to bind. bind looks up
 * tvCategoryName, then tvFontName, and builds the binding only when both exist. The first one
 * missing is named in a NullPointerException, so both fields of a returned binding are non-null.
 */
package com.valtelor.eraser.removeBG.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtelor.eraser.removeBG.editor.R;

public final class ItemStickerCategoriesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCategoryName;

  /**
   * This field holds the view under R.id.tvFontName within this layout's tree. It is looked up
   * separately from any other binding's field of the same name.
   */
  @NonNull
  public final TextView tvFontName;

  private ItemStickerCategoriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCategoryName, @NonNull TextView tvFontName) {
    this.rootView = rootView;
    this.tvCategoryName = tvCategoryName;
    this.tvFontName = tvFontName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStickerCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStickerCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply LayoutParams. Attaching then happens by
    // hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_sticker_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStickerCategoriesBinding bind(@NonNull View rootView) {
    int id;
    // If tvCategoryName is missing, the break comes before tvFontName is searched, so id stays
    // R.id.tvCategoryName even when both are absent.
    missingId: {
      id = R.id.tvCategoryName;
      TextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      id = R.id.tvFontName;
      TextView tvFontName = ViewBindings.findChildViewById(rootView, id);
      if (tvFontName == null) {
        break missingId;
      }

      // The root is cast only after both TextViews are found. A non-ConstraintLayout root throws
      // ClassCastException here.
      return new ItemStickerCategoriesBinding((ConstraintLayout) rootView, tvCategoryName,
          tvFontName);
    }
    // getResourceName expands the id of the failed lookup into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
