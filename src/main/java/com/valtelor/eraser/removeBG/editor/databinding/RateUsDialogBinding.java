/*
 * Binds the rate_us_dialog layout to typed fields: inflate builds the view tree, and bind finds a
 * button, a rating bar, a linear layout and two text views under the ConstraintLayout root. It
 * stores them with the root in an immutable instance. Both inflate overloads end in bind, so a
 * binding exists only once every view has been found; callers reach the widgets through the public
 * fields and the root through getRoot().
 */
package com.valtelor.eraser.removeBG.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtelor.eraser.removeBG.editor.R;

public final class RateUsDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnRateUs;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final LinearLayout starLayout;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvRating;

  private RateUsDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnRateUs,
      @NonNull RatingBar ratingBar, @NonNull LinearLayout starLayout, @NonNull TextView tvExit,
      @NonNull TextView tvRating) {
    this.rootView = rootView;
    this.btnRateUs = btnRateUs;
    this.ratingBar = ratingBar;
    this.starLayout = starLayout;
    this.tvExit = tvExit;
    this.tvRating = tvRating;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RateUsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateUsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because with attachment it would return the parent
    // instead of the layout root that bind needs; the parent is passed only so the root's layout
    // params can be built, and attaching happens separately below.
    View root = inflater.inflate(R.layout.rate_us_dialog, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateUsDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so the error names the missing one.
    int id;
    // Each failed check breaks out of this block to the shared throw below, so reaching the return
    // means all five views were found. Lookups run in this fixed order: if ratingBar and tvExit
    // are both absent, the message names ratingBar's resource.
    missingId: {
      id = R.id.btnRateUs;
      Button btnRateUs = ViewBindings.findChildViewById(rootView, id);
      if (btnRateUs == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.star_layout;
      LinearLayout starLayout = ViewBindings.findChildViewById(rootView, id);
      if (starLayout == null) {
        break missingId;
      }

      id = R.id.tvExit;
      TextView tvExit = ViewBindings.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tvRating;
      TextView tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a layout whose root is not a ConstraintLayout
      // fails here with ClassCastException.
      return new RateUsDialogBinding((ConstraintLayout) rootView, btnRateUs, ratingBar, starLayout,
          tvExit, tvRating);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
