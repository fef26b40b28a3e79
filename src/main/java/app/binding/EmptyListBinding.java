/*
 * Abstract data-binding type for layout_template_puzzle_49 that holds no view fields. The static
 * factories inflate the layout or bind an existing view through the default binding component and
 * cast the library's binding to this type.
 */
package app.binding;

import com.solraren.collage.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

public abstract class EmptyListBinding extends androidx.databinding.ViewDataBinding {
  public EmptyListBinding(View _root, int _localFieldCount, Object _bindingComponent) {
    // The caller chooses the local field count, which the superclass takes after the component and
    // root.
    super(_bindingComponent, _root, _localFieldCount);
  }
  
  public static EmptyListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return (EmptyListBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_template_puzzle_49, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  public static EmptyListBinding inflate(LayoutInflater inflater) {
    return (EmptyListBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_template_puzzle_49, null, false, DataBindingUtil.getDefaultComponent());
  }
  
  /**
   * Does not inflate; it wraps a view whose hierarchy already exists.
   */
  public static EmptyListBinding bind(View view) {
    return (EmptyListBinding)androidx.databinding.ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_template_puzzle_49);
  }
}
