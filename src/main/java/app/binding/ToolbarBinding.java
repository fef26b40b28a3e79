/*
 * Field-less binding for R.layout.layout_template_puzzle_10, giving typed results from bind and
 * inflate through the data binding runtime.
 */
package app.binding;

import com.solraren.collage.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

public abstract class ToolbarBinding extends androidx.databinding.ViewDataBinding {
  public static ToolbarBinding bind(View view) {
    return (ToolbarBinding) androidx.databinding.ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_template_puzzle_10);
  }

  public static ToolbarBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // root shapes the layout params and receives the tree only if attachToRoot is true.
    return (ToolbarBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_template_puzzle_10, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ToolbarBinding inflate(LayoutInflater inflater) {
    return (ToolbarBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_template_puzzle_10, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * index becomes the observable field count; the arguments are reordered for super.
   */
  public ToolbarBinding(View _root, int index, Object _bindingComponent) {
    super(_bindingComponent, _root, index);
  }
}
