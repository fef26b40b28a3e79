/*
 * Provides the view binding for layout_drag_view. It wraps the ConstraintLayout root once two
 * image views are confirmed under it. Both inflate overloads go through bind, so an inflated view
 * passes the same checks as a view bound directly. Neither image view is stored; only the root is
 * exposed.
 */
package com.solraren.collage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solraren.collage.R;

public final class LayoutDragViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public LayoutDragViewBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDragViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDragViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build the root's layout params from the
    // parent without adding the view yet.
    View root = inflater.inflate(R.layout.layout_drag_view, parent, false);
    if (attachToParent) {
      // Adding is done here only when asked, and it needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDragViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required child view that is missing.
    int id;
    // The resize image is looked up first, so when both views are missing the error names its ID.
    missingId: {
      id = 2131231230;
      AppCompatImageView imgResize = ViewBindings.findChildViewById(rootView, id);
      if (imgResize == null) {
        break missingId;
      }

      // Reached only after the first view was found; a miss here reports this second ID instead.
      id = 2131231231;
      AppCompatImageView imgRotate = ViewBindings.findChildViewById(rootView, id);
      if (imgRotate == null) {
        break missingId;
      }

      // The cast happens only after both lookups succeed, so a wrong root type with missing
      // children still reports the missing ID.
      return new LayoutDragViewBinding((ConstraintLayout) rootView);
    }
    // The number is turned into its resource name for the message; an ID unknown to these
    // resources would make this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
