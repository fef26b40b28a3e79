/*
 * Abstract data-binding type for R.layout.layout_template_puzzle_20 that holds no view fields
 * beyond the root. The static bind and inflate methods delegate to ViewDataBinding with the
 * default component and cast the returned binding.
 */
package app.binding;

import com.solraren.collage.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSpacingBinding extends ViewDataBinding {
  /**
   * Passes the int to the superclass as the local field count, in the superclass's argument order.
   */
  public ItemSpacingBinding(View paramView, int paramInt, Object paramObject) {
    super(paramObject, paramView, paramInt);
  }

  public static ItemSpacingBinding bind(View paramView) {
    // Binding an existing root; the cast depends on layout_template_puzzle_20 mapping to an
    // ItemSpacingBinding subclass.
    return (ItemSpacingBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), paramView, R.layout.layout_template_puzzle_20);
  }

  public static ItemSpacingBinding inflate(LayoutInflater paramLayoutInflater) {
    return (ItemSpacingBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, R.layout.layout_template_puzzle_20, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemSpacingBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean) {
    // A true flag adds the root to the given parent; false only uses it for layout params.
    return (ItemSpacingBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, R.layout.layout_template_puzzle_20, paramViewGroup, paramBoolean, DataBindingUtil.getDefaultComponent());
  }
}
