/*
 * Binds the select_photo_bottom_sheet layout, whose ConstraintLayout root holds a back-arrow
 * image, a card, a ViewPager2 and a TabLayout. inflate creates the tree and delegates to bind,
 * which resolves the four children in order and throws on the first one missing. The root is
 * exposed twice, through getRoot() and through the public rootLayout field, and both refer to the
 * same object.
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

public final class SelectPhotoBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backArrowIcon;

  /**
   * Same object as rootView; no lookup is made for it because it is the root itself.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CardView sheetExpander;

  @NonNull
  public final ViewPager2 sheetViewPager;

  @NonNull
  public final TabLayout tabLayout;

  private SelectPhotoBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backArrowIcon, @NonNull ConstraintLayout rootLayout,
      @NonNull CardView sheetExpander, @NonNull ViewPager2 sheetViewPager,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.backArrowIcon = backArrowIcon;
    this.rootLayout = rootLayout;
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
  public static SelectPhotoBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectPhotoBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so the result is always the layout root;
    // the parent affects only the layout params.
    View root = inflater.inflate(R.layout.select_photo_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectPhotoBottomSheetBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so the error names the missing one.
    int id;
    // A break from any null check skips the return and falls through to building the error from
    // the current id.
    missingId: {
      id = R.id.backArrowIcon;
      ImageView backArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (backArrowIcon == null) {
        break missingId;
      }

      // The root is cast, not searched, because findChildViewById looks only below the given view
      // and never at the view itself. This runs after the backArrowIcon check, so a missing
      // backArrowIcon is reported before a wrong root type would raise ClassCastException.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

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

      return new SelectPhotoBottomSheetBinding((ConstraintLayout) rootView, backArrowIcon,
          rootLayout, sheetExpander, sheetViewPager, tabLayout);
    }
    // Only reached via break, with id still holding the failed lookup. For example, it holds
    // R.id.sheetViewPager if the card was found but the pager was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
