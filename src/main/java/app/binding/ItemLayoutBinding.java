/*
 * Abstract data-binding type for R.layout.dialog_loading that declares no view fields. Its static
 * factories bind an existing root or inflate the layout through ViewDataBinding with
 * DataBindingUtil's default component, then cast the result.
 */
package app.binding;

import com.solraren.collage.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemLayoutBinding extends ViewDataBinding {
  /**
   * Hands the view, the int as local field count, and the component to the superclass in its
   * order.
   */
  public ItemLayoutBinding(View paramView, int paramInt, Object paramObject) {
    super(paramObject, paramView, paramInt);
  }

  public static ItemLayoutBinding bind(View paramView) {
    return (ItemLayoutBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), paramView, R.layout.dialog_loading);
  }

  public static ItemLayoutBinding inflate(LayoutInflater paramLayoutInflater) {
    // Passes no parent, so the root is not attached anywhere.
    return (ItemLayoutBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, R.layout.dialog_loading, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemLayoutBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean) {
    // A true flag adds the root to the parent; false only borrows the parent's layout params.
    return (ItemLayoutBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, R.layout.dialog_loading, paramViewGroup, paramBoolean, DataBindingUtil.getDefaultComponent());
  }
}
