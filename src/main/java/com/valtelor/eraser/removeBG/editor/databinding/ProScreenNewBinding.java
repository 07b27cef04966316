/*
 * Holds typed references to the views of the pro_screen_new layout, so callers can reach them
 * without their own lookups. Either inflate overload builds the view tree and passes its root to
 * bind. bind finds each required child by ID and casts it to its declared type. Only when all are
 * found does it hand them to the private constructor, which stores them in final fields. A nested
 * binding for the containerLimitedAndPremiumTexts section is built during the same pass. If a
 * required ID is absent, bind throws instead of returning a partly filled object, and getRoot
 * exposes the root view that bind was given.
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

import com.valtelor.eraser.removeBG.editor.R;
import com.skyfishjy.library.RippleBackground;

/**
 * Instances come only from the static factories, because the constructor is private. The object
 * holds nothing but view references, each assigned once when it is built.
 */
public final class ProScreenNewBinding implements ViewBinding {

    /**
     * Top of the bound tree, kept private and reached through getRoot. It is the same object that
     * was passed to bind, cast to ConstraintLayout, so bind needs a root of that type.
     */
    @NonNull private final ConstraintLayout rootView;

    /**
     * Each public field points at a child found under the root by its matching ID. They are final
     * and set once, so they stay tied to this one inflated tree, and a fresh inflation needs a
     * fresh binding.
     */
    @NonNull public final ImageView btnClose;
    @NonNull public final RelativeLayout btnContinue;
    @NonNull public final FrameLayout containerContinue;
    @NonNull public final LinearLayout containerDescriptions;
    /**
     * Unlike the other fields, this is a nested binding, not a View. bind wraps the view found
     * under containerLimitedAndPremiumTexts in LimitedVersionLayoutBinding, so that section's
     * children are reached through this object.
     */
    @NonNull public final LimitedVersionLayoutBinding containerLimitedAndPremiumTexts;
    @NonNull public final LinearLayout containerProTitle;
    @NonNull public final LinearLayout containerTermsPrivacy;
    @NonNull public final ImageView monthlyCheckbox;
    @NonNull public final ConstraintLayout monthlyOfferBox;
    @NonNull public final ConstraintLayout monthlyPlan;
    @NonNull public final ConstraintLayout premiumMainLayout;
    @NonNull public final RippleBackground rippleAnimation;
    /**
     * The eight subsDescLL rows are looked up one by one and each is required, so removing any of
     * them from the layout makes bind throw.
     */
    @NonNull public final LinearLayout subsDescLL1;
    @NonNull public final LinearLayout subsDescLL2;
    @NonNull public final LinearLayout subsDescLL3;
    @NonNull public final LinearLayout subsDescLL4;
    @NonNull public final LinearLayout subsDescLL5;
    @NonNull public final LinearLayout subsDescLL6;
    @NonNull public final LinearLayout subsDescLL7;
    @NonNull public final LinearLayout subsDescLL8;
    @NonNull public final TextView trialPriceTv;
    @NonNull public final TextView tvAutoRenewable;
    @NonNull public final TextView tvContinueBtn;
    @NonNull public final TextView tvDesc1;
    @NonNull public final TextView tvDesc2;
    @NonNull public final TextView tvDesc4;
    @NonNull public final TextView tvDesc5;
    @NonNull public final TextView tvDesc6;
    @NonNull public final TextView tvDesc7;
    @NonNull public final TextView tvDesc8;
    @NonNull public final TextView tvGetUnlimitedAccess;
    @NonNull public final TextView tvMonthly;
    @NonNull public final TextView tvMonthlyOff;
    @NonNull public final TextView tvMonthlyPrice;
    @NonNull public final TextView tvPrivacyPolicy;
    @NonNull public final TextView tvTermsOfUse;
    @NonNull public final TextView tvUpgradeTo;
    @NonNull public final TextView tvWeekly;
    @NonNull public final TextView tvWeeklyOff;
    @NonNull public final TextView tvYearly;
    @NonNull public final TextView tvYearlyOff;
    @NonNull public final TextView tvYearlyPrice;
    @NonNull public final ImageView weeklyCheckbox;
    @NonNull public final ConstraintLayout weeklyOfferBox;
    @NonNull public final ConstraintLayout weeklyPlan;
    @NonNull public final TextView weeklyPriceTv;
    @NonNull public final ImageView yearlyCheckbox;
    @NonNull public final ConstraintLayout yearlyOfferBox;
    @NonNull public final ConstraintLayout yearlyPlan;

