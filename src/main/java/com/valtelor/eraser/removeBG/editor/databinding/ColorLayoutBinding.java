/*
 * Builds typed references to thirty-six views of the color_layout layout, so callers reach them as
 * fields instead of looking each one up. A caller either inflates the layout with one of the
 * inflate methods, which hands the new root to bind, or passes an already inflated root straight
 * to bind. bind looks each view up below the root in a fixed order and builds the object only when
 * all of them are found. The first absent view ends the search with an exception naming its ID.
 * Every field is final, so one instance points at the same views for its whole life.
 */
package com.valtelor.eraser.removeBG.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtelor.eraser.removeBG.editor.R;
import com.skydoves.colorpickerview.ColorPickerView;

/**
 * Instances come only from bind, because the constructor is private; both inflate methods also end
 * in bind.
 */
public final class ColorLayoutBinding implements ViewBinding {
  /**
   * The root handed to bind, cast to ConstraintLayout; it is private and reached through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is set once by the constructor to a view that bind has already found, so
   * none is null once the object exists.
   */
  @NonNull
  public final CardView cardColorPicker;

  @NonNull
  public final CardView cardTick;

  /**
   * The color-named ImageViews each have their own ID and are all required; removing any one from
   * the layout makes bind throw.
   */
  @NonNull
  public final ImageView colorCanaryYellow;

  @NonNull
  public final ImageView colorCerulean;

  @NonNull
  public final ImageView colorCrusta;

  @NonNull
  public final ImageView colorDarkMidnightBlue;

  @NonNull
  public final ImageView colorDarkViolet;

  @NonNull
  public final ImageView colorDeepSkyBlue;

  @NonNull
  public final ImageView colorDodgerBlue;

  @NonNull
  public final ImageView colorElectricPurple;

  @NonNull
  public final ImageView colorElectricViolet;

  @NonNull
  public final ImageView colorMayaBlue;

  @NonNull
  public final ImageView colorMelon;

  @NonNull
  public final ImageView colorMindaro;

  @NonNull
  public final ImageView colorNavyBlue;

  @NonNull
  public final ImageView colorNeonCarrot;

  @NonNull
  public final ImageView colorOceanGreen;

  @NonNull
  public final ImageView colorPaleCyan;

  @NonNull
  public final ImageView colorPastelYellow;

  @NonNull
  public final ImageView colorPersianGreen;

  @NonNull
  public final ImageView colorPickerIcon;

  /**
   * This field and containerGradient are both ColorPickerView instances with separate IDs, and
   * bind requires both.
   */
  @NonNull
  public final ColorPickerView colorPickerView;

  @NonNull
  public final ImageView colorPrussianBlue;

  @NonNull
  public final ImageView colorRaspberry;

  @NonNull
  public final ImageView colorSlateGray;

  @NonNull
  public final ImageView colorTurquoise;

  @NonNull
  public final LinearLayout containerColors;

  @NonNull
  public final ConstraintLayout containerFirstRow;

  @NonNull
  public final ConstraintLayout containerFourthRow;

  @NonNull
  public final ColorPickerView containerGradient;

  @NonNull
  public final ConstraintLayout containerSecondRow;

  @NonNull
  public final ConstraintLayout containerThirdRow;

  @NonNull
  public final ImageView customColors;

  @NonNull
  public final TextView hexCode;

  @NonNull
  public final ImageView iconTick;

  @NonNull
  public final ImageView imgColorBall;

