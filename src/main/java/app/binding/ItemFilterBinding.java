/*
 * Abstract data-binding type for R.layout.layout_template_puzzle_1 that declares no view fields,
 * so the layout is reached through the root held by ViewDataBinding. Instances come from the
 * static factories, which delegate to ViewDataBinding with the default component and cast the
 * result.
 */
package app.binding;

import com.solraren.collage.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemFilterBinding extends ViewDataBinding {
  /**
   * Forwards the int as the superclass's local field count, swapping the order of the view and the
   * component.
   */
  public ItemFilterBinding(View paramView, int paramInt, Object paramObject) {
    super(paramObject, paramView, paramInt);
  }

  public static ItemFilterBinding bind(View paramView) {
    // The cast depends on the mapper pairing layout_template_puzzle_1 with an ItemFilterBinding
    // subclass.
    return (ItemFilterBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), paramView, R.layout.layout_template_puzzle_1);
  }

  public static ItemFilterBinding inflate(LayoutInflater paramLayoutInflater) {
    return (ItemFilterBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, R.layout.layout_template_puzzle_1, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemFilterBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean) {
    // The flag decides whether the new root is added to the parent.
    return (ItemFilterBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, R.layout.layout_template_puzzle_1, paramViewGroup, paramBoolean, DataBindingUtil.getDefaultComponent());
  }
}
