/*
 * Binds R.layout.item_fun_layout, exposing three text views plus a mutable click-handler slot.
 * bind and the inflate overloads build the concrete binding through the data binding runtime with
 * the default component. The constructor fills only the view fields, so the handler must be
 * assigned separately after creation.
 */
package app.binding;

import com.solraren.collage.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;

import com.solraren.collage.ui.tools.layout.LayoutActivity;

public abstract class LayoutToolsBinding extends androidx.databinding.ViewDataBinding {
  public final AppCompatTextView labelOne;

  public final AppCompatTextView labelTwo;

  public final AppCompatTextView labelThree;

  /**
   * Starts null; this class never assigns it, and the constructor leaves it unset.
   */
  public LayoutActivity.ProxyClick clickHandler;

  public LayoutToolsBinding(Object _bindingComponent, View _root, AppCompatTextView labelOne,
      AppCompatTextView labelTwo, AppCompatTextView labelThree) {
    // Zero observable local fields are declared for this layout.
    super(_bindingComponent, _root, 0);
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
  }

  public static LayoutToolsBinding bind(View view) {
    return (LayoutToolsBinding) androidx.databinding.ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_fun_layout);
  }

  public static LayoutToolsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // attachToRoot chooses between adding the tree to root and using root only for layout params.
    return (LayoutToolsBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_fun_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutToolsBinding inflate(LayoutInflater inflater) {
    return (LayoutToolsBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_fun_layout, null, false, DataBindingUtil.getDefaultComponent());
  }
}
