/*
 * Abstract data-binding type for R.layout.layout_template_puzzle_21 that holds no view fields,
 * only the root kept by ViewDataBinding. Its static factories either bind an existing root or
 * inflate the layout. Both go through ViewDataBinding with DataBindingUtil's default component and
 * cast the result.
 */
package app.binding;

import com.solraren.collage.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBackgroundBinding extends ViewDataBinding {
  /**
   * The view comes first and the component last, unlike the superclass; the int passes through as
   * the local field count.
   */
  public ItemBackgroundBinding(View paramView, int paramInt, Object paramObject) {
    super(paramObject, paramView, paramInt);
  }

  public static ItemBackgroundBinding bind(View paramView) {
    return (ItemBackgroundBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), paramView, R.layout.layout_template_puzzle_21);
  }

  public static ItemBackgroundBinding inflate(LayoutInflater paramLayoutInflater) {
    return (ItemBackgroundBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, R.layout.layout_template_puzzle_21, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemBackgroundBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean) {
    // A true flag adds the inflated root to the parent; the single-argument form passes null and
    // false.
    return (ItemBackgroundBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, R.layout.layout_template_puzzle_21, paramViewGroup, paramBoolean, DataBindingUtil.getDefaultComponent());
  }
}
