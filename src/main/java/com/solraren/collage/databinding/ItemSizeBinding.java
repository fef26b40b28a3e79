/*
 * Typed holder for the size row's ConstraintLayout, its size label and its divider, built on the
 * data binding library. The class is abstract, so inflate and bind both ask ViewDataBinding for
 * the instance tied to the item_size layout, using the default binding component.
 */
package com.solraren.collage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solraren.collage.R;

public abstract class ItemSizeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView sizeText;

  @NonNull
  public final View divider;

  public ItemSizeBinding(Object _bindingComponent, View _root,
      ConstraintLayout root, TextView sizeText, View divider) {
    // Zero local fields means this binding watches no observable variables; it only exposes views.
    super(_bindingComponent, _root, 0);
    this.root = root;
    this.sizeText = sizeText;
    this.divider = divider;
  }

  @NonNull
  public static ItemSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new row is added to root, while false still lets root supply the
    // row's layout params.
    return ViewDataBinding.<ItemSizeBinding>inflateInternal(inflater, R.layout.item_size, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemSizeBinding>inflateInternal(inflater, R.layout.item_size, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ItemSizeBinding bind(@NonNull View view) {
    // Returns the binding that ViewDataBinding associates with this view and layout; the cast
    // fails if that binding is of another type.
    return (ItemSizeBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_size);
  }
}
