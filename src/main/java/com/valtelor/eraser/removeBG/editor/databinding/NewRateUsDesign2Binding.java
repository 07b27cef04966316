/*
 * Binds new_rate_us_design_2, a ConstraintLayout root holding a RatingBar, a LinearLayout, a
 * nested ConstraintLayout, a RelativeLayout, two ImageViews and three TextViews. inflate produces
 * the tree, and bind resolves all nine children by ID, returning the binding only when every one
 * is found. The fields are fixed references; this class attaches no listeners and reads no rating.
 */
package com.valtelor.eraser.removeBG.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtelor.eraser.removeBG.editor.R;

public final class NewRateUsDesign2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView badge;

  @NonNull
  public final RelativeLayout btnRateNow;

  @NonNull
  public final ImageView rateUsCross;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final LinearLayout starLayout;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final TextView tvRateNowBtn;

  @NonNull
  public final TextView tvRateUs;

  @NonNull
  public final TextView tvRateus2;

  private NewRateUsDesign2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView badge,
      @NonNull RelativeLayout btnRateNow, @NonNull ImageView rateUsCross,
      @NonNull RatingBar ratingBar, @NonNull LinearLayout starLayout,
      @NonNull ConstraintLayout topLayout, @NonNull TextView tvRateNowBtn,
      @NonNull TextView tvRateUs, @NonNull TextView tvRateus2) {
    this.rootView = rootView;
    this.badge = badge;
    this.btnRateNow = btnRateNow;
    this.rateUsCross = rateUsCross;
    this.ratingBar = ratingBar;
    this.starLayout = starLayout;
    this.topLayout = topLayout;
    this.tvRateNowBtn = tvRateNowBtn;
    this.tvRateUs = tvRateUs;
    this.tvRateus2 = tvRateus2;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewRateUsDesign2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewRateUsDesign2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return this layout's root, which bind casts; a given parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.new_rate_us_design_2, parent, false);
    if (attachToParent) {
      // Attaches by hand when asked; a null parent with true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewRateUsDesign2Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.badge;
      ImageView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.btnRateNow;
      RelativeLayout btnRateNow = ViewBindings.findChildViewById(rootView, id);
      if (btnRateNow == null) {
        break missingId;
      }

      id = R.id.rateUsCross;
      ImageView rateUsCross = ViewBindings.findChildViewById(rootView, id);
      if (rateUsCross == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      // The ID is star_layout while the field is starLayout; every other ID in this method matches
      // its field name exactly.
      id = R.id.star_layout;
      LinearLayout starLayout = ViewBindings.findChildViewById(rootView, id);
      if (starLayout == null) {
        break missingId;
      }

      id = R.id.topLayout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tvRateNowBtn;
      TextView tvRateNowBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvRateNowBtn == null) {
        break missingId;
      }

      id = R.id.tvRateUs;
      TextView tvRateUs = ViewBindings.findChildViewById(rootView, id);
      if (tvRateUs == null) {
        break missingId;
      }

      id = R.id.tvRateus2;
      TextView tvRateus2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRateus2 == null) {
        break missingId;
      }

      // Every child was found; the root must be a ConstraintLayout or the cast throws.
      return new NewRateUsDesign2Binding((ConstraintLayout) rootView, badge, btnRateNow, rateUsCross,
          ratingBar, starLayout, topLayout, tvRateNowBtn, tvRateUs, tvRateus2);
    }
    // The nine lookups run in the order shown, so with both badge and ratingBar absent the message
    // names only badge.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
