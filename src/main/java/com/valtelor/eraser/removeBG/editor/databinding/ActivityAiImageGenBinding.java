/*
 * Holds typed references to the views of layout activity_ai_image_gen, built either by inflating
 * that layout or by binding a view tree that already exists. inflate creates the layout and hands
 * its root to bind. bind looks up each required child by ID in a fixed order and throws on the
 * first one it cannot find, so a returned binding always has every field set. The views are
 * exposed as final public fields, and getRoot returns the top ConstraintLayout.
 */
package com.valtelor.eraser.removeBG.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtelor.eraser.removeBG.editor.R;

public final class ActivityAiImageGenBinding implements ViewBinding {
  /**
   * Root passed to bind; bind casts it to ConstraintLayout, so a layout with any other root type
   * makes bind throw ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView aspectRatioRv;

  @NonNull
  public final ImageView backArrowImg;

  @NonNull
  public final ConstraintLayout containerToolbar;

  @NonNull
  public final ImageView imgDiamond;

  @NonNull
  public final RelativeLayout inputRl;

  @NonNull
  public final RecyclerView inspirationsRv;

  @NonNull
  public final TextView inspirationsTv;

  /**
   * Same object as rootView: bind assigns the root itself here instead of searching for a child,
   * so main and getRoot() return one view.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final LinearLayout openProScreenLL;

  @NonNull
  public final ImageView removePromptImg;

  @NonNull
  public final ImageView scrollItems;

  @NonNull
  public final TextView selectAspectRatTv;

  @NonNull
  public final TextView selectStyleTv;

  @NonNull
  public final RecyclerView styleRv;

  @NonNull
  public final EditText textToImageEt;

  @NonNull
  public final TextView titleOfPromptTv;

  @NonNull
  public final RelativeLayout tvContinueBtn;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvPro;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null; the constructor only stores them.
   */
  private ActivityAiImageGenBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView aspectRatioRv, @NonNull ImageView backArrowImg,
      @NonNull ConstraintLayout containerToolbar, @NonNull ImageView imgDiamond,
      @NonNull RelativeLayout inputRl, @NonNull RecyclerView inspirationsRv,
      @NonNull TextView inspirationsTv, @NonNull ConstraintLayout main,
      @NonNull LinearLayout openProScreenLL, @NonNull ImageView removePromptImg,
      @NonNull ImageView scrollItems, @NonNull TextView selectAspectRatTv,
      @NonNull TextView selectStyleTv, @NonNull RecyclerView styleRv,
      @NonNull EditText textToImageEt, @NonNull TextView titleOfPromptTv,
      @NonNull RelativeLayout tvContinueBtn, @NonNull TextView tvGo, @NonNull TextView tvPro) {
    this.rootView = rootView;
    this.aspectRatioRv = aspectRatioRv;
    this.backArrowImg = backArrowImg;
    this.containerToolbar = containerToolbar;
    this.imgDiamond = imgDiamond;
    this.inputRl = inputRl;
    this.inspirationsRv = inspirationsRv;
    this.inspirationsTv = inspirationsTv;
    this.main = main;
    this.openProScreenLL = openProScreenLL;
    this.removePromptImg = removePromptImg;
    this.scrollItems = scrollItems;
    this.selectAspectRatTv = selectAspectRatTv;
    this.selectStyleTv = selectStyleTv;
    this.styleRv = styleRv;
    this.textToImageEt = textToImageEt;
    this.titleOfPromptTv = titleOfPromptTv;
    this.tvContinueBtn = tvContinueBtn;
    this.tvGo = tvGo;
    this.tvPro = tvPro;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and attachToParent false, leaving the root detached.
   */
  @NonNull
  public static ActivityAiImageGenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiImageGenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the layout root rather than the parent; a
    // non-null parent still supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_ai_image_gen, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiImageGenBinding bind(@NonNull View rootView) {
    // Always holds the ID of the most recent lookup, so after a break it names the view that was
    // not found.
    int id;
    // Labelled block used as a forward jump: any failed lookup breaks out to the error path after
    // the block and skips the return.
    missingId: {
      id = R.id.aspectRatioRv;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // the ID; the generic result is cast to the declared type, so a view of another class under
      // this ID throws ClassCastException.
      RecyclerView aspectRatioRv = ViewBindings.findChildViewById(rootView, id);
      if (aspectRatioRv == null) {
        break missingId;
      }

      id = R.id.backArrowImg;
      ImageView backArrowImg = ViewBindings.findChildViewById(rootView, id);
      if (backArrowImg == null) {
        break missingId;
      }

      id = R.id.containerToolbar;
      ConstraintLayout containerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (containerToolbar == null) {
        break missingId;
      }

      id = R.id.imgDiamond;
      ImageView imgDiamond = ViewBindings.findChildViewById(rootView, id);
      if (imgDiamond == null) {
        break missingId;
      }

      id = R.id.inputRl;
      RelativeLayout inputRl = ViewBindings.findChildViewById(rootView, id);
      if (inputRl == null) {
        break missingId;
      }

      id = R.id.inspirationsRv;
      RecyclerView inspirationsRv = ViewBindings.findChildViewById(rootView, id);
      if (inspirationsRv == null) {
        break missingId;
      }

      id = R.id.inspirationsTv;
      TextView inspirationsTv = ViewBindings.findChildViewById(rootView, id);
      if (inspirationsTv == null) {
        break missingId;
      }

      // No lookup is made for main, so this step cannot take the missing-view path; the cast
      // throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.openProScreenLL;
      LinearLayout openProScreenLL = ViewBindings.findChildViewById(rootView, id);
      if (openProScreenLL == null) {
        break missingId;
      }

      id = R.id.removePromptImg;
      ImageView removePromptImg = ViewBindings.findChildViewById(rootView, id);
      if (removePromptImg == null) {
        break missingId;
      }

      id = R.id.scrollItems;
      ImageView scrollItems = ViewBindings.findChildViewById(rootView, id);
      if (scrollItems == null) {
        break missingId;
      }

      id = R.id.selectAspectRatTv;
      TextView selectAspectRatTv = ViewBindings.findChildViewById(rootView, id);
      if (selectAspectRatTv == null) {
        break missingId;
      }

      id = R.id.selectStyleTv;
      TextView selectStyleTv = ViewBindings.findChildViewById(rootView, id);
      if (selectStyleTv == null) {
        break missingId;
      }

      id = R.id.styleRv;
      RecyclerView styleRv = ViewBindings.findChildViewById(rootView, id);
      if (styleRv == null) {
        break missingId;
      }

      id = R.id.textToImageEt;
      EditText textToImageEt = ViewBindings.findChildViewById(rootView, id);
      if (textToImageEt == null) {
        break missingId;
      }

      id = R.id.titleOfPromptTv;
      TextView titleOfPromptTv = ViewBindings.findChildViewById(rootView, id);
      if (titleOfPromptTv == null) {
        break missingId;
      }

      id = R.id.tvContinueBtn;
      RelativeLayout tvContinueBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvContinueBtn == null) {
        break missingId;
      }

      id = R.id.tvGo;
      TextView tvGo = ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      id = R.id.tvPro;
      TextView tvPro = ViewBindings.findChildViewById(rootView, id);
      if (tvPro == null) {
        break missingId;
      }

      // Reached only when all 18 child lookups succeeded; the root is passed twice, once as
      // rootView and once as main.
      return new ActivityAiImageGenBinding((ConstraintLayout) rootView, aspectRatioRv, backArrowImg,
          containerToolbar, imgDiamond, inputRl, inspirationsRv, inspirationsTv, main,
          openProScreenLL, removePromptImg, scrollItems, selectAspectRatTv, selectStyleTv, styleRv,
          textToImageEt, titleOfPromptTv, tvContinueBtn, tvGo, tvPro);
    }
    // Turns the numeric ID left in id into its full resource name; for example, a missing
    // textToImageEt gives a name of the form package:id/textToImageEt, so the message identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
