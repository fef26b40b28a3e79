/*
 * Holds an image view, a linear container and a text view from the item_me layout. The binding is
 * built by inflating the layout or by binding an existing tree of it with the default data binding
 * component.
 */
package com.solraren.collage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solraren.collage.R;

public abstract class ItemMeBinding extends ViewDataBinding {
  public final ImageView imageView;

  public final LinearLayout container;

  public final TextView textView;

  public ItemMeBinding(Object _bindingComponent, View _root,
      ImageView imageView, LinearLayout container, TextView textView) {
    // Zero observable local fields are tracked for this layout.
    super(_bindingComponent, _root, 0);
    this.imageView = imageView;
    this.container = container;
    this.textView = textView;
  }

  @NonNull
  public static ItemMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the new tree to root, while false uses root only for layout
    // parameters.
    return ViewDataBinding.<ItemMeBinding>inflateInternal(inflater, R.layout.item_me, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMeBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned tree is detached, and its root has no parent layout parameters.
    return ViewDataBinding.<ItemMeBinding>inflateInternal(inflater, R.layout.item_me, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMeBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from item_me.
    return (ItemMeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_me);
  }
}
