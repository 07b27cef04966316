/*
 * Wraps one inflated export-screen layout in an object that holds typed, non-null references to
 * its root and to each named child view. Callers either inflate the layout through one of the two
 * inflate methods or hand an existing root view to bind, and both routes end in bind. bind looks
 * up every child by resource ID in a fixed order and stops at the first ID it cannot find. All the
 * lookups must succeed before the private constructor runs, so a binding object never exists with
 * a missing view. After that the fields are final, so one instance always points at the same view
 * tree.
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
import com.google.android.material.slider.Slider;

/**
 * Each public field is one child view found under rootView by the matching R.id. A maintainer
 * adding a view needs a field, a constructor parameter and assignment, and a lookup step in bind.
 */
public final class ActivityExportBinding implements ViewBinding {
  /**
   * The same view object passed to bind and returned by getRoot. It is not searched for by ID. Its
   * type comes from the cast in bind, so the layout's top element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ImageView baseImageView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnHome;

  @NonNull
  public final TextView btnJpeg;

  @NonNull
  public final TextView btnPdf;

  @NonNull
  public final TextView btnPng;

  @NonNull
  public final ImageView btnPrint;

  @NonNull
  public final RelativeLayout btnSaveToGallery;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final TextView btnTransparent;

  @NonNull
  public final RelativeLayout containerBgImage;

  @NonNull
  public final RelativeLayout containerBottomButtons;

  @NonNull
  public final LinearLayout containerFormats;

  @NonNull
  public final LinearLayout containerImageSize;

  @NonNull
  public final LinearLayout containerJpg;

  @NonNull
  public final LinearLayout containerPdf;

  @NonNull
  public final LinearLayout containerPng;

  @NonNull
  public final LinearLayout containerResolution;

  @NonNull
  public final LinearLayout containerTrans;

  @NonNull
  public final CardView imageCard;

  @NonNull
  public final Slider imageQualitySeekbar;

  @NonNull
  public final ConstraintLayout mainImageCl;

  @NonNull
  public final ImageView pdfProIcon;

  @NonNull
  public final ImageView pngProIcon;

  @NonNull
  public final ImageView resultantImage;

  @NonNull
  public final ImageView transProIcon;

  @NonNull
  public final TextView tvContinueBtn;

  @NonNull
  public final TextView tvHigh;

  @NonNull
  public final TextView tvLow;

  @NonNull
  public final TextView tvMagicRetouch;

  @NonNull
  public final TextView tvMedium;

  @NonNull
  public final TextView tvSaveOption;

  @NonNull
  public final TextView tvSelectFormat;

  @NonNull
  public final TextView tvSelectSize;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after every
   * lookup has returned a non-null view. The parameters are positional, so the argument order in
   * bind must match this list exactly.
   */
  private ActivityExportBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundImage, @NonNull ImageView baseImageView,
      @NonNull ImageView btnBack, @NonNull ImageView btnHome, @NonNull TextView btnJpeg,
      @NonNull TextView btnPdf, @NonNull TextView btnPng, @NonNull ImageView btnPrint,
      @NonNull RelativeLayout btnSaveToGallery, @NonNull ImageView btnShare,
      @NonNull TextView btnTransparent, @NonNull RelativeLayout containerBgImage,
      @NonNull RelativeLayout containerBottomButtons, @NonNull LinearLayout containerFormats,
      @NonNull LinearLayout containerImageSize, @NonNull LinearLayout containerJpg,
      @NonNull LinearLayout containerPdf, @NonNull LinearLayout containerPng,
      @NonNull LinearLayout containerResolution, @NonNull LinearLayout containerTrans,
      @NonNull CardView imageCard, @NonNull Slider imageQualitySeekbar,
      @NonNull ConstraintLayout mainImageCl, @NonNull ImageView pdfProIcon,
      @NonNull ImageView pngProIcon, @NonNull ImageView resultantImage,
      @NonNull ImageView transProIcon, @NonNull TextView tvContinueBtn, @NonNull TextView tvHigh,
      @NonNull TextView tvLow, @NonNull TextView tvMagicRetouch, @NonNull TextView tvMedium,
      @NonNull TextView tvSaveOption, @NonNull TextView tvSelectFormat,
      @NonNull TextView tvSelectSize) {
    // The constructor only stores references and does no checks, because bind has already rejected
    // nulls for every child view.
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.baseImageView = baseImageView;
    this.btnBack = btnBack;
    this.btnHome = btnHome;
    this.btnJpeg = btnJpeg;
    this.btnPdf = btnPdf;
    this.btnPng = btnPng;
    this.btnPrint = btnPrint;
    this.btnSaveToGallery = btnSaveToGallery;
    this.btnShare = btnShare;
    this.btnTransparent = btnTransparent;
    this.containerBgImage = containerBgImage;
    this.containerBottomButtons = containerBottomButtons;
    this.containerFormats = containerFormats;
    this.containerImageSize = containerImageSize;
    this.containerJpg = containerJpg;
    this.containerPdf = containerPdf;
    this.containerPng = containerPng;
    this.containerResolution = containerResolution;
    this.containerTrans = containerTrans;
    this.imageCard = imageCard;
    this.imageQualitySeekbar = imageQualitySeekbar;
    this.mainImageCl = mainImageCl;
    this.pdfProIcon = pdfProIcon;
    this.pngProIcon = pngProIcon;
    this.resultantImage = resultantImage;
    this.transProIcon = transProIcon;
    this.tvContinueBtn = tvContinueBtn;
    this.tvHigh = tvHigh;
    this.tvLow = tvLow;
    this.tvMagicRetouch = tvMagicRetouch;
    this.tvMedium = tvMedium;
    this.tvSaveOption = tvSaveOption;
    this.tvSelectFormat = tvSelectFormat;
    this.tvSelectSize = tvSelectSize;
  }

  /**
   * Returns the stored root, typed as ConstraintLayout instead of plain View, so callers can pass
   * it straight to setContentView or add it to a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching. The returned root has no parent, and
   * the caller decides where it goes.
   */
  @NonNull
  public static ActivityExportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates R.layout.activity_export and then binds it. The parent may be null only when
   * attachToParent is false, because the attach step calls parent.addView without a null check.
   */
  @NonNull
  public static ActivityExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent is still passed so the root's layout
    // params can be built for it. Attaching is then done by hand below, and the inflated root
    // itself is what gets bound.
    View root = inflater.inflate(R.layout.activity_export, parent, false);
    // When true, the root is added as the last child of parent. With a null parent this throws
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // The inflated root goes through the same lookup path as a root that was inflated elsewhere.
    return bind(root);
  }

  /**
   * Builds a binding from a root that already exists. Each required child is looked up in turn,
   * and the first one not found ends the search with an exception that names its resource entry.
   * For example, if btnHome is absent, the backgroundImage, baseImageView and btnBack lookups
   * succeed, then the btnHome lookup leaves id set to R.id.btnHome and jumps out.
   */
  @NonNull
  public static ActivityExportBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so after a break it still names the view that
    // failed. This is why it is declared outside the labeled block.
    int id;
    // A labeled block rather than a loop. Each null check breaks to the code after the block, and
    // the only normal exit is the return at its end.
    missingId: {
      id = R.id.backgroundImage;
      // findChildViewById searches the root's descendants and returns its generic type, so the
      // cast happens at this assignment. A view of another class under this ID throws
      // ClassCastException here rather than taking the missing-ID path.
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.baseImageView;
      ImageView baseImageView = ViewBindings.findChildViewById(rootView, id);
      if (baseImageView == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnHome;
      ImageView btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.btnJpeg;
      TextView btnJpeg = ViewBindings.findChildViewById(rootView, id);
      if (btnJpeg == null) {
        break missingId;
      }

      id = R.id.btnPdf;
      TextView btnPdf = ViewBindings.findChildViewById(rootView, id);
      if (btnPdf == null) {
        break missingId;
      }

      id = R.id.btnPng;
      TextView btnPng = ViewBindings.findChildViewById(rootView, id);
      if (btnPng == null) {
        break missingId;
      }

      id = R.id.btnPrint;
      ImageView btnPrint = ViewBindings.findChildViewById(rootView, id);
      if (btnPrint == null) {
        break missingId;
      }

      id = R.id.btnSaveToGallery;
      RelativeLayout btnSaveToGallery = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveToGallery == null) {
        break missingId;
      }

      id = R.id.btnShare;
      ImageView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btnTransparent;
      TextView btnTransparent = ViewBindings.findChildViewById(rootView, id);
      if (btnTransparent == null) {
        break missingId;
      }

      id = R.id.containerBgImage;
      RelativeLayout containerBgImage = ViewBindings.findChildViewById(rootView, id);
      if (containerBgImage == null) {
        break missingId;
      }

      id = R.id.containerBottomButtons;
      RelativeLayout containerBottomButtons = ViewBindings.findChildViewById(rootView, id);
      if (containerBottomButtons == null) {
        break missingId;
      }

      id = R.id.containerFormats;
      LinearLayout containerFormats = ViewBindings.findChildViewById(rootView, id);
      if (containerFormats == null) {
        break missingId;
      }

      id = R.id.containerImageSize;
      LinearLayout containerImageSize = ViewBindings.findChildViewById(rootView, id);
      if (containerImageSize == null) {
        break missingId;
      }

      id = R.id.containerJpg;
      LinearLayout containerJpg = ViewBindings.findChildViewById(rootView, id);
      if (containerJpg == null) {
        break missingId;
      }

      id = R.id.containerPdf;
      LinearLayout containerPdf = ViewBindings.findChildViewById(rootView, id);
      if (containerPdf == null) {
        break missingId;
      }

      id = R.id.containerPng;
      LinearLayout containerPng = ViewBindings.findChildViewById(rootView, id);
      if (containerPng == null) {
        break missingId;
      }

      id = R.id.containerResolution;
      LinearLayout containerResolution = ViewBindings.findChildViewById(rootView, id);
      if (containerResolution == null) {
        break missingId;
      }

      id = R.id.containerTrans;
      LinearLayout containerTrans = ViewBindings.findChildViewById(rootView, id);
      if (containerTrans == null) {
        break missingId;
      }

      id = R.id.imageCard;
      CardView imageCard = ViewBindings.findChildViewById(rootView, id);
      if (imageCard == null) {
        break missingId;
      }

      // Slider is the Material Components slider, not a platform SeekBar. The layout must declare
      // that class under this ID or the assignment cast fails.
      id = R.id.imageQualitySeekbar;
      Slider imageQualitySeekbar = ViewBindings.findChildViewById(rootView, id);
      if (imageQualitySeekbar == null) {
        break missingId;
      }

      id = R.id.mainImageCl;
      // This inner ConstraintLayout is found by ID like the others and is a separate view from the
      // root, even though both have the same type.
      ConstraintLayout mainImageCl = ViewBindings.findChildViewById(rootView, id);
      if (mainImageCl == null) {
        break missingId;
      }

      id = R.id.pdfProIcon;
      ImageView pdfProIcon = ViewBindings.findChildViewById(rootView, id);
      if (pdfProIcon == null) {
        break missingId;
      }

      id = R.id.pngProIcon;
      ImageView pngProIcon = ViewBindings.findChildViewById(rootView, id);
      if (pngProIcon == null) {
        break missingId;
      }

      id = R.id.resultantImage;
      ImageView resultantImage = ViewBindings.findChildViewById(rootView, id);
      if (resultantImage == null) {
        break missingId;
      }

      id = R.id.transProIcon;
      ImageView transProIcon = ViewBindings.findChildViewById(rootView, id);
      if (transProIcon == null) {
        break missingId;
      }

      id = R.id.tvContinueBtn;
      TextView tvContinueBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvContinueBtn == null) {
        break missingId;
      }

      id = R.id.tvHigh;
      TextView tvHigh = ViewBindings.findChildViewById(rootView, id);
      if (tvHigh == null) {
        break missingId;
      }

      id = R.id.tvLow;
      TextView tvLow = ViewBindings.findChildViewById(rootView, id);
      if (tvLow == null) {
        break missingId;
      }

      id = R.id.tvMagicRetouch;
      TextView tvMagicRetouch = ViewBindings.findChildViewById(rootView, id);
      if (tvMagicRetouch == null) {
        break missingId;
      }

      id = R.id.tvMedium;
      TextView tvMedium = ViewBindings.findChildViewById(rootView, id);
      if (tvMedium == null) {
        break missingId;
      }

      id = R.id.tvSaveOption;
      TextView tvSaveOption = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveOption == null) {
        break missingId;
      }

      id = R.id.tvSelectFormat;
      TextView tvSelectFormat = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectFormat == null) {
        break missingId;
      }

      // The last lookup. Once this check passes, every local from backgroundImage onward is
      // non-null.
      id = R.id.tvSelectSize;
      TextView tvSelectSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectSize == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all children were found. A root of
      // any other class therefore fails with ClassCastException, and only when every child ID is
      // present.
      return new ActivityExportBinding((ConstraintLayout) rootView, backgroundImage, baseImageView,
          btnBack, btnHome, btnJpeg, btnPdf, btnPng, btnPrint, btnSaveToGallery, btnShare,
          btnTransparent, containerBgImage, containerBottomButtons, containerFormats,
          containerImageSize, containerJpg, containerPdf, containerPng, containerResolution,
          containerTrans, imageCard, imageQualitySeekbar, mainImageCl, pdfProIcon, pngProIcon,
          resultantImage, transProIcon, tvContinueBtn, tvHigh, tvLow, tvMagicRetouch, tvMedium,
          tvSaveOption, tvSelectFormat, tvSelectSize);
    }
    // Reached only through a break. getResourceName turns the saved int ID into its full
    // package:type/entry name, so the message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is NullPointerException with the resource name appended. A layout that lacks
    // any listed ID fails right at binding time, not later at some field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
