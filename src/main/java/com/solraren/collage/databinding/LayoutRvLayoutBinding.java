/*
 * Provides the view binding for layout_rv_layout, a FrameLayout root that must contain a
 * FunFrameView and a RecyclerView. bind looks up both children in order and throws on the first
 * one missing. The root is cast only after both are found, and the binding stores all three views.
 */
package com.solraren.collage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solraren.collage.R;
import com.solraren.collage.ui.layout.FunFrameView;

public final class LayoutRvLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * FunFrameView taken from the inflated tree by its ID; this class only holds the reference.
   */
  @NonNull
  public final FunFrameView frameView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Stores the given views; bind supplies them in lookup order.
   */
  public LayoutRvLayoutBinding(@NonNull FrameLayout rootView, @NonNull FunFrameView frameView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.frameView = frameView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRvLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRvLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent contributes only layout params at this step.
    View root = inflater.inflate(R.layout.layout_rv_layout, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent makes this call throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRvLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required child view that is missing.
    int id;
    // The frame view is checked before the RecyclerView; a miss on either ends the block with that
    // ID.
    missingId: {
      id = 2131231056;
      FunFrameView frameView = ViewBindings.findChildViewById(rootView, id);
      if (frameView == null) {
        break missingId;
      }

      id = 2131231581;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after both lookups succeed, so a wrong root type is
      // reported as ClassCastException rather than as a missing ID.
      return new LayoutRvLayoutBinding((FrameLayout) rootView, frameView, recyclerView);
    }
    // Resolves the failing ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
