/*
 * Resolves every named view of the subscription layout in one pass and keeps each as a public
 * final field, so screen code reads them without further id lookups. Both inflate overloads build
 * the view tree from the layout resource and pass its root to bind. bind looks up 47 child ids in
 * a fixed order and stops at the first one that is absent, throwing an exception that names it.
 * Only when all of them are found does it construct the binding. The root view itself is cast
 * rather than looked up, and it is stored twice, as rootView and as premiumMainLayout.
 */
package com.valtelor.eraser.removeBG.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.valtelor.eraser.removeBG.editor.R;
import com.skyfishjy.library.RippleBackground;

/**
 * A view binding for the {@code activity_subscription} layout.
 * Instances can be constructed with the static {@link ActivitySubscriptionBinding#inflate} methods.
 */
public final class ActivitySubscriptionBinding implements ViewBinding {
  /**
   * This is the layout's root view, and bind passes the same object as premiumMainLayout, so the
   * two fields always refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Despite the btn prefix, this field is a ConstraintLayout, so only layout and general View APIs
   * such as click listeners apply to it, not Button's own methods.
   */
  @NonNull
  public final ConstraintLayout btn50Off;

  @NonNull
  public final ImageView btnClose;

  /**
   * This is a RelativeLayout rather than a button widget, like btn50Off.
   */
  @NonNull
  public final RelativeLayout btnContinue;

  @NonNull
  public final TextView btnContinueFree;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final LinearLayout containerBottomButtons;

  @NonNull
  public final FrameLayout containerContinue;

  @NonNull
  public final LinearLayout layoutOnBoardingIndicators;

  /**
   * This is an ImageView, not a CheckBox, so it has no checked state of its own: any selection
   * must be shown by changing its drawable and tracked elsewhere. The same holds for the monthly,
   * weekly and yearly checkbox fields.
   */
  @NonNull
  public final ImageView lifeTimeCheckbox;

  /**
   * Of the four plan rows, the weekly, monthly and yearly ones each also have an OfferBox field,
   * and the lifetime row has none.
   */
  @NonNull
  public final ConstraintLayout lifeTimePlan;

  @NonNull
  public final ImageView monthlyCheckbox;

  @NonNull
  public final ConstraintLayout monthlyOfferBox;

  @NonNull
  public final ConstraintLayout monthlyPlan;

  /**
   * This is the same object as rootView, exposed under a second name (see the cast in bind).
   */
  @NonNull
  public final ConstraintLayout premiumMainLayout;

  /**
   * This is a RippleBackground from the skyfishjy library, so the layout must declare that class,
   * or a subclass of it, under the rippleAnimation id.
   */
  @NonNull
  public final RippleBackground rippleAnimation;

  @NonNull
  public final LinearLayout subDescLL2;

  @NonNull
  public final LinearLayout subsDescLL;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView trialPriceTv;

  @NonNull
  public final TextView tvAlreadyPremium;

  @NonNull
  public final TextView tvContinueBtn;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLifeTime;

  @NonNull
  public final TextView tvLifeTimeOff;

  @NonNull
  public final TextView tvLifeTimePrice;

  @NonNull
  public final TextView tvMonthly;

  @NonNull
  public final TextView tvMonthlyOff;

  @NonNull
  public final TextView tvMonthlyPrice;

  @NonNull
  public final TextView tvPricePerWeekLifeTime;

  @NonNull
  public final TextView tvPricePerWeekMonthly;

  @NonNull
  public final TextView tvPricePerWeekYearly;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvTermsOfUse;

  @NonNull
  public final TextView tvUpgradeToPro;

  @NonNull
  public final TextView tvWeekly;

  @NonNull
  public final TextView tvWeeklyOff;

  @NonNull
  public final TextView tvWeeklyPricePerWeek;

  @NonNull
  public final TextView tvYearly;

  @NonNull
  public final TextView tvYearlyOff;

  @NonNull
  public final TextView tvYearlyPrice;

  /**
   * The binding only exposes the ViewPager2 widget; its pages come from whatever adapter the
   * screen code sets on it.
   */
  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final ImageView weeklyCheckbox;

  @NonNull
  public final ConstraintLayout weeklyOfferBox;

  @NonNull
  public final ConstraintLayout weeklyPlan;

  @NonNull
  public final TextView weeklyPriceTv;

  @NonNull
  public final ImageView yearlyCheckbox;

  @NonNull
  public final ConstraintLayout yearlyOfferBox;

  @NonNull
  public final ConstraintLayout yearlyPlan;

