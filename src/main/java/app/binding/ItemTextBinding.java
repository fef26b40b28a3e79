/*
 * Abstract data-binding type for R.layout.layout_template_puzzle_45 that holds only the root kept
 * by ViewDataBinding. The static bind and inflate methods obtain the mapped subclass from
 * ViewDataBinding with DataBindingUtil's default component and cast it.
 */
package app.binding;

import com.solraren.collage.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTextBinding extends ViewDataBinding {
  /**
   * Forwards the int as the local field count, in the superclass's argument order.
   */
  public ItemTextBinding(View paramView, int paramInt, Object paramObject) {
    super(paramObject, paramView, paramInt);
  }

  public static ItemTextBinding bind(View paramView) {
    // The cast depends on layout_template_puzzle_45 mapping to an ItemTextBinding subclass.
    return (ItemTextBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), paramView, R.layout.layout_template_puzzle_45);
  }

  public static ItemTextBinding inflate(LayoutInflater paramLayoutInflater) {
    return (ItemTextBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, R.layout.layout_template_puzzle_45, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemTextBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean) {
    // The root is attached to the parent only when the flag is true.
    return (ItemTextBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, R.layout.layout_template_puzzle_45, paramViewGroup, paramBoolean, DataBindingUtil.getDefaultComponent());
  }
}
