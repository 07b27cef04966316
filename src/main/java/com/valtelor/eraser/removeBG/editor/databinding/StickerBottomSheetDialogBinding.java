/*
 * Binds the sticker_bottom_sheet_dialog layout, which has the same four children as the photo
 * bottom sheet binding (back-arrow image, card, ViewPager2, TabLayout) but no separate root field.
 * inflate creates the tree without attaching, optionally adds it to the parent, and hands the root
 * to bind. bind resolves the children in a fixed order and either returns a complete binding or
 * throws naming the first missing id.
 */
package com.valtelor.eraser.removeBG.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.valtelor.eraser.removeBG.editor.R;
import com.google.android.material.tabs.TabLayout;

public final class StickerBottomSheetDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot(); it is the only handle on the ConstraintLayout root, since no public
   * field exposes it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backArrowIcon;

  @NonNull
  public final CardView sheetExpander;

  @NonNull
  public final ViewPager2 sheetViewPager;

  @NonNull
  public final TabLayout tabLayout;

  private StickerBottomSheetDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backArrowIcon, @NonNull CardView sheetExpander,
      @NonNull ViewPager2 sheetViewPager, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.backArrowIcon = backArrowIcon;
    this.sheetExpander = sheetExpander;
    this.sheetViewPager = sheetViewPager;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StickerBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root has no layout params from a parent and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StickerBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sticker_bottom_sheet_dialog, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StickerBottomSheetDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so the error names the missing one.
    int id;
    // The labelled block lets each failed check jump to the one shared throw instead of repeating
    // it four times.
    missingId: {
      id = R.id.backArrowIcon;
      ImageView backArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (backArrowIcon == null) {
        break missingId;
      }

      id = R.id.sheetExpander;
      CardView sheetExpander = ViewBindings.findChildViewById(rootView, id);
      if (sheetExpander == null) {
        break missingId;
      }

      id = R.id.sheetViewPager;
      ViewPager2 sheetViewPager = ViewBindings.findChildViewById(rootView, id);
      if (sheetViewPager == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new StickerBottomSheetDialogBinding((ConstraintLayout) rootView, backArrowIcon,
          sheetExpander, sheetViewPager, tabLayout);
    }
    // If only tabLayout is missing, the first three lookups pass, and id is R.id.tabLayout when
    // this runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