    /**
     * Only stores the references and checks nothing, relying on bind to have verified every
     * argument first. The parameter order must match the argument order in bind's return
     * statement. Many parameters share a type, so a swap would still compile but would point
     * fields at the wrong views.
     */
    private ProScreenNewBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView btnClose,
            @NonNull RelativeLayout btnContinue,
            @NonNull FrameLayout containerContinue,
            @NonNull LinearLayout containerDescriptions,
            @NonNull LimitedVersionLayoutBinding containerLimitedAndPremiumTexts,
            @NonNull LinearLayout containerProTitle,
            @NonNull LinearLayout containerTermsPrivacy,
            @NonNull ImageView monthlyCheckbox,
            @NonNull ConstraintLayout monthlyOfferBox,
            @NonNull ConstraintLayout monthlyPlan,
            @NonNull ConstraintLayout premiumMainLayout,
            @NonNull RippleBackground rippleAnimation,
            @NonNull LinearLayout subsDescLL1,
            @NonNull LinearLayout subsDescLL2,
            @NonNull LinearLayout subsDescLL3,
            @NonNull LinearLayout subsDescLL4,
            @NonNull LinearLayout subsDescLL5,
            @NonNull LinearLayout subsDescLL6,
            @NonNull LinearLayout subsDescLL7,
            @NonNull LinearLayout subsDescLL8,
            @NonNull TextView trialPriceTv,
            @NonNull TextView tvAutoRenewable,
            @NonNull TextView tvContinueBtn,
            @NonNull TextView tvDesc1,
            @NonNull TextView tvDesc2,
            @NonNull TextView tvDesc4,
            @NonNull TextView tvDesc5,
            @NonNull TextView tvDesc6,
            @NonNull TextView tvDesc7,
            @NonNull TextView tvDesc8,
            @NonNull TextView tvGetUnlimitedAccess,
            @NonNull TextView tvMonthly,
            @NonNull TextView tvMonthlyOff,
            @NonNull TextView tvMonthlyPrice,
            @NonNull TextView tvPrivacyPolicy,
            @NonNull TextView tvTermsOfUse,
            @NonNull TextView tvUpgradeTo,
            @NonNull TextView tvWeekly,
            @NonNull TextView tvWeeklyOff,
            @NonNull TextView tvYearly,
            @NonNull TextView tvYearlyOff,
            @NonNull TextView tvYearlyPrice,
            @NonNull ImageView weeklyCheckbox,
            @NonNull ConstraintLayout weeklyOfferBox,
            @NonNull ConstraintLayout weeklyPlan,
            @NonNull TextView weeklyPriceTv,
            @NonNull ImageView yearlyCheckbox,
            @NonNull ConstraintLayout yearlyOfferBox,
            @NonNull ConstraintLayout yearlyPlan) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnContinue = btnContinue;
        this.containerContinue = containerContinue;
        this.containerDescriptions = containerDescriptions;
        this.containerLimitedAndPremiumTexts = containerLimitedAndPremiumTexts;
        this.containerProTitle = containerProTitle;
        this.containerTermsPrivacy = containerTermsPrivacy;
        this.monthlyCheckbox = monthlyCheckbox;
        this.monthlyOfferBox = monthlyOfferBox;
        this.monthlyPlan = monthlyPlan;
        this.premiumMainLayout = premiumMainLayout;
        this.rippleAnimation = rippleAnimation;
        this.subsDescLL1 = subsDescLL1;
        this.subsDescLL2 = subsDescLL2;
        this.subsDescLL3 = subsDescLL3;
        this.subsDescLL4 = subsDescLL4;
        this.subsDescLL5 = subsDescLL5;
        this.subsDescLL6 = subsDescLL6;
        this.subsDescLL7 = subsDescLL7;
        this.subsDescLL8 = subsDescLL8;
        this.trialPriceTv = trialPriceTv;
        this.tvAutoRenewable = tvAutoRenewable;
        this.tvContinueBtn = tvContinueBtn;
        this.tvDesc1 = tvDesc1;
        this.tvDesc2 = tvDesc2;
        this.tvDesc4 = tvDesc4;
        this.tvDesc5 = tvDesc5;
        this.tvDesc6 = tvDesc6;
        this.tvDesc7 = tvDesc7;
        this.tvDesc8 = tvDesc8;
        this.tvGetUnlimitedAccess = tvGetUnlimitedAccess;
        this.tvMonthly = tvMonthly;
        this.tvMonthlyOff = tvMonthlyOff;
        this.tvMonthlyPrice = tvMonthlyPrice;
        this.tvPrivacyPolicy = tvPrivacyPolicy;
        this.tvTermsOfUse = tvTermsOfUse;
        this.tvUpgradeTo = tvUpgradeTo;
        this.tvWeekly = tvWeekly;
        this.tvWeeklyOff = tvWeeklyOff;
        this.tvYearly = tvYearly;
        this.tvYearlyOff = tvYearlyOff;
        this.tvYearlyPrice = tvYearlyPrice;
        this.weeklyCheckbox = weeklyCheckbox;
        this.weeklyOfferBox = weeklyOfferBox;
        this.weeklyPlan = weeklyPlan;
        this.weeklyPriceTv = weeklyPriceTv;
        this.yearlyCheckbox = yearlyCheckbox;
        this.yearlyOfferBox = yearlyOfferBox;
        this.yearlyPlan = yearlyPlan;
    }

    /**
     * Returns the same root that was passed to bind, already typed as ConstraintLayout, so callers
     * can hand it to a host without casting.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form for a tree that has no parent yet. With a null parent and false, the root
     * gets no layout params from a parent and is not attached anywhere; the caller adds getRoot
     * wherever it belongs.
     */
    @NonNull
    public static ProScreenNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates and binds in one step. When attachToParent is true, parent must be non-null,
     * because the root is then added to it directly.
     */
    @NonNull
    public static ProScreenNewBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, even when the caller asks for it. A non-null
        // parent still supplies layout params for the root. Attaching is done separately below
        // because, when inflate attaches, it returns the parent instead of the inflated layout.
        View root = inflater.inflate(R.layout.pro_screen_new, parent, false);
        if (attachToParent) {
            // Adding the root after inflation keeps the result of inflate as the layout's own
            // root, which bind needs both for finding the children and for the cast to
            // ConstraintLayout.
            parent.addView(root);
        }
        // Binding runs after any attach, so if an ID is missing the exception is thrown with the
        // root already added to parent.
        return bind(root);
    }

    /**
     * Looks up every required child under rootView in field order and builds the binding. A found
     * view whose class does not match its field fails with ClassCastException; an absent ID ends
     * in the NullPointerException below. Checks stop at the first absent ID, so if several are
     * missing, only the earliest in this sequence is reported.
     */
    @NonNull
    public static ProScreenNewBinding bind(@NonNull View rootView) {
        // Holds the ID of the view currently being looked up, for the error message
        int id;
        // The labeled block gives a single failure exit: every failed lookup breaks out of it to
        // the throw that follows. The only normal way out is the return at its end, so code after
        // the block runs only on failure.
        missingId:
        {
            // Each step stores the ID before the lookup so that, after a break, id names the view
            // that was not found. Moving the assignment after the lookup would report the previous
            // ID instead.
            id = R.id.btnClose;
            // Casting a null result succeeds, so the null check on the next line is what decides
            // whether the view was found. A view of a different class under this ID fails here
            // with ClassCastException.
            ImageView btnClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) break missingId;

            id = R.id.btnContinue;
            RelativeLayout btnContinue = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (btnContinue == null) break missingId;

            id = R.id.containerContinue;
            FrameLayout containerContinue = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (containerContinue == null) break missingId;

            id = R.id.containerDescriptions;
            LinearLayout containerDescriptions = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (containerDescriptions == null) break missingId;

            id = R.id.containerLimitedAndPremiumTexts;
            // Fetched as a plain View because it is the root of a nested section, then wrapped by
            // LimitedVersionLayoutBinding.bind. An exception thrown from that call is not caught
            // here and leaves this method directly, without going through the missingId path.
            View containerLimitedAndPremiumTextsView = ViewBindings.findChildViewById(rootView, id);
            if (containerLimitedAndPremiumTextsView == null) break missingId;
            LimitedVersionLayoutBinding containerLimitedAndPremiumTexts =
                    LimitedVersionLayoutBinding.bind(containerLimitedAndPremiumTextsView);

            id = R.id.containerProTitle;
            LinearLayout containerProTitle = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (containerProTitle == null) break missingId;

            id = R.id.containerTermsPrivacy;
            LinearLayout containerTermsPrivacy = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (containerTermsPrivacy == null) break missingId;

            id = R.id.monthlyCheckbox;
            ImageView monthlyCheckbox = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (monthlyCheckbox == null) break missingId;

            id = R.id.monthlyOfferBox;
            ConstraintLayout monthlyOfferBox = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (monthlyOfferBox == null) break missingId;

            id = R.id.monthlyPlan;
            ConstraintLayout monthlyPlan = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (monthlyPlan == null) break missingId;

            id = R.id.premiumMainLayout;
            ConstraintLayout premiumMainLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (premiumMainLayout == null) break missingId;

            id = R.id.rippleAnimation;
            // The cast is to the imported RippleBackground class, so the layout must use that
            // class for this ID or the cast fails.
            RippleBackground rippleAnimation = (RippleBackground) ViewBindings.findChildViewById(rootView, id);
            if (rippleAnimation == null) break missingId;

            id = R.id.subsDescLL1;
            LinearLayout subsDescLL1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (subsDescLL1 == null) break missingId;

            id = R.id.subsDescLL2;
            LinearLayout subsDescLL2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (subsDescLL2 == null) break missingId;

            id = R.id.subsDescLL3;
            LinearLayout subsDescLL3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (subsDescLL3 == null) break missingId;

            id = R.id.subsDescLL4;
            LinearLayout subsDescLL4 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (subsDescLL4 == null) break missingId;

            id = R.id.subsDescLL5;
            LinearLayout subsDescLL5 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (subsDescLL5 == null) break missingId;

            id = R.id.subsDescLL6;
            LinearLayout subsDescLL6 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (subsDescLL6 == null) break missingId;

            id = R.id.subsDescLL7;
            LinearLayout subsDescLL7 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (subsDescLL7 == null) break missingId;

            id = R.id.subsDescLL8;
            LinearLayout subsDescLL8 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (subsDescLL8 == null) break missingId;

            id = R.id.trialPriceTv;
            TextView trialPriceTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (trialPriceTv == null) break missingId;

            id = R.id.tvAutoRenewable;
            TextView tvAutoRenewable = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAutoRenewable == null) break missingId;

            id = R.id.tvContinueBtn;
            TextView tvContinueBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvContinueBtn == null) break missingId;

            id = R.id.tvDesc1;
            TextView tvDesc1 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDesc1 == null) break missingId;

            id = R.id.tvDesc2;
            TextView tvDesc2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDesc2 == null) break missingId;

            id = R.id.tvDesc4;
            TextView tvDesc4 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDesc4 == null) break missingId;

            id = R.id.tvDesc5;
            TextView tvDesc5 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDesc5 == null) break missingId;

            id = R.id.tvDesc6;
            TextView tvDesc6 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDesc6 == null) break missingId;

            id = R.id.tvDesc7;
            TextView tvDesc7 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDesc7 == null) break missingId;

            id = R.id.tvDesc8;
            TextView tvDesc8 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDesc8 == null) break missingId;

            id = R.id.tvGetUnlimitedAccess;
            TextView tvGetUnlimitedAccess = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvGetUnlimitedAccess == null) break missingId;

            id = R.id.tvMonthly;
            TextView tvMonthly = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMonthly == null) break missingId;

            id = R.id.tvMonthlyOff;
            TextView tvMonthlyOff = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMonthlyOff == null) break missingId;

            id = R.id.tvMonthlyPrice;
            TextView tvMonthlyPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMonthlyPrice == null) break missingId;

            id = R.id.tvPrivacyPolicy;
            TextView tvPrivacyPolicy = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPrivacyPolicy == null) break missingId;

            id = R.id.tvTermsOfUse;
            TextView tvTermsOfUse = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTermsOfUse == null) break missingId;

            id = R.id.tvUpgradeTo;
            TextView tvUpgradeTo = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvUpgradeTo == null) break missingId;

            id = R.id.tvWeekly;
            TextView tvWeekly = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvWeekly == null) break missingId;

            id = R.id.tvWeeklyOff;
            TextView tvWeeklyOff = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvWeeklyOff == null) break missingId;

            id = R.id.tvYearly;
            TextView tvYearly = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvYearly == null) break missingId;

            id = R.id.tvYearlyOff;
            TextView tvYearlyOff = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvYearlyOff == null) break missingId;

            id = R.id.tvYearlyPrice;
            TextView tvYearlyPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvYearlyPrice == null) break missingId;

            id = R.id.weeklyCheckbox;
            ImageView weeklyCheckbox = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (weeklyCheckbox == null) break missingId;

            id = R.id.weeklyOfferBox;
            ConstraintLayout weeklyOfferBox = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (weeklyOfferBox == null) break missingId;

            id = R.id.weeklyPlan;
            ConstraintLayout weeklyPlan = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (weeklyPlan == null) break missingId;

            id = R.id.weeklyPriceTv;
            TextView weeklyPriceTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (weeklyPriceTv == null) break missingId;

            id = R.id.yearlyCheckbox;
            ImageView yearlyCheckbox = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (yearlyCheckbox == null) break missingId;

            id = R.id.yearlyOfferBox;
            ConstraintLayout yearlyOfferBox = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (yearlyOfferBox == null) break missingId;

            id = R.id.yearlyPlan;
            ConstraintLayout yearlyPlan = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (yearlyPlan == null) break missingId;

            // Reached only after every lookup has succeeded. rootView is cast here, after the
            // children are found, so a root that is not a ConstraintLayout fails only once all of
            // its children have been located.
            return new ProScreenNewBinding((ConstraintLayout) rootView, btnClose, btnContinue,
                    containerContinue, containerDescriptions, containerLimitedAndPremiumTexts, containerProTitle,
                    containerTermsPrivacy, monthlyCheckbox, monthlyOfferBox, monthlyPlan, premiumMainLayout,
                    rippleAnimation, subsDescLL1, subsDescLL2, subsDescLL3, subsDescLL4, subsDescLL5, subsDescLL6,
                    subsDescLL7, subsDescLL8, trialPriceTv, tvAutoRenewable, tvContinueBtn, tvDesc1, tvDesc2,
                    tvDesc4, tvDesc5, tvDesc6, tvDesc7, tvDesc8, tvGetUnlimitedAccess, tvMonthly, tvMonthlyOff,
                    tvMonthlyPrice, tvPrivacyPolicy, tvTermsOfUse, tvUpgradeTo, tvWeekly, tvWeeklyOff, tvYearly,
                    tvYearlyOff, tvYearlyPrice, weeklyCheckbox, weeklyOfferBox, weeklyPlan, weeklyPriceTv,
                    yearlyCheckbox, yearlyOfferBox, yearlyPlan);
        }
        // Runs only after a break, when id holds the ID whose lookup returned null.
        // getResourceName turns it into the full resource name in package:id/name form, for
        // example ending in id/tvDesc4 if that lookup failed. The message therefore names the view
        // rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure surfaces as an unchecked exception, and no binding object is created for the
        // caller.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