  /**
   * Only stores the references it receives and does no checks itself; the non-null guarantee rests
   * on bind, its only caller here.
   */
  private ColorLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardColorPicker, @NonNull CardView cardTick,
      @NonNull ImageView colorCanaryYellow, @NonNull ImageView colorCerulean,
      @NonNull ImageView colorCrusta, @NonNull ImageView colorDarkMidnightBlue,
      @NonNull ImageView colorDarkViolet, @NonNull ImageView colorDeepSkyBlue,
      @NonNull ImageView colorDodgerBlue, @NonNull ImageView colorElectricPurple,
      @NonNull ImageView colorElectricViolet, @NonNull ImageView colorMayaBlue,
      @NonNull ImageView colorMelon, @NonNull ImageView colorMindaro,
      @NonNull ImageView colorNavyBlue, @NonNull ImageView colorNeonCarrot,
      @NonNull ImageView colorOceanGreen, @NonNull ImageView colorPaleCyan,
      @NonNull ImageView colorPastelYellow, @NonNull ImageView colorPersianGreen,
      @NonNull ImageView colorPickerIcon, @NonNull ColorPickerView colorPickerView,
      @NonNull ImageView colorPrussianBlue, @NonNull ImageView colorRaspberry,
      @NonNull ImageView colorSlateGray, @NonNull ImageView colorTurquoise,
      @NonNull LinearLayout containerColors, @NonNull ConstraintLayout containerFirstRow,
      @NonNull ConstraintLayout containerFourthRow, @NonNull ColorPickerView containerGradient,
      @NonNull ConstraintLayout containerSecondRow, @NonNull ConstraintLayout containerThirdRow,
      @NonNull ImageView customColors, @NonNull TextView hexCode, @NonNull ImageView iconTick,
      @NonNull ImageView imgColorBall) {
    this.rootView = rootView;
    this.cardColorPicker = cardColorPicker;
    this.cardTick = cardTick;
    this.colorCanaryYellow = colorCanaryYellow;
    this.colorCerulean = colorCerulean;
    this.colorCrusta = colorCrusta;
    this.colorDarkMidnightBlue = colorDarkMidnightBlue;
    this.colorDarkViolet = colorDarkViolet;
    this.colorDeepSkyBlue = colorDeepSkyBlue;
    this.colorDodgerBlue = colorDodgerBlue;
    this.colorElectricPurple = colorElectricPurple;
    this.colorElectricViolet = colorElectricViolet;
    this.colorMayaBlue = colorMayaBlue;
    this.colorMelon = colorMelon;
    this.colorMindaro = colorMindaro;
    this.colorNavyBlue = colorNavyBlue;
    this.colorNeonCarrot = colorNeonCarrot;
    this.colorOceanGreen = colorOceanGreen;
    this.colorPaleCyan = colorPaleCyan;
    this.colorPastelYellow = colorPastelYellow;
    this.colorPersianGreen = colorPersianGreen;
    this.colorPickerIcon = colorPickerIcon;
    this.colorPickerView = colorPickerView;
    this.colorPrussianBlue = colorPrussianBlue;
    this.colorRaspberry = colorRaspberry;
    this.colorSlateGray = colorSlateGray;
    this.colorTurquoise = colorTurquoise;
    this.containerColors = containerColors;
    this.containerFirstRow = containerFirstRow;
    this.containerFourthRow = containerFourthRow;
    this.containerGradient = containerGradient;
    this.containerSecondRow = containerSecondRow;
    this.containerThirdRow = containerThirdRow;
    this.customColors = customColors;
    this.hexCode = hexCode;
    this.iconTick = iconTick;
    this.imgColorBall = imgColorBall;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the outermost view that bind received; the public fields all point into its subtree.
    return rootView;
  }

  @NonNull
  public static ColorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater has no container to build layout params from, and the
    // root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, even when attachToParent is true. Passing parent still lets
    // the inflater create layout params for the root from it, and the returned value is the
    // layout's own root rather than parent. Attaching is done separately by addView below.
    View root = inflater.inflate(R.layout.color_layout, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so parent must then be non-null or this call
      // throws a NullPointerException.
      parent.addView(root);
    }
    // Both inflate paths end here, so an inflated layout that lacks a required view fails the same
    // way as a direct bind call.
    return bind(root);
  }

  @NonNull
  public static ColorLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up at that moment, so after a break it names the view that was not
    // found.
    int id;
    // Any failed lookup breaks past the return to the error code after the block. If every lookup
    // succeeds, the method returns from inside the block, so the throw is reached only on failure.
    // Lookups stop at the first miss: if colorMelon and hexCode were both absent, the search would
    // stop at colorMelon and report only that ID.
    missingId: {
      id = R.id.cardColorPicker;
      // The generic result is cast to the declared variable type at assignment. A view that has
      // this ID but a different class throws ClassCastException here, not the missing-ID error.
      CardView cardColorPicker = ViewBindings.findChildViewById(rootView, id);
      if (cardColorPicker == null) {
        break missingId;
      }

      id = R.id.cardTick;
      CardView cardTick = ViewBindings.findChildViewById(rootView, id);
      if (cardTick == null) {
        break missingId;
      }

      // Each color-named view repeats the same steps: set id, look it up, break on null.
      id = R.id.colorCanaryYellow;
      ImageView colorCanaryYellow = ViewBindings.findChildViewById(rootView, id);
      if (colorCanaryYellow == null) {
        break missingId;
      }

      id = R.id.colorCerulean;
      ImageView colorCerulean = ViewBindings.findChildViewById(rootView, id);
      if (colorCerulean == null) {
        break missingId;
      }

      id = R.id.colorCrusta;
      ImageView colorCrusta = ViewBindings.findChildViewById(rootView, id);
      if (colorCrusta == null) {
        break missingId;
      }

      id = R.id.colorDarkMidnightBlue;
      ImageView colorDarkMidnightBlue = ViewBindings.findChildViewById(rootView, id);
      if (colorDarkMidnightBlue == null) {
        break missingId;
      }

      id = R.id.colorDarkViolet;
      ImageView colorDarkViolet = ViewBindings.findChildViewById(rootView, id);
      if (colorDarkViolet == null) {
        break missingId;
      }

      id = R.id.colorDeepSkyBlue;
      ImageView colorDeepSkyBlue = ViewBindings.findChildViewById(rootView, id);
      if (colorDeepSkyBlue == null) {
        break missingId;
      }

      id = R.id.colorDodgerBlue;
      ImageView colorDodgerBlue = ViewBindings.findChildViewById(rootView, id);
      if (colorDodgerBlue == null) {
        break missingId;
      }

      id = R.id.colorElectricPurple;
      ImageView colorElectricPurple = ViewBindings.findChildViewById(rootView, id);
      if (colorElectricPurple == null) {
        break missingId;
      }

      id = R.id.colorElectricViolet;
      ImageView colorElectricViolet = ViewBindings.findChildViewById(rootView, id);
      if (colorElectricViolet == null) {
        break missingId;
      }

      id = R.id.colorMayaBlue;
      ImageView colorMayaBlue = ViewBindings.findChildViewById(rootView, id);
      if (colorMayaBlue == null) {
        break missingId;
      }

      id = R.id.colorMelon;
      ImageView colorMelon = ViewBindings.findChildViewById(rootView, id);
      if (colorMelon == null) {
        break missingId;
      }

      id = R.id.colorMindaro;
      ImageView colorMindaro = ViewBindings.findChildViewById(rootView, id);
      if (colorMindaro == null) {
        break missingId;
      }

      id = R.id.colorNavyBlue;
      ImageView colorNavyBlue = ViewBindings.findChildViewById(rootView, id);
      if (colorNavyBlue == null) {
        break missingId;
      }

      id = R.id.colorNeonCarrot;
      ImageView colorNeonCarrot = ViewBindings.findChildViewById(rootView, id);
      if (colorNeonCarrot == null) {
        break missingId;
      }

      id = R.id.colorOceanGreen;
      ImageView colorOceanGreen = ViewBindings.findChildViewById(rootView, id);
      if (colorOceanGreen == null) {
        break missingId;
      }

      id = R.id.colorPaleCyan;
      ImageView colorPaleCyan = ViewBindings.findChildViewById(rootView, id);
      if (colorPaleCyan == null) {
        break missingId;
      }

      id = R.id.colorPastelYellow;
      ImageView colorPastelYellow = ViewBindings.findChildViewById(rootView, id);
      if (colorPastelYellow == null) {
        break missingId;
      }

      id = R.id.colorPersianGreen;
      ImageView colorPersianGreen = ViewBindings.findChildViewById(rootView, id);
      if (colorPersianGreen == null) {
        break missingId;
      }

      // colorPickerIcon is bound as an ImageView, while the next lookup expects a ColorPickerView;
      // the declared type of each variable decides its cast.
      id = R.id.colorPickerIcon;
      ImageView colorPickerIcon = ViewBindings.findChildViewById(rootView, id);
      if (colorPickerIcon == null) {
        break missingId;
      }

      id = R.id.colorPickerView;
      ColorPickerView colorPickerView = ViewBindings.findChildViewById(rootView, id);
      if (colorPickerView == null) {
        break missingId;
      }

      id = R.id.colorPrussianBlue;
      ImageView colorPrussianBlue = ViewBindings.findChildViewById(rootView, id);
      if (colorPrussianBlue == null) {
        break missingId;
      }

      id = R.id.colorRaspberry;
      ImageView colorRaspberry = ViewBindings.findChildViewById(rootView, id);
      if (colorRaspberry == null) {
        break missingId;
      }

      id = R.id.colorSlateGray;
      ImageView colorSlateGray = ViewBindings.findChildViewById(rootView, id);
      if (colorSlateGray == null) {
        break missingId;
      }

      id = R.id.colorTurquoise;
      ImageView colorTurquoise = ViewBindings.findChildViewById(rootView, id);
      if (colorTurquoise == null) {
        break missingId;
      }

      // The search covers the whole subtree below rootView, so a container found after the views
      // it may hold changes neither the order nor the result.
      id = R.id.containerColors;
      LinearLayout containerColors = ViewBindings.findChildViewById(rootView, id);
      if (containerColors == null) {
        break missingId;
      }

      id = R.id.containerFirstRow;
      ConstraintLayout containerFirstRow = ViewBindings.findChildViewById(rootView, id);
      if (containerFirstRow == null) {
        break missingId;
      }

      id = R.id.containerFourthRow;
      ConstraintLayout containerFourthRow = ViewBindings.findChildViewById(rootView, id);
      if (containerFourthRow == null) {
        break missingId;
      }

      // containerGradient is the second view bound as a ColorPickerView, after colorPickerView.
      id = R.id.containerGradient;
      ColorPickerView containerGradient = ViewBindings.findChildViewById(rootView, id);
      if (containerGradient == null) {
        break missingId;
      }

      id = R.id.containerSecondRow;
      ConstraintLayout containerSecondRow = ViewBindings.findChildViewById(rootView, id);
      if (containerSecondRow == null) {
        break missingId;
      }

      id = R.id.containerThirdRow;
      ConstraintLayout containerThirdRow = ViewBindings.findChildViewById(rootView, id);
      if (containerThirdRow == null) {
        break missingId;
      }

      id = R.id.customColors;
      ImageView customColors = ViewBindings.findChildViewById(rootView, id);
      if (customColors == null) {
        break missingId;
      }

      id = R.id.hexCode;
      TextView hexCode = ViewBindings.findChildViewById(rootView, id);
      if (hexCode == null) {
        break missingId;
      }

      id = R.id.iconTick;
      ImageView iconTick = ViewBindings.findChildViewById(rootView, id);
      if (iconTick == null) {
        break missingId;
      }

      // Last lookup. If only imgColorBall is absent, every earlier view was found, and the error
      // names imgColorBall.
      id = R.id.imgColorBall;
      ImageView imgColorBall = ViewBindings.findChildViewById(rootView, id);
      if (imgColorBall == null) {
        break missingId;
      }

      // Reached only after all thirty-six lookups succeed. The cast assumes the layout's root is a
      // ConstraintLayout; any other root class throws ClassCastException here instead of the
      // missing-view error.
      return new ColorLayoutBinding((ConstraintLayout) rootView, cardColorPicker, cardTick,
          colorCanaryYellow, colorCerulean, colorCrusta, colorDarkMidnightBlue, colorDarkViolet,
          colorDeepSkyBlue, colorDodgerBlue, colorElectricPurple, colorElectricViolet, colorMayaBlue,
          colorMelon, colorMindaro, colorNavyBlue, colorNeonCarrot, colorOceanGreen, colorPaleCyan,
          colorPastelYellow, colorPersianGreen, colorPickerIcon, colorPickerView, colorPrussianBlue,
          colorRaspberry, colorSlateGray, colorTurquoise, containerColors, containerFirstRow,
          containerFourthRow, containerGradient, containerSecondRow, containerThirdRow, customColors,
          hexCode, iconTick, imgColorBall);
    }
    // getResourceName returns the full "package:type/entry" form. For example, a missing hexCode
    // gives "com.valtelor.eraser.removeBG.editor:id/hexCode".
    String missingId = rootView.getResources().getResourceName(id);
    // The message looks like "Missing required view with ID:
    // com.valtelor.eraser.removeBG.editor:id/hexCode". It is thrown as a NullPointerException,
    // so callers catching that type also catch this.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
