/*
 * Abstract data-binding type for R.layout.layout_template_puzzle_46 that holds only the root kept
 * by ViewDataBinding. The static bind and inflate methods let ViewDataBinding, with the default
 * component, build the mapped subclass and cast it to this type.
 */
package app.binding;

import com.solraren.collage.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemFrameBinding extends ViewDataBinding {
  /**
   * The int reaches the superclass as the local field count; only the argument order changes.
   */
  public ItemFrameBinding(View paramView, int paramInt, Object paramObject) {
    super(paramObject, paramView, paramInt);
  }

  public static ItemFrameBinding bind(View paramView) {
    // The cast holds only if layout_template_puzzle_46 is mapped to an ItemFrameBinding subclass.
    return (ItemFrameBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), paramView, R.layout.layout_template_puzzle_46);
  }

  public static ItemFrameBinding inflate(LayoutInflater paramLayoutInflater) {
    return (ItemFrameBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, R.layout.layout_template_puzzle_46, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemFrameBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean) {
    // The root is attached to the parent only when the flag is true.
    return (ItemFrameBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, R.layout.layout_template_puzzle_46, paramViewGroup, paramBoolean, DataBindingUtil.getDefaultComponent());
  }
}
