/*
 * Abstract data-binding type for R.layout.dialog_hw_resume_alert with no view fields, only the
 * root kept by ViewDataBinding. The static bind and inflate methods obtain the concrete instance
 * from ViewDataBinding with DataBindingUtil's default component.
 */
package app.binding;

import com.solraren.collage.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCollageBinding extends ViewDataBinding {
  /**
   * The caller's view, field count and component are passed to the superclass in its own argument
   * order.
   */
  public ItemCollageBinding(View paramView, int paramInt, Object paramObject) {
    super(paramObject, paramView, paramInt);
  }

  public static ItemCollageBinding bind(View paramView) {
    return (ItemCollageBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), paramView, R.layout.dialog_hw_resume_alert);
  }

  public static ItemCollageBinding inflate(LayoutInflater paramLayoutInflater) {
    // Inflates without a parent, so the root stays detached.
    return (ItemCollageBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, R.layout.dialog_hw_resume_alert, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCollageBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean) {
    // With a parent and attach true, the root is added to that parent; with false the parent only
    // shapes layout params.
    return (ItemCollageBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, R.layout.dialog_hw_resume_alert, paramViewGroup, paramBoolean, DataBindingUtil.getDefaultComponent());
  }
}
