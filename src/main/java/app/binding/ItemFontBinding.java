/*
 * Abstract data-binding type for R.layout.layout_template_puzzle_43 with no view fields beyond the
 * root. Its factories bind an existing root or inflate the layout through ViewDataBinding with
 * DataBindingUtil's default component, then cast the result to this type.
 */
package app.binding;

import com.solraren.collage.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemFontBinding extends ViewDataBinding {
  /**
   * Passes the view, the int as local field count, and the component to the superclass in its
   * argument order.
   */
  public ItemFontBinding(View paramView, int paramInt, Object paramObject) {
    super(paramObject, paramView, paramInt);
  }

  public static ItemFontBinding bind(View paramView) {
    return (ItemFontBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), paramView, R.layout.layout_template_puzzle_43);
  }

  public static ItemFontBinding inflate(LayoutInflater paramLayoutInflater) {
    // Uses no parent and no attach, so the caller places the returned root itself.
    return (ItemFontBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, R.layout.layout_template_puzzle_43, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemFontBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean) {
    // A true flag adds the root to the given parent.
    return (ItemFontBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, R.layout.layout_template_puzzle_43, paramViewGroup, paramBoolean, DataBindingUtil.getDefaultComponent());
  }
}
