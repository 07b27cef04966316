/*
 * Holds typed references to the four ImageView controls and the ConstraintLayout root of a tooltip
 * layout. Both inflate overloads build the view tree and hand it to bind, which finds each
 * required child by ID and creates the holder. Callers may also call bind on a tree they inflated
 * themselves. The fields are final, so a returned binding keeps the same views for its lifetime.
 */
package com.valtelor.eraser.removeBG.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtelor.eraser.removeBG.editor.R;

public final class TextTooltipLayoutNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnDeleteText;

  @NonNull
  public final ImageView btnDuplicateText;

  @NonNull
  public final ImageView btnEditText;

  @NonNull
  public final ImageView btnShowTextControls;

  /**
   * Same object as rootView, exposed publicly; bind sets it by casting the root, not by an ID
   * lookup.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  private TextTooltipLayoutNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnDeleteText, @NonNull ImageView btnDuplicateText,
      @NonNull ImageView btnEditText, @NonNull ImageView btnShowTextControls,
      @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.btnDeleteText = btnDeleteText;
    this.btnDuplicateText = btnDuplicateText;
    this.btnEditText = btnEditText;
    this.btnShowTextControls = btnShowTextControls;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextTooltipLayoutNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextTooltipLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is always inflated unattached, so parent only supplies layout parameters and
    // attachment happens below; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.text_tooltip_layout_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextTooltipLayoutNewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the error path. id is set before each
    // lookup, so after a break it holds the ID of the first missing view in the order checked.
    missingId: {
      id = R.id.btnDeleteText;
      ImageView btnDeleteText = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteText == null) {
        break missingId;
      }

      id = R.id.btnDuplicateText;
      ImageView btnDuplicateText = ViewBindings.findChildViewById(rootView, id);
      if (btnDuplicateText == null) {
        break missingId;
      }

      id = R.id.btnEditText;
      ImageView btnEditText = ViewBindings.findChildViewById(rootView, id);
      if (btnEditText == null) {
        break missingId;
      }

      id = R.id.btnShowTextControls;
      ImageView btnShowTextControls = ViewBindings.findChildViewById(rootView, id);
      if (btnShowTextControls == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout; any other type fails this cast with
      // ClassCastException instead of the missing-view error.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new TextTooltipLayoutNewBinding((ConstraintLayout) rootView, btnDeleteText,
          btnDuplicateText, btnEditText, btnShowTextControls, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
