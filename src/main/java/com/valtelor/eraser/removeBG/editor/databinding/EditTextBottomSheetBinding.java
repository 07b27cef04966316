/*
 * Ties the edit_text_bottom_sheet layout to typed references: a close icon, a colors RecyclerView,
 * an EditText, a tick icon and the ConstraintLayout root. Callers either inflate the layout
 * through one of the two inflate methods or hand an already inflated view to bind. Both paths end
 * in bind, which looks up every required child by id and builds the instance through the private
 * constructor. The fields are final and set once, so a binding keeps pointing at the views it was
 * built from.
 */
package com.valtelor.eraser.removeBG.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtelor.eraser.removeBG.editor.R;

public final class EditTextBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeTextEditor;

  @NonNull
  public final RecyclerView colorsRv;

  @NonNull
  public final EditText editText;

  /**
   * Holds the same object as rootView, since bind casts the root itself rather than looking up a
   * child for it.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView tickTextEditor;

  private EditTextBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeTextEditor, @NonNull RecyclerView colorsRv,
      @NonNull EditText editText, @NonNull ConstraintLayout rootLayout,
      @NonNull ImageView tickTextEditor) {
    this.rootView = rootView;
    this.closeTextEditor = closeTextEditor;
    this.colorsRv = colorsRv;
    this.editText = editText;
    this.rootLayout = rootLayout;
    this.tickTextEditor = tickTextEditor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditTextBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditTextBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can build matching layout params; attaching
    // is left to the explicit addView below, so it happens after inflation and only when asked.
    View root = inflater.inflate(R.layout.edit_text_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditTextBottomSheetBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.closeTextEditor;
      ImageView closeTextEditor = ViewBindings.findChildViewById(rootView, id);
      if (closeTextEditor == null) {
        break missingId;
      }

      id = R.id.colorsRv;
      RecyclerView colorsRv = ViewBindings.findChildViewById(rootView, id);
      if (colorsRv == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      // The root is cast rather than searched, so a root that is not a ConstraintLayout fails here
      // with ClassCastException instead of the missing-view exception.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tickTextEditor;
      ImageView tickTextEditor = ViewBindings.findChildViewById(rootView, id);
      if (tickTextEditor == null) {
        break missingId;
      }

      return new EditTextBottomSheetBinding((ConstraintLayout) rootView, closeTextEditor, colorsRv,
          editText, rootLayout, tickTextEditor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
