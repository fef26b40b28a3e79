/*
 * Field-less binding for R.layout.layout_template_puzzle_35 that lets bind and inflate return a
 * typed result through the data binding runtime with the default component.
 */
package app.binding;

import com.solraren.collage.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

public abstract class EmptyStateBinding extends androidx.databinding.ViewDataBinding {
  public static EmptyStateBinding bind(View view) {
    return (EmptyStateBinding) androidx.databinding.ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_template_puzzle_35);
  }

  public static EmptyStateBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // root gives layout params to the inflated tree, and attachToRoot decides whether the tree is
    // also added to it.
    return (EmptyStateBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_template_puzzle_35, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static EmptyStateBinding inflate(LayoutInflater inflater) {
    return (EmptyStateBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_template_puzzle_35, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the root, then the observable field count, then the component, and reorders them for the
   * base constructor.
   */
  public EmptyStateBinding(View _root, int index, Object _bindingComponent) {
    super(_bindingComponent, _root, index);
  }
}
