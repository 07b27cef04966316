/*
 * Inflates or wraps the image editing controls sheet layout and holds a typed, non-null reference
 * to each of its 58 id-bearing child views, plus the root ConstraintLayout. Both inflate overloads
 * end in bind, and bind is the only caller of the private constructor. bind looks up every id
 * under the given root in a fixed order and, at the first id that is absent, throws a
 * NullPointerException that names that id. When every lookup succeeds, bind casts the root to
 * ConstraintLayout and hands the root and all 58 views to the constructor. The resulting object is
 * immutable: every field is final and is assigned once.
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

/**
 * Implements ViewBinding, so code that is written against that interface can reach this sheet's
 * root through getRoot without knowing this class.
 */
public final class ImageEditingControlsSheetBinding implements ViewBinding {
  /**
   * The layout root is kept private and exposed only through getRoot; it is the same object that
   * was passed to bind, after the cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field from here down is set only by the constructor, from a view that bind has
   * already checked for null, so a caller never needs a null check on any of them.
   */
  @NonNull
  public final AppCompatSeekBar adjustmentSeekbar;

  @NonNull
  public final LinearLayout adjustmentViewGroup;

  @NonNull
  public final ImageView backArrowIcon;

  @NonNull
  public final ImageView btnImageSizeDecrease;

  @NonNull
  public final ImageView btnImageSizeIncrease;

  @NonNull
  public final CardView cardFlipHorizontal;

  @NonNull
  public final CardView cardFlipVertical;

  @NonNull
  public final CardView cardHorizPerspective;

  @NonNull
  public final CardView cardImageAdjustment;

  @NonNull
  public final CardView cardImageOpacity;

  @NonNull
  public final CardView cardImagePerspective;

  @NonNull
  public final CardView cardTextCurve;

  @NonNull
  public final CardView cardTextSize;

  @NonNull
  public final CardView cardVertPerspective;

  @NonNull
  public final LinearLayout containerImageAdjustments;

  @NonNull
  public final LinearLayout containerImageFilters;

  @NonNull
  public final LinearLayout containerImageFlip;

  @NonNull
  public final LinearLayout containerImageNudge;

  @NonNull
  public final RelativeLayout containerImageNudgeDown;

  @NonNull
  public final RelativeLayout containerImageNudgeLeft;

  @NonNull
  public final RelativeLayout containerImageNudgeRight;

  @NonNull
  public final RelativeLayout containerImageNudgeUp;

  @NonNull
  public final LinearLayout containerImageOpacity;

  @NonNull
  public final LinearLayout containerImagePerspective;

  @NonNull
  public final LinearLayout containerImageReflection;

  @NonNull
  public final LinearLayout containerImageSize;

  /**
   * Only the RecyclerView itself is bound here; no adapter or layout manager is set anywhere in
   * this class.
   */
  @NonNull
  public final RecyclerView filtersRv;

  @NonNull
  public final LinearLayout flipHorizontal;

  @NonNull
  public final LinearLayout flipVertical;

  @NonNull
  public final ImageView horizontalFlipIcon;

  @NonNull
  public final LinearLayout horizontalPerspective;

  /**
   * A second ConstraintLayout, separate from the root; bind finds it by its own id somewhere below
   * the root.
   */
  @NonNull
  public final ConstraintLayout imageNudgeLayout;

  /**
   * The seekbars are only referenced here; their ranges, progress and listeners are not set in
   * this class.
   */
  @NonNull
  public final AppCompatSeekBar imageSizeSeekbar;

  @NonNull
  public final ImageView imgNudgeDown;

  @NonNull
  public final ImageView imgNudgeLeft;

  @NonNull
  public final ImageView imgNudgeRight;

  @NonNull
  public final ImageView imgNudgeUp;

  @NonNull
  public final AppCompatSeekBar opacitySeekbar;

  @NonNull
  public final AppCompatSeekBar perspectiveSeekbar;

  @NonNull
  public final AppCompatSeekBar reflectionSeekbar;

  @NonNull
  public final CardView sheetExpander;

  @NonNull
  public final TextView tvBrightness;

  @NonNull
  public final TextView tvContrast;

  @NonNull
  public final TextView tvHue;

  @NonNull
  public final TextView tvImageAdjustments;

