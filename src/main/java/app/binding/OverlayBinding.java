/*
 * Field-less binding for R.layout.layout_template_puzzle_33, returning a typed instance from bind
 * or inflate through the data binding runtime.
 */
package app.binding;

import com.solraren.collage.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

public abstract class OverlayBinding extends androidx.databinding.ViewDataBinding {
  public static OverlayBinding bind(View view) {
    return (OverlayBinding) androidx.databinding.ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_template_puzzle_33);
  }

  public static OverlayBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // root supplies layout params, and the tree is added to it only when attachToRoot is true.
    return (OverlayBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_template_puzzle_33, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static OverlayBinding inflate(LayoutInflater inflater) {
    return (OverlayBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_template_puzzle_33, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * index is passed on as the observable field count; the constructor reorders its arguments for
   * super.
   */
  public OverlayBinding(View _root, int index, Object _bindingComponent) {
    super(_bindingComponent, _root, index);
  }
}
