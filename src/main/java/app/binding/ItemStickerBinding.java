/*
 * Abstract data-binding type for R.layout.item_template with no view fields of its own. Its
 * factories go through ViewDataBinding with the default component, binding an existing root or
 * inflating the layout, and then cast the result.
 */
package app.binding;

import com.solraren.collage.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemStickerBinding extends ViewDataBinding {
  /**
   * The int becomes the superclass's local field count; view and component change order.
   */
  public ItemStickerBinding(View paramView, int paramInt, Object paramObject) {
    super(paramObject, paramView, paramInt);
  }

  public static ItemStickerBinding bind(View paramView) {
    // The cast holds only if item_template is mapped to an ItemStickerBinding subclass.
    return (ItemStickerBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), paramView, R.layout.item_template);
  }

  public static ItemStickerBinding inflate(LayoutInflater paramLayoutInflater) {
    return (ItemStickerBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, R.layout.item_template, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemStickerBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean) {
    // A true flag attaches the root to the parent.
    return (ItemStickerBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, R.layout.item_template, paramViewGroup, paramBoolean, DataBindingUtil.getDefaultComponent());
  }
}
