/*
 * Abstract data-binding type for R.layout.layout_template_puzzle_44 that exposes no view fields
 * beyond the root held by ViewDataBinding. The bind and inflate factories delegate to
 * ViewDataBinding with the default component and cast what it returns.
 */
package app.binding;

import com.solraren.collage.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBorderBinding extends ViewDataBinding {
  /**
   * Reorders its arguments for the superclass, and the int is handed on as the local field count.
   */
  public ItemBorderBinding(View paramView, int paramInt, Object paramObject) {
    super(paramObject, paramView, paramInt);
  }

  public static ItemBorderBinding bind(View paramView) {
    // The cast holds only if the mapper maps layout_template_puzzle_44 to an ItemBorderBinding
    // subclass.
    return (ItemBorderBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), paramView, R.layout.layout_template_puzzle_44);
  }

  public static ItemBorderBinding inflate(LayoutInflater paramLayoutInflater) {
    return (ItemBorderBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, R.layout.layout_template_puzzle_44, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemBorderBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean) {
    // Attaches the root to the parent only when the flag is true.
    return (ItemBorderBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, R.layout.layout_template_puzzle_44, paramViewGroup, paramBoolean, DataBindingUtil.getDefaultComponent());
  }
}