  private ActivitySubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btn50Off, @NonNull ImageView btnClose,
      @NonNull RelativeLayout btnContinue, @NonNull TextView btnContinueFree,
      @NonNull ConstraintLayout constraintLayout,
      @NonNull LinearLayout containerBottomButtons, @NonNull FrameLayout containerContinue,
      @NonNull LinearLayout layoutOnBoardingIndicators, @NonNull ImageView lifeTimeCheckbox,
      @NonNull ConstraintLayout lifeTimePlan, @NonNull ImageView monthlyCheckbox,
      @NonNull ConstraintLayout monthlyOfferBox, @NonNull ConstraintLayout monthlyPlan,
      @NonNull ConstraintLayout premiumMainLayout, @NonNull RippleBackground rippleAnimation,
      @NonNull LinearLayout subDescLL2, @NonNull LinearLayout subsDescLL,
      @NonNull RelativeLayout toolbar, @NonNull TextView trialPriceTv,
      @NonNull TextView tvAlreadyPremium, @NonNull TextView tvContinueBtn,
      @NonNull TextView tvDesc, @NonNull TextView tvLifeTime, @NonNull TextView tvLifeTimeOff,
      @NonNull TextView tvLifeTimePrice, @NonNull TextView tvMonthly,
      @NonNull TextView tvMonthlyOff, @NonNull TextView tvMonthlyPrice,
      @NonNull TextView tvPricePerWeekLifeTime, @NonNull TextView tvPricePerWeekMonthly,
      @NonNull TextView tvPricePerWeekYearly, @NonNull TextView tvPrivacyPolicy,
      @NonNull TextView tvTermsOfUse, @NonNull TextView tvUpgradeToPro,
      @NonNull TextView tvWeekly, @NonNull TextView tvWeeklyOff,
      @NonNull TextView tvWeeklyPricePerWeek, @NonNull TextView tvYearly,
      @NonNull TextView tvYearlyOff, @NonNull TextView tvYearlyPrice,
      @NonNull ViewPager2 viewPager, @NonNull ImageView weeklyCheckbox,
      @NonNull ConstraintLayout weeklyOfferBox, @NonNull ConstraintLayout weeklyPlan,
      @NonNull TextView weeklyPriceTv, @NonNull ImageView yearlyCheckbox,
      @NonNull ConstraintLayout yearlyOfferBox, @NonNull ConstraintLayout yearlyPlan) {
    // These are plain reference stores, and the binding never queries the tree again, so views
    // that are later swapped out of the hierarchy are not reflected in these fields.
    this.rootView = rootView;
    this.btn50Off = btn50Off;
    this.btnClose = btnClose;
    this.btnContinue = btnContinue;
    this.btnContinueFree = btnContinueFree;
    this.constraintLayout = constraintLayout;
    this.containerBottomButtons = containerBottomButtons;
    this.containerContinue = containerContinue;
    this.layoutOnBoardingIndicators = layoutOnBoardingIndicators;
    this.lifeTimeCheckbox = lifeTimeCheckbox;
    this.lifeTimePlan = lifeTimePlan;
    this.monthlyCheckbox = monthlyCheckbox;
    this.monthlyOfferBox = monthlyOfferBox;
    this.monthlyPlan = monthlyPlan;
    this.premiumMainLayout = premiumMainLayout;
    this.rippleAnimation = rippleAnimation;
    this.subDescLL2 = subDescLL2;
    this.subsDescLL = subsDescLL;
    this.toolbar = toolbar;
    this.trialPriceTv = trialPriceTv;
    this.tvAlreadyPremium = tvAlreadyPremium;
    this.tvContinueBtn = tvContinueBtn;
    this.tvDesc = tvDesc;
    this.tvLifeTime = tvLifeTime;
    this.tvLifeTimeOff = tvLifeTimeOff;
    this.tvLifeTimePrice = tvLifeTimePrice;
    this.tvMonthly = tvMonthly;
    this.tvMonthlyOff = tvMonthlyOff;
    this.tvMonthlyPrice = tvMonthlyPrice;
    this.tvPricePerWeekLifeTime = tvPricePerWeekLifeTime;
    this.tvPricePerWeekMonthly = tvPricePerWeekMonthly;
    this.tvPricePerWeekYearly = tvPricePerWeekYearly;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvTermsOfUse = tvTermsOfUse;
    this.tvUpgradeToPro = tvUpgradeToPro;
    this.tvWeekly = tvWeekly;
    this.tvWeeklyOff = tvWeeklyOff;
    this.tvWeeklyPricePerWeek = tvWeeklyPricePerWeek;
    this.tvYearly = tvYearly;
    this.tvYearlyOff = tvYearlyOff;
    this.tvYearlyPrice = tvYearlyPrice;
    this.viewPager = viewPager;
    this.weeklyCheckbox = weeklyCheckbox;
    this.weeklyOfferBox = weeklyOfferBox;
    this.weeklyPlan = weeklyPlan;
    this.weeklyPriceTv = weeklyPriceTv;
    this.yearlyCheckbox = yearlyCheckbox;
    this.yearlyOfferBox = yearlyOfferBox;
    this.yearlyPlan = yearlyPlan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The ViewBinding interface declares a View return type; this method narrows it to
    // ConstraintLayout so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // This convenience form suits activities, where the root is later handed to setContentView.
    // Until then, the inflated root gets no parent-generated layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater build the root's layout
    // params from the parent without adding it. The returned view is then the layout root itself,
    // not the parent.
    View root = inflater.inflate(R.layout.activity_subscription, parent, false);
    // parent may be null only when attachToParent is false; otherwise this dereference throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already-inflated activity_subscription tree, such as one set through
   * setContentView. findChildViewById searches only the descendants of rootView's children, trying
   * each child in turn, so an id on rootView itself never matches, and a duplicated id resolves to
   * the first child subtree that contains it. If rootView is not a ViewGroup, every lookup returns
   * null, so the first check fails with btn50Off.
   */
  @NonNull
  public static ActivitySubscriptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookup order only decides which id is reported when several are absent; success needs
      // all of them present.
      id = R.id.btn50Off;
      // findChildViewById returns the match cast to the declared type, so a layout using a
      // different class under this id throws ClassCastException on assignment instead of reaching
      // the null check. This applies to every lookup below.
      ConstraintLayout btn50Off = ViewBindings.findChildViewById(rootView, id);
      if (btn50Off == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      RelativeLayout btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnContinueFree;
      TextView btnContinueFree = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueFree == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.containerBottomButtons;
      LinearLayout containerBottomButtons = ViewBindings.findChildViewById(rootView, id);
      if (containerBottomButtons == null) {
        break missingId;
      }

      id = R.id.containerContinue;
      FrameLayout containerContinue = ViewBindings.findChildViewById(rootView, id);
      if (containerContinue == null) {
        break missingId;
      }

      id = R.id.layoutOnBoardingIndicators;
      LinearLayout layoutOnBoardingIndicators = ViewBindings.findChildViewById(rootView, id);
      if (layoutOnBoardingIndicators == null) {
        break missingId;
      }

      id = R.id.lifeTimeCheckbox;
      ImageView lifeTimeCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (lifeTimeCheckbox == null) {
        break missingId;
      }

      id = R.id.lifeTimePlan;
      ConstraintLayout lifeTimePlan = ViewBindings.findChildViewById(rootView, id);
      if (lifeTimePlan == null) {
        break missingId;
      }

      id = R.id.monthlyCheckbox;
      ImageView monthlyCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (monthlyCheckbox == null) {
        break missingId;
      }

      id = R.id.monthlyOfferBox;
      ConstraintLayout monthlyOfferBox = ViewBindings.findChildViewById(rootView, id);
      if (monthlyOfferBox == null) {
        break missingId;
      }

      id = R.id.monthlyPlan;
      ConstraintLayout monthlyPlan = ViewBindings.findChildViewById(rootView, id);
      if (monthlyPlan == null) {
        break missingId;
      }

      // No lookup happens here: the root is cast directly, so this step never breaks out of the
      // block. A root that is not a ConstraintLayout throws ClassCastException at this point,
      // after the first thirteen lookups have succeeded.
      ConstraintLayout premiumMainLayout = (ConstraintLayout) rootView;

      id = R.id.rippleAnimation;
      RippleBackground rippleAnimation = ViewBindings.findChildViewById(rootView, id);
      if (rippleAnimation == null) {
        break missingId;
      }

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

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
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

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvLifeTime;
      TextView tvLifeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLifeTime == null) {
        break missingId;
      }

      id = R.id.tvLifeTimeOff;
      TextView tvLifeTimeOff = ViewBindings.findChildViewById(rootView, id);
      if (tvLifeTimeOff == null) {
        break missingId;
      }

      id = R.id.tvLifeTimePrice;
      TextView tvLifeTimePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLifeTimePrice == null) {
        break missingId;
      }

      id = R.id.tvMonthly;
      TextView tvMonthly = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthly == null) {
        break missingId;
      }

      id = R.id.tvMonthlyOff;
      TextView tvMonthlyOff = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyOff == null) {
        break missingId;
      }

      id = R.id.tvMonthlyPrice;
      TextView tvMonthlyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyPrice == null) {
        break missingId;
      }

      id = R.id.tvPricePerWeekLifeTime;
      TextView tvPricePerWeekLifeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPricePerWeekLifeTime == null) {
        break missingId;
      }

      id = R.id.tvPricePerWeekMonthly;
      TextView tvPricePerWeekMonthly = ViewBindings.findChildViewById(rootView, id);
      if (tvPricePerWeekMonthly == null) {
        break missingId;
      }

      id = R.id.tvPricePerWeekYearly;
      TextView tvPricePerWeekYearly = ViewBindings.findChildViewById(rootView, id);
      if (tvPricePerWeekYearly == null) {
        break missingId;
      }

      id = R.id.tvPrivacyPolicy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tvTermsOfUse;
      TextView tvTermsOfUse = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsOfUse == null) {
        break missingId;
      }

      id = R.id.tvUpgradeToPro;
      TextView tvUpgradeToPro = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradeToPro == null) {
        break missingId;
      }

      id = R.id.tvWeekly;
      TextView tvWeekly = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekly == null) {
        break missingId;
      }

      id = R.id.tvWeeklyOff;
      TextView tvWeeklyOff = ViewBindings.findChildViewById(rootView, id);
      if (tvWeeklyOff == null) {
        break missingId;
      }

      id = R.id.tvWeeklyPricePerWeek;
      TextView tvWeeklyPricePerWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeeklyPricePerWeek == null) {
        break missingId;
      }

      id = R.id.tvYearly;
      TextView tvYearly = ViewBindings.findChildViewById(rootView, id);
      if (tvYearly == null) {
        break missingId;
      }

      id = R.id.tvYearlyOff;
      TextView tvYearlyOff = ViewBindings.findChildViewById(rootView, id);
      if (tvYearlyOff == null) {
        break missingId;
      }

      id = R.id.tvYearlyPrice;
      TextView tvYearlyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvYearlyPrice == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.weeklyCheckbox;
      ImageView weeklyCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (weeklyCheckbox == null) {
        break missingId;
      }

      id = R.id.weeklyOfferBox;
      ConstraintLayout weeklyOfferBox = ViewBindings.findChildViewById(rootView, id);
      if (weeklyOfferBox == null) {
        break missingId;
      }

      id = R.id.weeklyPlan;
      ConstraintLayout weeklyPlan = ViewBindings.findChildViewById(rootView, id);
      if (weeklyPlan == null) {
        break missingId;
      }

      id = R.id.weeklyPriceTv;
      TextView weeklyPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (weeklyPriceTv == null) {
        break missingId;
      }

      id = R.id.yearlyCheckbox;
      ImageView yearlyCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (yearlyCheckbox == null) {
        break missingId;
      }

      id = R.id.yearlyOfferBox;
      ConstraintLayout yearlyOfferBox = ViewBindings.findChildViewById(rootView, id);
      if (yearlyOfferBox == null) {
        break missingId;
      }

      id = R.id.yearlyPlan;
      ConstraintLayout yearlyPlan = ViewBindings.findChildViewById(rootView, id);
      if (yearlyPlan == null) {
        // yearlyPlan is the last lookup, so passing this check means every required id was
        // resolved.
        break missingId;
      }

      // The argument order mirrors the constructor: premiumMainLayout goes first as the root and
      // again in its own slot, between monthlyPlan and rippleAnimation.
      return new ActivitySubscriptionBinding(premiumMainLayout, btn50Off, btnClose, btnContinue,
          btnContinueFree, constraintLayout, containerBottomButtons, containerContinue,
          layoutOnBoardingIndicators, lifeTimeCheckbox, lifeTimePlan, monthlyCheckbox,
          monthlyOfferBox, monthlyPlan, premiumMainLayout, rippleAnimation, subDescLL2, subsDescLL,
          toolbar, trialPriceTv, tvAlreadyPremium, tvContinueBtn, tvDesc, tvLifeTime, tvLifeTimeOff,
          tvLifeTimePrice, tvMonthly, tvMonthlyOff, tvMonthlyPrice, tvPricePerWeekLifeTime,
          tvPricePerWeekMonthly, tvPricePerWeekYearly, tvPrivacyPolicy, tvTermsOfUse,
          tvUpgradeToPro, tvWeekly, tvWeeklyOff, tvWeeklyPricePerWeek, tvYearly, tvYearlyOff,
          tvYearlyPrice, viewPager, weeklyCheckbox, weeklyOfferBox, weeklyPlan, weeklyPriceTv,
          yearlyCheckbox, yearlyOfferBox, yearlyPlan);
    }
    // For example, if the layout lacks tvDesc, every lookup before it succeeds and the break
    // leaves id holding R.id.tvDesc. getResourceName then yields the full package:id/tvDesc name,
    // which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
