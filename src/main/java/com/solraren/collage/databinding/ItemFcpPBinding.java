/*
 * Holds two rounded image views and a text view from the item_fcp_p layout. The factories inflate
 * the layout or bind an existing tree of it through the default component. ItemFcpPBindingImpl
 * extends this class and fills the three fields from its view lookup table.
 */
package com.solraren.collage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solraren.collage.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemFcpPBinding extends ViewDataBinding {
  /**
   * RoundedImageView is a library widget that draws its image with rounded corners.
   */
  public final RoundedImageView firstImageView;

  public final RoundedImageView secondImageView;

  public final TextView textView;

  public ItemFcpPBinding(Object _bindingComponent, View _root,
      RoundedImageView firstImageView, RoundedImageView secondImageView, TextView textView) {
    // Zero observable local fields are tracked, which matches the subclass's onFieldChange, which
    // always returns false.
    super(_bindingComponent, _root, 0);
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
    this.textView = textView;
  }

  @NonNull
  public static ItemFcpPBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true makes root the parent of the new tree; with false, root only shapes the
    // layout parameters.
    return ViewDataBinding.<ItemFcpPBinding>inflateInternal(inflater, R.layout.item_fcp_p, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFcpPBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemFcpPBinding>inflateInternal(inflater, R.layout.item_fcp_p, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemFcpPBinding bind(@NonNull View view) {
    // The cast fails unless the view was inflated from item_fcp_p.
    return (ItemFcpPBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_fcp_p);
  }
}
