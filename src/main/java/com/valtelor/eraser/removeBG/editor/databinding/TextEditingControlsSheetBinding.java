/*
 * Wraps the view tree of the text_editing_controls_sheet layout in one object whose public final
 * fields hold a typed reference to each required child view. The two inflate methods build the
 * tree with a LayoutInflater and hand its root to bind, which looks every child up by id in a
 * fixed order. The first id that cannot be found stops the lookup and raises a
 * NullPointerException that names that id, so a half-filled binding is never returned. The root
 * must be a ConstraintLayout, since bind casts it to that type and getRoot returns it as one. All
 * references are set once in the private constructor and never change afterwards.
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
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtelor.eraser.removeBG.editor.R;
import com.skydoves.colorpickerview.ColorPickerView;
import com.skydoves.colorpickerview.sliders.BrightnessSlideBar;

/**
 * Instances come only from bind or the inflate methods, because the constructor is private. Every
 * field is final and is set there exactly once. A caller holding a binding can therefore rely on
 * each reference being non-null and pointing into the same view tree as getRoot.
 */
public final class TextEditingControlsSheetBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, so callers reach the root through the
   * ViewBinding contract rather than through a field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each field below holds the child whose id has the same name. Its declared type is the type
   * bind requires that child to have in the layout.
   */
  @NonNull
  public final ImageView backArrowIcon;

  /**
   * BrightnessSlideBar comes from the colorpickerview library imported above. The lookup in bind
   * assigns the found view to this type, so a view with this id of any other class fails with a
   * ClassCastException.
   */
  @NonNull
  public final BrightnessSlideBar brightnessSlide;

  @NonNull
  public final ImageView btnLetterSpacingDecrease;

  @NonNull
  public final ImageView btnLetterSpacingIncrease;

  @NonNull
  public final ImageView btnLineHeightDecrease;

  @NonNull
  public final ImageView btnLineHeightIncrease;

  @NonNull
  public final ImageView btnTextSizeDecrease;

  @NonNull
  public final ImageView btnTextSizeIncrease;

  /**
   * Declared as an ImageView, so the view with this id must be an ImageView or a subclass of it,
   * whatever its name suggests.
   */
  @NonNull
  public final ImageView cardColorDropPicker;

  @NonNull
  public final CardView cardLetterSpacing;

  @NonNull
  public final CardView cardLineHeight;

  @NonNull
  public final CardView cardTextCurve;

  @NonNull
  public final CardView cardTextSize;

  @NonNull
  public final CardView cardTick;

  /**
   * Both this field and colorStrip are ColorPickerView instances from the same library. They are
   * two separate views with separate ids and share no state through this class.
   */
  @NonNull
  public final ColorPickerView colorRectangle;

  @NonNull
  public final ColorPickerView colorStrip;

  /**
   * colorsRecycler and textFontsRecycler are plain RecyclerView references. Neither adapters nor
   * layout managers are set here, so whoever receives the binding must configure them.
   */
  @NonNull
  public final RecyclerView colorsRecycler;

  /**
   * Several fields hold container layouts. Their children are also bound as separate fields, so
   * hiding a container affects views that are reachable on their own through other fields.
   */
  @NonNull
  public final ConstraintLayout containerColorPicker;

  @NonNull
  public final ConstraintLayout containerColors;

  @NonNull
  public final RelativeLayout containerTextAlignJust;

  @NonNull
  public final RelativeLayout containerTextAlignLeft;

  @NonNull
  public final RelativeLayout containerTextAlignMiddle;

  @NonNull
  public final RelativeLayout containerTextAlignRight;

  @NonNull
  public final LinearLayout containerTextAlignment;

  @NonNull
  public final RelativeLayout containerTextBold;

  @NonNull
  public final LinearLayout containerTextColor;

  @NonNull
  public final LinearLayout containerTextCurve;

  @NonNull
  public final RelativeLayout containerTextDown;

  @NonNull
  public final LinearLayout containerTextFont;

  @NonNull
  public final LinearLayout containerTextFormat;

  @NonNull
  public final RelativeLayout containerTextItalic;

  @NonNull
  public final LinearLayout containerTextNudge;

  @NonNull
  public final RelativeLayout containerTextNudgeLeft;

  @NonNull
  public final RelativeLayout containerTextNudgeRight;

  @NonNull
  public final RelativeLayout containerTextNudgeUp;

  @NonNull
  public final LinearLayout containerTextSize;

  @NonNull
  public final LinearLayout containerTextSpacing;

  @NonNull
  public final RelativeLayout containerTextStrikethrough;

  @NonNull
  public final RelativeLayout containerTextUnderLine;

  @NonNull
  public final ImageView customColors;

  @NonNull
  public final ImageView iconTick;

  @NonNull
  public final ImageView imgAlignJustify;

  @NonNull
  public final ImageView imgAlignLeft;

  @NonNull
  public final ImageView imgAlignMiddle;

  @NonNull
  public final ImageView imgAlignRight;

  @NonNull
  public final ImageView imgBold;

  @NonNull
  public final ImageView imgColorBall;

  @NonNull
  public final ImageView imgItalic;

  @NonNull
  public final ImageView imgNudgeDown;

  @NonNull
  public final ImageView imgNudgeLeft;

  @NonNull
  public final ImageView imgNudgeRight;

  @NonNull
  public final ImageView imgNudgeUp;

  @NonNull
  public final ImageView imgStrikethrough;

  @NonNull
  public final ImageView imgUnderline;

  /**
   * Held as a RelativeLayout. The TextView tvTextSizeNumber is a separate field, so changing this
   * layout's type in the XML also means changing this declaration and the matching lookup in bind.
   */
  @NonNull
  public final RelativeLayout layoutTvTextSize;

  /**
   * The four AppCompatSeekBar fields carry no range or listener from this class. Their limits and
   * callbacks come from the layout XML or from the code that uses the binding.
   */
  @NonNull
  public final AppCompatSeekBar letterSpacingSeekbar;

  @NonNull
  public final AppCompatSeekBar lineHeightSeekbar;

  /**
   * Declared as a CardView. The lookup in bind requires that exact type or a subclass of it.
   */
  @NonNull
  public final CardView sheetExpander;

  @NonNull
  public final ConstraintLayout textAlignmentLayout;

  @NonNull
  public final ConstraintLayout textColorLayout;

  @NonNull
  public final AppCompatSeekBar textCurveSeekbar;

  @NonNull
  public final RecyclerView textFontsRecycler;

  @NonNull
  public final ConstraintLayout textFormatLayout;

  @NonNull
  public final ConstraintLayout textNudgeLayout;

  @NonNull
  public final AppCompatSeekBar textSizeSeekbar;

  /**
   * Stored like every other ImageView here. This class sets no image or visibility on it.
   */
  @NonNull
  public final ImageView transparentImage;

  /**
   * The TextView fields that follow close the list. bind looks them up last, so a missing TextView
   * is reported only after all the earlier lookups have succeeded.
   */
  @NonNull
  public final TextView tvAlignment;

  @NonNull
  public final TextView tvColor;

  @NonNull
  public final TextView tvFormat;

  @NonNull
  public final TextView tvHexCode;

  @NonNull
  public final TextView tvLetterSpacingPixels;

  @NonNull
  public final TextView tvLineHeightPixels;

  @NonNull
  public final TextView tvNudge;

  @NonNull
  public final TextView tvSpacing;

  @NonNull
  public final TextView tvTextCurve;

  @NonNull
  public final TextView tvTextFont;

  @NonNull
  public final TextView tvTextSize;

  @NonNull
  public final TextView tvTextSizeNumber;

  private TextEditingControlsSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backArrowIcon, @NonNull BrightnessSlideBar brightnessSlide,
      @NonNull ImageView btnLetterSpacingDecrease, @NonNull ImageView btnLetterSpacingIncrease,
      @NonNull ImageView btnLineHeightDecrease, @NonNull ImageView btnLineHeightIncrease,
      @NonNull ImageView btnTextSizeDecrease, @NonNull ImageView btnTextSizeIncrease,
      @NonNull ImageView cardColorDropPicker, @NonNull CardView cardLetterSpacing,
      @NonNull CardView cardLineHeight, @NonNull CardView cardTextCurve,
      @NonNull CardView cardTextSize, @NonNull CardView cardTick, @NonNull ColorPickerView colorRectangle,
      @NonNull ColorPickerView colorStrip, @NonNull RecyclerView colorsRecycler,
      @NonNull ConstraintLayout containerColorPicker, @NonNull ConstraintLayout containerColors,
      @NonNull RelativeLayout containerTextAlignJust,
      @NonNull RelativeLayout containerTextAlignLeft,
      @NonNull RelativeLayout containerTextAlignMiddle,
      @NonNull RelativeLayout containerTextAlignRight, @NonNull LinearLayout containerTextAlignment,
      @NonNull RelativeLayout containerTextBold, @NonNull LinearLayout containerTextColor,
      @NonNull LinearLayout containerTextCurve, @NonNull RelativeLayout containerTextDown,
      @NonNull LinearLayout containerTextFont, @NonNull LinearLayout containerTextFormat,
      @NonNull RelativeLayout containerTextItalic, @NonNull LinearLayout containerTextNudge,
      @NonNull RelativeLayout containerTextNudgeLeft,
      @NonNull RelativeLayout containerTextNudgeRight,
      @NonNull RelativeLayout containerTextNudgeUp, @NonNull LinearLayout containerTextSize,
      @NonNull LinearLayout containerTextSpacing,
      @NonNull RelativeLayout containerTextStrikethrough,
      @NonNull RelativeLayout containerTextUnderLine, @NonNull ImageView customColors,
      @NonNull ImageView iconTick, @NonNull ImageView imgAlignJustify, @NonNull ImageView imgAlignLeft,
      @NonNull ImageView imgAlignMiddle, @NonNull ImageView imgAlignRight, @NonNull ImageView imgBold,
      @NonNull ImageView imgColorBall, @NonNull ImageView imgItalic, @NonNull ImageView imgNudgeDown,
      @NonNull ImageView imgNudgeLeft, @NonNull ImageView imgNudgeRight, @NonNull ImageView imgNudgeUp,
      @NonNull ImageView imgStrikethrough, @NonNull ImageView imgUnderline,
      @NonNull RelativeLayout layoutTvTextSize, @NonNull AppCompatSeekBar letterSpacingSeekbar,
      @NonNull AppCompatSeekBar lineHeightSeekbar, @NonNull CardView sheetExpander,
      @NonNull ConstraintLayout textAlignmentLayout, @NonNull ConstraintLayout textColorLayout,
      @NonNull AppCompatSeekBar textCurveSeekbar, @NonNull RecyclerView textFontsRecycler,
      @NonNull ConstraintLayout textFormatLayout, @NonNull ConstraintLayout textNudgeLayout,
      @NonNull AppCompatSeekBar textSizeSeekbar, @NonNull ImageView transparentImage,
      @NonNull TextView tvAlignment, @NonNull TextView tvColor, @NonNull TextView tvFormat,
      @NonNull TextView tvHexCode, @NonNull TextView tvLetterSpacingPixels,
      @NonNull TextView tvLineHeightPixels, @NonNull TextView tvNudge, @NonNull TextView tvSpacing,
      @NonNull TextView tvTextCurve, @NonNull TextView tvTextFont, @NonNull TextView tvTextSize,
      @NonNull TextView tvTextSizeNumber) {
    // Each parameter is copied into the field of the same name. Adding a view to this binding
    // means adding a field, a constructor parameter, an assignment here, a lookup in bind and an
    // argument in the constructor call at the end of bind, all in matching positions.
    this.rootView = rootView;
    this.backArrowIcon = backArrowIcon;
    this.brightnessSlide = brightnessSlide;
    this.btnLetterSpacingDecrease = btnLetterSpacingDecrease;
    this.btnLetterSpacingIncrease = btnLetterSpacingIncrease;
    this.btnLineHeightDecrease = btnLineHeightDecrease;
    this.btnLineHeightIncrease = btnLineHeightIncrease;
    this.btnTextSizeDecrease = btnTextSizeDecrease;
    this.btnTextSizeIncrease = btnTextSizeIncrease;
    this.cardColorDropPicker = cardColorDropPicker;
    this.cardLetterSpacing = cardLetterSpacing;
    this.cardLineHeight = cardLineHeight;
    this.cardTextCurve = cardTextCurve;
    this.cardTextSize = cardTextSize;
    this.cardTick = cardTick;
    this.colorRectangle = colorRectangle;
    this.colorStrip = colorStrip;
    this.colorsRecycler = colorsRecycler;
    this.containerColorPicker = containerColorPicker;
    this.containerColors = containerColors;
    this.containerTextAlignJust = containerTextAlignJust;
    this.containerTextAlignLeft = containerTextAlignLeft;
    this.containerTextAlignMiddle = containerTextAlignMiddle;
    this.containerTextAlignRight = containerTextAlignRight;
    this.containerTextAlignment = containerTextAlignment;
    this.containerTextBold = containerTextBold;
    this.containerTextColor = containerTextColor;
    this.containerTextCurve = containerTextCurve;
    this.containerTextDown = containerTextDown;
    this.containerTextFont = containerTextFont;
    this.containerTextFormat = containerTextFormat;
    this.containerTextItalic = containerTextItalic;
    this.containerTextNudge = containerTextNudge;
    this.containerTextNudgeLeft = containerTextNudgeLeft;
    this.containerTextNudgeRight = containerTextNudgeRight;
    this.containerTextNudgeUp = containerTextNudgeUp;
    this.containerTextSize = containerTextSize;
    this.containerTextSpacing = containerTextSpacing;
    this.containerTextStrikethrough = containerTextStrikethrough;
    this.containerTextUnderLine = containerTextUnderLine;
    this.customColors = customColors;
    this.iconTick = iconTick;
    this.imgAlignJustify = imgAlignJustify;
    this.imgAlignLeft = imgAlignLeft;
    this.imgAlignMiddle = imgAlignMiddle;
    this.imgAlignRight = imgAlignRight;
    this.imgBold = imgBold;
    this.imgColorBall = imgColorBall;
    this.imgItalic = imgItalic;
    this.imgNudgeDown = imgNudgeDown;
    this.imgNudgeLeft = imgNudgeLeft;
    this.imgNudgeRight = imgNudgeRight;
    this.imgNudgeUp = imgNudgeUp;
    this.imgStrikethrough = imgStrikethrough;
    this.imgUnderline = imgUnderline;
    this.layoutTvTextSize = layoutTvTextSize;
    this.letterSpacingSeekbar = letterSpacingSeekbar;
    this.lineHeightSeekbar = lineHeightSeekbar;
    this.sheetExpander = sheetExpander;
    this.textAlignmentLayout = textAlignmentLayout;
    this.textColorLayout = textColorLayout;
    this.textCurveSeekbar = textCurveSeekbar;
    this.textFontsRecycler = textFontsRecycler;
    this.textFormatLayout = textFormatLayout;
    this.textNudgeLayout = textNudgeLayout;
    this.textSizeSeekbar = textSizeSeekbar;
    this.transparentImage = transparentImage;
    this.tvAlignment = tvAlignment;
    this.tvColor = tvColor;
    this.tvFormat = tvFormat;
    this.tvHexCode = tvHexCode;
    this.tvLetterSpacingPixels = tvLetterSpacingPixels;
    this.tvLineHeightPixels = tvLineHeightPixels;
    this.tvNudge = tvNudge;
    this.tvSpacing = tvSpacing;
    this.tvTextCurve = tvTextCurve;
    this.tvTextFont = tvTextFont;
    this.tvTextSize = tvTextSize;
    this.tvTextSizeNumber = tvTextSizeNumber;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower return type ConstraintLayout, which Java
   * allows as a covariant return. Callers can use ConstraintLayout methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the same view that was passed to bind, so it is also the root that inflate produced
    // and, when asked, attached to a parent.
    return rootView;
  }

  /**
   * Convenience overload for a sheet with no parent. It delegates with a null parent and
   * attachToParent false.
   */
  @NonNull
  public static TextEditingControlsSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has no ViewGroup from which to build layout params for the
    // root. The root's own layout_width and layout_height attributes are therefore not turned into
    // params until some container adds the view.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With a null parent and true, the addView
   * call below throws a NullPointerException.
   */
  @NonNull
  public static TextEditingControlsSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, even when the caller asked to attach. With a
    // non-null parent and false, LayoutInflater still uses the parent to build the root's layout
    // params but returns the inflated root itself. With true it would return the parent, which
    // bind could not use as this layout's root.
    View root = inflater.inflate(R.layout.text_editing_controls_sheet, parent, false);
    // The attach that was held back above happens here. The root is added with the layout params
    // the inflater already gave it, so the result matches attaching inside the inflater while the
    // returned view stays the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate call ends in bind. A layout that lacks a required id therefore fails here as
    // well, after the view has already been added to the parent when attachToParent is true.
    return bind(root);
  }

  /**
   * Works on any view, not only one from inflate, as long as it is a ConstraintLayout that
   * contains every id listed below. The ids are searched among rootView's descendants, so the
   * root's own id is not one of the ones looked up. When views share an id, whichever match the
   * search reaches first is used.
   */
  @NonNull
  public static TextEditingControlsSheetBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. It is assigned before each search, so after a break
    // it still names the view that was not found, and the error message below relies on that.
    int id;
    // Labeled block: each failed lookup breaks out of it straight to the error code after it. The
    // only normal way out is the return at the end, which runs only when all lookups have
    // succeeded.
    missingId: {
      // Lookups run in the same order as the field declarations. Only the first missing id is
      // reported, and later ids are not checked, so a layout missing both backArrowIcon and
      // tvHexCode reports only backArrowIcon.
      id = R.id.backArrowIcon;
      // findChildViewById is generic and its result is cast to the declared local type on
      // assignment. A view that has this id but another class throws a ClassCastException here
      // rather than being treated as missing.
      ImageView backArrowIcon = ViewBindings.findChildViewById(rootView, id);
      // A null result means no descendant of rootView carries this id. The break leaves id set to
      // R.id.backArrowIcon for the error message.
      if (backArrowIcon == null) {
        break missingId;
      }

      id = R.id.brightnessSlide;
      BrightnessSlideBar brightnessSlide = ViewBindings.findChildViewById(rootView, id);
      if (brightnessSlide == null) {
        break missingId;
      }

      id = R.id.btnLetterSpacingDecrease;
      ImageView btnLetterSpacingDecrease = ViewBindings.findChildViewById(rootView, id);
      if (btnLetterSpacingDecrease == null) {
        break missingId;
      }

      id = R.id.btnLetterSpacingIncrease;
      ImageView btnLetterSpacingIncrease = ViewBindings.findChildViewById(rootView, id);
      if (btnLetterSpacingIncrease == null) {
        break missingId;
      }

      id = R.id.btnLineHeightDecrease;
      ImageView btnLineHeightDecrease = ViewBindings.findChildViewById(rootView, id);
      if (btnLineHeightDecrease == null) {
        break missingId;
      }

      id = R.id.btnLineHeightIncrease;
      ImageView btnLineHeightIncrease = ViewBindings.findChildViewById(rootView, id);
      if (btnLineHeightIncrease == null) {
        break missingId;
      }

      id = R.id.btnTextSizeDecrease;
      ImageView btnTextSizeDecrease = ViewBindings.findChildViewById(rootView, id);
      if (btnTextSizeDecrease == null) {
        break missingId;
      }

      id = R.id.btnTextSizeIncrease;
      ImageView btnTextSizeIncrease = ViewBindings.findChildViewById(rootView, id);
      if (btnTextSizeIncrease == null) {
        break missingId;
      }

      id = R.id.cardColorDropPicker;
      ImageView cardColorDropPicker = ViewBindings.findChildViewById(rootView, id);
      if (cardColorDropPicker == null) {
        break missingId;
      }

      id = R.id.cardLetterSpacing;
      CardView cardLetterSpacing = ViewBindings.findChildViewById(rootView, id);
      if (cardLetterSpacing == null) {
        break missingId;
      }

      id = R.id.cardLineHeight;
      CardView cardLineHeight = ViewBindings.findChildViewById(rootView, id);
      if (cardLineHeight == null) {
        break missingId;
      }

      id = R.id.cardTextCurve;
      CardView cardTextCurve = ViewBindings.findChildViewById(rootView, id);
      if (cardTextCurve == null) {
        break missingId;
      }

      id = R.id.cardTextSize;
      CardView cardTextSize = ViewBindings.findChildViewById(rootView, id);
      if (cardTextSize == null) {
        break missingId;
      }

      id = R.id.cardTick;
      CardView cardTick = ViewBindings.findChildViewById(rootView, id);
      if (cardTick == null) {
        break missingId;
      }

      // The two ColorPickerView lookups that follow are independent. Either one missing stops bind
      // with its own id in the message.
      id = R.id.colorRectangle;
      ColorPickerView colorRectangle = ViewBindings.findChildViewById(rootView, id);
      if (colorRectangle == null) {
        break missingId;
      }

      id = R.id.colorStrip;
      ColorPickerView colorStrip = ViewBindings.findChildViewById(rootView, id);
      if (colorStrip == null) {
        break missingId;
      }

      id = R.id.colorsRecycler;
      RecyclerView colorsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (colorsRecycler == null) {
        break missingId;
      }

      id = R.id.containerColorPicker;
      ConstraintLayout containerColorPicker = ViewBindings.findChildViewById(rootView, id);
      if (containerColorPicker == null) {
        break missingId;
      }

      id = R.id.containerColors;
      ConstraintLayout containerColors = ViewBindings.findChildViewById(rootView, id);
      if (containerColors == null) {
        break missingId;
      }

      id = R.id.containerTextAlignJust;
      RelativeLayout containerTextAlignJust = ViewBindings.findChildViewById(rootView, id);
      if (containerTextAlignJust == null) {
        break missingId;
      }

      id = R.id.containerTextAlignLeft;
      RelativeLayout containerTextAlignLeft = ViewBindings.findChildViewById(rootView, id);
      if (containerTextAlignLeft == null) {
        break missingId;
      }

      id = R.id.containerTextAlignMiddle;
      RelativeLayout containerTextAlignMiddle = ViewBindings.findChildViewById(rootView, id);
      if (containerTextAlignMiddle == null) {
        break missingId;
      }

      id = R.id.containerTextAlignRight;
      RelativeLayout containerTextAlignRight = ViewBindings.findChildViewById(rootView, id);
      if (containerTextAlignRight == null) {
        break missingId;
      }

      // Three container lookups here (containerTextAlignment, containerTextColor and
      // containerTextCurve) each require a LinearLayout, while the neighbouring containerTextAlign
      // and containerTextBold lookups require a RelativeLayout. Swapping a container's class in
      // the XML must be matched by the declared type here and in the field.
      id = R.id.containerTextAlignment;
      LinearLayout containerTextAlignment = ViewBindings.findChildViewById(rootView, id);
      if (containerTextAlignment == null) {
        break missingId;
      }

      id = R.id.containerTextBold;
      RelativeLayout containerTextBold = ViewBindings.findChildViewById(rootView, id);
      if (containerTextBold == null) {
        break missingId;
      }

      id = R.id.containerTextColor;
      LinearLayout containerTextColor = ViewBindings.findChildViewById(rootView, id);
      if (containerTextColor == null) {
        break missingId;
      }

      id = R.id.containerTextCurve;
      LinearLayout containerTextCurve = ViewBindings.findChildViewById(rootView, id);
      if (containerTextCurve == null) {
        break missingId;
      }

      id = R.id.containerTextDown;
      RelativeLayout containerTextDown = ViewBindings.findChildViewById(rootView, id);
      if (containerTextDown == null) {
        break missingId;
      }

      id = R.id.containerTextFont;
      LinearLayout containerTextFont = ViewBindings.findChildViewById(rootView, id);
      if (containerTextFont == null) {
        break missingId;
      }

      id = R.id.containerTextFormat;
      LinearLayout containerTextFormat = ViewBindings.findChildViewById(rootView, id);
      if (containerTextFormat == null) {
        break missingId;
      }

      id = R.id.containerTextItalic;
      RelativeLayout containerTextItalic = ViewBindings.findChildViewById(rootView, id);
      if (containerTextItalic == null) {
        break missingId;
      }

      id = R.id.containerTextNudge;
      LinearLayout containerTextNudge = ViewBindings.findChildViewById(rootView, id);
      if (containerTextNudge == null) {
        break missingId;
      }

      id = R.id.containerTextNudgeLeft;
      RelativeLayout containerTextNudgeLeft = ViewBindings.findChildViewById(rootView, id);
      if (containerTextNudgeLeft == null) {
        break missingId;
      }

      id = R.id.containerTextNudgeRight;
      RelativeLayout containerTextNudgeRight = ViewBindings.findChildViewById(rootView, id);
      if (containerTextNudgeRight == null) {
        break missingId;
      }

      id = R.id.containerTextNudgeUp;
      RelativeLayout containerTextNudgeUp = ViewBindings.findChildViewById(rootView, id);
      if (containerTextNudgeUp == null) {
        break missingId;
      }

      id = R.id.containerTextSize;
      LinearLayout containerTextSize = ViewBindings.findChildViewById(rootView, id);
      if (containerTextSize == null) {
        break missingId;
      }

      id = R.id.containerTextSpacing;
      LinearLayout containerTextSpacing = ViewBindings.findChildViewById(rootView, id);
      if (containerTextSpacing == null) {
        break missingId;
      }

      id = R.id.containerTextStrikethrough;
      RelativeLayout containerTextStrikethrough = ViewBindings.findChildViewById(rootView, id);
      if (containerTextStrikethrough == null) {
        break missingId;
      }

      id = R.id.containerTextUnderLine;
      RelativeLayout containerTextUnderLine = ViewBindings.findChildViewById(rootView, id);
      if (containerTextUnderLine == null) {
        break missingId;
      }

      id = R.id.customColors;
      ImageView customColors = ViewBindings.findChildViewById(rootView, id);
      if (customColors == null) {
        break missingId;
      }

      id = R.id.iconTick;
      ImageView iconTick = ViewBindings.findChildViewById(rootView, id);
      if (iconTick == null) {
        break missingId;
      }

      id = R.id.imgAlignJustify;
      ImageView imgAlignJustify = ViewBindings.findChildViewById(rootView, id);
      if (imgAlignJustify == null) {
        break missingId;
      }

      id = R.id.imgAlignLeft;
      ImageView imgAlignLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgAlignLeft == null) {
        break missingId;
      }

      id = R.id.imgAlignMiddle;
      ImageView imgAlignMiddle = ViewBindings.findChildViewById(rootView, id);
      if (imgAlignMiddle == null) {
        break missingId;
      }

      id = R.id.imgAlignRight;
      ImageView imgAlignRight = ViewBindings.findChildViewById(rootView, id);
      if (imgAlignRight == null) {
        break missingId;
      }

      id = R.id.imgBold;
      ImageView imgBold = ViewBindings.findChildViewById(rootView, id);
      if (imgBold == null) {
        break missingId;
      }

      id = R.id.imgColorBall;
      ImageView imgColorBall = ViewBindings.findChildViewById(rootView, id);
      if (imgColorBall == null) {
        break missingId;
      }

      id = R.id.imgItalic;
      ImageView imgItalic = ViewBindings.findChildViewById(rootView, id);
      if (imgItalic == null) {
        break missingId;
      }

      id = R.id.imgNudgeDown;
      ImageView imgNudgeDown = ViewBindings.findChildViewById(rootView, id);
      if (imgNudgeDown == null) {
        break missingId;
      }

      id = R.id.imgNudgeLeft;
      ImageView imgNudgeLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgNudgeLeft == null) {
        break missingId;
      }

      id = R.id.imgNudgeRight;
      ImageView imgNudgeRight = ViewBindings.findChildViewById(rootView, id);
      if (imgNudgeRight == null) {
        break missingId;
      }

      id = R.id.imgNudgeUp;
      ImageView imgNudgeUp = ViewBindings.findChildViewById(rootView, id);
      if (imgNudgeUp == null) {
        break missingId;
      }

      id = R.id.imgStrikethrough;
      ImageView imgStrikethrough = ViewBindings.findChildViewById(rootView, id);
      if (imgStrikethrough == null) {
        break missingId;
      }

      id = R.id.imgUnderline;
      ImageView imgUnderline = ViewBindings.findChildViewById(rootView, id);
      if (imgUnderline == null) {
        break missingId;
      }

      id = R.id.layoutTvTextSize;
      RelativeLayout layoutTvTextSize = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvTextSize == null) {
        break missingId;
      }

      // Seekbar lookups require AppCompatSeekBar or a subclass. A plain platform SeekBar with this
      // id would fail the cast on assignment.
      id = R.id.letterSpacingSeekbar;
      AppCompatSeekBar letterSpacingSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (letterSpacingSeekbar == null) {
        break missingId;
      }

      id = R.id.lineHeightSeekbar;
      AppCompatSeekBar lineHeightSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (lineHeightSeekbar == null) {
        break missingId;
      }

      id = R.id.sheetExpander;
      CardView sheetExpander = ViewBindings.findChildViewById(rootView, id);
      if (sheetExpander == null) {
        break missingId;
      }

      id = R.id.textAlignmentLayout;
      ConstraintLayout textAlignmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (textAlignmentLayout == null) {
        break missingId;
      }

      id = R.id.textColorLayout;
      ConstraintLayout textColorLayout = ViewBindings.findChildViewById(rootView, id);
      if (textColorLayout == null) {
        break missingId;
      }

      id = R.id.textCurveSeekbar;
      AppCompatSeekBar textCurveSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (textCurveSeekbar == null) {
        break missingId;
      }

      id = R.id.textFontsRecycler;
      RecyclerView textFontsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (textFontsRecycler == null) {
        break missingId;
      }

      id = R.id.textFormatLayout;
      ConstraintLayout textFormatLayout = ViewBindings.findChildViewById(rootView, id);
      if (textFormatLayout == null) {
        break missingId;
      }

      id = R.id.textNudgeLayout;
      ConstraintLayout textNudgeLayout = ViewBindings.findChildViewById(rootView, id);
      if (textNudgeLayout == null) {
        break missingId;
      }

      id = R.id.textSizeSeekbar;
      AppCompatSeekBar textSizeSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (textSizeSeekbar == null) {
        break missingId;
      }

      id = R.id.transparentImage;
      ImageView transparentImage = ViewBindings.findChildViewById(rootView, id);
      if (transparentImage == null) {
        break missingId;
      }

      id = R.id.tvAlignment;
      TextView tvAlignment = ViewBindings.findChildViewById(rootView, id);
      if (tvAlignment == null) {
        break missingId;
      }

      id = R.id.tvColor;
      TextView tvColor = ViewBindings.findChildViewById(rootView, id);
      if (tvColor == null) {
        break missingId;
      }

      id = R.id.tvFormat;
      TextView tvFormat = ViewBindings.findChildViewById(rootView, id);
      if (tvFormat == null) {
        break missingId;
      }

      id = R.id.tvHexCode;
      TextView tvHexCode = ViewBindings.findChildViewById(rootView, id);
      if (tvHexCode == null) {
        break missingId;
      }

      id = R.id.tvLetterSpacingPixels;
      TextView tvLetterSpacingPixels = ViewBindings.findChildViewById(rootView, id);
      if (tvLetterSpacingPixels == null) {
        break missingId;
      }

      id = R.id.tvLineHeightPixels;
      TextView tvLineHeightPixels = ViewBindings.findChildViewById(rootView, id);
      if (tvLineHeightPixels == null) {
        break missingId;
      }

      id = R.id.tvNudge;
      TextView tvNudge = ViewBindings.findChildViewById(rootView, id);
      if (tvNudge == null) {
        break missingId;
      }

      id = R.id.tvSpacing;
      TextView tvSpacing = ViewBindings.findChildViewById(rootView, id);
      if (tvSpacing == null) {
        break missingId;
      }

      id = R.id.tvTextCurve;
      TextView tvTextCurve = ViewBindings.findChildViewById(rootView, id);
      if (tvTextCurve == null) {
        break missingId;
      }

      id = R.id.tvTextFont;
      TextView tvTextFont = ViewBindings.findChildViewById(rootView, id);
      if (tvTextFont == null) {
        break missingId;
      }

      id = R.id.tvTextSize;
      TextView tvTextSize = ViewBindings.findChildViewById(rootView, id);
      if (tvTextSize == null) {
        break missingId;
      }

      // Last lookup. Once it succeeds, every local below is known to be non-null, which is what
      // allows the constructor to skip its own checks.
      id = R.id.tvTextSizeNumber;
      TextView tvTextSizeNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTextSizeNumber == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after every child has been found. A root of
      // another type therefore passes all the lookups and then throws a ClassCastException here
      // instead of the NullPointerException used for missing views.
      return new TextEditingControlsSheetBinding((ConstraintLayout) rootView, backArrowIcon,
          brightnessSlide, btnLetterSpacingDecrease, btnLetterSpacingIncrease,
          btnLineHeightDecrease, btnLineHeightIncrease, btnTextSizeDecrease, btnTextSizeIncrease,
          cardColorDropPicker, cardLetterSpacing, cardLineHeight, cardTextCurve, cardTextSize,
          cardTick, colorRectangle, colorStrip, colorsRecycler, containerColorPicker,
          containerColors, containerTextAlignJust, containerTextAlignLeft, containerTextAlignMiddle,
          containerTextAlignRight, containerTextAlignment, containerTextBold, containerTextColor,
          containerTextCurve, containerTextDown, containerTextFont, containerTextFormat,
          containerTextItalic, containerTextNudge, containerTextNudgeLeft, containerTextNudgeRight,
          containerTextNudgeUp, containerTextSize, containerTextSpacing, containerTextStrikethrough,
          containerTextUnderLine, customColors, iconTick, imgAlignJustify, imgAlignLeft,
          imgAlignMiddle, imgAlignRight, imgBold, imgColorBall, imgItalic, imgNudgeDown,
          imgNudgeLeft, imgNudgeRight, imgNudgeUp, imgStrikethrough, imgUnderline, layoutTvTextSize,
          letterSpacingSeekbar, lineHeightSeekbar, sheetExpander, textAlignmentLayout,
          textColorLayout, textCurveSeekbar, textFontsRecycler, textFormatLayout, textNudgeLayout,
          textSizeSeekbar, transparentImage, tvAlignment, tvColor, tvFormat, tvHexCode,
          tvLetterSpacingPixels, tvLineHeightPixels, tvNudge, tvSpacing, tvTextCurve, tvTextFont,
          tvTextSize, tvTextSizeNumber);
    }
    // Reached only through a break, with id holding the failed lookup. getResourceName returns the
    // full name in the form package:id/entry, so a missing tvHexCode produces a message ending in
    // ":id/tvHexCode".
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers never receive a
    // binding with unset fields. Any caller that wants to survive a layout without these views has
    // to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
