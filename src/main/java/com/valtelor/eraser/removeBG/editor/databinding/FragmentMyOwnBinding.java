/*
 * Binds R.layout.fragment_my_own, whose ConstraintLayout root holds three LinearLayouts, three
 * ImageViews, three TextViews and a RecyclerView. The inflate overloads inflate the layout
 * detached, add it to the parent when asked, and pass the root to bind. bind searches for ten
 * child views in a fixed order, stops at the first missing one with a NullPointerException naming
 * its ID, and builds the binding only when all are present. The root view itself is stored twice,
 * as rootView and as myOwnTabContainer.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtelor.eraser.removeBG.editor.R;

public final class FragmentMyOwnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout cameraContainer;

  @NonNull
  public final LinearLayout filesContainer;

  @NonNull
  public final RecyclerView imagesRecycler;

  @NonNull
  public final ImageView imgCamera;

  @NonNull
  public final ImageView imgFiles;

  @NonNull
  public final ImageView imgLibrary;

  @NonNull
  public final LinearLayout libraryContainer;

  /**
   * Same object as rootView, not a separate child, so changes made through either reference act on
   * one view.
   */
  @NonNull
  public final ConstraintLayout myOwnTabContainer;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvFiles;

  @NonNull
  public final TextView tvLibrary;

  /**
   * Private, so a binding exists only after bind has found all ten child views; the references are
   * stored as given.
   */
  private FragmentMyOwnBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout cameraContainer, @NonNull LinearLayout filesContainer,
      @NonNull RecyclerView imagesRecycler, @NonNull ImageView imgCamera,
      @NonNull ImageView imgFiles, @NonNull ImageView imgLibrary,
      @NonNull LinearLayout libraryContainer, @NonNull ConstraintLayout myOwnTabContainer,
      @NonNull TextView tvCamera, @NonNull TextView tvFiles, @NonNull TextView tvLibrary) {
    this.rootView = rootView;
    this.cameraContainer = cameraContainer;
    this.filesContainer = filesContainer;
    this.imagesRecycler = imagesRecycler;
    this.imgCamera = imgCamera;
    this.imgFiles = imgFiles;
    this.imgLibrary = imgLibrary;
    this.libraryContainer = libraryContainer;
    this.myOwnTabContainer = myOwnTabContainer;
    this.tvCamera = tvCamera;
    this.tvFiles = tvFiles;
    this.tvLibrary = tvLibrary;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyOwnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyOwnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params while attach is false, so inflate returns the
    // layout's root for bind.
    View root = inflater.inflate(R.layout.fragment_my_own, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyOwnBinding bind(@NonNull View rootView) {
    int id;
    // Each step updates id before searching, so a break leaves id naming the first missing view in
    // this order; for example, if both imgFiles and tvLibrary are absent, only imgFiles is
    // reported.
    missingId: {
      id = R.id.cameraContainer;
      LinearLayout cameraContainer = ViewBindings.findChildViewById(rootView, id);
      if (cameraContainer == null) {
        break missingId;
      }

      id = R.id.filesContainer;
      LinearLayout filesContainer = ViewBindings.findChildViewById(rootView, id);
      if (filesContainer == null) {
        break missingId;
      }

      id = R.id.imagesRecycler;
      RecyclerView imagesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (imagesRecycler == null) {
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

      // The root view itself is the tab container
      ConstraintLayout myOwnTabContainer = (ConstraintLayout) rootView;

      // The tab-container step above sets no id and has no null check: findChildViewById searches
      // only below the root, so the root is taken by a cast instead. A failure from here on still
      // reports a child ID.
      id = R.id.tvCamera;
      TextView tvCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvCamera == null) {
        break missingId;
      }

      id = R.id.tvFiles;
      TextView tvFiles = ViewBindings.findChildViewById(rootView, id);
      if (tvFiles == null) {
        break missingId;
      }

      id = R.id.tvLibrary;
      TextView tvLibrary = ViewBindings.findChildViewById(rootView, id);
      if (tvLibrary == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as myOwnTabContainer; a
      // non-ConstraintLayout root would already have thrown ClassCastException at the earlier
      // cast.
      return new FragmentMyOwnBinding((ConstraintLayout) rootView, cameraContainer, filesContainer,
          imagesRecycler, imgCamera, imgFiles, imgLibrary, libraryContainer, myOwnTabContainer,
          tvCamera, tvFiles, tvLibrary);
    }
    // The numeric ID is turned into its resource name so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
