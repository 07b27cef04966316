/*
 * Binds a card-rooted template tile, exposing a ConstraintLayout, a RelativeLayout, three image
 * views and the card itself as typed fields. inflate builds the view tree and hands it to bind,
 * which checks the children by ID in field order and throws on the first absent one. getRoot() and
 * mainCardView return the same card object.
 */
package com.valtelor.eraser.removeBG.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtelor.eraser.removeBG.editor.R;

public final class ItemTemplatesForTestingBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout containerLayoutMain;

  @NonNull
  public final ImageView crownIcon;

  @NonNull
  public final ImageView freeTag;

  @NonNull
  public final CardView mainCardView;

  @NonNull
  public final RelativeLayout ratioLayout;

  @NonNull
  public final ImageView templateImage;

  private ItemTemplatesForTestingBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout containerLayoutMain, @NonNull ImageView crownIcon,
      @NonNull ImageView freeTag, @NonNull CardView mainCardView,
      @NonNull RelativeLayout ratioLayout, @NonNull ImageView templateImage) {
    this.rootView = rootView;
    this.containerLayoutMain = containerLayoutMain;
    this.crownIcon = crownIcon;
    this.freeTag = freeTag;
    this.mainCardView = mainCardView;
    this.ratioLayout = ratioLayout;
    this.templateImage = templateImage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTemplatesForTestingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes are ignored and the card is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTemplatesForTestingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, which throws if attachToParent is true and parent is
    // null.
    View root = inflater.inflate(R.layout.item_templates_for_testing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTemplatesForTestingBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the error path with id still naming that
    // lookup.
    missingId: {
      id = R.id.containerLayoutMain;
      ConstraintLayout containerLayoutMain = ViewBindings.findChildViewById(rootView, id);
      if (containerLayoutMain == null) {
        break missingId;
      }

      id = R.id.crownIcon;
      ImageView crownIcon = ViewBindings.findChildViewById(rootView, id);
      if (crownIcon == null) {
        break missingId;
      }

      id = R.id.freeTag;
      ImageView freeTag = ViewBindings.findChildViewById(rootView, id);
      if (freeTag == null) {
        break missingId;
      }

      // Obtained by casting the root, since ViewBindings.findChildViewById searches only below the
      // root. The cast runs before ratioLayout is checked, so a non-card root throws
      // ClassCastException even when a later ID is also missing.
      CardView mainCardView = (CardView) rootView;

      id = R.id.ratioLayout;
      RelativeLayout ratioLayout = ViewBindings.findChildViewById(rootView, id);
      if (ratioLayout == null) {
        break missingId;
      }

      id = R.id.templateImage;
      ImageView templateImage = ViewBindings.findChildViewById(rootView, id);
      if (templateImage == null) {
        break missingId;
      }

      return new ItemTemplatesForTestingBinding((CardView) rootView, containerLayoutMain, crownIcon,
          freeTag, mainCardView, ratioLayout, templateImage);
    }
    // Example: if containerLayoutMain, crownIcon and freeTag are found but ratioLayout is missing,
    // id stays at R.id.ratioLayout and templateImage is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
