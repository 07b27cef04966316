/*
 * Binds the item_filter tree: a ConstraintLayout root with an ImageView imageFilterThumb, a
 * CardView thumbCard and a TextView tvFilterName. inflate produces the tree and delegates to bind.
 * bind finds each child below the root in that order and constructs the binding only when all
 * three exist. On the first missing child it throws a NullPointerException naming that id, so a
 * returned binding holds no null view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtelor.eraser.removeBG.editor.R;

public final class ItemFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageFilterThumb;

  /**
   * thumbCard is a CardView, so the view under R.id.thumbCard must be a CardView or a subclass, or
   * bind throws ClassCastException.
   */
  @NonNull
  public final CardView thumbCard;

  @NonNull
  public final TextView tvFilterName;

  private ItemFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageFilterThumb, @NonNull CardView thumbCard,
      @NonNull TextView tvFilterName) {
    this.rootView = rootView;
    this.imageFilterThumb = imageFilterThumb;
    this.thumbCard = thumbCard;
    this.tvFilterName = tvFilterName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching and added afterwards only if requested. A true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterBinding bind(@NonNull View rootView) {
    int id;
    // Order matters for the error message only. If imageFilterThumb is present but thumbCard is
    // missing, the break leaves id at R.id.thumbCard, and tvFilterName is not searched.
    missingId: {
      id = R.id.imageFilterThumb;
      ImageView imageFilterThumb = ViewBindings.findChildViewById(rootView, id);
      if (imageFilterThumb == null) {
        break missingId;
      }

      id = R.id.thumbCard;
      CardView thumbCard = ViewBindings.findChildViewById(rootView, id);
      if (thumbCard == null) {
        break missingId;
      }

      id = R.id.tvFilterName;
      TextView tvFilterName = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterName == null) {
        break missingId;
      }

      // The root cast happens after the three lookups, so a non-ConstraintLayout root fails here
      // with ClassCastException.
      return new ItemFilterBinding((ConstraintLayout) rootView, imageFilterThumb, thumbCard,
          tvFilterName);
    }
    // This line is reached only by break, and the message carries the full resource name of id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
