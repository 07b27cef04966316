/*
 * Holds typed references to the views of the background_bottom_sheet layout, so callers can reach
 * them without repeated lookups. A caller either calls inflate, which inflates the layout and
 * hands its root to bind, or calls bind directly on a view that was inflated elsewhere. bind looks
 * up each required child by ID in a fixed order. On the first one that is absent, it throws a
 * NullPointerException that names that ID. Only a fully resolved set of views reaches the private
 * constructor, so every public field is non-null once an instance exists. The root must be a
 * ConstraintLayout, because bind casts it.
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
import androidx.viewpager2.widget.ViewPager2;

import com.valtelor.eraser.removeBG.editor.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Every field is final and set once in the constructor, so an instance keeps pointing at the same
 * views for its whole life.
 */
public final class BackgroundBottomSheetBinding implements ViewBinding {
  /**
   * The exact view that was passed to bind and is returned by getRoot. It is the same object as
   * rootLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backArrowIcon;

  @NonNull
  public final LinearLayout cameraContainer;

  /**
   * Declared as plain View, so any view type carrying this ID passes the lookup. The typed fields
   * fail with ClassCastException when the view's class does not match.
   */
  @NonNull
  public final View colorsIndicator;

  @NonNull
  public final LinearLayout colorsTab;

  @NonNull
  public final LinearLayout containerColorLayout;

  @NonNull
  public final LinearLayout containerGradientLayout;

  @NonNull
  public final LinearLayout containerSections;

  @NonNull
  public final View gradientIndicator;

  @NonNull
  public final LinearLayout gradientTab;

  @NonNull
  public final ImageView imgCamera;

  @NonNull
  public final ImageView imgFiles;

  @NonNull
  public final ImageView imgLibrary;

  @NonNull
  public final LinearLayout libraryContainer;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final View myOwnIndicator;

  @NonNull
  public final LinearLayout myOwnTab;

  @NonNull
  public final ConstraintLayout myOwnTabContainer;

  @NonNull
  public final View photosIndicator;

  @NonNull
  public final LinearLayout photosTab;

  @NonNull
  public final ConstraintLayout photosTabContainer;

  /**
   * Not found by ID lookup. bind assigns the root view itself, cast to ConstraintLayout, so this
   * field and getRoot() return the same object.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CardView sheetExpander;

  /**
   * A ViewPager2, whose pages come from an adapter set by the caller. The binding only holds the
   * reference.
   */
  @NonNull
  public final ViewPager2 sheetViewPager;

