/*
 * Wraps the vertical splice row's FrameLayout root, and the root is the only view the binding
 * keeps. bind still insists that one child view exists before it returns. inflate creates the row
 * without attaching it, attaches it only when asked, and then binds.
 */
package com.solraren.collage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solraren.collage.R;

public final class ItemSpliceVerticalBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public ItemSpliceVerticalBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpliceVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpliceVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate hand back the row and not the parent, while the parent
    // still shapes its layout params.
    View root = inflater.inflate(R.layout.item_splice_vertical, parent, false);
    // A null parent combined with a true flag throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpliceVerticalBinding bind(@NonNull View rootView) {
    // The layout must contain its required child view.
    FrameLayout layout = (FrameLayout) rootView;
    // A root that is not a FrameLayout already failed at the cast above. Here an absent child
    // throws with its resource name, while a present child is found and then ignored.
    if (ViewBindings.findChildViewById(rootView, 2131232028) == null) {
      String missingId = rootView.getResources().getResourceName(2131232028);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Only the root is stored, so child views have to be found from rootView again.
    return new ItemSpliceVerticalBinding(layout);
  }
}
