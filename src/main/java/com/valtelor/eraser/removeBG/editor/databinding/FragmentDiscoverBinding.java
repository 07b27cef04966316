/*
 * Gives typed access to the views of R.layout.fragment_discover, whose root is a
 * CoordinatorLayout. Either inflate overload inflates that layout and passes the new root to bind.
 * bind looks up twenty child views by ID and passes them, with the root, to the private
 * constructor. A binding is created only when every lookup succeeds; the first missing view stops
 * the search and raises a NullPointerException that names it. All fields are final and set once,
 * so a binding keeps the same view instances for its whole life.
 */
package com.valtelor.eraser.removeBG.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtelor.eraser.removeBG.editor.R;

public final class FragmentDiscoverBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot; the cast in bind
   * requires it to be a CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each public field below holds the child view that bind found under the ID of the same name,
   * and none is null, because bind throws before construction when any lookup fails.
   */
  @NonNull
  public final RelativeLayout containerButton;

  @NonNull
  public final RelativeLayout facebookLayout2;

  @NonNull
  public final ImageView imgFacebook;

  @NonNull
  public final ImageView imgFacebook2;

  @NonNull
  public final ImageView imgInstagram;

  @NonNull
  public final ImageView imgPlus;

  @NonNull
  public final ImageView imgYoutube;

  @NonNull
  public final RelativeLayout instagramLayout;

  @NonNull
  public final RelativeLayout instagramLayout2;

  @NonNull
  public final RecyclerView mainRecyclerTemplates;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerCreate;

  @NonNull
  public final RecyclerView recyclerTop;

  @NonNull
  public final HorizontalScrollView rvSocialMedia;

  @NonNull
  public final TextView tvContinueBtn;

  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final TextView tvCreate2;

  @NonNull
  public final TextView tvExplore;

  @NonNull
  public final TextView tvSocialMedia;

  @NonNull
  public final RelativeLayout youtubeLayout;

  /**
   * Private, so instances come only from bind after all twenty lookups have passed; the references
   * are stored without being checked again.
   */
  private FragmentDiscoverBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout containerButton, @NonNull RelativeLayout facebookLayout2,
      @NonNull ImageView imgFacebook, @NonNull ImageView imgFacebook2,
      @NonNull ImageView imgInstagram, @NonNull ImageView imgPlus, @NonNull ImageView imgYoutube,
      @NonNull RelativeLayout instagramLayout, @NonNull RelativeLayout instagramLayout2,
      @NonNull RecyclerView mainRecyclerTemplates, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView recyclerCreate, @NonNull RecyclerView recyclerTop,
      @NonNull HorizontalScrollView rvSocialMedia, @NonNull TextView tvContinueBtn,
      @NonNull TextView tvCreate, @NonNull TextView tvCreate2, @NonNull TextView tvExplore,
      @NonNull TextView tvSocialMedia, @NonNull RelativeLayout youtubeLayout) {
    this.rootView = rootView;
    this.containerButton = containerButton;
    this.facebookLayout2 = facebookLayout2;
    this.imgFacebook = imgFacebook;
    this.imgFacebook2 = imgFacebook2;
    this.imgInstagram = imgInstagram;
    this.imgPlus = imgPlus;
    this.imgYoutube = imgYoutube;
    this.instagramLayout = instagramLayout;
    this.instagramLayout2 = instagramLayout2;
    this.mainRecyclerTemplates = mainRecyclerTemplates;
    this.nestedScrollView = nestedScrollView;
    this.recyclerCreate = recyclerCreate;
    this.recyclerTop = recyclerTop;
    this.rvSocialMedia = rvSocialMedia;
    this.tvContinueBtn = tvContinueBtn;
    this.tvCreate = tvCreate;
    this.tvCreate2 = tvCreate2;
    this.tvExplore = tvExplore;
    this.tvSocialMedia = tvSocialMedia;
    this.youtubeLayout = youtubeLayout;
  }

  /**
   * Returns the same root view that was handed to bind, typed as CoordinatorLayout rather than
   * plain View.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent: the root's layout attributes get no parent to build layout params
   * from, and the view stays detached, so the caller must add it to a hierarchy.
   */
  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed while attach is false, so the parent can supply layout params for the
    // root and inflate still returns the layout's own root rather than the parent, which is the
    // view bind needs.
    View root = inflater.inflate(R.layout.fragment_discover, parent, false);
    // Attaching is done by hand after inflation; with attachToParent true, parent must be non-null
    // or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose descendants carry the expected IDs, not only one made by inflate; if
   * all lookups succeed but rootView is not a CoordinatorLayout, the cast below throws
   * ClassCastException.
   */
  @NonNull
  public static FragmentDiscoverBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block, so after a break it still holds the ID of the lookup
    // that failed.
    int id;
    // Each step sets id before searching and breaks out on null, so the order of steps decides
    // which view is reported when several are missing. Example: if only tvExplore is absent, the
    // seventeen earlier lookups pass, id becomes R.id.tvExplore, the break skips tvSocialMedia and
    // youtubeLayout, and the exception names tvExplore.
    missingId: {
      id = R.id.containerButton;
      RelativeLayout containerButton = ViewBindings.findChildViewById(rootView, id);
      if (containerButton == null) {
        break missingId;
      }

      id = R.id.facebookLayout2;
      RelativeLayout facebookLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (facebookLayout2 == null) {
        break missingId;
      }

      id = R.id.imgFacebook;
      ImageView imgFacebook = ViewBindings.findChildViewById(rootView, id);
      if (imgFacebook == null) {
        break missingId;
      }

      id = R.id.imgFacebook2;
      ImageView imgFacebook2 = ViewBindings.findChildViewById(rootView, id);
      if (imgFacebook2 == null) {
        break missingId;
      }

      id = R.id.imgInstagram;
      ImageView imgInstagram = ViewBindings.findChildViewById(rootView, id);
      if (imgInstagram == null) {
        break missingId;
      }

      id = R.id.imgPlus;
      ImageView imgPlus = ViewBindings.findChildViewById(rootView, id);
      if (imgPlus == null) {
        break missingId;
      }

      id = R.id.imgYoutube;
      ImageView imgYoutube = ViewBindings.findChildViewById(rootView, id);
      if (imgYoutube == null) {
        break missingId;
      }

      id = R.id.instagramLayout;
      RelativeLayout instagramLayout = ViewBindings.findChildViewById(rootView, id);
      if (instagramLayout == null) {
        break missingId;
      }

      id = R.id.instagramLayout2;
      RelativeLayout instagramLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (instagramLayout2 == null) {
        break missingId;
      }

      id = R.id.mainRecyclerTemplates;
      RecyclerView mainRecyclerTemplates = ViewBindings.findChildViewById(rootView, id);
      if (mainRecyclerTemplates == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recyclerCreate;
      RecyclerView recyclerCreate = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCreate == null) {
        break missingId;
      }

      id = R.id.recyclerTop;
      RecyclerView recyclerTop = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTop == null) {
        break missingId;
      }

      id = R.id.rvSocialMedia;
      HorizontalScrollView rvSocialMedia = ViewBindings.findChildViewById(rootView, id);
      if (rvSocialMedia == null) {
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

      id = R.id.tvCreate2;
      TextView tvCreate2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCreate2 == null) {
        break missingId;
      }

      id = R.id.tvExplore;
      TextView tvExplore = ViewBindings.findChildViewById(rootView, id);
      if (tvExplore == null) {
        break missingId;
      }

      id = R.id.tvSocialMedia;
      TextView tvSocialMedia = ViewBindings.findChildViewById(rootView, id);
      if (tvSocialMedia == null) {
        break missingId;
      }

      id = R.id.youtubeLayout;
      RelativeLayout youtubeLayout = ViewBindings.findChildViewById(rootView, id);
      if (youtubeLayout == null) {
        break missingId;
      }

      // Reached only when all twenty lookups found a view; the root is cast here, after the
      // searches, so a missing child is reported before a wrong root type.
      return new FragmentDiscoverBinding((CoordinatorLayout) rootView, containerButton,
          facebookLayout2, imgFacebook, imgFacebook2, imgInstagram, imgPlus, imgYoutube,
          instagramLayout, instagramLayout2, mainRecyclerTemplates, nestedScrollView,
          recyclerCreate, recyclerTop, rvSocialMedia, tvContinueBtn, tvCreate, tvCreate2, tvExplore,
          tvSocialMedia, youtubeLayout);
    }
    // Turns the numeric ID into its resource name, such as
    // "com.valtelor.eraser.removeBG.editor:id/tvExplore", so the exception names the view that
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails at bind time with its resource name in the message, instead of leaving
    // a null field to fail later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
