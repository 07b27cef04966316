/*
 * Binds a dialog layout under a ConstraintLayout root, exposing a close image, two text views and
 * a LinearLayout. inflate creates the tree and delegates to bind. bind resolves closeDialogImg,
 * goProLL, watchAdLL and watchAdTv by ID in that order and throws a NullPointerException naming
 * the first that is absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtelor.eraser.removeBG.editor.R;

public final class LayoutAdDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeDialogImg;

  /**
   * Typed as TextView. The generic lookup result is cast on assignment in bind, so a different
   * widget type under R.id.goProLL throws ClassCastException there.
   */
  @NonNull
  public final TextView goProLL;

  @NonNull
  public final LinearLayout watchAdLL;

  @NonNull
  public final TextView watchAdTv;

  private LayoutAdDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeDialogImg, @NonNull TextView goProLL,
      @NonNull LinearLayout watchAdLL, @NonNull TextView watchAdTv) {
    this.rootView = rootView;
    this.closeDialogImg = closeDialogImg;
    this.goProLL = goProLL;
    this.watchAdLL = watchAdLL;
    this.watchAdTv = watchAdTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so inflate returns the dialog root itself. addView below does the
    // attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_ad_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its ID before searching, so a break reports the right one.
    missingId: {
      id = R.id.closeDialogImg;
      ImageView closeDialogImg = ViewBindings.findChildViewById(rootView, id);
      if (closeDialogImg == null) {
        break missingId;
      }

      id = R.id.goProLL;
      TextView goProLL = ViewBindings.findChildViewById(rootView, id);
      if (goProLL == null) {
        break missingId;
      }

      id = R.id.watchAdLL;
      LinearLayout watchAdLL = ViewBindings.findChildViewById(rootView, id);
      if (watchAdLL == null) {
        break missingId;
      }

      id = R.id.watchAdTv;
      TextView watchAdTv = ViewBindings.findChildViewById(rootView, id);
      if (watchAdTv == null) {
        break missingId;
      }

      return new LayoutAdDialogBinding((ConstraintLayout) rootView, closeDialogImg, goProLL,
          watchAdLL, watchAdTv);
    }
    // Example: if closeDialogImg resolves but goProLL does not, watchAdLL and watchAdTv are
    // skipped and the message names R.id.goProLL.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