  /**
   * A Material Components TabLayout, kept as a separate field from the LinearLayout tabs such as
   * colorsTab and photosTab.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvColors;

  @NonNull
  public final TextView tvFiles;

  @NonNull
  public final TextView tvGradient;

  @NonNull
  public final TextView tvLibrary;

  @NonNull
  public final TextView tvMyOwn;

  @NonNull
  public final TextView tvPhotos;

  /**
   * Private so that only bind can build an instance, and bind calls it only after every lookup has
   * returned non-null. The argument order here must match the order of the arguments in bind's
   * return statement, since many parameters share a type and a swap would still compile.
   */
  private BackgroundBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backArrowIcon, @NonNull LinearLayout cameraContainer,
      @NonNull View colorsIndicator, @NonNull LinearLayout colorsTab,
      @NonNull LinearLayout containerColorLayout, @NonNull LinearLayout containerGradientLayout,
      @NonNull LinearLayout containerSections, @NonNull View gradientIndicator,
      @NonNull LinearLayout gradientTab, @NonNull ImageView imgCamera, @NonNull ImageView imgFiles,
      @NonNull ImageView imgLibrary, @NonNull LinearLayout libraryContainer,
      @NonNull LinearLayout linearLayout, @NonNull View myOwnIndicator,
      @NonNull LinearLayout myOwnTab, @NonNull ConstraintLayout myOwnTabContainer,
      @NonNull View photosIndicator, @NonNull LinearLayout photosTab,
      @NonNull ConstraintLayout photosTabContainer, @NonNull ConstraintLayout rootLayout,
      @NonNull CardView sheetExpander, @NonNull ViewPager2 sheetViewPager,
      @NonNull TabLayout tabLayout, @NonNull TextView tvCamera, @NonNull TextView tvColors,
      @NonNull TextView tvFiles, @NonNull TextView tvGradient, @NonNull TextView tvLibrary,
      @NonNull TextView tvMyOwn, @NonNull TextView tvPhotos) {
    this.rootView = rootView;
    this.backArrowIcon = backArrowIcon;
    this.cameraContainer = cameraContainer;
    this.colorsIndicator = colorsIndicator;
    this.colorsTab = colorsTab;
    this.containerColorLayout = containerColorLayout;
    this.containerGradientLayout = containerGradientLayout;
    this.containerSections = containerSections;
    this.gradientIndicator = gradientIndicator;
    this.gradientTab = gradientTab;
    this.imgCamera = imgCamera;
    this.imgFiles = imgFiles;
    this.imgLibrary = imgLibrary;
    this.libraryContainer = libraryContainer;
    this.linearLayout = linearLayout;
    this.myOwnIndicator = myOwnIndicator;
    this.myOwnTab = myOwnTab;
    this.myOwnTabContainer = myOwnTabContainer;
    this.photosIndicator = photosIndicator;
    this.photosTab = photosTab;
    this.photosTabContainer = photosTabContainer;
    this.rootLayout = rootLayout;
    this.sheetExpander = sheetExpander;
    this.sheetViewPager = sheetViewPager;
    this.tabLayout = tabLayout;
    this.tvCamera = tvCamera;
    this.tvColors = tvColors;
    this.tvFiles = tvFiles;
    this.tvGradient = tvGradient;
    this.tvLibrary = tvLibrary;
    this.tvMyOwn = tvMyOwn;
    this.tvPhotos = tvPhotos;
  }

  /**
   * Returns the top-level view of the layout, the one a caller places on screen. Child fields are
   * reached through this object rather than by calling findViewById on it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false. With no parent, the inflater has nothing to build LayoutParams
   * from, so the root's layout_ attributes are not applied until the view is added somewhere.
   */
  @NonNull
  public static BackgroundBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, otherwise parent.addView throws a
   * NullPointerException.
   */
  @NonNull
  public static BackgroundBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when the caller wants the root attached. A
    // true flag would make inflate return the parent instead of the layout root, and bind would
    // then search from the wrong view. The parent is still passed so that it can supply
    // LayoutParams for the root.
    View root = inflater.inflate(R.layout.background_bottom_sheet, parent, false);
    if (attachToParent) {
      // Adds the root by hand after inflation, which gives the same result as attaching it during
      // inflate while keeping root pointing at the layout's own top view.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can be used on a view inflated by other code, such as the view a fragment already created.
   * Each lookup goes through ViewBindings.findChildViewById, which searches the children of
   * rootView but not rootView itself.
   */
  @NonNull
  public static BackgroundBottomSheetBinding bind(@NonNull View rootView) {
    // Records the ID currently being looked up. After a break it still holds the ID of the view
    // that was not found, which is what the error message reports.
    int id;
    // Any failed lookup breaks out of this labelled block to the throw below, and only a run with
    // no failures reaches the return. Lookups stop at the first absent view. For example, if both
    // colorsTab and tvPhotos are missing, the exception names colorsTab.
    missingId: {
      id = R.id.backArrowIcon;
      // The generic return type is cast to the declared type. If a view with this ID exists but is
      // not an ImageView, a ClassCastException is thrown here instead of the missing-view
      // exception.
      ImageView backArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (backArrowIcon == null) {
        break missingId;
      }

      id = R.id.cameraContainer;
      LinearLayout cameraContainer = ViewBindings.findChildViewById(rootView, id);
      if (cameraContainer == null) {
        break missingId;
      }

      id = R.id.colorsIndicator;
      View colorsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (colorsIndicator == null) {
        break missingId;
      }

      id = R.id.colorsTab;
      LinearLayout colorsTab = ViewBindings.findChildViewById(rootView, id);
      if (colorsTab == null) {
        break missingId;
      }

      id = R.id.containerColorLayout;
      LinearLayout containerColorLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerColorLayout == null) {
        break missingId;
      }

      id = R.id.containerGradientLayout;
      LinearLayout containerGradientLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerGradientLayout == null) {
        break missingId;
      }

      id = R.id.containerSections;
      LinearLayout containerSections = ViewBindings.findChildViewById(rootView, id);
      if (containerSections == null) {
        break missingId;
      }

      id = R.id.gradientIndicator;
      View gradientIndicator = ViewBindings.findChildViewById(rootView, id);
      if (gradientIndicator == null) {
        break missingId;
      }

      id = R.id.gradientTab;
      LinearLayout gradientTab = ViewBindings.findChildViewById(rootView, id);
      if (gradientTab == null) {
        break missingId;
      }

      id = R.id.imgCamera;
      ImageView imgCamera = ViewBindings.findChildViewById(rootView, id);
      if (imgCamera == null) {
        break missingId;
      }

      id = R.id.imgFiles;
      ImageView imgFiles = ViewBindings.findChildViewById(rootView, id);
      if (imgFiles == null) {
        break missingId;
      }

      id = R.id.imgLibrary;
      ImageView imgLibrary = ViewBindings.findChildViewById(rootView, id);
      if (imgLibrary == null) {
        break missingId;
      }

      id = R.id.libraryContainer;
      LinearLayout libraryContainer = ViewBindings.findChildViewById(rootView, id);
      if (libraryContainer == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.myOwnIndicator;
      View myOwnIndicator = ViewBindings.findChildViewById(rootView, id);
      if (myOwnIndicator == null) {
        break missingId;
      }

      id = R.id.myOwnTab;
      LinearLayout myOwnTab = ViewBindings.findChildViewById(rootView, id);
      if (myOwnTab == null) {
        break missingId;
      }

      id = R.id.myOwnTabContainer;
      ConstraintLayout myOwnTabContainer = ViewBindings.findChildViewById(rootView, id);
      if (myOwnTabContainer == null) {
        break missingId;
      }

      id = R.id.photosIndicator;
      View photosIndicator = ViewBindings.findChildViewById(rootView, id);
      if (photosIndicator == null) {
        break missingId;
      }

      id = R.id.photosTab;
      LinearLayout photosTab = ViewBindings.findChildViewById(rootView, id);
      if (photosTab == null) {
        break missingId;
      }

      id = R.id.photosTabContainer;
      ConstraintLayout photosTabContainer = ViewBindings.findChildViewById(rootView, id);
      if (photosTabContainer == null) {
        break missingId;
      }

      // The root has no lookup, because findChildViewById does not match rootView itself. If the
      // root is not a ConstraintLayout, this cast throws ClassCastException before the remaining
      // lookups run.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.sheetExpander;
      CardView sheetExpander = ViewBindings.findChildViewById(rootView, id);
      if (sheetExpander == null) {
        break missingId;
      }

      id = R.id.sheetViewPager;
      ViewPager2 sheetViewPager = ViewBindings.findChildViewById(rootView, id);
      if (sheetViewPager == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvCamera;
      TextView tvCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvCamera == null) {
        break missingId;
      }

      id = R.id.tvColors;
      TextView tvColors = ViewBindings.findChildViewById(rootView, id);
      if (tvColors == null) {
        break missingId;
      }

      id = R.id.tvFiles;
      TextView tvFiles = ViewBindings.findChildViewById(rootView, id);
      if (tvFiles == null) {
        break missingId;
      }

      id = R.id.tvGradient;
      TextView tvGradient = ViewBindings.findChildViewById(rootView, id);
      if (tvGradient == null) {
        break missingId;
      }

      id = R.id.tvLibrary;
      TextView tvLibrary = ViewBindings.findChildViewById(rootView, id);
      if (tvLibrary == null) {
        break missingId;
      }

      id = R.id.tvMyOwn;
      TextView tvMyOwn = ViewBindings.findChildViewById(rootView, id);
      if (tvMyOwn == null) {
        break missingId;
      }

      id = R.id.tvPhotos;
      TextView tvPhotos = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotos == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The repeated cast of rootView cannot fail
      // here, since the same cast already passed above.
      return new BackgroundBottomSheetBinding((ConstraintLayout) rootView, backArrowIcon,
          cameraContainer, colorsIndicator, colorsTab, containerColorLayout,
          containerGradientLayout, containerSections, gradientIndicator, gradientTab, imgCamera,
          imgFiles, imgLibrary, libraryContainer, linearLayout, myOwnIndicator, myOwnTab,
          myOwnTabContainer, photosIndicator, photosTab, photosTabContainer, rootLayout,
          sheetExpander, sheetViewPager, tabLayout, tvCamera, tvColors, tvFiles, tvGradient,
          tvLibrary, tvMyOwn, tvPhotos);
    }
    // Turns the numeric ID into a name such as
    // "com.valtelor.eraser.removeBG.editor:id/tabLayout" for the message. An ID unknown to the
    // resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though no null was dereferenced. A caller
    // catching it sees the resource name of the first view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
