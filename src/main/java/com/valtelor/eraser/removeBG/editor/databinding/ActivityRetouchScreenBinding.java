/*
 * Turns the activity_retouch_screen layout into an object whose fields hold its views. inflate
 * builds the tree from the layout and passes it to bind. bind looks up seven child views by ID,
 * one per nested check, and throws at the first one that is absent. The LinearLayout root is
 * stored both as rootView and as main.
 */
package com.valtelor.eraser.removeBG.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtelor.eraser.removeBG.editor.R;

public final class ActivityRetouchScreenBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView btnBack;
    public final CardView cardUpload;
    public final LinearLayout imageCard;
    /**
     * The same object as rootView. It is never looked up by ID.
     */
    public final LinearLayout main;
    public final LinearLayout placeHolder;
    public final TextView textView2;
    public final LinearLayout topText;
    public final ImageView userImage;

    private ActivityRetouchScreenBinding(LinearLayout rootView, ImageView btnBack, CardView cardUpload, LinearLayout imageCard, LinearLayout main, LinearLayout placeHolder, TextView textView2, LinearLayout topText, ImageView userImage) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.cardUpload = cardUpload;
        this.imageCard = imageCard;
        this.main = main;
        this.placeHolder = placeHolder;
        this.textView2 = textView2;
        this.topText = topText;
        this.userImage = userImage;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityRetouchScreenBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The layout is inflated unattached and added to viewGroup only when attachToParent is true,
     * so that case requires a non-null viewGroup.
     */
    public static ActivityRetouchScreenBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.activity_retouch_screen, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * The given view must be a LinearLayout holding the seven IDs below it, because the lookups
     * search only its descendants.
     */
    public static ActivityRetouchScreenBinding bind(View view) {
        int id = R.id.btnBack;
        ImageView btnBack = (ImageView) ViewBindings.findChildViewById(view, id);
        if (btnBack != null) {
            id = R.id.cardUpload;
            CardView cardUpload = (CardView) ViewBindings.findChildViewById(view, id);
            if (cardUpload != null) {
                id = R.id.imageCard;
                LinearLayout imageCard = (LinearLayout) ViewBindings.findChildViewById(view, id);
                if (imageCard != null) {
                    // The root is cast directly instead of being searched for, since a descendant
                    // search would not find the root's own ID. A non-LinearLayout root throws
                    // ClassCastException here.
                    LinearLayout main = (LinearLayout) view;
                    id = R.id.placeHolder;
                    LinearLayout placeHolder = (LinearLayout) ViewBindings.findChildViewById(view, id);
                    if (placeHolder != null) {
                        id = R.id.textView2;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                        if (textView2 != null) {
                            id = R.id.topText;
                            LinearLayout topText = (LinearLayout) ViewBindings.findChildViewById(view, id);
                            if (topText != null) {
                                id = R.id.userImage;
                                ImageView userImage = (ImageView) ViewBindings.findChildViewById(view, id);
                                if (userImage != null) {
                                    // main is passed twice, once for the private root and once for
                                    // the public main field.
                                    return new ActivityRetouchScreenBinding(main, btnBack, cardUpload, imageCard, main, placeHolder, textView2, topText, userImage);
                                }
                            }
                        }
                    }
                }
            }
        }
        // id names the lookup that failed. For example, if textView2 is absent, every earlier
        // check passes and the message names R.id.textView2.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
