/*
 * Binds the text_controls_layout layout, a ConstraintLayout root holding a RecyclerView. bind
 * takes the root itself as rootLayout and looks up the list by id. inflate builds the tree and
 * always ends in bind, so a returned binding has both set.
 */
package com.valtelor.eraser.removeBG.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtelor.eraser.removeBG.editor.R;

public final class TextControlsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; the root is reachable under two names.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView rvTextEditorBottomControls;

  private TextControlsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout,
      @NonNull RecyclerView rvTextEditorBottomControls) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.rvTextEditorBottomControls = rvTextEditorBottomControls;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextControlsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextControlsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens outside the inflater, so the view returned here is the ConstraintLayout
    // root, not the parent.
    View root = inflater.inflate(R.layout.text_controls_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextControlsLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so the error names the missing one.
    int id;
    // Only one view can be missing, so at the throw id is always R.id.rvTextEditorBottomControls.
    missingId: {
      // The cast comes first, so a wrong root type throws ClassCastException before the
      // RecyclerView lookup runs.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.rvTextEditorBottomControls;
      RecyclerView rvTextEditorBottomControls = ViewBindings.findChildViewById(rootView, id);
      if (rvTextEditorBottomControls == null) {
        break missingId;
      }

      return new TextControlsLayoutBinding((ConstraintLayout) rootView, rootLayout,
          rvTextEditorBottomControls);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
