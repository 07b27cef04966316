/*
 * Wraps the edit_text_template layout, a RelativeLayout holding a TextView, an ImageView and five
 * ImageButtons named delBtn, flip, lock, rotate and sacle. Both inflate methods funnel into bind,
 * which resolves each child by id in a fixed order and passes them all to the private constructor.
 * The public final fields then give direct typed access to those views for as long as the binding
 * lives.
 */
package com.valtelor.eraser.removeBG.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtelor.eraser.removeBG.editor.R;

public final class EditTextTemplateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton delBtn;

  @NonNull
  public final ImageButton flip;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageButton lock;

  @NonNull
  public final ImageButton rotate;

  @NonNull
  public final ImageButton sacle;

  @NonNull
  public final TextView textView;

  private EditTextTemplateBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton delBtn,
      @NonNull ImageButton flip, @NonNull ImageView image, @NonNull ImageButton lock,
      @NonNull ImageButton rotate, @NonNull ImageButton sacle, @NonNull TextView textView) {
    this.rootView = rootView;
    this.delBtn = delBtn;
    this.flip = flip;
    this.image = image;
    this.lock = lock;
    this.rotate = rotate;
    this.sacle = sacle;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditTextTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for inflating without a parent: no layout params come from a container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditTextTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the inflater returns the template root itself rather
    // than the parent, which bind needs in order to cast it to RelativeLayout.
    View root = inflater.inflate(R.layout.edit_text_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditTextTemplateBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view can be reported by name.
    int id;
    // Lookups run delBtn, flip, image, lock, rotate, sacle, textView; if several are absent, the
    // first one in this order is the one named in the exception.
    missingId: {
      id = R.id.delBtn;
      ImageButton delBtn = ViewBindings.findChildViewById(rootView, id);
      if (delBtn == null) {
        break missingId;
      }

      id = R.id.flip;
      ImageButton flip = ViewBindings.findChildViewById(rootView, id);
      if (flip == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.lock;
      ImageButton lock = ViewBindings.findChildViewById(rootView, id);
      if (lock == null) {
        break missingId;
      }

      id = R.id.rotate;
      ImageButton rotate = ViewBindings.findChildViewById(rootView, id);
      if (rotate == null) {
        break missingId;
      }

      id = R.id.sacle;
      ImageButton sacle = ViewBindings.findChildViewById(rootView, id);
      if (sacle == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root is cast, not searched; a root that is not a RelativeLayout fails here with
      // ClassCastException even when every child was found.
      return new EditTextTemplateBinding((RelativeLayout) rootView, delBtn, flip, image, lock,
          rotate, sacle, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
