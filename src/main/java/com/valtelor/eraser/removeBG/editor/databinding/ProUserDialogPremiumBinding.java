/*
 * Binds the views of the pro_user_dialog_premium layout to final, typed fields. Both inflate
 * overloads create the tree and delegate to bind. bind requires every listed ID to be present and
 * the root to be a ConstraintLayout before it calls the private constructor. Its fields and lookup
 * order differ from the non-premium binding; gotoProScreen, linearLayout2, subsDescLL, subDescLL2
 * and tvThisProContent appear only here.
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
 * Built only by bind, so every public field holds a view that passed bind's null check.
 */
public final class ProUserDialogPremiumBinding implements ViewBinding {
  /**
   * The same object as rootLayout, returned by getRoot.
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
  public final RelativeLayout containerWatchVideo;

  @NonNull
  public final RelativeLayout gotoProScreen;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final RelativeLayout ratioLayout;

  @NonNull
  public final RippleBackground rippleAnimation;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout subDescLL2;

  @NonNull
  public final LinearLayout subsDescLL;

  @NonNull
  public final ImageView thumbnailImage;

  @NonNull
  public final TextView trialPriceTv;

  @NonNull
  public final TextView tvAlreadyPremium;

  @NonNull
  public final TextView tvContinueBtn;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvPro;

  @NonNull
  public final TextView tvTermsOfUse;

  @NonNull
  public final TextView tvThisProContent;

  @NonNull
  public final TextView tvWatchVideo;

  /**
   * Only assigns fields, because all validation already happened in bind.
   */
  private ProUserDialogPremiumBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout btnContinue, @NonNull ImageView btnCross,
      @NonNull LinearLayout containerBottomButtons, @NonNull RelativeLayout containerContinue,
      @NonNull RelativeLayout containerWatchVideo, @NonNull RelativeLayout gotoProScreen,
      @NonNull LinearLayout linearLayout2, @NonNull RelativeLayout ratioLayout,
      @NonNull RippleBackground rippleAnimation, @NonNull ConstraintLayout rootLayout,
      @NonNull LinearLayout subDescLL2, @NonNull LinearLayout subsDescLL,
      @NonNull ImageView thumbnailImage, @NonNull TextView trialPriceTv,
      @NonNull TextView tvAlreadyPremium, @NonNull TextView tvContinueBtn, @NonNull TextView tvGo,
      @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvPro, @NonNull TextView tvTermsOfUse,
      @NonNull TextView tvThisProContent, @NonNull TextView tvWatchVideo) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnCross = btnCross;
    this.containerBottomButtons = containerBottomButtons;
    this.containerContinue = containerContinue;
    this.containerWatchVideo = containerWatchVideo;
    this.gotoProScreen = gotoProScreen;
    this.linearLayout2 = linearLayout2;
    this.ratioLayout = ratioLayout;
    this.rippleAnimation = rippleAnimation;
    this.rootLayout = rootLayout;
    this.subDescLL2 = subDescLL2;
    this.subsDescLL = subsDescLL;
    this.thumbnailImage = thumbnailImage;
    this.trialPriceTv = trialPriceTv;
    this.tvAlreadyPremium = tvAlreadyPremium;
    this.tvContinueBtn = tvContinueBtn;
    this.tvGo = tvGo;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvPro = tvPro;
    this.tvTermsOfUse = tvTermsOfUse;
    this.tvThisProContent = tvThisProContent;
    this.tvWatchVideo = tvWatchVideo;
  }

  /**
   * Narrows ViewBinding's View return type to the ConstraintLayout root so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout_ attributes on the layout's root element are not resolved against
   * any container.
   */
  @NonNull
  public static ProUserDialogPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ProUserDialogPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root rather than the parent, which bind then
    // casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.pro_user_dialog_premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each ID in order from btnContinue to tvWatchVideo and breaks out at the first null,
   * leaving id on that ID. For example, if only tvThisProContent is absent, every earlier lookup
   * succeeds and the message names tvThisProContent. A view of the wrong class at an ID throws
   * ClassCastException when it is assigned to its typed local.
   */
  @NonNull
  public static ProUserDialogPremiumBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor call and falls through to the exception
    // code.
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

      id = R.id.containerWatchVideo;
      RelativeLayout containerWatchVideo = ViewBindings.findChildViewById(rootView, id);
      if (containerWatchVideo == null) {
        break missingId;
      }

      id = R.id.gotoProScreen;
      RelativeLayout gotoProScreen = ViewBindings.findChildViewById(rootView, id);
      if (gotoProScreen == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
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

      // An unchecked cast that runs after nine successful lookups, so a root of another class
      // throws ClassCastException here.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.subDescLL2;
      LinearLayout subDescLL2 = ViewBindings.findChildViewById(rootView, id);
      if (subDescLL2 == null) {
        break missingId;
      }

      id = R.id.subsDescLL;
      LinearLayout subsDescLL = ViewBindings.findChildViewById(rootView, id);
      if (subsDescLL == null) {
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

      id = R.id.tvThisProContent;
      TextView tvThisProContent = ViewBindings.findChildViewById(rootView, id);
      if (tvThisProContent == null) {
        break missingId;
      }

      // The final lookup, so reaching the return means every required view exists.
      id = R.id.tvWatchVideo;
      TextView tvWatchVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchVideo == null) {
        break missingId;
      }

      // rootView is cast again here, and it is the same reference already stored as rootLayout.
      return new ProUserDialogPremiumBinding((ConstraintLayout) rootView, btnContinue, btnCross,
          containerBottomButtons, containerContinue, containerWatchVideo, gotoProScreen,
          linearLayout2, ratioLayout, rippleAnimation, rootLayout, subDescLL2, subsDescLL,
          thumbnailImage, trialPriceTv, tvAlreadyPremium, tvContinueBtn, tvGo, tvPrivacyPolicy,
          tvPro, tvTermsOfUse, tvThisProContent, tvWatchVideo);
    }
    // Converts the failing numeric ID into its full resource name so the message below identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
