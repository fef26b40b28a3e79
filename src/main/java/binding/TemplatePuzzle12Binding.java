/*
 * Gives callers the layout_template_puzzle_12 binding in three ways: bound to an already inflated
 * view, inflated under a parent, or inflated alone. Each path goes through the default
 * DataBindingComponent and casts the result to this abstract type.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solraren.collage.R;

/**
 * Binding base of layout_template_puzzle_12. The template pieces are located by the Impl and kept by no field.
 */
public abstract class TemplatePuzzle12Binding extends ViewDataBinding {
  /**
   * The argument order differs from the super call, which takes the component first.
   */
  public TemplatePuzzle12Binding(View _root, int _localFieldCount, Object _bindingComponent) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static TemplatePuzzle12Binding bind(View view) {
    return (TemplatePuzzle12Binding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_template_puzzle_12);
  }

  public static TemplatePuzzle12Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return (TemplatePuzzle12Binding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_template_puzzle_12, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Acts like the three-argument form with no parent and attachToRoot false, so the root view gets
   * no layout params from a parent.
   */
  public static TemplatePuzzle12Binding inflate(LayoutInflater inflater) {
    return (TemplatePuzzle12Binding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_template_puzzle_12, null, false, DataBindingUtil.getDefaultComponent());
  }
}
