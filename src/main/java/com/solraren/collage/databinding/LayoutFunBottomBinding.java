/*
 * Provides the view binding for layout_fun_bottom, a LinearLayout root holding a FunFrameView and
 * a RecyclerView. It can inflate the layout or bind an existing view, and the inflate overloads
 * always finish in bind. bind fails fast with a NullPointerException naming the first missing
 * child, so a returned instance always holds both children.
 */
package com.solraren.collage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solraren.collage.R;
import com.solraren.collage.ui.layout.FunFrameView;

public final class LayoutFunBottomBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Custom frame view found under the root by its ID, not created by this class.
   */
  @NonNull
  public final FunFrameView frameView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Keeps the references as given; bind passes the children in the order it finds them.
   */
  public LayoutFunBottomBinding(@NonNull LinearLayout rootView, @NonNull FunFrameView frameView,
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
  public static LayoutFunBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFunBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout params because attachToRoot is false here.
    View root = inflater.inflate(R.layout.layout_fun_bottom, parent, false);
    if (attachToParent) {
      // Attaching by hand requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFunBottomBinding bind(@NonNull View rootView) {
    // The cast runs before the lookups, so a root that is not a LinearLayout throws
    // ClassCastException before any ID check.
    LinearLayout root = (LinearLayout) rootView;
    // Leaves the block with the ID of the first required child view that is missing.
    int id;
    // The frame view is checked before the RecyclerView; if both are missing, the error names the
    // frame view's ID.
    missingId: {
      id = 2131231027;
      FunFrameView frameView = ViewBindings.findChildViewById(rootView, id);
      if (frameView == null) {
        break missingId;
      }

      id = 2131231581;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Only reached when both lookups succeeded.
      return new LayoutFunBottomBinding(root, frameView, recyclerView);
    }
    // The failing ID is resolved to its resource name so the message identifies the view in the
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
