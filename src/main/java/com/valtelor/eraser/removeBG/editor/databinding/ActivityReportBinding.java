/*
 * Turns the activity_report layout into an object whose fields hold its views. inflate builds the
 * tree and passes it to bind. bind looks up six child views by ID in sequence and throws at the
 * first absent one; otherwise it builds the object. The LinearLayout root is stored twice, as
 * rootView and as main.
 */
package com.valtelor.eraser.removeBG.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtelor.eraser.removeBG.editor.R;

public final class ActivityReportBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView avatarSelected;
    public final TextView cancelTv;
    public final ImageView flagImg;
    /**
     * The same LinearLayout object as rootView, not a separate child view.
     */
    public final LinearLayout main;
    public final EditText reasonEt;
    public final ImageView reportBackArrowImg;
    public final TextView reportTv;

    private ActivityReportBinding(LinearLayout rootView, TextView avatarSelected, TextView cancelTv, ImageView flagImg, LinearLayout main, EditText reasonEt, ImageView reportBackArrowImg, TextView reportTv) {
        this.rootView = rootView;
        this.avatarSelected = avatarSelected;
        this.cancelTv = cancelTv;
        this.flagImg = flagImg;
        this.main = main;
        this.reasonEt = reasonEt;
        this.reportBackArrowImg = reportBackArrowImg;
        this.reportTv = reportTv;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityReportBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates without attaching, then adds the result to viewGroup only when attachToParent is
     * true, and that case needs a non-null viewGroup.
     */
    public static ActivityReportBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.activity_report, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ActivityReportBinding bind(View view) {
        int id = R.id.avatarSelected;
        TextView avatarSelected = (TextView) ViewBindings.findChildViewById(view, id);
        if (avatarSelected != null) {
            id = R.id.cancelTv;
            TextView cancelTv = (TextView) ViewBindings.findChildViewById(view, id);
            if (cancelTv != null) {
                id = R.id.flagImg;
                ImageView flagImg = (ImageView) ViewBindings.findChildViewById(view, id);
                if (flagImg != null) {
                    // The root is taken as main directly, not through findChildViewById, because
                    // that method searches only below the view and would miss the root's own ID.
                    // id is left unchanged here, so a failure never names main.
                    LinearLayout main = (LinearLayout) view;
                    id = R.id.reasonEt;
                    // If a view with this ID has a different type, the cast throws
                    // ClassCastException before the null check runs.
                    EditText reasonEt = (EditText) ViewBindings.findChildViewById(view, id);
                    if (reasonEt != null) {
                        id = R.id.reportBackArrowImg;
                        ImageView reportBackArrowImg = (ImageView) ViewBindings.findChildViewById(view, id);
                        if (reportBackArrowImg != null) {
                            id = R.id.reportTv;
                            TextView reportTv = (TextView) ViewBindings.findChildViewById(view, id);
                            if (reportTv != null) {
                                // main fills both the rootView slot and the main slot.
                                return new ActivityReportBinding(main, avatarSelected, cancelTv, flagImg, main, reasonEt, reportBackArrowImg, reportTv);
                            }
                        }
                    }
                }
            }
        }
        // id still holds the ID whose lookup returned null. For example, when only reasonEt is
        // absent, the message names R.id.reasonEt.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
