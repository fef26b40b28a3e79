/*
 * Provides the view binding for layout_splice_border. bind requires two child views with fixed IDs
 * under the ConstraintLayout root and keeps neither. The root itself is stored in both fields.
 * Both inflate overloads end in bind, so the same checks apply to inflated and existing views.
 */
package com.solraren.collage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solraren.collage.R;

public final class LayoutSpliceBorderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Refers to the same ConstraintLayout as rootView, since bind passes the root for both
   * arguments.
   */
  @NonNull
  public final ConstraintLayout rootCopy;

  public LayoutSpliceBorderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootCopy) {
    this.rootView = rootView;
    this.rootCopy = rootCopy;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSpliceBorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSpliceBorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here; the parent only supplies layout params for the new root.
    View root = inflater.inflate(R.layout.layout_splice_border, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSpliceBorderBinding bind(@NonNull View rootView) {
    // The cast comes first, so a root that is not a ConstraintLayout throws ClassCastException
    // before any ID check.
    ConstraintLayout rootLayout = (ConstraintLayout) rootView;
    // Leaves the block with the ID of the first required child view that is missing.
    int id;
    missingId: {
      id = 2131232022;
      // This local is a child view found by ID, not the root layout; it is checked for presence
      // only.
      View root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = 2131232023;
      View rootBg = ViewBindings.findChildViewById(rootView, id);
      if (rootBg == null) {
        break missingId;
      }

      // The root is passed for both fields, and neither child found above is kept.
      return new LayoutSpliceBorderBinding(rootLayout, rootLayout);
    }
    // The ID that failed is resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
