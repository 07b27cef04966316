/*
 * Binds the activity_view_ai_image layout, whose root ConstraintLayout is exposed twice: through
 * getRoot and through the public field main. bind looks up thirteen child views by resource ID in
 * a fixed order, takes main directly from the root, and builds the binding only if no lookup came
 * back null. Both inflate overloads end in bind, so a caller either gets every reference filled or
 * a NullPointerException naming the first view that was absent.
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

public final class ActivityViewAiImageBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as main, because bind passes rootView in both
   * places.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backArrowImg;

  @NonNull
  public final ConstraintLayout containerToolbar;

  @NonNull
  public final TextView downloadAiImg;

  @NonNull
  public final ImageView editAiImage;

  @NonNull
  public final ImageView flagIconImg;

  @NonNull
  public final ImageView imgDiamond;

  /**
   * Set from the root itself rather than found among its children, so it can never be the view
   * reported as missing.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final LinearLayout openProScreenLL;

  @NonNull
  public final RelativeLayout regenerateRl;

  @NonNull
  public final TextView regenerateTv;

  @NonNull
  public final TextView shareTv;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvPro;

  @NonNull
  public final ImageView viewImage;

  /**
   * Only bind calls this, after every looked-up view has passed its null check.
   */
  private ActivityViewAiImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backArrowImg, @NonNull ConstraintLayout containerToolbar,
      @NonNull TextView downloadAiImg, @NonNull ImageView editAiImage,
      @NonNull ImageView flagIconImg, @NonNull ImageView imgDiamond, @NonNull ConstraintLayout main,
      @NonNull LinearLayout openProScreenLL, @NonNull RelativeLayout regenerateRl,
      @NonNull TextView regenerateTv, @NonNull TextView shareTv, @NonNull TextView tvGo,
      @NonNull TextView tvPro, @NonNull ImageView viewImage) {
    this.rootView = rootView;
    this.backArrowImg = backArrowImg;
    this.containerToolbar = containerToolbar;
    this.downloadAiImg = downloadAiImg;
    this.editAiImage = editAiImage;
    this.flagIconImg = flagIconImg;
    this.imgDiamond = imgDiamond;
    this.main = main;
    this.openProScreenLL = openProScreenLL;
    this.regenerateRl = regenerateRl;
    this.regenerateTv = regenerateTv;
    this.shareTv = shareTv;
    this.tvGo = tvGo;
    this.tvPro = tvPro;
    this.viewImage = viewImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewAiImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new tree is detached and the root's layout attributes get no
    // parent to build params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewAiImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root, which bind needs; attaching
    // to a parent would make it return the parent instead.
    View root = inflater.inflate(R.layout.activity_view_ai_image, parent, false);
    // This path calls addView on parent, so parent must be non-null whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewAiImageBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so after a break it points at the view
    // that was not found.
    int id;
    missingId: {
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

      id = R.id.downloadAiImg;
      TextView downloadAiImg = ViewBindings.findChildViewById(rootView, id);
      if (downloadAiImg == null) {
        break missingId;
      }

      id = R.id.editAiImage;
      ImageView editAiImage = ViewBindings.findChildViewById(rootView, id);
      if (editAiImage == null) {
        break missingId;
      }

      id = R.id.flagIconImg;
      ImageView flagIconImg = ViewBindings.findChildViewById(rootView, id);
      if (flagIconImg == null) {
        break missingId;
      }

      id = R.id.imgDiamond;
      ImageView imgDiamond = ViewBindings.findChildViewById(rootView, id);
      if (imgDiamond == null) {
        break missingId;
      }

      // The root is cast, not searched for, and id is not updated here. A root that is not a
      // ConstraintLayout fails with a ClassCastException before the remaining lookups run.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.openProScreenLL;
      LinearLayout openProScreenLL = ViewBindings.findChildViewById(rootView, id);
      if (openProScreenLL == null) {
        break missingId;
      }

      id = R.id.regenerateRl;
      RelativeLayout regenerateRl = ViewBindings.findChildViewById(rootView, id);
      if (regenerateRl == null) {
        break missingId;
      }

      id = R.id.regenerateTv;
      TextView regenerateTv = ViewBindings.findChildViewById(rootView, id);
      if (regenerateTv == null) {
        break missingId;
      }

      id = R.id.shareTv;
      TextView shareTv = ViewBindings.findChildViewById(rootView, id);
      if (shareTv == null) {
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

      id = R.id.viewImage;
      ImageView viewImage = ViewBindings.findChildViewById(rootView, id);
      if (viewImage == null) {
        break missingId;
      }

      // rootView is cast again for the root parameter, so the root field and main refer to one
      // view.
      return new ActivityViewAiImageBinding((ConstraintLayout) rootView, backArrowImg,
          containerToolbar, downloadAiImg, editAiImage, flagIconImg, imgDiamond, main,
          openProScreenLL, regenerateRl, regenerateTv, shareTv, tvGo, tvPro, viewImage);
    }
    // Reached only by a break. The ID is turned into its resource name so the message shows, for
    // example, the viewImage id name instead of an int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
