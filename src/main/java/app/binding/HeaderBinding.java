/*
 * Typed, field-less binding for R.layout.layout_template_puzzle_11, created by the data binding
 * runtime through bind or either inflate overload.
 */
package app.binding;

import com.solraren.collage.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

public abstract class HeaderBinding extends androidx.databinding.ViewDataBinding {
  public static HeaderBinding bind(View view) {
    return (HeaderBinding) androidx.databinding.ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_template_puzzle_11);
  }

  public static HeaderBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the result under root; false only uses root for layout params.
    return (HeaderBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_template_puzzle_11, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static HeaderBinding inflate(LayoutInflater inflater) {
    return (HeaderBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_template_puzzle_11, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The caller-chosen index becomes the observable field count; the parameter order differs from
   * the super call.
   */
  public HeaderBinding(View _root, int index, Object _bindingComponent) {
    super(_bindingComponent, _root, index);
  }
}
