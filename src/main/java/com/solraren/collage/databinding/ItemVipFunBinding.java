/*
 * Typed holder for a single text view in the VIP feature item. inflate and bind obtain the
 * instance from ViewDataBinding for the item_vip_fun layout using the default binding component.
 * The root is held by the superclass and reached through getRoot.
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

public abstract class ItemVipFunBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  public ItemVipFunBinding(Object _bindingComponent, View _root,
      TextView textView) {
    // Passes zero local fields, so no observable variables are tracked.
    super(_bindingComponent, _root, 0);
    this.textView = textView;
  }

  @NonNull
  public static ItemVipFunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A true attachToRoot adds the item to root; a false one uses root only for layout params.
    return ViewDataBinding.<ItemVipFunBinding>inflateInternal(inflater, R.layout.item_vip_fun, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVipFunBinding inflate(@NonNull LayoutInflater inflater) {
    // Having no parent, this overload leaves the XML root's layout params unapplied.
    return ViewDataBinding.<ItemVipFunBinding>inflateInternal(inflater, R.layout.item_vip_fun, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ItemVipFunBinding bind(@NonNull View view) {
    // The cast throws if the view maps to a binding of another class.
    return (ItemVipFunBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.item_vip_fun);
  }
}