  @NonNull
  public final TextView tvImageFilters;

  @NonNull
  public final TextView tvImageFlip;

  @NonNull
  public final TextView tvImageNudge;

  @NonNull
  public final TextView tvImageOpacity;

  @NonNull
  public final TextView tvImagePerspective;

  @NonNull
  public final TextView tvImageReflection;

  @NonNull
  public final TextView tvImageSize;

  @NonNull
  public final TextView tvOpacityProgress;

  @NonNull
  public final TextView tvReflectionProgress;

  @NonNull
  public final TextView tvSaturation;

  @NonNull
  public final TextView tvWarmth;

  @NonNull
  public final ImageView verticalFlipIcon;

  @NonNull
  public final LinearLayout verticalPerspective;

  /**
   * Private, so a binding can only be built through bind after all lookups have passed. The
   * arguments are positional, and many share a type (fourteen LinearLayouts, for example), so
   * swapping two arguments in the call from bind would still compile but would wire the wrong
   * views to the fields.
   */
  private ImageEditingControlsSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatSeekBar adjustmentSeekbar, @NonNull LinearLayout adjustmentViewGroup,
      @NonNull ImageView backArrowIcon, @NonNull ImageView btnImageSizeDecrease,
      @NonNull ImageView btnImageSizeIncrease, @NonNull CardView cardFlipHorizontal,
      @NonNull CardView cardFlipVertical, @NonNull CardView cardHorizPerspective,
      @NonNull CardView cardImageAdjustment, @NonNull CardView cardImageOpacity,
      @NonNull CardView cardImagePerspective, @NonNull CardView cardTextCurve,
      @NonNull CardView cardTextSize, @NonNull CardView cardVertPerspective,
      @NonNull LinearLayout containerImageAdjustments, @NonNull LinearLayout containerImageFilters,
      @NonNull LinearLayout containerImageFlip, @NonNull LinearLayout containerImageNudge,
      @NonNull RelativeLayout containerImageNudgeDown,
      @NonNull RelativeLayout containerImageNudgeLeft,
      @NonNull RelativeLayout containerImageNudgeRight,
      @NonNull RelativeLayout containerImageNudgeUp, @NonNull LinearLayout containerImageOpacity,
      @NonNull LinearLayout containerImagePerspective,
      @NonNull LinearLayout containerImageReflection, @NonNull LinearLayout containerImageSize,
      @NonNull RecyclerView filtersRv, @NonNull LinearLayout flipHorizontal,
      @NonNull LinearLayout flipVertical, @NonNull ImageView horizontalFlipIcon,
      @NonNull LinearLayout horizontalPerspective, @NonNull ConstraintLayout imageNudgeLayout,
      @NonNull AppCompatSeekBar imageSizeSeekbar, @NonNull ImageView imgNudgeDown,
      @NonNull ImageView imgNudgeLeft, @NonNull ImageView imgNudgeRight,
      @NonNull ImageView imgNudgeUp, @NonNull AppCompatSeekBar opacitySeekbar,
      @NonNull AppCompatSeekBar perspectiveSeekbar, @NonNull AppCompatSeekBar reflectionSeekbar,
      @NonNull CardView sheetExpander, @NonNull TextView tvBrightness,
      @NonNull TextView tvContrast, @NonNull TextView tvHue, @NonNull TextView tvImageAdjustments,
      @NonNull TextView tvImageFilters, @NonNull TextView tvImageFlip,
      @NonNull TextView tvImageNudge, @NonNull TextView tvImageOpacity,
      @NonNull TextView tvImagePerspective, @NonNull TextView tvImageReflection,
      @NonNull TextView tvImageSize, @NonNull TextView tvOpacityProgress,
      @NonNull TextView tvReflectionProgress, @NonNull TextView tvSaturation,
      @NonNull TextView tvWarmth, @NonNull ImageView verticalFlipIcon,
      @NonNull LinearLayout verticalPerspective) {
    // rootView is stored as the already cast ConstraintLayout, which lets getRoot return that type
    // without a cast at each call.
    this.rootView = rootView;
    this.adjustmentSeekbar = adjustmentSeekbar;
    this.adjustmentViewGroup = adjustmentViewGroup;
    this.backArrowIcon = backArrowIcon;
    this.btnImageSizeDecrease = btnImageSizeDecrease;
    this.btnImageSizeIncrease = btnImageSizeIncrease;
    this.cardFlipHorizontal = cardFlipHorizontal;
    this.cardFlipVertical = cardFlipVertical;
    this.cardHorizPerspective = cardHorizPerspective;
    this.cardImageAdjustment = cardImageAdjustment;
    this.cardImageOpacity = cardImageOpacity;
    this.cardImagePerspective = cardImagePerspective;
    this.cardTextCurve = cardTextCurve;
    this.cardTextSize = cardTextSize;
    this.cardVertPerspective = cardVertPerspective;
    this.containerImageAdjustments = containerImageAdjustments;
    this.containerImageFilters = containerImageFilters;
    this.containerImageFlip = containerImageFlip;
    this.containerImageNudge = containerImageNudge;
    this.containerImageNudgeDown = containerImageNudgeDown;
    this.containerImageNudgeLeft = containerImageNudgeLeft;
    this.containerImageNudgeRight = containerImageNudgeRight;
    this.containerImageNudgeUp = containerImageNudgeUp;
    this.containerImageOpacity = containerImageOpacity;
    this.containerImagePerspective = containerImagePerspective;
    this.containerImageReflection = containerImageReflection;
    this.containerImageSize = containerImageSize;
    this.filtersRv = filtersRv;
    this.flipHorizontal = flipHorizontal;
    this.flipVertical = flipVertical;
    this.horizontalFlipIcon = horizontalFlipIcon;
    this.horizontalPerspective = horizontalPerspective;
    this.imageNudgeLayout = imageNudgeLayout;
    this.imageSizeSeekbar = imageSizeSeekbar;
    this.imgNudgeDown = imgNudgeDown;
    this.imgNudgeLeft = imgNudgeLeft;
    this.imgNudgeRight = imgNudgeRight;
    this.imgNudgeUp = imgNudgeUp;
    this.opacitySeekbar = opacitySeekbar;
    this.perspectiveSeekbar = perspectiveSeekbar;
    this.reflectionSeekbar = reflectionSeekbar;
    this.sheetExpander = sheetExpander;
    this.tvBrightness = tvBrightness;
    this.tvContrast = tvContrast;
    this.tvHue = tvHue;
    this.tvImageAdjustments = tvImageAdjustments;
    this.tvImageFilters = tvImageFilters;
    this.tvImageFlip = tvImageFlip;
    this.tvImageNudge = tvImageNudge;
    this.tvImageOpacity = tvImageOpacity;
    this.tvImagePerspective = tvImagePerspective;
    this.tvImageReflection = tvImageReflection;
    this.tvImageSize = tvImageSize;
    this.tvOpacityProgress = tvOpacityProgress;
    this.tvReflectionProgress = tvReflectionProgress;
    this.tvSaturation = tvSaturation;
    this.tvWarmth = tvWarmth;
    this.verticalFlipIcon = verticalFlipIcon;
    this.verticalPerspective = verticalPerspective;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to ConstraintLayout, which Java's
   * covariant return types allow.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so LayoutInflater has no parent from which to build layout params, and
   * the root's layout_ attributes are not applied. Code that adds the view later must supply its
   * own params.
   */
  @NonNull
  public static ImageEditingControlsSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true needs a non-null parent, because the parent.addView call below
   * would otherwise throw a NullPointerException.
   */
  @NonNull
  public static ImageEditingControlsSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching. With true, LayoutInflater
    // returns the parent instead of the layout root, and bind would then search from, and cast,
    // the wrong view. The parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.image_editing_controls_sheet, parent, false);
    // Adding the view by hand after inflation gives the same tree as attaching during inflation,
    // while root still points at the sheet's own ConstraintLayout.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding the freshly inflated view means any id missing from the layout file surfaces here at
    // once, as the exception from bind.
    return bind(root);
  }

  /**
   * rootView must be the sheet's root ConstraintLayout. If another view type is passed, every
   * lookup may succeed and the cast before the constructor call will still throw a
   * ClassCastException.
   */
  @NonNull
  public static ImageEditingControlsSheetBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block; the id that failed is reported after it.
    int id;
    // id is written before each lookup and is never changed after a failure, so when control
    // breaks out, id still holds the id whose view was absent.
    missingId: {
      id = R.id.adjustmentSeekbar;
      // ViewBindings.findChildViewById searches only below rootView, not rootView itself. Its
      // generic result is cast to the declared type on assignment, so a view with this id but of
      // an unrelated class fails with a ClassCastException rather than the missing-view exception.
      AppCompatSeekBar adjustmentSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (adjustmentSeekbar == null) {
        break missingId;
      }

      // Each lookup repeats one pattern: assign id, find, then break on null. A new view must
      // follow this pattern, and must also be added as a field, a constructor parameter and an
      // argument, or it will not be bound.
      id = R.id.adjustmentViewGroup;
      LinearLayout adjustmentViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (adjustmentViewGroup == null) {
        break missingId;
      }

      id = R.id.backArrowIcon;
      ImageView backArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (backArrowIcon == null) {
        break missingId;
      }

      id = R.id.btnImageSizeDecrease;
      ImageView btnImageSizeDecrease = ViewBindings.findChildViewById(rootView, id);
      if (btnImageSizeDecrease == null) {
        break missingId;
      }

      id = R.id.btnImageSizeIncrease;
      ImageView btnImageSizeIncrease = ViewBindings.findChildViewById(rootView, id);
      if (btnImageSizeIncrease == null) {
        break missingId;
      }

      // The lookups run in the order of the fields, so when several views are missing, only the
      // first in this order is reported. If cardFlipHorizontal and tvHue were both absent, the
      // exception would name cardFlipHorizontal, and tvHue would show only after that one was
      // restored.
      id = R.id.cardFlipHorizontal;
      CardView cardFlipHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (cardFlipHorizontal == null) {
        break missingId;
      }

      id = R.id.cardFlipVertical;
      CardView cardFlipVertical = ViewBindings.findChildViewById(rootView, id);
      if (cardFlipVertical == null) {
        break missingId;
      }

      id = R.id.cardHorizPerspective;
      CardView cardHorizPerspective = ViewBindings.findChildViewById(rootView, id);
      if (cardHorizPerspective == null) {
        break missingId;
      }

      id = R.id.cardImageAdjustment;
      CardView cardImageAdjustment = ViewBindings.findChildViewById(rootView, id);
      if (cardImageAdjustment == null) {
        break missingId;
      }

      id = R.id.cardImageOpacity;
      CardView cardImageOpacity = ViewBindings.findChildViewById(rootView, id);
      if (cardImageOpacity == null) {
        break missingId;
      }

      id = R.id.cardImagePerspective;
      CardView cardImagePerspective = ViewBindings.findChildViewById(rootView, id);
      if (cardImagePerspective == null) {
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

      id = R.id.cardVertPerspective;
      CardView cardVertPerspective = ViewBindings.findChildViewById(rootView, id);
      if (cardVertPerspective == null) {
        break missingId;
      }

      id = R.id.containerImageAdjustments;
      LinearLayout containerImageAdjustments = ViewBindings.findChildViewById(rootView, id);
      if (containerImageAdjustments == null) {
        break missingId;
      }

      id = R.id.containerImageFilters;
      LinearLayout containerImageFilters = ViewBindings.findChildViewById(rootView, id);
      if (containerImageFilters == null) {
        break missingId;
      }

      id = R.id.containerImageFlip;
      LinearLayout containerImageFlip = ViewBindings.findChildViewById(rootView, id);
      if (containerImageFlip == null) {
        break missingId;
      }

      id = R.id.containerImageNudge;
      LinearLayout containerImageNudge = ViewBindings.findChildViewById(rootView, id);
      if (containerImageNudge == null) {
        break missingId;
      }

      // The four direction containers and the four imgNudge icons further down use separate ids,
      // and both sets are required; a layout that keeps the icons but drops a container still
      // fails here.
      id = R.id.containerImageNudgeDown;
      RelativeLayout containerImageNudgeDown = ViewBindings.findChildViewById(rootView, id);
      if (containerImageNudgeDown == null) {
        break missingId;
      }

      id = R.id.containerImageNudgeLeft;
      RelativeLayout containerImageNudgeLeft = ViewBindings.findChildViewById(rootView, id);
      if (containerImageNudgeLeft == null) {
        break missingId;
      }

      id = R.id.containerImageNudgeRight;
      RelativeLayout containerImageNudgeRight = ViewBindings.findChildViewById(rootView, id);
      if (containerImageNudgeRight == null) {
        break missingId;
      }

      id = R.id.containerImageNudgeUp;
      RelativeLayout containerImageNudgeUp = ViewBindings.findChildViewById(rootView, id);
      if (containerImageNudgeUp == null) {
        break missingId;
      }

      id = R.id.containerImageOpacity;
      LinearLayout containerImageOpacity = ViewBindings.findChildViewById(rootView, id);
      if (containerImageOpacity == null) {
        break missingId;
      }

      id = R.id.containerImagePerspective;
      LinearLayout containerImagePerspective = ViewBindings.findChildViewById(rootView, id);
      if (containerImagePerspective == null) {
        break missingId;
      }

      id = R.id.containerImageReflection;
      LinearLayout containerImageReflection = ViewBindings.findChildViewById(rootView, id);
      if (containerImageReflection == null) {
        break missingId;
      }

      id = R.id.containerImageSize;
      LinearLayout containerImageSize = ViewBindings.findChildViewById(rootView, id);
      if (containerImageSize == null) {
        break missingId;
      }

      // The declared RecyclerView type must match the class that the layout uses for this id; any
      // RecyclerView subclass also passes the cast.
      id = R.id.filtersRv;
      RecyclerView filtersRv = ViewBindings.findChildViewById(rootView, id);
      if (filtersRv == null) {
        break missingId;
      }

      id = R.id.flipHorizontal;
      LinearLayout flipHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (flipHorizontal == null) {
        break missingId;
      }

      id = R.id.flipVertical;
      LinearLayout flipVertical = ViewBindings.findChildViewById(rootView, id);
      if (flipVertical == null) {
        break missingId;
      }

      id = R.id.horizontalFlipIcon;
      ImageView horizontalFlipIcon = ViewBindings.findChildViewById(rootView, id);
      if (horizontalFlipIcon == null) {
        break missingId;
      }

      id = R.id.horizontalPerspective;
      LinearLayout horizontalPerspective = ViewBindings.findChildViewById(rootView, id);
      if (horizontalPerspective == null) {
        break missingId;
      }

      // This lookup searches the whole subtree under the root, so it finds imageNudgeLayout even
      // when it is nested inside another container.
      id = R.id.imageNudgeLayout;
      ConstraintLayout imageNudgeLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageNudgeLayout == null) {
        break missingId;
      }

      id = R.id.imageSizeSeekbar;
      AppCompatSeekBar imageSizeSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (imageSizeSeekbar == null) {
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

      // The views under these seekbar ids must be AppCompatSeekBar or a subclass of it, because
      // the assignment casts the result to that type.
      id = R.id.opacitySeekbar;
      AppCompatSeekBar opacitySeekbar = ViewBindings.findChildViewById(rootView, id);
      if (opacitySeekbar == null) {
        break missingId;
      }

      id = R.id.perspectiveSeekbar;
      AppCompatSeekBar perspectiveSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (perspectiveSeekbar == null) {
        break missingId;
      }

      id = R.id.reflectionSeekbar;
      AppCompatSeekBar reflectionSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (reflectionSeekbar == null) {
        break missingId;
      }

      id = R.id.sheetExpander;
      CardView sheetExpander = ViewBindings.findChildViewById(rootView, id);
      if (sheetExpander == null) {
        break missingId;
      }

      // The text views are only located here; their text is not read or set in this class.
      id = R.id.tvBrightness;
      TextView tvBrightness = ViewBindings.findChildViewById(rootView, id);
      if (tvBrightness == null) {
        break missingId;
      }

      id = R.id.tvContrast;
      TextView tvContrast = ViewBindings.findChildViewById(rootView, id);
      if (tvContrast == null) {
        break missingId;
      }

      id = R.id.tvHue;
      TextView tvHue = ViewBindings.findChildViewById(rootView, id);
      if (tvHue == null) {
        break missingId;
      }

      id = R.id.tvImageAdjustments;
      TextView tvImageAdjustments = ViewBindings.findChildViewById(rootView, id);
      if (tvImageAdjustments == null) {
        break missingId;
      }

      id = R.id.tvImageFilters;
      TextView tvImageFilters = ViewBindings.findChildViewById(rootView, id);
      if (tvImageFilters == null) {
        break missingId;
      }

      id = R.id.tvImageFlip;
      TextView tvImageFlip = ViewBindings.findChildViewById(rootView, id);
      if (tvImageFlip == null) {
        break missingId;
      }

      id = R.id.tvImageNudge;
      TextView tvImageNudge = ViewBindings.findChildViewById(rootView, id);
      if (tvImageNudge == null) {
        break missingId;
      }

      id = R.id.tvImageOpacity;
      TextView tvImageOpacity = ViewBindings.findChildViewById(rootView, id);
      if (tvImageOpacity == null) {
        break missingId;
      }

      id = R.id.tvImagePerspective;
      TextView tvImagePerspective = ViewBindings.findChildViewById(rootView, id);
      if (tvImagePerspective == null) {
        break missingId;
      }

      id = R.id.tvImageReflection;
      TextView tvImageReflection = ViewBindings.findChildViewById(rootView, id);
      if (tvImageReflection == null) {
        break missingId;
      }

      id = R.id.tvImageSize;
      TextView tvImageSize = ViewBindings.findChildViewById(rootView, id);
      if (tvImageSize == null) {
        break missingId;
      }

      id = R.id.tvOpacityProgress;
      TextView tvOpacityProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvOpacityProgress == null) {
        break missingId;
      }

      id = R.id.tvReflectionProgress;
      TextView tvReflectionProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvReflectionProgress == null) {
        break missingId;
      }

      id = R.id.tvSaturation;
      TextView tvSaturation = ViewBindings.findChildViewById(rootView, id);
      if (tvSaturation == null) {
        break missingId;
      }

      id = R.id.tvWarmth;
      TextView tvWarmth = ViewBindings.findChildViewById(rootView, id);
      if (tvWarmth == null) {
        break missingId;
      }

      id = R.id.verticalFlipIcon;
      ImageView verticalFlipIcon = ViewBindings.findChildViewById(rootView, id);
      if (verticalFlipIcon == null) {
        break missingId;
      }

      // This is the last of the 58 lookups, and the only one whose success lets control fall
      // through to the constructor call instead of breaking out.
      id = R.id.verticalPerspective;
      LinearLayout verticalPerspective = ViewBindings.findChildViewById(rootView, id);
      if (verticalPerspective == null) {
        break missingId;
      }

      // The cast runs only after all 58 lookups have succeeded. A wrong root type is therefore
      // reported only when no child view is missing.
      return new ImageEditingControlsSheetBinding((ConstraintLayout) rootView, adjustmentSeekbar,
          adjustmentViewGroup, backArrowIcon, btnImageSizeDecrease, btnImageSizeIncrease,
          cardFlipHorizontal, cardFlipVertical, cardHorizPerspective, cardImageAdjustment,
          cardImageOpacity, cardImagePerspective, cardTextCurve, cardTextSize, cardVertPerspective,
          containerImageAdjustments, containerImageFilters, containerImageFlip, containerImageNudge,
          containerImageNudgeDown, containerImageNudgeLeft, containerImageNudgeRight,
          containerImageNudgeUp, containerImageOpacity, containerImagePerspective,
          containerImageReflection, containerImageSize, filtersRv, flipHorizontal, flipVertical,
          horizontalFlipIcon, horizontalPerspective, imageNudgeLayout, imageSizeSeekbar,
          imgNudgeDown, imgNudgeLeft, imgNudgeRight, imgNudgeUp, opacitySeekbar, perspectiveSeekbar,
          reflectionSeekbar, sheetExpander, tvBrightness, tvContrast, tvHue, tvImageAdjustments,
          tvImageFilters, tvImageFlip, tvImageNudge, tvImageOpacity, tvImagePerspective,
          tvImageReflection, tvImageSize, tvOpacityProgress, tvReflectionProgress, tvSaturation,
          tvWarmth, verticalFlipIcon, verticalPerspective);
    }
    // Reached only through a break. getResourceName turns the int id into its package:id/name
    // form, so for example a missing tvHue is reported by name rather than as a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull contract on bind and on both
    // inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
