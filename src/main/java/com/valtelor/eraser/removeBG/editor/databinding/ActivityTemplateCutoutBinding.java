/*
 * Holds typed references to the root ConstraintLayout and fifteen child views of the
 * activity_template_cutout layout, so callers can reach them without their own lookups. Either
 * inflate overload builds the view tree and passes it to bind. bind finds each child by its
 * resource ID and only then calls the private constructor, so an instance exists only when every
 * view was found. A missing view ends binding with a NullPointerException that names its resource,
 * and the references stay fixed for the life of the binding.
 */
package com.valtelor.eraser.removeBG.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtelor.eraser.removeBG.editor.R;

public final class ActivityTemplateCutoutBinding implements ViewBinding {
  /**
   * The view given to bind, kept as a ConstraintLayout. getRoot hands back this same object, so a
   * caller can place or show the whole tree through it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final RelativeLayout containerEdit;

  @NonNull
  public final RelativeLayout containerPremium;

  @NonNull
  public final ConstraintLayout containerToolbar;

  @NonNull
  public final CardView imageCard;

  @NonNull
  public final ConstraintLayout imageCl;

  @NonNull
  public final ImageView imgDiamond;

  @NonNull
  public final RecyclerView mainRecyclerTemplates;

  @NonNull
  public final RecyclerView recyclerCreate;

  @NonNull
  public final ImageView removedBgImage;

  @NonNull
  public final ImageView transparentImage;

  @NonNull
  public final TextView tvContinueBtn;

  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvPro;

  /**
   * Only bind calls this, and only after it has checked each argument for null, so every field set
   * here holds a view that was found.
   */
  private ActivityTemplateCutoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull RelativeLayout containerEdit,
      @NonNull RelativeLayout containerPremium, @NonNull ConstraintLayout containerToolbar,
      @NonNull CardView imageCard, @NonNull ConstraintLayout imageCl,
      @NonNull ImageView imgDiamond, @NonNull RecyclerView mainRecyclerTemplates,
      @NonNull RecyclerView recyclerCreate, @NonNull ImageView removedBgImage,
      @NonNull ImageView transparentImage, @NonNull TextView tvContinueBtn,
      @NonNull TextView tvCreate, @NonNull TextView tvGo, @NonNull TextView tvPro) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.containerEdit = containerEdit;
    this.containerPremium = containerPremium;
    this.containerToolbar = containerToolbar;
    this.imageCard = imageCard;
    this.imageCl = imageCl;
    this.imgDiamond = imgDiamond;
    this.mainRecyclerTemplates = mainRecyclerTemplates;
    this.recyclerCreate = recyclerCreate;
    this.removedBgImage = removedBgImage;
    this.transparentImage = transparentImage;
    this.tvContinueBtn = tvContinueBtn;
    this.tvCreate = tvCreate;
    this.tvGo = tvGo;
    this.tvPro = tvPro;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflated root is left detached and no container produces layout
   * params from its layout attributes.
   */
  @NonNull
  public static ActivityTemplateCutoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTemplateCutoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true. With false, the inflater
    // returns the layout's own root instead of the parent, and bind needs that root; a non-null
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_template_cutout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the fifteen children in a fixed order, and the first one absent stops the search. If
   * both btnBack and tvPro are missing, only btnBack is reported.
   */
  @NonNull
  public static ActivityTemplateCutoutBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, when a break leaves the labeled block, it still holds
    // the ID of the view that was not found.
    int id;
    // Every failed lookup breaks out of this block to the throw below. Only a pass in which all
    // fifteen lookups succeed reaches the return inside it.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.containerEdit;
      RelativeLayout containerEdit = ViewBindings.findChildViewById(rootView, id);
      if (containerEdit == null) {
        break missingId;
      }

      id = R.id.containerPremium;
      RelativeLayout containerPremium = ViewBindings.findChildViewById(rootView, id);
      if (containerPremium == null) {
        break missingId;
      }

      id = R.id.containerToolbar;
      ConstraintLayout containerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (containerToolbar == null) {
        break missingId;
      }

      id = R.id.imageCard;
      CardView imageCard = ViewBindings.findChildViewById(rootView, id);
      if (imageCard == null) {
        break missingId;
      }

      id = R.id.imageCl;
      ConstraintLayout imageCl = ViewBindings.findChildViewById(rootView, id);
      if (imageCl == null) {
        break missingId;
      }

      id = R.id.imgDiamond;
      ImageView imgDiamond = ViewBindings.findChildViewById(rootView, id);
      if (imgDiamond == null) {
        break missingId;
      }

      id = R.id.mainRecyclerTemplates;
      RecyclerView mainRecyclerTemplates = ViewBindings.findChildViewById(rootView, id);
      if (mainRecyclerTemplates == null) {
        break missingId;
      }

      id = R.id.recyclerCreate;
      RecyclerView recyclerCreate = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCreate == null) {
        break missingId;
      }

      id = R.id.removedBgImage;
      ImageView removedBgImage = ViewBindings.findChildViewById(rootView, id);
      if (removedBgImage == null) {
        break missingId;
      }

      id = R.id.transparentImage;
      ImageView transparentImage = ViewBindings.findChildViewById(rootView, id);
      if (transparentImage == null) {
        break missingId;
      }

      id = R.id.tvContinueBtn;
      TextView tvContinueBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvContinueBtn == null) {
        break missingId;
      }

      id = R.id.tvCreate;
      TextView tvCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreate == null) {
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

      // The cast assumes the root is a ConstraintLayout. Any other root type fails here with a
      // ClassCastException, and that happens only after all children were found.
      return new ActivityTemplateCutoutBinding((ConstraintLayout) rootView, btnBack, containerEdit,
          containerPremium, containerToolbar, imageCard, imageCl, imgDiamond, mainRecyclerTemplates,
          recyclerCreate, removedBgImage, transparentImage, tvContinueBtn, tvCreate, tvGo, tvPro);
    }
    // getResourceName turns the int ID into its full package:type/entry name for the message, so a
    // missing btnBack is reported under its id resource name rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
