/*
 * Binding with no view fields for R.layout.layout_template_puzzle_34; its three static entry
 * points differ only in how the tree is obtained or attached.
 */
package app.binding;

import com.solraren.collage.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

public abstract class FooterBinding extends androidx.databinding.ViewDataBinding {
  public static FooterBinding bind(View view) {
    return (FooterBinding) androidx.databinding.ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_template_puzzle_34);
  }

  public static FooterBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Inflates a fresh tree; when attachToRoot is false, root only shapes the layout params.
    return (FooterBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_template_puzzle_34, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FooterBinding inflate(LayoutInflater inflater) {
    return (FooterBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_template_puzzle_34, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * index is forwarded as the base class's observable field count, and the arguments are reordered
   * to match super.
   */
  public FooterBinding(View _root, int index, Object _bindingComponent) {
    super(_bindingComponent, _root, index);
  }
}
