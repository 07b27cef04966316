/*
 * Binds main_item_templates, whose root is a RelativeLayout rather than a ConstraintLayout,
 * exposing a LinearLayout, an ImageView, a RecyclerView and a TextView. inflate builds the tree
 * and defers to bind, which requires all four children and throws on the first absent one. The
 * binding only holds references; it sets no adapter, text or listener on them.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtelor.eraser.removeBG.editor.R;

public final class MainItemTemplatesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout containerCategoryName;

  @NonNull
  public final ImageView forwardArrow;

  @NonNull
  public final RecyclerView templateImagesRecycler;

  @NonNull
  public final TextView tvCategoryName;

  private MainItemTemplatesBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout containerCategoryName, @NonNull ImageView forwardArrow,
      @NonNull RecyclerView templateImagesRecycler, @NonNull TextView tvCategoryName) {
    this.rootView = rootView;
    this.containerCategoryName = containerCategoryName;
    this.forwardArrow = forwardArrow;
    this.templateImagesRecycler = templateImagesRecycler;
    this.tvCategoryName = tvCategoryName;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemTemplatesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is built without container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemTemplatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent but false, the inflater derives layout params from that parent yet returns
    // this layout's root, which bind needs.
    View root = inflater.inflate(R.layout.main_item_templates, parent, false);
    if (attachToParent) {
      // Attachment happens only on request and only after inflation; a null parent with true fails
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemTemplatesBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.containerCategoryName;
      LinearLayout containerCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (containerCategoryName == null) {
        break missingId;
      }

      id = R.id.forwardArrow;
      ImageView forwardArrow = ViewBindings.findChildViewById(rootView, id);
      if (forwardArrow == null) {
        break missingId;
      }

      id = R.id.templateImagesRecycler;
      RecyclerView templateImagesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (templateImagesRecycler == null) {
        break missingId;
      }

      id = R.id.tvCategoryName;
      TextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      // All four children were found; the RelativeLayout cast throws ClassCastException if a
      // different root is passed.
      return new MainItemTemplatesBinding((RelativeLayout) rootView, containerCategoryName,
          forwardArrow, templateImagesRecycler, tvCategoryName);
    }
    // Lookups run containerCategoryName, forwardArrow, templateImagesRecycler, then
    // tvCategoryName, so if the recycler is the first absent child, its ID name is what the
    // message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
