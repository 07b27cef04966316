/*
 * Holds typed references to the views of the activity_main layout, including a ViewPager2, so
 * callers can reach them without findViewById. Both inflate overloads inflate that layout and hand
 * its root to bind, and bind alone can wrap an existing tree. bind looks up 16 required ids under
 * the root in a fixed order. It either builds the object through the private constructor or
 * throws, naming the first id it could not find. The root must be a ConstraintLayout.
 */
package com.valtelor.eraser.removeBG.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.valtelor.eraser.removeBG.editor.R;

/**
 * All public fields are final and set once. If the layout changes a view's class, the field, the
 * constructor parameter and bind's local must change together.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView adCross;

  @NonNull
  public final FrameLayout adLayout;

  @NonNull
  public final RelativeLayout bannerAdRl;

  @NonNull
  public final ConstraintLayout bottomContainer;

  @NonNull
  public final ImageView btnMenu;

  @NonNull
  public final RelativeLayout containerButton;

  @NonNull
  public final RelativeLayout containerPremium;

  @NonNull
  public final ConstraintLayout containerToolbar;

  @NonNull
  public final ImageView imgDiamond;

  @NonNull
  public final ImageView imgPlus;

  @NonNull
  public final RelativeLayout settingIcon;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView tvContinueBtn;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvPro;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so instances come only from bind. Several parameters share a type, so their order
   * must match bind's argument list; a swap would still compile.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView adCross,
      @NonNull FrameLayout adLayout, @NonNull RelativeLayout bannerAdRl,
      @NonNull ConstraintLayout bottomContainer, @NonNull ImageView btnMenu,
      @NonNull RelativeLayout containerButton, @NonNull RelativeLayout containerPremium,
      @NonNull ConstraintLayout containerToolbar, @NonNull ImageView imgDiamond,
      @NonNull ImageView imgPlus, @NonNull RelativeLayout settingIcon, @NonNull TextView textView9,
      @NonNull TextView tvContinueBtn, @NonNull TextView tvGo, @NonNull TextView tvPro,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.adCross = adCross;
    this.adLayout = adLayout;
    this.bannerAdRl = bannerAdRl;
    this.bottomContainer = bottomContainer;
    this.btnMenu = btnMenu;
    this.containerButton = containerButton;
    this.containerPremium = containerPremium;
    this.containerToolbar = containerToolbar;
    this.imgDiamond = imgDiamond;
    this.imgPlus = imgPlus;
    this.settingIcon = settingIcon;
    this.textView9 = textView9;
    this.tvContinueBtn = tvContinueBtn;
    this.tvGo = tvGo;
    this.tvPro = tvPro;
    this.viewPager = viewPager;
  }

  /**
   * Returns the root given to bind, already typed as ConstraintLayout by the cast there.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root instead of parent, and attaching is done
    // by addView afterwards. That call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a failed lookup leaves the root attached to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Set before every lookup so that after a break it names the missing view. For example, with
    // adCross found but adLayout absent, the message reports adLayout.
    int id;
    missingId: {
      id = R.id.adCross;
      // findChildViewById returns null rather than throwing when the id is absent under rootView,
      // which is what triggers the break.
      ImageView adCross = ViewBindings.findChildViewById(rootView, id);
      if (adCross == null) {
        break missingId;
      }

      id = R.id.adLayout;
      FrameLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.bannerAdRl;
      RelativeLayout bannerAdRl = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdRl == null) {
        break missingId;
      }

      id = R.id.bottomContainer;
      ConstraintLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.btnMenu;
      ImageView btnMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnMenu == null) {
        break missingId;
      }

      id = R.id.containerButton;
      RelativeLayout containerButton = ViewBindings.findChildViewById(rootView, id);
      if (containerButton == null) {
        break missingId;
      }

      id = R.id.containerPremium;
      RelativeLayout containerPremium = ViewBindings.findChildViewById(rootView, id);
      if (containerPremium == null) {
        break missingId;
      }

      id = R.id.containerToolbar;
      ConstraintLayout containerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (containerToolbar == null) {
        break missingId;
      }

      id = R.id.imgDiamond;
      ImageView imgDiamond = ViewBindings.findChildViewById(rootView, id);
      if (imgDiamond == null) {
        break missingId;
      }

      id = R.id.imgPlus;
      ImageView imgPlus = ViewBindings.findChildViewById(rootView, id);
      if (imgPlus == null) {
        break missingId;
      }

      id = R.id.settingIcon;
      RelativeLayout settingIcon = ViewBindings.findChildViewById(rootView, id);
      if (settingIcon == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.tvContinueBtn;
      TextView tvContinueBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvContinueBtn == null) {
        break missingId;
      }

      id = R.id.tvGo;
      TextView tvGo = ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      id = R.id.tvPro;
      TextView tvPro = ViewBindings.findChildViewById(rootView, id);
      if (tvPro == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Runs only when all 16 views were found. The cast fails with ClassCastException if the
      // tree's root is not a ConstraintLayout.
      return new ActivityMainBinding((ConstraintLayout) rootView, adCross, adLayout, bannerAdRl,
          bottomContainer, btnMenu, containerButton, containerPremium, containerToolbar, imgDiamond,
          imgPlus, settingIcon, textView9, tvContinueBtn, tvGo, tvPro, viewPager);
    }
    // Converts the id to its resource name for the message. Lookups stop at the first missing id,
    // so any later gaps are not reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
