/*
 * Holds typed references to the views of the activity_image_resize layout so callers can reach
 * them without repeated findViewById calls. Both inflate overloads inflate that layout and pass
 * its root to bind, and bind can also wrap a view tree that already exists. bind looks up every
 * required child by id in a fixed order, then builds the object through the private constructor.
 * If any id is absent it throws instead, so an instance never holds a partial set of views. The
 * root must be a ConstraintLayout. Every field stays pointed at that one view tree for the life of
 * the object.
 */
package com.valtelor.eraser.removeBG.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtelor.eraser.removeBG.editor.R;

/**
 * Each public field is final and set once in the constructor. If the layout changes the class of
 * one of these views, the field type, the constructor parameter and the matching local in bind
 * must all change together.
 */
public final class ActivityImageResizeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which hands back the same root view that bind
   * received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final LinearLayout containerFbCover;

  @NonNull
  public final LinearLayout containerFbPost;

  @NonNull
  public final LinearLayout containerImgDefault;

  @NonNull
  public final LinearLayout containerInstaPost;

  @NonNull
  public final LinearLayout containerInstaStory;

  @NonNull
  public final LinearLayout containerYoutubeCover;

  @NonNull
  public final RelativeLayout facebookCoverLayout;

  @NonNull
  public final RelativeLayout facebookPostLayout;

  @NonNull
  public final CardView imageCard;

  @NonNull
  public final ConstraintLayout imageLayoutContainer;

  @NonNull
  public final RelativeLayout imageOwnLayout;

  @NonNull
  public final ImageView imgFacebook;

  @NonNull
  public final ImageView imgFacebook2;

  @NonNull
  public final ImageView imgImageOwn;

  @NonNull
  public final ImageView imgInstagram;

  @NonNull
  public final ImageView imgInstagramPost;

  @NonNull
  public final ImageView imgYoutube;

  @NonNull
  public final RelativeLayout instagramLayout;

  @NonNull
  public final RelativeLayout instagramPost;

  @NonNull
  public final ImageView ratioLayoutImage;

  @NonNull
  public final HorizontalScrollView rvSocialMedia;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvChooseSize;

  @NonNull
  public final TextView tvFacebookCover;

  @NonNull
  public final TextView tvFacebookPost;

  @NonNull
  public final TextView tvImageOwnRatios;

  @NonNull
  public final TextView tvInstagramPost;

  @NonNull
  public final TextView tvInstagramStory;

  @NonNull
  public final TextView tvMagicRetouch;

  @NonNull
  public final TextView tvYoutubeCover;

  @NonNull
  public final RelativeLayout youtubeLayout;

  /**
   * Private, so an instance can only come from bind, either directly or through inflate. Many
   * parameters share a type, so the order here must match the argument order in bind's constructor
   * call; a swap would still compile and silently bind the wrong views.
   */
  private ActivityImageResizeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull TextView btnNext, @NonNull LinearLayout containerFbCover,
      @NonNull LinearLayout containerFbPost, @NonNull LinearLayout containerImgDefault,
      @NonNull LinearLayout containerInstaPost, @NonNull LinearLayout containerInstaStory,
      @NonNull LinearLayout containerYoutubeCover, @NonNull RelativeLayout facebookCoverLayout,
      @NonNull RelativeLayout facebookPostLayout, @NonNull CardView imageCard,
      @NonNull ConstraintLayout imageLayoutContainer, @NonNull RelativeLayout imageOwnLayout,
      @NonNull ImageView imgFacebook, @NonNull ImageView imgFacebook2,
      @NonNull ImageView imgImageOwn, @NonNull ImageView imgInstagram,
      @NonNull ImageView imgInstagramPost, @NonNull ImageView imgYoutube,
      @NonNull RelativeLayout instagramLayout, @NonNull RelativeLayout instagramPost,
      @NonNull ImageView ratioLayoutImage, @NonNull HorizontalScrollView rvSocialMedia,
      @NonNull RelativeLayout toolbar, @NonNull TextView tvChooseSize,
      @NonNull TextView tvFacebookCover, @NonNull TextView tvFacebookPost,
      @NonNull TextView tvImageOwnRatios, @NonNull TextView tvInstagramPost,
      @NonNull TextView tvInstagramStory, @NonNull TextView tvMagicRetouch,
      @NonNull TextView tvYoutubeCover, @NonNull RelativeLayout youtubeLayout) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.containerFbCover = containerFbCover;
    this.containerFbPost = containerFbPost;
    this.containerImgDefault = containerImgDefault;
    this.containerInstaPost = containerInstaPost;
    this.containerInstaStory = containerInstaStory;
    this.containerYoutubeCover = containerYoutubeCover;
    this.facebookCoverLayout = facebookCoverLayout;
    this.facebookPostLayout = facebookPostLayout;
    this.imageCard = imageCard;
    this.imageLayoutContainer = imageLayoutContainer;
    this.imageOwnLayout = imageOwnLayout;
    this.imgFacebook = imgFacebook;
    this.imgFacebook2 = imgFacebook2;
    this.imgImageOwn = imgImageOwn;
    this.imgInstagram = imgInstagram;
    this.imgInstagramPost = imgInstagramPost;
    this.imgYoutube = imgYoutube;
    this.instagramLayout = instagramLayout;
    this.instagramPost = instagramPost;
    this.ratioLayoutImage = ratioLayoutImage;
    this.rvSocialMedia = rvSocialMedia;
    this.toolbar = toolbar;
    this.tvChooseSize = tvChooseSize;
    this.tvFacebookCover = tvFacebookCover;
    this.tvFacebookPost = tvFacebookPost;
    this.tvImageOwnRatios = tvImageOwnRatios;
    this.tvInstagramPost = tvInstagramPost;
    this.tvInstagramStory = tvInstagramStory;
    this.tvMagicRetouch = tvMagicRetouch;
    this.tvYoutubeCover = tvYoutubeCover;
    this.youtubeLayout = youtubeLayout;
  }

  /**
   * Returns the root passed to bind, already narrowed to ConstraintLayout by the cast there, so
   * callers need no further cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attaching, so the root gets no layout params from a
   * container and the caller must place it.
   */
  @NonNull
  public static ActivityImageResizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToParent false, so the inflater returns the layout root itself
   * rather than parent, and attaching happens afterwards with addView. When attachToParent is
   * true, parent must be non-null because addView is called on it. When it is false, a non-null
   * parent only supplies layout params for the root.
   */
  @NonNull
  public static ActivityImageResizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_image_resize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a lookup fails the root is left attached to parent when
    // the exception propagates.
    return bind(root);
  }

  /**
   * Each required view is looked up under rootView inside the labeled block. The first lookup that
   * yields null breaks out of the block, skipping the constructor, and control falls through to
   * the throw below. This works on any already inflated tree, not only one that came from inflate.
   */
  @NonNull
  public static ActivityImageResizeBinding bind(@NonNull View rootView) {
    // Declared outside the block so that after a break it still holds the id of the view that was
    // not found. Each step assigns it just before its lookup.
    int id;
    missingId: {
      id = R.id.btnBack;
      // findChildViewById searches below rootView and returns null rather than throwing when no
      // view has the id. The result is cast to the local's type on assignment, so the view with
      // that id must be of this class.
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnNext;
      // Example: if btnBack is present but btnNext is absent, id equals R.id.btnNext when the
      // break runs. The message names btnNext even if later views are missing too.
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.containerFbCover;
      LinearLayout containerFbCover = ViewBindings.findChildViewById(rootView, id);
      if (containerFbCover == null) {
        break missingId;
      }

      id = R.id.containerFbPost;
      LinearLayout containerFbPost = ViewBindings.findChildViewById(rootView, id);
      if (containerFbPost == null) {
        break missingId;
      }

      id = R.id.containerImgDefault;
      LinearLayout containerImgDefault = ViewBindings.findChildViewById(rootView, id);
      if (containerImgDefault == null) {
        break missingId;
      }

      id = R.id.containerInstaPost;
      LinearLayout containerInstaPost = ViewBindings.findChildViewById(rootView, id);
      if (containerInstaPost == null) {
        break missingId;
      }

      id = R.id.containerInstaStory;
      LinearLayout containerInstaStory = ViewBindings.findChildViewById(rootView, id);
      if (containerInstaStory == null) {
        break missingId;
      }

      id = R.id.containerYoutubeCover;
      LinearLayout containerYoutubeCover = ViewBindings.findChildViewById(rootView, id);
      if (containerYoutubeCover == null) {
        break missingId;
      }

      id = R.id.facebookCoverLayout;
      RelativeLayout facebookCoverLayout = ViewBindings.findChildViewById(rootView, id);
      if (facebookCoverLayout == null) {
        break missingId;
      }

      id = R.id.facebookPostLayout;
      RelativeLayout facebookPostLayout = ViewBindings.findChildViewById(rootView, id);
      if (facebookPostLayout == null) {
        break missingId;
      }

      id = R.id.imageCard;
      CardView imageCard = ViewBindings.findChildViewById(rootView, id);
      if (imageCard == null) {
        break missingId;
      }

      id = R.id.imageLayoutContainer;
      ConstraintLayout imageLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageLayoutContainer == null) {
        break missingId;
      }

      id = R.id.imageOwnLayout;
      RelativeLayout imageOwnLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageOwnLayout == null) {
        break missingId;
      }

      id = R.id.imgFacebook;
      ImageView imgFacebook = ViewBindings.findChildViewById(rootView, id);
      if (imgFacebook == null) {
        break missingId;
      }

      id = R.id.imgFacebook2;
      ImageView imgFacebook2 = ViewBindings.findChildViewById(rootView, id);
      if (imgFacebook2 == null) {
        break missingId;
      }

      id = R.id.imgImageOwn;
      ImageView imgImageOwn = ViewBindings.findChildViewById(rootView, id);
      if (imgImageOwn == null) {
        break missingId;
      }

      id = R.id.imgInstagram;
      ImageView imgInstagram = ViewBindings.findChildViewById(rootView, id);
      if (imgInstagram == null) {
        break missingId;
      }

      id = R.id.imgInstagramPost;
      ImageView imgInstagramPost = ViewBindings.findChildViewById(rootView, id);
      if (imgInstagramPost == null) {
        break missingId;
      }

      id = R.id.imgYoutube;
      ImageView imgYoutube = ViewBindings.findChildViewById(rootView, id);
      if (imgYoutube == null) {
        break missingId;
      }

      id = R.id.instagramLayout;
      RelativeLayout instagramLayout = ViewBindings.findChildViewById(rootView, id);
      if (instagramLayout == null) {
        break missingId;
      }

      id = R.id.instagramPost;
      RelativeLayout instagramPost = ViewBindings.findChildViewById(rootView, id);
      if (instagramPost == null) {
        break missingId;
      }

      id = R.id.ratioLayoutImage;
      ImageView ratioLayoutImage = ViewBindings.findChildViewById(rootView, id);
      if (ratioLayoutImage == null) {
        break missingId;
      }

      id = R.id.rvSocialMedia;
      HorizontalScrollView rvSocialMedia = ViewBindings.findChildViewById(rootView, id);
      if (rvSocialMedia == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvChooseSize;
      TextView tvChooseSize = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseSize == null) {
        break missingId;
      }

      id = R.id.tvFacebookCover;
      TextView tvFacebookCover = ViewBindings.findChildViewById(rootView, id);
      if (tvFacebookCover == null) {
        break missingId;
      }

      id = R.id.tvFacebookPost;
      TextView tvFacebookPost = ViewBindings.findChildViewById(rootView, id);
      if (tvFacebookPost == null) {
        break missingId;
      }

      id = R.id.tvImageOwnRatios;
      TextView tvImageOwnRatios = ViewBindings.findChildViewById(rootView, id);
      if (tvImageOwnRatios == null) {
        break missingId;
      }

      id = R.id.tvInstagramPost;
      TextView tvInstagramPost = ViewBindings.findChildViewById(rootView, id);
      if (tvInstagramPost == null) {
        break missingId;
      }

      id = R.id.tvInstagramStory;
      TextView tvInstagramStory = ViewBindings.findChildViewById(rootView, id);
      if (tvInstagramStory == null) {
        break missingId;
      }

      id = R.id.tvMagicRetouch;
      TextView tvMagicRetouch = ViewBindings.findChildViewById(rootView, id);
      if (tvMagicRetouch == null) {
        break missingId;
      }

      id = R.id.tvYoutubeCover;
      TextView tvYoutubeCover = ViewBindings.findChildViewById(rootView, id);
      if (tvYoutubeCover == null) {
        break missingId;
      }

      id = R.id.youtubeLayout;
      RelativeLayout youtubeLayout = ViewBindings.findChildViewById(rootView, id);
      if (youtubeLayout == null) {
        break missingId;
      }

      // Reached only when all 33 lookups succeeded. The cast throws ClassCastException if the root
      // of the bound tree is not a ConstraintLayout.
      return new ActivityImageResizeBinding((ConstraintLayout) rootView, btnBack, btnNext,
          containerFbCover, containerFbPost, containerImgDefault, containerInstaPost,
          containerInstaStory, containerYoutubeCover, facebookCoverLayout, facebookPostLayout,
          imageCard, imageLayoutContainer, imageOwnLayout, imgFacebook, imgFacebook2, imgImageOwn,
          imgInstagram, imgInstagramPost, imgYoutube, instagramLayout, instagramPost,
          ratioLayoutImage, rvSocialMedia, toolbar, tvChooseSize, tvFacebookCover, tvFacebookPost,
          tvImageOwnRatios, tvInstagramPost, tvInstagramStory, tvMagicRetouch, tvYoutubeCover,
          youtubeLayout);
    }
    // getResourceName turns the numeric id into its full resource name so the message is readable.
    // This line is reached only through a break, so id is always one of the ids just looked up.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers are not forced to catch it. No binding object exists for
    // a tree that lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
