/*
 * Binds the views of the editing-screen layout to typed public fields, so callers reach each view
 * without repeated id lookups. The inflate methods build the view tree from the layout resource
 * and pass its root to bind. bind looks up each required child by id and wraps the two tooltip
 * children in their own binding objects. It then hands everything to the private constructor. If a
 * lookup returns null, bind stops at that id and throws a NullPointerException naming the
 * resource, so a binding is only ever built with every lookup non-null.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtelor.eraser.removeBG.editor.R;
import com.valtelor.eraser.removeBG.editor.customviews.ImageControlsView;
import com.valtelor.eraser.removeBG.editor.customviews.TextControlsView;

/**
 * Instances come only from bind, because the constructor is private. Every field is final and set
 * once, so a binding always points at the same view objects for its whole life.
 */
public final class ActivityEditingScreenBinding implements ViewBinding {
  /**
   * Holds the view given to bind, cast to ConstraintLayout. It is the same object as
   * mainContainerLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ImageView baseImageView;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnExport;

  @NonNull
  public final ImageView btnLayers;

  @NonNull
  public final ImageView btnRedo;

  @NonNull
  public final ImageView btnReset;

  @NonNull
  public final ImageView btnUndo;

  @NonNull
  public final LinearLayout containerBackground;

  @NonNull
  public final RelativeLayout containerBackgroundImage;

  @NonNull
  public final LinearLayout containerImage;

  @NonNull
  public final RelativeLayout containerImageSticker;

  @NonNull
  public final LinearLayout containerSticker;

  @NonNull
  public final LinearLayout containerText;

  @NonNull
  public final LinearLayout containerUndoRedo;

  @NonNull
  public final CardView imageCard;

  @NonNull
  public final ImageControlsView imageEditorBottomControls;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final ImageView imgImage;

  @NonNull
  public final ImageView imgSticker;

  @NonNull
  public final ImageView imgText;

  @NonNull
  public final ConstraintLayout mainBottomButtons;

  /**
   * Not found by id: bind assigns the root view itself here, so this and getRoot() return the same
   * object.
   */
  @NonNull
  public final ConstraintLayout mainContainerLayout;

  @NonNull
  public final RelativeLayout mainEditingView;

  @NonNull
  public final ConstraintLayout mainImageCl;

  @NonNull
  public final RelativeLayout stickerLayout;

  @NonNull
  public final TextControlsView textEditorBottomOptions;

  /**
   * Holds a nested binding, not a view. Reach the tooltip's own children through this object; it
   * is built from the child whose id is textTooltip.
   */
  @NonNull
  public final TextTooltipLayoutBinding textTooltip;

  @NonNull
  public final RelativeLayout toolTipLayoutLogo;

  @NonNull
  public final RelativeLayout toolTipLayoutText;

  @NonNull
  public final RelativeLayout toolbar;

  /**
   * Also a nested binding, built from the child whose id is tooltipLayout, rather than a raw view.
   */
  @NonNull
  public final ImageTooltipLayoutBinding tooltipLayout;

  @NonNull
  public final TextView tvBackground;

  @NonNull
  public final TextView tvImage;

  @NonNull
  public final TextView tvSticker;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final ImageView watermark;

  @NonNull
  public final ImageView watermarkIcon;

