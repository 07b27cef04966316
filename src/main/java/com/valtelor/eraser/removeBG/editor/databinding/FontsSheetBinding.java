/*
 * Binds the fonts_sheet layout: a ConstraintLayout root with a back arrow icon, a fonts
 * RecyclerView, a CardView named sheetExpander, a LinearLayout container and a TextView. Inflating
 * and binding share one path, as both inflate overloads call bind on the fresh root. bind either
 * returns a fully populated instance or throws, so no instance is ever built with a missing child.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtelor.eraser.removeBG.editor.R;

public final class FontsSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backArrowIcon;

  @NonNull
  public final RecyclerView fontsRecycler;

  @NonNull
  public final CardView sheetExpander;

  @NonNull
  public final LinearLayout textFontContainer;

  @NonNull
  public final TextView tvTextFont;

  private FontsSheetBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backArrowIcon,
      @NonNull RecyclerView fontsRecycler, @NonNull CardView sheetExpander,
      @NonNull LinearLayout textFontContainer, @NonNull TextView tvTextFont) {
    this.rootView = rootView;
    this.backArrowIcon = backArrowIcon;
    this.fontsRecycler = fontsRecycler;
    this.sheetExpander = sheetExpander;
    this.textFontContainer = textFontContainer;
    this.tvTextFont = tvTextFont;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FontsSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FontsSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the parent's layout params on the root,
    // while attachToParent alone decides whether addView runs.
    View root = inflater.inflate(R.layout.fonts_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FontsSheetBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view can be reported by name.
    int id;
    // Any null lookup jumps past the return to the throw below; id at that point still holds the
    // id that failed, so the message names exactly one view even if more are missing.
    missingId: {
      id = R.id.backArrowIcon;
      ImageView backArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (backArrowIcon == null) {
        break missingId;
      }

      id = R.id.fontsRecycler;
      RecyclerView fontsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (fontsRecycler == null) {
        break missingId;
      }

      id = R.id.sheetExpander;
      CardView sheetExpander = ViewBindings.findChildViewById(rootView, id);
      if (sheetExpander == null) {
        break missingId;
      }

      id = R.id.textFontContainer;
      LinearLayout textFontContainer = ViewBindings.findChildViewById(rootView, id);
      if (textFontContainer == null) {
        break missingId;
      }

      id = R.id.tvTextFont;
      TextView tvTextFont = ViewBindings.findChildViewById(rootView, id);
      if (tvTextFont == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException rather
      // than the missing-view NullPointerException.
      return new FontsSheetBinding((ConstraintLayout) rootView, backArrowIcon, fontsRecycler,
          sheetExpander, textFontContainer, tvTextFont);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
