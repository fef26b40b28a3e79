/*
 * Abstract data-binding holder for R.layout.item_vip_pay_type that exposes an AppCompatImageView,
 * a LinearLayout and a TextView as final fields. The static bind and inflate methods delegate to
 * ViewDataBinding with DataBindingUtil's default component. The constructor stores the three views
 * in parameter order.
 */
package app.binding;

import com.solraren.collage.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemMenuBinding extends ViewDataBinding {
  /**
   * Image view taken from the layout; it is final, so it stays fixed for the binding's lifetime.
   */
  public final AppCompatImageView imageView;

  public final LinearLayout linearLayout;

  public final TextView textView;

  public ItemMenuBinding(Object paramObject, View paramView, AppCompatImageView paramAppCompatImageView, LinearLayout paramLinearLayout, TextView paramTextView) {
    // A field count of 0 means no observable fields are tracked.
    super(paramObject, paramView, 0);
    this.imageView = paramAppCompatImageView;
    this.linearLayout = paramLinearLayout;
    this.textView = paramTextView;
  }

  public static ItemMenuBinding bind(View paramView) {
    // Binds an existing root; the cast requires item_vip_pay_type to map to an ItemMenuBinding
    // subclass.
    return (ItemMenuBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), paramView, R.layout.item_vip_pay_type);
  }

  public static ItemMenuBinding inflate(LayoutInflater paramLayoutInflater) {
    // Inflates detached, with no parent and no attach.
    return (ItemMenuBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, R.layout.item_vip_pay_type, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMenuBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean) {
    // A true flag adds the root to the parent; otherwise the parent only supplies layout params.
    return (ItemMenuBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, R.layout.item_vip_pay_type, paramViewGroup, paramBoolean, DataBindingUtil.getDefaultComponent());
  }
}
