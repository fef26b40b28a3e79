/*
 * Holds three text views from item_fun_layout plus a proxyClick variable of type
 * LayoutActivity.ProxyClick. The variable's setter is abstract, so a concrete subclass decides how
 * the value reaches the views. The static factories inflate or bind the layout through the default
 * component.
 */
package com.solraren.collage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solraren.collage.R;
import com.solraren.collage.ui.layout.LayoutActivity;

public abstract class ItemFunLayoutBinding extends ViewDataBinding {
  public final AppCompatTextView firstTextView;

  public final AppCompatTextView secondTextView;

  public final AppCompatTextView thirdTextView;

  /**
   * Holds the current proxyClick value, which stays null until something assigns it.
   */
  public LayoutActivity.ProxyClick mProxyClick;

  public ItemFunLayoutBinding(Object _bindingComponent, View _root,
      AppCompatTextView firstTextView, AppCompatTextView secondTextView,
      AppCompatTextView thirdTextView) {
    // No observable local fields are tracked.
    super(_bindingComponent, _root, 0);
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
  }

  /**
   * Null is accepted here, as the annotation allows.
   */
  public abstract void setProxyClick(@Nullable LayoutActivity.ProxyClick proxyClick);

  @NonNull
  public static ItemFunLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Root provides layout parameters, and attachToRoot true also adds the tree to it.
    return ViewDataBinding.<ItemFunLayoutBinding>inflateInternal(inflater, R.layout.item_fun_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFunLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemFunLayoutBinding>inflateInternal(inflater, R.layout.item_fun_layout, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemFunLayoutBinding bind(@NonNull View view) {
    // The cast fails if the view was not inflated from item_fun_layout.
    return (ItemFunLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_fun_layout);
  }
}
