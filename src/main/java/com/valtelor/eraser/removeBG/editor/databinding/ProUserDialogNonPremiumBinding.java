/*
 * Gives typed, non-null access to the views of the pro_user_dialog_non_premium layout, so callers
 * need not look IDs up again. Both inflate overloads build the view tree and pass its root to
 * bind. bind resolves every required child ID and hands the results to the private constructor.
 * bind can also be called directly on a tree that was inflated elsewhere. Every field is final, so
 * one binding keeps referring to the same view objects. If the root is not a ConstraintLayout or
 * any required ID is absent, bind throws instead of returning a partial binding.
 */
package com.valtelor.eraser.removeBG.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtelor.eraser.removeBG.editor.R;
import com.skyfishjy.library.RippleBackground;

/**
 * The constructor is private, so instances come only from bind, and every public field has already
 * passed bind's null check.
 */
public final class ProUserDialogNonPremiumBinding implements ViewBinding {
  /**
   * Backs getRoot and is the same object as rootLayout, because bind takes both from the root view
   * it was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout btnContinue;

  @NonNull
  public final ImageView btnCross;

  @NonNull
  public final LinearLayout containerBottomButtons;

  @NonNull
  public final RelativeLayout containerContinue;

  @NonNull
  public final LinearLayout containerDescriptions;

  @NonNull
  public final RelativeLayout containerPremium;

  @NonNull
  public final RelativeLayout containerWatchVideo;

  @NonNull
  public final ImageView imgDiamond;

  @NonNull
  public final RelativeLayout ratioLayout;

  /**
   * Typed as RippleBackground from the imported com.skyfishjy library, so the view found at this
   * ID in bind must be of that class.
   */
  @NonNull
  public final RippleBackground rippleAnimation;

  /**
   * Not looked up by ID: bind sets it to the root view itself, so it duplicates rootView under a
   * public name.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * subsDescLL1 through subsDescLL8 are each required on their own, and bind looks them up in
   * ascending numeric order.
   */
  @NonNull
  public final LinearLayout subsDescLL1;

  @NonNull
  public final LinearLayout subsDescLL2;

  @NonNull
  public final LinearLayout subsDescLL3;

  @NonNull
  public final LinearLayout subsDescLL4;

  @NonNull
  public final LinearLayout subsDescLL5;

  @NonNull
  public final LinearLayout subsDescLL6;

  @NonNull
  public final LinearLayout subsDescLL7;

  @NonNull
  public final LinearLayout subsDescLL8;

  @NonNull
  public final ImageView thumbnailImage;

  @NonNull
  public final TextView trialPriceTv;

  @NonNull
  public final TextView tvAlreadyPremium;

  @NonNull
  public final TextView tvContinueBtn;

  @NonNull
  public final TextView tvDesc1;

  @NonNull
  public final TextView tvDesc2;

  @NonNull
  public final TextView tvDesc4;

  @NonNull
  public final TextView tvDesc5;

  @NonNull
  public final TextView tvDesc6;

  @NonNull
  public final TextView tvDesc7;

  @NonNull
  public final TextView tvDesc8;

  @NonNull
  public final TextView tvFreeTrialText;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvPro;

  @NonNull
  public final TextView tvTermsOfUse;

  @NonNull
  public final TextView tvWatchVideo;

