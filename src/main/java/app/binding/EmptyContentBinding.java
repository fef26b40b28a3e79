/*
 * Abstract data-binding type for dialog_share_vip_free with no view fields. Callers create it
 * through the inflate factories or bind an existing view; each factory goes through the default
 * binding component and casts the result.
 */
package app.binding;

import com.solraren.collage.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

public abstract class EmptyContentBinding extends androidx.databinding.ViewDataBinding {
  public EmptyContentBinding(View _root, int _localFieldCount, Object _bindingComponent) {
    // Reorders the arguments for the superclass, which expects the component first.
    super(_bindingComponent, _root, _localFieldCount);
  }
  
  public static EmptyContentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return (EmptyContentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.dialog_share_vip_free, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  /**
   * Shorthand for inflating with no parent and attachToRoot false.
   */
  public static EmptyContentBinding inflate(LayoutInflater inflater) {
    return (EmptyContentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.dialog_share_vip_free, null, false, DataBindingUtil.getDefaultComponent());
  }
  
  public static EmptyContentBinding bind(View view) {
    return (EmptyContentBinding)androidx.databinding.ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_share_vip_free);
  }
}
