/*
 * Turns the activity_remove_background layout into an object whose fields hold its views, so
 * callers can use them without looking each one up. inflate builds the view tree and passes it to
 * bind, and bind can also be called on a tree built elsewhere. bind fetches ten child views by
 * resource ID, one after another. It builds the object only when every lookup succeeds and
 * otherwise throws, naming the first ID it could not find.
 */
package com.valtelor.eraser.removeBG.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtelor.eraser.removeBG.editor.R;

public final class ActivityRemoveBackgroundBinding implements ViewBinding {
    /**
     * The root of the tree is kept private and reached through getRoot. Each child is a public
     * final field that is non-null once bind has returned.
     */
    private final ConstraintLayout rootView;
    /**
     * Declared as a plain View, so whatever widget type carries this ID is accepted without a
     * cast.
     */
    public final View animationViewLine;
    public final ImageView btnBack;
    public final Button btnRemovedBg;
    public final CardView imageCard;
    public final ConstraintLayout imageCl;
    public final FrameLayout imageContainer;
    public final ProgressBar progressBar;
    public final ImageView removedBgImage;
    public final RelativeLayout toolbar;
    public final TextView tvMagicRetouch;

    /**
     * The constructor is private, so instances come only from bind, after every lookup has
     * returned a view.
     */
    private ActivityRemoveBackgroundBinding(ConstraintLayout rootView, View animationViewLine, ImageView btnBack, Button btnRemovedBg, CardView imageCard, ConstraintLayout imageCl, FrameLayout imageContainer, ProgressBar progressBar, ImageView removedBgImage, RelativeLayout toolbar, TextView tvMagicRetouch) {
        this.rootView = rootView;
        this.animationViewLine = animationViewLine;
        this.btnBack = btnBack;
        this.btnRemovedBg = btnRemovedBg;
        this.imageCard = imageCard;
        this.imageCl = imageCl;
        this.imageContainer = imageContainer;
        this.progressBar = progressBar;
        this.removedBgImage = removedBgImage;
        this.toolbar = toolbar;
        this.tvMagicRetouch = tvMagicRetouch;
    }

    /**
     * The return type is narrowed from the interface's View to ConstraintLayout, so callers need
     * no cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent and no attaching, so the root gets no layout params generated by a
     * container.
     */
    public static ActivityRemoveBackgroundBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityRemoveBackgroundBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is always false here, so the inflater returns the layout's own root and not
        // the parent. The parent is still used to build matching layout params, and attaching is
        // done by hand on the next line.
        View inflate = layoutInflater.inflate(R.layout.activity_remove_background, viewGroup, false);
        // viewGroup must be non-null whenever attachToParent is true, because addView is called on
        // it directly.
        if (attachToParent) viewGroup.addView(inflate);
        return bind(inflate);
    }

    /**
     * findChildViewById searches below the given view, not the view itself, so all ten IDs must
     * sit under a ConstraintLayout root.
     */
    public static ActivityRemoveBackgroundBinding bind(View view) {
        // id always holds the ID being looked up, so a failed lookup can still be named at the
        // end. For example, if btnRemovedBg is absent, the chain stops with id equal to
        // R.id.btnRemovedBg.
        int id = R.id.animationViewLine;
        View animationViewLine = ViewBindings.findChildViewById(view, id);
        if (animationViewLine != null) {
            id = R.id.btnBack;
            ImageView btnBack = (ImageView) ViewBindings.findChildViewById(view, id);
            if (btnBack != null) {
                id = R.id.btnRemovedBg;
                Button btnRemovedBg = (Button) ViewBindings.findChildViewById(view, id);
                if (btnRemovedBg != null) {
                    id = R.id.imageCard;
                    CardView imageCard = (CardView) ViewBindings.findChildViewById(view, id);
                    if (imageCard != null) {
                        id = R.id.imageCl;
                        ConstraintLayout imageCl = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                        if (imageCl != null) {
                            id = R.id.imageContainer;
                            FrameLayout imageContainer = (FrameLayout) ViewBindings.findChildViewById(view, id);
                            if (imageContainer != null) {
                                id = R.id.progressBar;
                                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, id);
                                if (progressBar != null) {
                                    id = R.id.removedBgImage;
                                    ImageView removedBgImage = (ImageView) ViewBindings.findChildViewById(view, id);
                                    if (removedBgImage != null) {
                                        id = R.id.toolbar;
                                        RelativeLayout toolbar = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                                        if (toolbar != null) {
                                            id = R.id.tvMagicRetouch;
                                            TextView tvMagicRetouch = (TextView) ViewBindings.findChildViewById(view, id);
                                            if (tvMagicRetouch != null) {
                                                // The root cast throws ClassCastException, not the
                                                // message below, if the given view is not a
                                                // ConstraintLayout.
                                                return new ActivityRemoveBackgroundBinding((ConstraintLayout) view, animationViewLine, btnBack, btnRemovedBg, imageCard, imageCl, imageContainer, progressBar, removedBgImage, toolbar, tvMagicRetouch);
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
        // Reached only when some lookup returned null. getResourceName turns the numeric ID into
        // its package:type/entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
