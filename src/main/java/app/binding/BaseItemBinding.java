/*
 * Abstract data-binding type for the dialog_user_privacy layout, with no view fields of its own.
 * The static factories either inflate that layout or bind an existing view, always through the
 * default binding component, and cast the library's result to this type.
 */
package app.binding;

import com.solraren.collage.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

public abstract class BaseItemBinding extends androidx.databinding.ViewDataBinding {
  public BaseItemBinding(View _root, int _localFieldCount, Object _bindingComponent) {
    // The superclass takes its arguments in a different order from this constructor: component
    // first, then root, then the local field count.
    super(_bindingComponent, _root, _localFieldCount);
  }
  
  public static BaseItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return (BaseItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.dialog_user_privacy, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  public static BaseItemBinding inflate(LayoutInflater inflater) {
    return (BaseItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.dialog_user_privacy, null, false, DataBindingUtil.getDefaultComponent());
  }
  
  public static BaseItemBinding bind(View view) {
    return (BaseItemBinding)androidx.databinding.ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_user_privacy);
  }
}
