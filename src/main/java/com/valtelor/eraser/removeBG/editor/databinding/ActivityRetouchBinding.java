/*
 * Turns the activity_retouch layout, fourteen child views under a ConstraintLayout root, into an
 * object with one typed field per view. inflate creates the tree from the layout and hands it to
 * bind, and bind can also be called on a tree created elsewhere. bind looks up each ID in turn,
 * with one nested null check per view. The object is built only when all fourteen lookups succeed,
 * and the first missing ID ends the chain with an exception that names it. After construction the
 * object only holds these references; it never looks a view up again.
 */
package com.valtelor.eraser.removeBG.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtelor.eraser.removeBG.editor.R;

public final class ActivityRetouchBinding implements ViewBinding {
    /**
     * Private and reached through getRoot. The public fields are the children that bind found
     * below it.
     */
    private final ConstraintLayout rootView;
    public final ImageView backArrowIcon;
    public final ImageView brushCircle;
    public final ConstraintLayout brushWidthContainer;
    /**
     * Typed as AppCompatSeekBar, so the widget at this ID must be that class or a subclass, or
     * bind fails on the cast with ClassCastException.
     */
    public final AppCompatSeekBar brushWidthSeekbar;
    public final ImageView btnBack;
    /**
     * Held as a TextView, not a Button, so only TextView members are available through this field.
     */
    public final TextView btnNext;
    public final CardView cardTextCurve;
    public final LinearLayout containerTextFont;
    public final ImageView imgImage1234;
    /**
     * A child RelativeLayout found by ID, not the root of the tree.
     */
    public final RelativeLayout layout;
    public final CardView sheetExpander;
    public final RelativeLayout toolbar;
    public final TextView tvBrushWidth;
    public final TextView tvMagicRetouch;

    /**
     * Private, so an instance exists only after bind has confirmed that every one of the fourteen
     * views is present.
     */
    private ActivityRetouchBinding(ConstraintLayout rootView, ImageView backArrowIcon, ImageView brushCircle, ConstraintLayout brushWidthContainer, AppCompatSeekBar brushWidthSeekbar, ImageView btnBack, TextView btnNext, CardView cardTextCurve, LinearLayout containerTextFont, ImageView imgImage1234, RelativeLayout layout, CardView sheetExpander, RelativeLayout toolbar, TextView tvBrushWidth, TextView tvMagicRetouch) {
        this.rootView = rootView;
        this.backArrowIcon = backArrowIcon;
        this.brushCircle = brushCircle;
        this.brushWidthContainer = brushWidthContainer;
        this.brushWidthSeekbar = brushWidthSeekbar;
        this.btnBack = btnBack;
        this.btnNext = btnNext;
        this.cardTextCurve = cardTextCurve;
        this.containerTextFont = containerTextFont;
        this.imgImage1234 = imgImage1234;
        this.layout = layout;
        this.sheetExpander = sheetExpander;
        this.toolbar = toolbar;
        this.tvBrushWidth = tvBrushWidth;
        this.tvMagicRetouch = tvMagicRetouch;
    }

    /**
     * Returns the root narrowed to ConstraintLayout, the same object bind received.
     */
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Passes a null parent and false, so the root is returned on its own, with no parent-generated
     * layout params.
     */
    public static ActivityRetouchBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityRetouchBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is fixed at false, so inflate returns the layout's root even when a parent
        // is given; the parent only supplies layout params here.
        View inflate = layoutInflater.inflate(R.layout.activity_retouch, viewGroup, false);
        // Attaching happens here by hand, so viewGroup must be non-null when attachToParent is
        // true.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Assumes a ConstraintLayout root with all fourteen IDs somewhere below it. The search skips
     * the root itself.
     */
    public static ActivityRetouchBinding bind(View view) {
        // id is reassigned before every lookup, so at the throw it holds the first ID that
        // returned null. For example, a missing sheetExpander leaves id equal to
        // R.id.sheetExpander.
        int id = R.id.backArrowIcon;
        ImageView backArrowIcon = (ImageView) ViewBindings.findChildViewById(view, id);
        if (backArrowIcon != null) {
            id = R.id.brushCircle;
            ImageView brushCircle = (ImageView) ViewBindings.findChildViewById(view, id);
            if (brushCircle != null) {
                id = R.id.brushWidthContainer;
                ConstraintLayout brushWidthContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                if (brushWidthContainer != null) {
                    id = R.id.brushWidthSeekbar;
                    // The cast runs before the null check, so a wrong widget type shows up as
                    // ClassCastException, not as a missing view.
                    AppCompatSeekBar brushWidthSeekbar = (AppCompatSeekBar) ViewBindings.findChildViewById(view, id);
                    if (brushWidthSeekbar != null) {
                        id = R.id.btnBack;
                        ImageView btnBack = (ImageView) ViewBindings.findChildViewById(view, id);
                        if (btnBack != null) {
                            id = R.id.btnNext;
                            TextView btnNext = (TextView) ViewBindings.findChildViewById(view, id);
                            if (btnNext != null) {
                                id = R.id.cardTextCurve;
                                CardView cardTextCurve = (CardView) ViewBindings.findChildViewById(view, id);
                                if (cardTextCurve != null) {
                                    id = R.id.containerTextFont;
                                    LinearLayout containerTextFont = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                    if (containerTextFont != null) {
                                        id = R.id.imgImage1234;
                                        ImageView imgImage1234 = (ImageView) ViewBindings.findChildViewById(view, id);
                                        if (imgImage1234 != null) {
                                            id = R.id.layout;
                                            RelativeLayout layout = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                                            if (layout != null) {
                                                id = R.id.sheetExpander;
                                                CardView sheetExpander = (CardView) ViewBindings.findChildViewById(view, id);
                                                if (sheetExpander != null) {
                                                    id = R.id.toolbar;
                                                    RelativeLayout toolbar = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                                                    if (toolbar != null) {
                                                        id = R.id.tvBrushWidth;
                                                        TextView tvBrushWidth = (TextView) ViewBindings.findChildViewById(view, id);
                                                        if (tvBrushWidth != null) {
                                                            id = R.id.tvMagicRetouch;
                                                            TextView tvMagicRetouch = (TextView) ViewBindings.findChildViewById(view, id);
                                                            if (tvMagicRetouch != null) {
                                                                // Reached only after all fourteen checks pass. The
                                                                // cast of view throws ClassCastException if the root
                                                                // is not a ConstraintLayout.
                                                                return new ActivityRetouchBinding((ConstraintLayout) view, backArrowIcon, brushCircle, brushWidthContainer, brushWidthSeekbar, btnBack, btnNext, cardTextCurve, containerTextFont, imgImage1234, layout, sheetExpander, toolbar, tvBrushWidth, tvMagicRetouch);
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
                    }
                }
            }
        }
        // Reached on the first null lookup. The message uses getResourceName on the ID still held
        // in id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
