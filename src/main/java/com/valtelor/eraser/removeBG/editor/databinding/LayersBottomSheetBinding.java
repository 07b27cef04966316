/*
 * Binds a bottom sheet containing a back arrow image, a title label, an expander card and a
 * RecyclerView. Its ConstraintLayout root is offered both through getRoot() and as rootLayout.
 * inflate creates the tree and passes it to bind, which looks up the children by ID in field
 * order, casts the root, and builds the holder or throws naming the first ID it failed to find.
 */
package com.valtelor.eraser.removeBG.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtelor.eraser.removeBG.editor.R;

public final class LayersBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backArrowIcon;

  @NonNull
  public final RecyclerView layersRv;

  /**
   * Same object as rootView, not a separate child.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CardView sheetExpander;

  @NonNull
  public final TextView tvLayers;

  private LayersBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backArrowIcon, @NonNull RecyclerView layersRv,
      @NonNull ConstraintLayout rootLayout, @NonNull CardView sheetExpander,
      @NonNull TextView tvLayers) {
    this.rootView = rootView;
    this.backArrowIcon = backArrowIcon;
    this.layersRv = layersRv;
    this.rootLayout = rootLayout;
    this.sheetExpander = sheetExpander;
    this.tvLayers = tvLayers;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayersBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayersBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and a null parent, the addView below throws a NullPointerException.
    View root = inflater.inflate(R.layout.layers_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayersBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.backArrowIcon;
      ImageView backArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (backArrowIcon == null) {
        break missingId;
      }

      id = R.id.layersRv;
      RecyclerView layersRv = ViewBindings.findChildViewById(rootView, id);
      if (layersRv == null) {
        break missingId;
      }

      // Taken by cast because findChildViewById looks only at the root's descendants. This cast
      // comes before the sheetExpander check, so a wrong root type fails first.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.sheetExpander;
      CardView sheetExpander = ViewBindings.findChildViewById(rootView, id);
      if (sheetExpander == null) {
        break missingId;
      }

      id = R.id.tvLayers;
      TextView tvLayers = ViewBindings.findChildViewById(rootView, id);
      if (tvLayers == null) {
        break missingId;
      }

      // rootView is cast again for the private field, yielding the same instance as rootLayout.
      return new LayersBottomSheetBinding((ConstraintLayout) rootView, backArrowIcon, layersRv,
          rootLayout, sheetExpander, tvLayers);
    }
    // Example: with backArrowIcon and layersRv found but sheetExpander missing, the message names
    // R.id.sheetExpander.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
