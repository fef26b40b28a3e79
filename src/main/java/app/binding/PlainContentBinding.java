/*
 * Abstract data-binding type for layout_template_puzzle_47 that declares no views. Its static
 * factories either inflate the layout, with or without a parent, or bind a view already inflated
 * from it, always through the default binding component.
 */
package app.binding;

import com.solraren.collage.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

public abstract class PlainContentBinding extends androidx.databinding.ViewDataBinding {
  public PlainContentBinding(View _root, int _localFieldCount, Object _bindingComponent) {
    // Forwards the caller's local field count unchanged and moves the component to the first
    // position.
    super(_bindingComponent, _root, _localFieldCount);
  }
  
  public static PlainContentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return (PlainContentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_template_puzzle_47, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  public static PlainContentBinding inflate(LayoutInflater inflater) {
    return (PlainContentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_template_puzzle_47, null, false, DataBindingUtil.getDefaultComponent());
  }
  
  /**
   * Wraps an existing view instead of inflating, using the same default component as the inflate
   * factories.
   */
  public static PlainContentBinding bind(View view) {
    return (PlainContentBinding)androidx.databinding.ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_template_puzzle_47);
  }
}
