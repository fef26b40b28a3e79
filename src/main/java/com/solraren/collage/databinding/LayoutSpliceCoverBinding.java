/*
 * Provides the view binding for layout_splice_cover. bind confirms that a CardView and a
 * SwZoomDragImageView exist under the ConstraintLayout root, and then keeps only the root. Both
 * inflate overloads finish in bind, so a returned binding always comes from a tree that has both
 * children.
 */
package com.solraren.collage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solraren.collage.R;
import com.solraren.collage.thridtool.SwZoomDragImageView;

public final class LayoutSpliceCoverBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public LayoutSpliceCoverBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSpliceCoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSpliceCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout params because attachToRoot is false.
    View root = inflater.inflate(R.layout.layout_splice_cover, parent, false);
    if (attachToParent) {
      // Attaching requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSpliceCoverBinding bind(@NonNull View rootView) {
    // The cast happens before the lookups, so a wrong root type fails before any missing child is
    // reported.
    ConstraintLayout root = (ConstraintLayout) rootView;
    // Leaves the block with the ID of the first required child view that is missing.
    int id;
    missingId: {
      // The card is checked before the image view; if both are missing, the error names the card's
      // ID.
      id = 2131230962;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = 2131231190;
      SwZoomDragImageView imageFull = ViewBindings.findChildViewById(rootView, id);
      if (imageFull == null) {
        break missingId;
      }

      // Neither checked child is stored, so only their presence is enforced.
      return new LayoutSpliceCoverBinding(root);
    }
    // The failing ID is resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
