/*
 * Gives callers the layout_template_puzzle_36 binding, either from an existing view or by
 * inflating that layout, always through the default DataBindingComponent. Each result is cast to
 * this base type, so the concrete binding made for that layout id must extend it.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solraren.collage.R;

/**
 * Binding base of layout_template_puzzle_36. The template pieces are located by the Impl and kept by no field.
 */
public abstract class GridItemBinding extends ViewDataBinding {
  /**
   * Passes the arguments on in the order the ViewDataBinding constructor takes them: the component
   * first, then the root and the count of observed local fields.
   */
  public GridItemBinding(View _root, int _localFieldCount, Object _bindingComponent) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static GridItemBinding bind(View view) {
    return (GridItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_template_puzzle_36);
  }

  public static GridItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return (GridItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_template_puzzle_36, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static GridItemBinding inflate(LayoutInflater inflater) {
    return (GridItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_template_puzzle_36, null, false, DataBindingUtil.getDefaultComponent());
  }
}
