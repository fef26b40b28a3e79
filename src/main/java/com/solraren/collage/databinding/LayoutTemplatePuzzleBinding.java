/*
 * Wraps the layout_template_puzzle view tree with plain view binding, without the data binding
 * runtime. Both inflate paths end in bind, which checks that the root_layout child exists before
 * building the binding; only the root view is kept.
 */
package com.solraren.collage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solraren.collage.R;

public final class LayoutTemplatePuzzleBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public LayoutTemplatePuzzleBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTemplatePuzzleBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation, so the returned root has no parent and no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTemplatePuzzleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, with attach false, so inflate returns the new
    // root rather than the parent and bind receives the right view.
    View root = inflater.inflate(R.layout.layout_template_puzzle, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTemplatePuzzleBinding bind(@NonNull View rootView) {
    // Each required child is checked in turn; a missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.root_layout;
      FrameLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      // The FrameLayout found above is not stored; the cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new LayoutTemplatePuzzleBinding((ConstraintLayout) rootView);
    }
    // Reached only through the break, with id still holding the failed lookup, so the message ends
    // in a full name such as package:id/root_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
