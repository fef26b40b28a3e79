/*
 * Typed holder for the large tool item, exposing a ConstraintLayout root, an icon, a label and a
 * divider. Both inflate overloads and bind obtain it from ViewDataBinding for the
 * item_tool_icon_large layout using the default binding component. Because the binding tracks no
 * observable variables, callers set the view contents directly.
 */
package com.solraren.collage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solraren.collage.R;

public abstract class ItemToolIconLargeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView labelText;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View divider;

  public ItemToolIconLargeBinding(Object _bindingComponent, View _root,
      ConstraintLayout root, ImageView iconView, TextView labelText, View divider) {
    // Zero local fields means nothing is observed and the fields are plain view references.
    super(_bindingComponent, _root, 0);
    this.root = root;
    this.iconView = iconView;
    this.labelText = labelText;
    this.divider = divider;
  }

  @NonNull
  public static ItemToolIconLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true the item is added to root; otherwise root only supplies layout
    // params.
    return ViewDataBinding.<ItemToolIconLargeBinding>inflateInternal(inflater, R.layout.item_tool_icon_large, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemToolIconLargeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the XML root's layout params stay unapplied until the item is added to a
    // container.
    return ViewDataBinding.<ItemToolIconLargeBinding>inflateInternal(inflater, R.layout.item_tool_icon_large, null,
        false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemToolIconLargeBinding bind(@NonNull View view) {
    // The layout id must match the one the view was inflated from, and the cast fails if the
    // binding type differs.
    return (ItemToolIconLargeBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.item_tool_icon_large);
  }
}
