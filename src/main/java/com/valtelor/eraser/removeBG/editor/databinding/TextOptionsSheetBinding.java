/*
 * Builds typed references to every child view of the text_options_sheet layout, so callers reach
 * each control through a final field rather than repeated id lookups. The two inflate methods
 * create the view tree from that layout, attach it to a parent only when asked, and then hand the
 * root to bind. bind finds each required child by id in a fixed order inside a labeled block. If
 * every child is found, it builds the binding from all of them. On the first absent id it breaks
 * out and throws a NullPointerException that names that id. A binding holds nothing but these
 * references and never changes after construction.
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
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtelor.eraser.removeBG.editor.R;
import com.skydoves.colorpickerview.ColorPickerView;

/**
 * Implements ViewBinding, whose contract is getRoot alone. Every public field is final and is set
 * once in the private constructor, so a binding keeps pointing at the views it was built from;
 * re-inflating the layout calls for a new binding.
 */
public final class TextOptionsSheetBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. Its type is ConstraintLayout because bind casts the
   * root to that type, so a root of any other class fails with ClassCastException at that cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backArrowIcon;

  /**
   * The six ImageView fields from here to btnTextSizeIncrease are plain view references; this
   * class sets no click listener or state on any of them, so behaviour comes from whoever uses the
   * binding.
   */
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
   * The six CardView fields up to cardTick must be CardView instances in the layout; bind assigns
   * each lookup straight to this type, so a view of another class under the same id fails there.
   */
  @NonNull
  public final CardView cardColorDropPicker;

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

  @NonNull
  public final ImageView colorPickerIcon;

  /**
   * Both this field and containerGradient below are ColorPickerView instances, found under two
   * distinct ids; despite its prefix, containerGradient is a picker view, not a plain container.
   */
  @NonNull
  public final ColorPickerView colorPickerView;

  @NonNull
  public final RecyclerView colorsRecycler;

  @NonNull
  public final ConstraintLayout containerColorPicker;

  @NonNull
  public final ConstraintLayout containerColors;

  @NonNull
  public final ColorPickerView containerGradient;

  /**
   * The alignment, style and nudge items are kept at two levels, a RelativeLayout container here
   * and a separate ImageView icon further down, so the container and its icon can be reached
   * independently.
   */
  @NonNull
  public final RelativeLayout containerTextAlignJustify;

  @NonNull
  public final RelativeLayout containerTextAlignLeft;

  @NonNull
  public final RelativeLayout containerTextAlignMiddle;

  @NonNull
  public final RelativeLayout containerTextAlignRight;

  @NonNull
  public final RelativeLayout containerTextBold;

  /**
   * Goes with imgNudgeDown, but unlike the other three nudge containers its name lacks the Nudge
   * part; code must use it exactly as spelled.
   */
  @NonNull
  public final RelativeLayout containerTextDown;

  @NonNull
  public final RelativeLayout containerTextItalic;

  @NonNull
  public final RelativeLayout containerTextNudgeLeft;

  @NonNull
  public final RelativeLayout containerTextNudgeRight;

  @NonNull
  public final RelativeLayout containerTextNudgeUp;

  @NonNull
  public final ConstraintLayout containerTextSpacing;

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
   * The four AppCompatSeekBar fields cover letter spacing, line height, curve and size; this class
   * sets no range, progress or listener on any of them.
   */
  @NonNull
  public final AppCompatSeekBar letterSpacingSeekbar;

  @NonNull
  public final AppCompatSeekBar lineHeightSeekbar;

  @NonNull
  public final CardView sheetExpander;

  @NonNull
  public final ConstraintLayout textAlignmentLayout;

  @NonNull
  public final ConstraintLayout textColorLayout;

  @NonNull
  public final AppCompatSeekBar textCurveSeekbar;

  /**
   * Like colorsRecycler, this RecyclerView is bound with no adapter or layout manager set by this
   * class.
   */
  @NonNull
  public final RecyclerView textFontsRecycler;

  @NonNull
  public final ConstraintLayout textFormatLayout;

  @NonNull
  public final ConstraintLayout textNudgeLayout;

  @NonNull
  public final AppCompatSeekBar textSizeSeekbar;

  @NonNull
  public final ImageView transparentImage;

  @NonNull
  public final TextView tvHexCode;

  @NonNull
  public final TextView tvLetterSpacingPixels;

  @NonNull
  public final TextView tvLineHeightPixels;

  @NonNull
  public final TextView tvSheetTitle;

  /**
   * Private, so instances come only from bind, which passes a non-null view found under the root
   * for every argument. The parameter order must match the argument order in the call from bind
   * exactly, because many parameters share a type and a swap would still compile but store the
   * wrong view in a field.
   */
  private TextOptionsSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backArrowIcon, @NonNull ImageView btnLetterSpacingDecrease,
      @NonNull ImageView btnLetterSpacingIncrease, @NonNull ImageView btnLineHeightDecrease,
      @NonNull ImageView btnLineHeightIncrease, @NonNull ImageView btnTextSizeDecrease,
      @NonNull ImageView btnTextSizeIncrease, @NonNull CardView cardColorDropPicker,
      @NonNull CardView cardLetterSpacing, @NonNull CardView cardLineHeight,
      @NonNull CardView cardTextCurve, @NonNull CardView cardTextSize, @NonNull CardView cardTick,
      @NonNull ImageView colorPickerIcon, @NonNull ColorPickerView colorPickerView,
      @NonNull RecyclerView colorsRecycler, @NonNull ConstraintLayout containerColorPicker,
      @NonNull ConstraintLayout containerColors, @NonNull ColorPickerView containerGradient,
      @NonNull RelativeLayout containerTextAlignJustify,
      @NonNull RelativeLayout containerTextAlignLeft,
      @NonNull RelativeLayout containerTextAlignMiddle,
      @NonNull RelativeLayout containerTextAlignRight, @NonNull RelativeLayout containerTextBold,
      @NonNull RelativeLayout containerTextDown, @NonNull RelativeLayout containerTextItalic,
      @NonNull RelativeLayout containerTextNudgeLeft,
      @NonNull RelativeLayout containerTextNudgeRight,
      @NonNull RelativeLayout containerTextNudgeUp, @NonNull ConstraintLayout containerTextSpacing,
      @NonNull RelativeLayout containerTextStrikethrough,
      @NonNull RelativeLayout containerTextUnderLine, @NonNull ImageView customColors,
      @NonNull ImageView iconTick, @NonNull ImageView imgAlignJustify,
      @NonNull ImageView imgAlignLeft, @NonNull ImageView imgAlignMiddle,
      @NonNull ImageView imgAlignRight, @NonNull ImageView imgBold,
      @NonNull ImageView imgColorBall, @NonNull ImageView imgItalic,
      @NonNull ImageView imgNudgeDown, @NonNull ImageView imgNudgeLeft,
      @NonNull ImageView imgNudgeRight, @NonNull ImageView imgNudgeUp,
      @NonNull ImageView imgStrikethrough, @NonNull ImageView imgUnderline,
      @NonNull AppCompatSeekBar letterSpacingSeekbar, @NonNull AppCompatSeekBar lineHeightSeekbar,
      @NonNull CardView sheetExpander, @NonNull ConstraintLayout textAlignmentLayout,
      @NonNull ConstraintLayout textColorLayout, @NonNull AppCompatSeekBar textCurveSeekbar,
      @NonNull RecyclerView textFontsRecycler, @NonNull ConstraintLayout textFormatLayout,
      @NonNull ConstraintLayout textNudgeLayout, @NonNull AppCompatSeekBar textSizeSeekbar,
      @NonNull ImageView transparentImage, @NonNull TextView tvHexCode,
      @NonNull TextView tvLetterSpacingPixels, @NonNull TextView tvLineHeightPixels,
      @NonNull TextView tvSheetTitle) {
    // Plain assignments with no checks; the non-null promise comes from the lookups in bind and is
    // not verified again here.
    this.rootView = rootView;
    this.backArrowIcon = backArrowIcon;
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
    this.colorPickerIcon = colorPickerIcon;
    this.colorPickerView = colorPickerView;
    this.colorsRecycler = colorsRecycler;
    this.containerColorPicker = containerColorPicker;
    this.containerColors = containerColors;
    this.containerGradient = containerGradient;
    this.containerTextAlignJustify = containerTextAlignJustify;
    this.containerTextAlignLeft = containerTextAlignLeft;
    this.containerTextAlignMiddle = containerTextAlignMiddle;
    this.containerTextAlignRight = containerTextAlignRight;
    this.containerTextBold = containerTextBold;
    this.containerTextDown = containerTextDown;
    this.containerTextItalic = containerTextItalic;
    this.containerTextNudgeLeft = containerTextNudgeLeft;
    this.containerTextNudgeRight = containerTextNudgeRight;
    this.containerTextNudgeUp = containerTextNudgeUp;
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
    this.tvHexCode = tvHexCode;
    this.tvLetterSpacingPixels = tvLetterSpacingPixels;
    this.tvLineHeightPixels = tvLineHeightPixels;
    this.tvSheetTitle = tvSheetTitle;
  }

  /**
   * Returns the same view that was given to bind, so after inflate it is the freshly inflated
   * root, whether or not it was added to a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; with no parent to build them from, the layout
   * params declared on the root element are not turned into layout params for the root view.
   */
  @NonNull
  public static TextOptionsSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null; the parent is also used while inflating
   * so that the root receives layout params matching that parent.
   */
  @NonNull
  public static TextOptionsSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching. With true, LayoutInflater returns the
    // parent instead of the new root, and bind would then search the parent and cast it to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.text_options_sheet, parent, false);
    // With a null parent and attachToParent true, the addView call throws NullPointerException.
    // For example, inflate(inflater, container, true) adds root as the last child of container,
    // while inflate(inflater, null, true) fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attachment happens before bind, so if a lookup then fails, the new view is already in the
    // parent when the exception is raised.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all the listed ids, not only on views made by inflate.
   * Each child is found with ViewBindings.findChildViewById, which searches the tree below
   * rootView by id.
   */
  @NonNull
  public static TextOptionsSheetBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that its last value is still in scope after a break;
    // each step writes it before the lookup, so after a break it holds exactly the id whose lookup
    // returned null.
    int id;
    // The label marks a block, not a loop. break missingId jumps to the code right after the
    // block, which is the only way to reach the exception, while the success path returns from
    // inside the block. The label and the String declared later share a name, which Java allows
    // because labels and variables live in separate namespaces.
    missingId: {
      // The lookups run in field order and stop at the first miss, so only one id is reported. If
      // both imgBold and tvSheetTitle were absent, the message would name imgBold, because it is
      // checked earlier.
      id = R.id.backArrowIcon;
      // findChildViewById has a generic return type, so the cast to ImageView happens at this
      // assignment; a view of another class under this id throws ClassCastException here rather
      // than coming back as null.
      ImageView backArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (backArrowIcon == null) {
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
      CardView cardColorDropPicker = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.colorPickerIcon;
      ImageView colorPickerIcon = ViewBindings.findChildViewById(rootView, id);
      if (colorPickerIcon == null) {
        break missingId;
      }

      // This lookup and the one for containerGradient use separate ids, and each result must be a
      // ColorPickerView for its assignment to succeed.
      id = R.id.colorPickerView;
      ColorPickerView colorPickerView = ViewBindings.findChildViewById(rootView, id);
      if (colorPickerView == null) {
        break missingId;
      }

      // Bound as a RecyclerView; any adapter for the color list has to be supplied by the caller.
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

      id = R.id.containerGradient;
      ColorPickerView containerGradient = ViewBindings.findChildViewById(rootView, id);
      if (containerGradient == null) {
        break missingId;
      }

      id = R.id.containerTextAlignJustify;
      RelativeLayout containerTextAlignJustify = ViewBindings.findChildViewById(rootView, id);
      if (containerTextAlignJustify == null) {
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

      id = R.id.containerTextBold;
      RelativeLayout containerTextBold = ViewBindings.findChildViewById(rootView, id);
      if (containerTextBold == null) {
        break missingId;
      }

      id = R.id.containerTextDown;
      RelativeLayout containerTextDown = ViewBindings.findChildViewById(rootView, id);
      if (containerTextDown == null) {
        break missingId;
      }

      id = R.id.containerTextItalic;
      RelativeLayout containerTextItalic = ViewBindings.findChildViewById(rootView, id);
      if (containerTextItalic == null) {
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

      // Unlike its neighbours, the spacing container is a ConstraintLayout rather than a
      // RelativeLayout, so it must be declared with that type in the layout.
      id = R.id.containerTextSpacing;
      ConstraintLayout containerTextSpacing = ViewBindings.findChildViewById(rootView, id);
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

      // The seekbars are bound as AppCompatSeekBar, so a view with one of these ids that is not
      // that class or a subclass of it fails at its assignment.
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

      // This is the last check; reaching the return below means all 62 child views were found and
      // none is null.
      id = R.id.tvSheetTitle;
      TextView tvSheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSheetTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every child lookup, so a root of the
      // wrong type gives ClassCastException rather than the missing-view message. The argument
      // order must match the constructor parameters one for one.
      return new TextOptionsSheetBinding((ConstraintLayout) rootView, backArrowIcon,
          btnLetterSpacingDecrease, btnLetterSpacingIncrease, btnLineHeightDecrease,
          btnLineHeightIncrease, btnTextSizeDecrease, btnTextSizeIncrease, cardColorDropPicker,
          cardLetterSpacing, cardLineHeight, cardTextCurve, cardTextSize, cardTick, colorPickerIcon,
          colorPickerView, colorsRecycler, containerColorPicker, containerColors, containerGradient,
          containerTextAlignJustify, containerTextAlignLeft, containerTextAlignMiddle,
          containerTextAlignRight, containerTextBold, containerTextDown, containerTextItalic,
          containerTextNudgeLeft, containerTextNudgeRight, containerTextNudgeUp,
          containerTextSpacing, containerTextStrikethrough, containerTextUnderLine, customColors,
          iconTick, imgAlignJustify, imgAlignLeft, imgAlignMiddle, imgAlignRight, imgBold,
          imgColorBall, imgItalic, imgNudgeDown, imgNudgeLeft, imgNudgeRight, imgNudgeUp,
          imgStrikethrough, imgUnderline, letterSpacingSeekbar, lineHeightSeekbar, sheetExpander,
          textAlignmentLayout, textColorLayout, textCurveSeekbar, textFontsRecycler,
          textFormatLayout, textNudgeLayout, textSizeSeekbar, transparentImage, tvHexCode,
          tvLetterSpacingPixels, tvLineHeightPixels, tvSheetTitle);
    }
    // This is reached only through a break, so id holds a real layout id that was not found.
    // getResourceName gives the full "package:type/entry" form, for example
    // "com.valtelor.eraser.removeBG.editor:id/tvHexCode" when that is the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Getting here means a required view is absent, and the result is a NullPointerException
    // carrying the resource name. getResourceName throws Resources.NotFoundException instead of
    // returning null for an unknown id, so concat always gets a non-null string when this line
    // runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