  /**
   * Only stores views that bind has already checked, and does no checking of its own, which is why
   * it stays private.
   */
  private ProUserDialogNonPremiumBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout btnContinue, @NonNull ImageView btnCross,
      @NonNull LinearLayout containerBottomButtons, @NonNull RelativeLayout containerContinue,
      @NonNull LinearLayout containerDescriptions, @NonNull RelativeLayout containerPremium,
      @NonNull RelativeLayout containerWatchVideo, @NonNull ImageView imgDiamond,
      @NonNull RelativeLayout ratioLayout, @NonNull RippleBackground rippleAnimation,
      @NonNull ConstraintLayout rootLayout, @NonNull LinearLayout subsDescLL1,
      @NonNull LinearLayout subsDescLL2, @NonNull LinearLayout subsDescLL3,
      @NonNull LinearLayout subsDescLL4, @NonNull LinearLayout subsDescLL5,
      @NonNull LinearLayout subsDescLL6, @NonNull LinearLayout subsDescLL7,
      @NonNull LinearLayout subsDescLL8, @NonNull ImageView thumbnailImage,
      @NonNull TextView trialPriceTv, @NonNull TextView tvAlreadyPremium,
      @NonNull TextView tvContinueBtn, @NonNull TextView tvDesc1, @NonNull TextView tvDesc2,
      @NonNull TextView tvDesc4, @NonNull TextView tvDesc5, @NonNull TextView tvDesc6,
      @NonNull TextView tvDesc7, @NonNull TextView tvDesc8, @NonNull TextView tvFreeTrialText,
      @NonNull TextView tvGo, @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvPro,
      @NonNull TextView tvTermsOfUse, @NonNull TextView tvWatchVideo) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnCross = btnCross;
    this.containerBottomButtons = containerBottomButtons;
    this.containerContinue = containerContinue;
    this.containerDescriptions = containerDescriptions;
    this.containerPremium = containerPremium;
    this.containerWatchVideo = containerWatchVideo;
    this.imgDiamond = imgDiamond;
    this.ratioLayout = ratioLayout;
    this.rippleAnimation = rippleAnimation;
    this.rootLayout = rootLayout;
    this.subsDescLL1 = subsDescLL1;
    this.subsDescLL2 = subsDescLL2;
    this.subsDescLL3 = subsDescLL3;
    this.subsDescLL4 = subsDescLL4;
    this.subsDescLL5 = subsDescLL5;
    this.subsDescLL6 = subsDescLL6;
    this.subsDescLL7 = subsDescLL7;
    this.subsDescLL8 = subsDescLL8;
    this.thumbnailImage = thumbnailImage;
    this.trialPriceTv = trialPriceTv;
    this.tvAlreadyPremium = tvAlreadyPremium;
    this.tvContinueBtn = tvContinueBtn;
    this.tvDesc1 = tvDesc1;
    this.tvDesc2 = tvDesc2;
    this.tvDesc4 = tvDesc4;
    this.tvDesc5 = tvDesc5;
    this.tvDesc6 = tvDesc6;
    this.tvDesc7 = tvDesc7;
    this.tvDesc8 = tvDesc8;
    this.tvFreeTrialText = tvFreeTrialText;
    this.tvGo = tvGo;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvPro = tvPro;
    this.tvTermsOfUse = tvTermsOfUse;
    this.tvWatchVideo = tvWatchVideo;
  }

  /**
   * Returns the ConstraintLayout root that bind received, narrowing ViewBinding's View return type
   * so callers can use it without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater has no container LayoutParams against which to
   * resolve the layout_ attributes on the layout's root element. Use the three-argument overload
   * when the container is known.
   */
  @NonNull
  public static ProUserDialogNonPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is used to build LayoutParams during inflation, and attachToParent only
   * decides whether the new root is then added to it. Passing true with a null parent throws
   * NullPointerException at addView.
   */
  @NonNull
  public static ProUserDialogNonPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so that LayoutInflater returns the layout's own root rather than the
    // parent, since bind needs that root to be the ConstraintLayout.
    View root = inflater.inflate(R.layout.pro_user_dialog_non_premium, parent, false);
    // Attaching here, after inflation, means the view handed to bind is the layout root whether or
    // not it gets attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required ID under rootView in a fixed order and stops at the first one that is
   * absent. For example, if btnContinue is found but btnCross is not, id is left at R.id.btnCross,
   * the block is exited and the exception names btnCross. Each typed local receives
   * findChildViewById's generic result, so a view of a different class at an ID throws
   * ClassCastException instead.
   */
  @NonNull
  public static ProUserDialogNonPremiumBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, and is declared outside the labeled block so the
    // error path after the block can still read which lookup failed.
    int id;
    // Every break leaves this block before the return, so control reaches the exception code only
    // when a lookup came back null.
    missingId: {
      id = R.id.btnContinue;
      RelativeLayout btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnCross;
      ImageView btnCross = ViewBindings.findChildViewById(rootView, id);
      if (btnCross == null) {
        break missingId;
      }

      id = R.id.containerBottomButtons;
      LinearLayout containerBottomButtons = ViewBindings.findChildViewById(rootView, id);
      if (containerBottomButtons == null) {
        break missingId;
      }

      id = R.id.containerContinue;
      RelativeLayout containerContinue = ViewBindings.findChildViewById(rootView, id);
      if (containerContinue == null) {
        break missingId;
      }

      id = R.id.containerDescriptions;
      LinearLayout containerDescriptions = ViewBindings.findChildViewById(rootView, id);
      if (containerDescriptions == null) {
        break missingId;
      }

      id = R.id.containerPremium;
      RelativeLayout containerPremium = ViewBindings.findChildViewById(rootView, id);
      if (containerPremium == null) {
        break missingId;
      }

      id = R.id.containerWatchVideo;
      RelativeLayout containerWatchVideo = ViewBindings.findChildViewById(rootView, id);
      if (containerWatchVideo == null) {
        break missingId;
      }

      id = R.id.imgDiamond;
      ImageView imgDiamond = ViewBindings.findChildViewById(rootView, id);
      if (imgDiamond == null) {
        break missingId;
      }

      id = R.id.ratioLayout;
      RelativeLayout ratioLayout = ViewBindings.findChildViewById(rootView, id);
      if (ratioLayout == null) {
        break missingId;
      }

      id = R.id.rippleAnimation;
      RippleBackground rippleAnimation = ViewBindings.findChildViewById(rootView, id);
      if (rippleAnimation == null) {
        break missingId;
      }

      // Casts without a check, so a root of any other class throws ClassCastException here, after
      // the ten lookups above have succeeded.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.subsDescLL1;
      LinearLayout subsDescLL1 = ViewBindings.findChildViewById(rootView, id);
      if (subsDescLL1 == null) {
        break missingId;
      }

      id = R.id.subsDescLL2;
      LinearLayout subsDescLL2 = ViewBindings.findChildViewById(rootView, id);
      if (subsDescLL2 == null) {
        break missingId;
      }

      id = R.id.subsDescLL3;
      LinearLayout subsDescLL3 = ViewBindings.findChildViewById(rootView, id);
      if (subsDescLL3 == null) {
        break missingId;
      }

      id = R.id.subsDescLL4;
      LinearLayout subsDescLL4 = ViewBindings.findChildViewById(rootView, id);
      if (subsDescLL4 == null) {
        break missingId;
      }

      id = R.id.subsDescLL5;
      LinearLayout subsDescLL5 = ViewBindings.findChildViewById(rootView, id);
      if (subsDescLL5 == null) {
        break missingId;
      }

      id = R.id.subsDescLL6;
      LinearLayout subsDescLL6 = ViewBindings.findChildViewById(rootView, id);
      if (subsDescLL6 == null) {
        break missingId;
      }

      id = R.id.subsDescLL7;
      LinearLayout subsDescLL7 = ViewBindings.findChildViewById(rootView, id);
      if (subsDescLL7 == null) {
        break missingId;
      }

      id = R.id.subsDescLL8;
      LinearLayout subsDescLL8 = ViewBindings.findChildViewById(rootView, id);
      if (subsDescLL8 == null) {
        break missingId;
      }

      id = R.id.thumbnailImage;
      ImageView thumbnailImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImage == null) {
        break missingId;
      }

      id = R.id.trialPriceTv;
      TextView trialPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (trialPriceTv == null) {
        break missingId;
      }

      id = R.id.tvAlreadyPremium;
      TextView tvAlreadyPremium = ViewBindings.findChildViewById(rootView, id);
      if (tvAlreadyPremium == null) {
        break missingId;
      }

      id = R.id.tvContinueBtn;
      TextView tvContinueBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvContinueBtn == null) {
        break missingId;
      }

      // The tvDesc lookups run in ascending suffix order, so when several are absent, the
      // lowest-numbered one is reported.
      id = R.id.tvDesc1;
      TextView tvDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc1 == null) {
        break missingId;
      }

      id = R.id.tvDesc2;
      TextView tvDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc2 == null) {
        break missingId;
      }

      id = R.id.tvDesc4;
      TextView tvDesc4 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc4 == null) {
        break missingId;
      }

      id = R.id.tvDesc5;
      TextView tvDesc5 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc5 == null) {
        break missingId;
      }

      id = R.id.tvDesc6;
      TextView tvDesc6 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc6 == null) {
        break missingId;
      }

      id = R.id.tvDesc7;
      TextView tvDesc7 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc7 == null) {
        break missingId;
      }

      id = R.id.tvDesc8;
      TextView tvDesc8 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc8 == null) {
        break missingId;
      }

      id = R.id.tvFreeTrialText;
      TextView tvFreeTrialText = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeTrialText == null) {
        break missingId;
      }

      id = R.id.tvGo;
      TextView tvGo = ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      id = R.id.tvPrivacyPolicy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tvPro;
      TextView tvPro = ViewBindings.findChildViewById(rootView, id);
      if (tvPro == null) {
        break missingId;
      }

      id = R.id.tvTermsOfUse;
      TextView tvTermsOfUse = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsOfUse == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the return below means every required view was found.
      id = R.id.tvWatchVideo;
      TextView tvWatchVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchVideo == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter, and since rootLayout is the same
      // reference, both fields share one object.
      return new ProUserDialogNonPremiumBinding((ConstraintLayout) rootView, btnContinue, btnCross,
          containerBottomButtons, containerContinue, containerDescriptions, containerPremium,
          containerWatchVideo, imgDiamond, ratioLayout, rippleAnimation, rootLayout, subsDescLL1,
          subsDescLL2, subsDescLL3, subsDescLL4, subsDescLL5, subsDescLL6, subsDescLL7, subsDescLL8,
          thumbnailImage, trialPriceTv, tvAlreadyPremium, tvContinueBtn, tvDesc1, tvDesc2, tvDesc4,
          tvDesc5, tvDesc6, tvDesc7, tvDesc8, tvFreeTrialText, tvGo, tvPrivacyPolicy, tvPro,
          tvTermsOfUse, tvWatchVideo);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // names the view instead of printing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so a layout without one of these IDs fails at bind time
    // with the first absent ID in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
