/*
 * Holds a constraint root and two image views from the item_pick_select layout. The static
 * factories either inflate that layout or wrap an existing tree of it. Both resolve the concrete
 * binding through the data binding library's default component.
 */
package com.solraren.collage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solraren.collage.R;

public abstract class ItemPickSelectBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final ImageView firstImageView;

  public final ImageView secondImageView;

  public ItemPickSelectBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, ImageView firstImageView, ImageView secondImageView) {
    // Zero observable local fields are tracked for this layout.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
  }

  @NonNull
  public static ItemPickSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; otherwise root only shapes its
    // layout parameters.
    return ViewDataBinding.<ItemPickSelectBinding>inflateInternal(inflater, R.layout.item_pick_select, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPickSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller is responsible for attaching the returned root.
    return ViewDataBinding.<ItemPickSelectBinding>inflateInternal(inflater, R.layout.item_pick_select, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemPickSelectBinding bind(@NonNull View view) {
    // The layout id must match the view's layout, or the cast throws.
    return (ItemPickSelectBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_pick_select);
  }
}