  /**
   * Called only from the end of bind, after every lookup has returned non-null, which is what
   * makes the NonNull annotations hold. Many parameters share a type, such as the ImageView runs,
   * so swapping two arguments at the call site would still compile but wire the wrong view to a
   * field. Keep the call's order matched to this list.
   */
  private ActivityEditingScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundImage, @NonNull ImageView baseImageView,
      @NonNull ConstraintLayout bottomLayout, @NonNull ImageView btnBack,
      @NonNull TextView btnExport, @NonNull ImageView btnLayers, @NonNull ImageView btnRedo,
      @NonNull ImageView btnReset, @NonNull ImageView btnUndo,
      @NonNull LinearLayout containerBackground, @NonNull RelativeLayout containerBackgroundImage,
      @NonNull LinearLayout containerImage, @NonNull RelativeLayout containerImageSticker,
      @NonNull LinearLayout containerSticker, @NonNull LinearLayout containerText,
      @NonNull LinearLayout containerUndoRedo, @NonNull CardView imageCard,
      @NonNull ImageControlsView imageEditorBottomControls, @NonNull ImageView imgBackground,
      @NonNull ImageView imgImage, @NonNull ImageView imgSticker, @NonNull ImageView imgText,
      @NonNull ConstraintLayout mainBottomButtons, @NonNull ConstraintLayout mainContainerLayout,
      @NonNull RelativeLayout mainEditingView, @NonNull ConstraintLayout mainImageCl,
      @NonNull RelativeLayout stickerLayout, @NonNull TextControlsView textEditorBottomOptions,
      @NonNull TextTooltipLayoutBinding textTooltip, @NonNull RelativeLayout toolTipLayoutLogo,
      @NonNull RelativeLayout toolTipLayoutText, @NonNull RelativeLayout toolbar,
      @NonNull ImageTooltipLayoutBinding tooltipLayout, @NonNull TextView tvBackground,
      @NonNull TextView tvImage, @NonNull TextView tvSticker, @NonNull TextView tvText,
      @NonNull ImageView watermark, @NonNull ImageView watermarkIcon) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.baseImageView = baseImageView;
    this.bottomLayout = bottomLayout;
    this.btnBack = btnBack;
    this.btnExport = btnExport;
    this.btnLayers = btnLayers;
    this.btnRedo = btnRedo;
    this.btnReset = btnReset;
    this.btnUndo = btnUndo;
    this.containerBackground = containerBackground;
    this.containerBackgroundImage = containerBackgroundImage;
    this.containerImage = containerImage;
    this.containerImageSticker = containerImageSticker;
    this.containerSticker = containerSticker;
    this.containerText = containerText;
    this.containerUndoRedo = containerUndoRedo;
    this.imageCard = imageCard;
    this.imageEditorBottomControls = imageEditorBottomControls;
    this.imgBackground = imgBackground;
    this.imgImage = imgImage;
    this.imgSticker = imgSticker;
    this.imgText = imgText;
    this.mainBottomButtons = mainBottomButtons;
    this.mainContainerLayout = mainContainerLayout;
    this.mainEditingView = mainEditingView;
    this.mainImageCl = mainImageCl;
    this.stickerLayout = stickerLayout;
    this.textEditorBottomOptions = textEditorBottomOptions;
    this.textTooltip = textTooltip;
    this.toolTipLayoutLogo = toolTipLayoutLogo;
    this.toolTipLayoutText = toolTipLayoutText;
    this.toolbar = toolbar;
    this.tooltipLayout = tooltipLayout;
    this.tvBackground = tvBackground;
    this.tvImage = tvImage;
    this.tvSticker = tvSticker;
    this.tvText = tvText;
    this.watermark = watermark;
    this.watermarkIcon = watermarkIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the fixed root set by the constructor, meeting the ViewBinding contract.
    return rootView;
  }

  /**
   * Delegates with no parent and no attach. With a null parent, LayoutInflater has no container to
   * build layout params from, so the root's layout_ attributes are not turned into LayoutParams
   * until something adds the view to a parent.
   */
  @NonNull
  public static ActivityEditingScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With true and a null parent, the addView
   * call throws a NullPointerException.
   */
  @NonNull
  public static ActivityEditingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. LayoutInflater then returns the layout's own root instead
    // of parent, and bind needs that root. parent is still passed so layout params are generated
    // for it.
    View root = inflater.inflate(R.layout.activity_editing_screen, parent, false);
    // Attaching is done by hand after inflating, so the same root serves both cases.
    if (attachToParent) {
      parent.addView(root);
    }
    // Throws if the inflated layout lacks any required id, so an inflate call never returns a
    // partly wired binding.
    return bind(root);
  }

  /**
   * Works on any existing tree, for example one set up by an activity. rootView must be a
   * ConstraintLayout: the casts to that type throw ClassCastException once the lookups before them
   * have succeeded.
   */
  @NonNull
  public static ActivityEditingScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    // Each null lookup breaks out of this labeled block with id still holding the failed id. The
    // return inside the block is the only way to succeed. For example, if btnExport is absent, id
    // keeps R.id.btnExport, no later lookup runs, and the message built after the block names that
    // resource.
    missingId: {
      id = R.id.backgroundImage;
      // The result is cast to the declared type at the assignment. A view that has this id but a
      // different class throws ClassCastException here instead of giving null.
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.baseImageView;
      ImageView baseImageView = ViewBindings.findChildViewById(rootView, id);
      if (baseImageView == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnExport;
      TextView btnExport = ViewBindings.findChildViewById(rootView, id);
      if (btnExport == null) {
        break missingId;
      }

      id = R.id.btnLayers;
      ImageView btnLayers = ViewBindings.findChildViewById(rootView, id);
      if (btnLayers == null) {
        break missingId;
      }

      id = R.id.btnRedo;
      ImageView btnRedo = ViewBindings.findChildViewById(rootView, id);
      if (btnRedo == null) {
        break missingId;
      }

      id = R.id.btnReset;
      ImageView btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btnUndo;
      ImageView btnUndo = ViewBindings.findChildViewById(rootView, id);
      if (btnUndo == null) {
        break missingId;
      }

      id = R.id.containerBackground;
      LinearLayout containerBackground = ViewBindings.findChildViewById(rootView, id);
      if (containerBackground == null) {
        break missingId;
      }

      id = R.id.containerBackgroundImage;
      RelativeLayout containerBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (containerBackgroundImage == null) {
        break missingId;
      }

      id = R.id.containerImage;
      LinearLayout containerImage = ViewBindings.findChildViewById(rootView, id);
      if (containerImage == null) {
        break missingId;
      }

      id = R.id.containerImageSticker;
      RelativeLayout containerImageSticker = ViewBindings.findChildViewById(rootView, id);
      if (containerImageSticker == null) {
        break missingId;
      }

      id = R.id.containerSticker;
      LinearLayout containerSticker = ViewBindings.findChildViewById(rootView, id);
      if (containerSticker == null) {
        break missingId;
      }

      id = R.id.containerText;
      LinearLayout containerText = ViewBindings.findChildViewById(rootView, id);
      if (containerText == null) {
        break missingId;
      }

      id = R.id.containerUndoRedo;
      LinearLayout containerUndoRedo = ViewBindings.findChildViewById(rootView, id);
      if (containerUndoRedo == null) {
        break missingId;
      }

      id = R.id.imageCard;
      CardView imageCard = ViewBindings.findChildViewById(rootView, id);
      if (imageCard == null) {
        break missingId;
      }

      id = R.id.imageEditorBottomControls;
      // The declared type is a custom view class, so the element in the layout must be that class
      // (or a subclass) for the cast at the assignment to pass.
      ImageControlsView imageEditorBottomControls = ViewBindings.findChildViewById(rootView, id);
      if (imageEditorBottomControls == null) {
        break missingId;
      }

      id = R.id.imgBackground;
      ImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.imgImage;
      ImageView imgImage = ViewBindings.findChildViewById(rootView, id);
      if (imgImage == null) {
        break missingId;
      }

      id = R.id.imgSticker;
      ImageView imgSticker = ViewBindings.findChildViewById(rootView, id);
      if (imgSticker == null) {
        break missingId;
      }

      id = R.id.imgText;
      ImageView imgText = ViewBindings.findChildViewById(rootView, id);
      if (imgText == null) {
        break missingId;
      }

      id = R.id.mainBottomButtons;
      ConstraintLayout mainBottomButtons = ViewBindings.findChildViewById(rootView, id);
      if (mainBottomButtons == null) {
        break missingId;
      }

      // No lookup is needed: this field is the root itself. id is not reassigned here, but the
      // next statement resets it before any break can occur.
      ConstraintLayout mainContainerLayout = (ConstraintLayout) rootView;

      id = R.id.mainEditingView;
      RelativeLayout mainEditingView = ViewBindings.findChildViewById(rootView, id);
      if (mainEditingView == null) {
        break missingId;
      }

      id = R.id.mainImageCl;
      ConstraintLayout mainImageCl = ViewBindings.findChildViewById(rootView, id);
      if (mainImageCl == null) {
        break missingId;
      }

      id = R.id.stickerLayout;
      RelativeLayout stickerLayout = ViewBindings.findChildViewById(rootView, id);
      if (stickerLayout == null) {
        break missingId;
      }

      id = R.id.textEditorBottomOptions;
      TextControlsView textEditorBottomOptions = ViewBindings.findChildViewById(rootView, id);
      if (textEditorBottomOptions == null) {
        break missingId;
      }

      id = R.id.textTooltip;
      // Fetched as a plain View because only the nested binding below needs it, and that binding
      // takes a View.
      View textTooltip = ViewBindings.findChildViewById(rootView, id);
      if (textTooltip == null) {
        break missingId;
      }
      // Builds the nested binding from the child just found. Any exception from that call
      // propagates from here directly rather than through the label, so the message below would
      // not apply.
      TextTooltipLayoutBinding binding_textTooltip = TextTooltipLayoutBinding.bind(textTooltip);

      id = R.id.toolTipLayoutLogo;
      RelativeLayout toolTipLayoutLogo = ViewBindings.findChildViewById(rootView, id);
      if (toolTipLayoutLogo == null) {
        break missingId;
      }

      id = R.id.toolTipLayoutText;
      RelativeLayout toolTipLayoutText = ViewBindings.findChildViewById(rootView, id);
      if (toolTipLayoutText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tooltipLayout;
      // Like textTooltip, kept as a plain View and wrapped in its binding on the next line.
      View tooltipLayout = ViewBindings.findChildViewById(rootView, id);
      if (tooltipLayout == null) {
        break missingId;
      }
      // Same pattern as the text tooltip: the call passes the found child to the nested binding's
      // own bind.
      ImageTooltipLayoutBinding binding_tooltipLayout = ImageTooltipLayoutBinding.bind(tooltipLayout);

      id = R.id.tvBackground;
      TextView tvBackground = ViewBindings.findChildViewById(rootView, id);
      if (tvBackground == null) {
        break missingId;
      }

      id = R.id.tvImage;
      TextView tvImage = ViewBindings.findChildViewById(rootView, id);
      if (tvImage == null) {
        break missingId;
      }

      id = R.id.tvSticker;
      TextView tvSticker = ViewBindings.findChildViewById(rootView, id);
      if (tvSticker == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.watermark;
      // The last two lookups run only after both nested bindings are built, so a failure in either
      // nested bind stops the method before these are checked.
      ImageView watermark = ViewBindings.findChildViewById(rootView, id);
      if (watermark == null) {
        break missingId;
      }

      id = R.id.watermarkIcon;
      ImageView watermarkIcon = ViewBindings.findChildViewById(rootView, id);
      if (watermarkIcon == null) {
        break missingId;
      }

      // The tooltip arguments are the nested bindings, not the raw views. The root is passed
      // twice, once as rootView and once as mainContainerLayout.
      return new ActivityEditingScreenBinding((ConstraintLayout) rootView, backgroundImage,
          baseImageView, bottomLayout, btnBack, btnExport, btnLayers, btnRedo, btnReset, btnUndo,
          containerBackground, containerBackgroundImage, containerImage, containerImageSticker,
          containerSticker, containerText, containerUndoRedo, imageCard, imageEditorBottomControls,
          imgBackground, imgImage, imgSticker, imgText, mainBottomButtons, mainContainerLayout,
          mainEditingView, mainImageCl, stickerLayout, textEditorBottomOptions, binding_textTooltip,
          toolTipLayoutLogo, toolTipLayoutText, toolbar, binding_tooltipLayout, tvBackground,
          tvImage, tvSticker, tvText, watermark, watermarkIcon);
    }
    // Reached only through a break from the block. getResourceName turns the int id into its full
    // resource name, in the package:type/entry form, so the message names the missing view instead
    // of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown here instead of a null being returned, so callers never
    // receive a binding with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
