/*
 * Typed binding with no view fields for R.layout.layout_template_puzzle_9, obtained from an
 * existing view with bind or from a new tree with either inflate overload.
 */
package app.binding;

import com.solraren.collage.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

public abstract class PlainLayoutBinding extends androidx.databinding.ViewDataBinding {
  public static PlainLayoutBinding bind(View view) {
    return (PlainLayoutBinding) androidx.databinding.ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_template_puzzle_9);
  }

  public static PlainLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Adds the tree to root only when attachToRoot is true; either way, root shapes the layout
    // params.
    return (PlainLayoutBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_template_puzzle_9, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static PlainLayoutBinding inflate(LayoutInflater inflater) {
    return (PlainLayoutBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_template_puzzle_9, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The root, the observable field count and the component arrive in a different order from the
   * base constructor and are reordered for it.
   */
  public PlainLayoutBinding(View _root, int index, Object _bindingComponent) {
    super(_bindingComponent, _root, index);
  }
}
