/*
 * Binding for the template item that exposes no views at all. Unlike its sibling bindings, it
 * takes the local field count from its caller and does not fix it at zero. inflate and bind get
 * the instance for item_template from ViewDataBinding with the default binding component.
 */
package com.solraren.collage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solraren.collage.R;

public abstract class ItemTemplateBinding extends ViewDataBinding {
  /**
   * _localFieldCount sets how many observable fields the superclass reserves slots for.
   */
  public ItemTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A true attachToRoot adds the item to root, while a false one uses root only for layout
    // params.
    return ViewDataBinding.<ItemTemplateBinding>inflateInternal(inflater, R.layout.item_template, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemTemplateBinding>inflateInternal(inflater, R.layout.item_template, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ItemTemplateBinding bind(@NonNull View view) {
    // The cast throws unless the view is bound to a binding of this class.
    return (ItemTemplateBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.item_template);
  }
}
