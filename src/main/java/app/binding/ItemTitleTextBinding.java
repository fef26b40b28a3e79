/*
 * Abstract data-binding holder for R.layout.item_vip_fun that exposes one AppCompatTextView as a
 * final field. Instances come from the static bind and inflate methods, which delegate to
 * ViewDataBinding with the default component and cast the result. The constructor only stores the
 * view.
 */
package app.binding;

import com.solraren.collage.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTitleTextBinding extends ViewDataBinding {
  /**
   * Only named view in this binding; other views in the layout are reached through the root.
   */
  public final AppCompatTextView textView;

  public ItemTitleTextBinding(Object paramObject, View paramView, AppCompatTextView paramAppCompatTextView) {
    // A field count of 0 means no observable fields are tracked.
    super(paramObject, paramView, 0);
    this.textView = paramAppCompatTextView;
  }

  public static ItemTitleTextBinding bind(View paramView) {
    // The cast requires item_vip_fun to map to an ItemTitleTextBinding subclass.
    return (ItemTitleTextBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), paramView, R.layout.item_vip_fun);
  }

  public static ItemTitleTextBinding inflate(LayoutInflater paramLayoutInflater) {
    // Inflates detached, with no parent and no attach.
    return (ItemTitleTextBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, R.layout.item_vip_fun, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemTitleTextBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean) {
    // A true flag adds the root to the parent; false only uses the parent for layout params.
    return (ItemTitleTextBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, R.layout.item_vip_fun, paramViewGroup, paramBoolean, DataBindingUtil.getDefaultComponent());
  }
}
