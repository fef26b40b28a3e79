/*
 * Declares the data-binding base type for layout_template_puzzle10, with no view fields or
 * variables of its own. Inflating and binding go through ViewDataBinding with the default binding
 * component and this layout's ID, and that returns a concrete subclass.
 */
package com.solraren.collage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solraren.collage.R;

public abstract class LayoutTemplatePuzzle10Binding extends ViewDataBinding {
  public LayoutTemplatePuzzle10Binding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // The local field count comes from the subclass instead of being fixed here.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutTemplatePuzzle10Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching through ViewDataBinding.
    return ViewDataBinding.<LayoutTemplatePuzzle10Binding>inflateInternal(inflater, R.layout.layout_template_puzzle10, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutTemplatePuzzle10Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes attachToRoot on to ViewDataBinding, so any attaching happens inside that call.
    return ViewDataBinding.<LayoutTemplatePuzzle10Binding>inflateInternal(inflater, R.layout.layout_template_puzzle10, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutTemplatePuzzle10Binding bind(@NonNull View view) {
    // The cast assumes the view was inflated from this layout.
    return (LayoutTemplatePuzzle10Binding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_template_puzzle10);
  }
}
