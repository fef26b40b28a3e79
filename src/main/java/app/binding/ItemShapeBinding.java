/*
 * Abstract data-binding type for R.layout.layout_template_puzzle_22 that exposes no view fields.
 * Instances come from the static factories, which let ViewDataBinding with DataBindingUtil's
 * default component bind or inflate the layout and then cast the result.
 */
package app.binding;

import com.solraren.collage.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemShapeBinding extends ViewDataBinding {
  /**
   * Forwards the int as the superclass's local field count, reordering view and component.
   */
  public ItemShapeBinding(View paramView, int paramInt, Object paramObject) {
    super(paramObject, paramView, paramInt);
  }

  public static ItemShapeBinding bind(View paramView) {
    // The cast holds only if layout_template_puzzle_22 maps to an ItemShapeBinding subclass.
    return (ItemShapeBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), paramView, R.layout.layout_template_puzzle_22);
  }

  public static ItemShapeBinding inflate(LayoutInflater paramLayoutInflater) {
    return (ItemShapeBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, R.layout.layout_template_puzzle_22, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemShapeBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean) {
    // Attaches to the parent only when the flag is true; the shorter overload passes null and
    // false.
    return (ItemShapeBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, R.layout.layout_template_puzzle_22, paramViewGroup, paramBoolean, DataBindingUtil.getDefaultComponent());
  }
}
