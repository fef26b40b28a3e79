/*
 * Typed, field-less binding for R.layout.layout_template_puzzle_32, created by bind or either
 * inflate overload through the data binding runtime with the default component.
 */
package app.binding;

import com.solraren.collage.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

public abstract class SimpleLayoutBinding extends androidx.databinding.ViewDataBinding {
  public static SimpleLayoutBinding bind(View view) {
    return (SimpleLayoutBinding) androidx.databinding.ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_template_puzzle_32);
  }

  public static SimpleLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Adds the new tree to root when attachToRoot is true; otherwise root only shapes its layout
    // params.
    return (SimpleLayoutBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_template_puzzle_32, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static SimpleLayoutBinding inflate(LayoutInflater inflater) {
    return (SimpleLayoutBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_template_puzzle_32, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Arguments arrive as root, observable field count, component, and are reordered for the base
   * constructor.
   */
  public SimpleLayoutBinding(View _root, int index, Object _bindingComponent) {
    super(_bindingComponent, _root, index);
  }
}
