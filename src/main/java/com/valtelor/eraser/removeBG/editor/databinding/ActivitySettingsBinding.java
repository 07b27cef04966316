/*
 * Turns the activity_settings layout into an object whose fields hold its views. The inflate
 * methods build the tree from the layout, then hand it to bind. bind fetches ten children of a
 * ConstraintLayout root by ID, in a fixed order, with one nested null check each. Only when all
 * ten are found does it call the private constructor; otherwise it throws a NullPointerException
 * naming the first absent ID.
 */
package com.valtelor.eraser.removeBG.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtelor.eraser.removeBG.editor.R;

public final class ActivitySettingsBinding implements ViewBinding {
    /**
     * Private and reached through getRoot. Every public field below is a descendant of this view.
     */
    private final ConstraintLayout rootView;
    public final ImageView btnCross;
    public final ImageView cardProImage;
    public final LinearLayout containerFaq;
    public final LinearLayout containerHelp;
    public final LinearLayout containerMoreApps;
    public final LinearLayout containerPrivacyPolicy;
    public final LinearLayout containerRateUs;
    /**
     * A child LinearLayout looked up by ID like the others, not the root of the tree.
     */
    public final LinearLayout containerSettingButtons;
    public final LinearLayout containerSupport;
    public final TextView tvSettings;

    /**
     * Private, so instances come only from bind, with every argument already checked to be
     * non-null.
     */
    private ActivitySettingsBinding(ConstraintLayout rootView, ImageView btnCross, ImageView cardProImage, LinearLayout containerFaq, LinearLayout containerHelp, LinearLayout containerMoreApps, LinearLayout containerPrivacyPolicy, LinearLayout containerRateUs, LinearLayout containerSettingButtons, LinearLayout containerSupport, TextView tvSettings) {
        this.rootView = rootView;
        this.btnCross = btnCross;
        this.cardProImage = cardProImage;
        this.containerFaq = containerFaq;
        this.containerHelp = containerHelp;
        this.containerMoreApps = containerMoreApps;
        this.containerPrivacyPolicy = containerPrivacyPolicy;
        this.containerRateUs = containerRateUs;
        this.containerSettingButtons = containerSettingButtons;
        this.containerSupport = containerSupport;
        this.tvSettings = tvSettings;
    }

    /**
     * Returns the root as a ConstraintLayout rather than the interface's View, so callers can use
     * it without a cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Delegates with a null parent and no attaching, so the inflated root has no layout params
     * from a container.
     */
    public static ActivitySettingsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivitySettingsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot stays false so that the inflated root is returned. A non-null viewGroup is
        // used only to generate matching layout params.
        View inflate = layoutInflater.inflate(R.layout.activity_settings, viewGroup, false);
        // When attachToParent is true the view is added here, and viewGroup must not be null.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Works on any tree whose root is a ConstraintLayout with all ten IDs below it, whether it was
     * inflated here or elsewhere.
     */
    public static ActivitySettingsBinding bind(View view) {
        // id tracks the lookup in progress. A failure at containerRateUs, for instance, leaves id
        // equal to R.id.containerRateUs for the message.
        int id = R.id.btnCross;
        ImageView btnCross = (ImageView) ViewBindings.findChildViewById(view, id);
        if (btnCross != null) {
            id = R.id.cardProImage;
            ImageView cardProImage = (ImageView) ViewBindings.findChildViewById(view, id);
            if (cardProImage != null) {
                id = R.id.containerFaq;
                LinearLayout containerFaq = (LinearLayout) ViewBindings.findChildViewById(view, id);
                if (containerFaq != null) {
                    id = R.id.containerHelp;
                    LinearLayout containerHelp = (LinearLayout) ViewBindings.findChildViewById(view, id);
                    if (containerHelp != null) {
                        id = R.id.containerMoreApps;
                        LinearLayout containerMoreApps = (LinearLayout) ViewBindings.findChildViewById(view, id);
                        if (containerMoreApps != null) {
                            id = R.id.containerPrivacyPolicy;
                            LinearLayout containerPrivacyPolicy = (LinearLayout) ViewBindings.findChildViewById(view, id);
                            if (containerPrivacyPolicy != null) {
                                id = R.id.containerRateUs;
                                LinearLayout containerRateUs = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                if (containerRateUs != null) {
                                    id = R.id.containerSettingButtons;
                                    LinearLayout containerSettingButtons = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                    if (containerSettingButtons != null) {
                                        id = R.id.containerSupport;
                                        LinearLayout containerSupport = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                        if (containerSupport != null) {
                                            id = R.id.tvSettings;
                                            TextView tvSettings = (TextView) ViewBindings.findChildViewById(view, id);
                                            if (tvSettings != null) {
                                                // Reached only after all ten lookups succeed. If
                                                // view is not a ConstraintLayout, the cast throws
                                                // ClassCastException.
                                                return new ActivitySettingsBinding((ConstraintLayout) view, btnCross, cardProImage, containerFaq, containerHelp, containerMoreApps, containerPrivacyPolicy, containerRateUs, containerSettingButtons, containerSupport, tvSettings);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only through a null lookup, since every success path returns above.
        // getResourceName turns the held ID into its package:type/entry name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
