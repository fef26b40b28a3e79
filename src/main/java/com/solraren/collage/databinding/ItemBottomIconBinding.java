/*
 * Holds typed references to an icon, a linear container and a label from the item_bottom_icon
 * layout. The inflate overloads build a fresh tree from that layout, while bind wraps a tree that
 * already exists. Each of them resolves the concrete binding through the data binding library's
 * default component.
 */
package com.solraren.collage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solraren.collage.R;

public abstract class ItemBottomIconBinding extends ViewDataBinding {
  public final AppCompatImageView imageView;

  public final LinearLayout container;

  public final AppCompatTextView textView;

  public ItemBottomIconBinding(Object _bindingComponent, View _root,
      AppCompatImageView imageView, LinearLayout container, AppCompatTextView textView) {
    // Zero observable local fields are tracked for this layout.
    super(_bindingComponent, _root, 0);
    this.imageView = imageView;
    this.container = container;
    this.textView = textView;
  }

  @NonNull
  public static ItemBottomIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemBottomIconBinding>inflateInternal(inflater, R.layout.item_bottom_icon, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBottomIconBinding inflate(@NonNull LayoutInflater inflater) {
    // This is a detached inflate for callers that attach the returned root view themselves.
    return ViewDataBinding.<ItemBottomIconBinding>inflateInternal(inflater, R.layout.item_bottom_icon, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemBottomIconBinding bind(@NonNull View view) {
    // The layout id must match the view's actual layout, or the cast fails.
    return (ItemBottomIconBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_bottom_icon);
  }
}
