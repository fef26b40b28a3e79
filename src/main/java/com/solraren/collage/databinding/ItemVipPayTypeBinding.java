/*
 * Typed holder for a VIP payment type row, exposing an icon, a LinearLayout container and a label,
 * with the root reached through getRoot. The class is abstract, so inflate and bind get the
 * instance for the item_vip_pay_type layout from ViewDataBinding using the default binding
 * component.
 */
package com.solraren.collage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solraren.collage.R;

public abstract class ItemVipPayTypeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView labelText;

  public ItemVipPayTypeBinding(Object _bindingComponent, View _root,
      AppCompatImageView iconView, LinearLayout container, TextView labelText) {
    // Zero local fields: the binding exposes views and observes no variables.
    super(_bindingComponent, _root, 0);
    this.iconView = iconView;
    this.container = container;
    this.labelText = labelText;
  }

  @NonNull
  public static ItemVipPayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A true attachToRoot adds the row to root, while false uses root only for layout params.
    return ViewDataBinding.<ItemVipPayTypeBinding>inflateInternal(inflater, R.layout.item_vip_pay_type, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVipPayTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row's own layout params are not applied until it is added.
    return ViewDataBinding.<ItemVipPayTypeBinding>inflateInternal(inflater, R.layout.item_vip_pay_type, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ItemVipPayTypeBinding bind(@NonNull View view) {
    // The cast only holds if the view is bound to a binding of this class.
    return (ItemVipPayTypeBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.item_vip_pay_type);
  }
}
