/*
 * Abstract data-binding holder for the item_vip_price layout, exposing six text views and two
 * plain views as final fields. The two inflate factories and the bind factory all go through the
 * default binding component and cast the library's result to this type. The constructor only
 * stores the references handed to it.
 */
package app.binding;

import com.solraren.collage.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

public abstract class DetailTextBinding extends androidx.databinding.ViewDataBinding {
  
  public final TextView textView1;
  
  public final TextView textView2;
  
  public final TextView textView3;
  
  public final TextView textView4;
  
  public final TextView textView5;
  
  public final TextView textView6;
  
  /**
   * view1 and view2 are typed as plain View, so callers get no widget-specific methods on them
   * without a cast.
   */
  public final View view1;
  
  public final View view2;
  
  public DetailTextBinding(Object _bindingComponent, View _root,
      TextView textView1, TextView textView2, TextView textView3, TextView textView4,
      TextView textView5, TextView textView6, View view1, View view2) {
    // Zero local fields: no observable variables are tracked.
    super(_bindingComponent, _root, 0);
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.view1 = view1;
    this.view2 = view2;
  }
  
  public static DetailTextBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return (DetailTextBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_vip_price, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  public static DetailTextBinding inflate(LayoutInflater inflater) {
    return (DetailTextBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_vip_price, null, false, DataBindingUtil.getDefaultComponent());
  }
  
  /**
   * Wraps a view already inflated from item_vip_price rather than creating a new hierarchy.
   */
  public static DetailTextBinding bind(View view) {
    return (DetailTextBinding)androidx.databinding.ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_vip_price);
  }
}
