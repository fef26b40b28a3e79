/*
 * Connects the layout_template_puzzle_28 resource to the data binding runtime: both inflate
 * overloads and bind pass its layout id and the default binding component to ViewDataBinding, and
 * no view fields are declared.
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

public abstract class LayoutTemplatePuzzle28Binding extends ViewDataBinding {
  public LayoutTemplatePuzzle28Binding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // Forwards all arguments unchanged; _localFieldCount is how many observable fields the base
    // class tracks.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutTemplatePuzzle28Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params; attachToRoot alone decides whether the view is added
    // to it.
    return ViewDataBinding.<LayoutTemplatePuzzle28Binding>inflateInternal(inflater, R.layout.layout_template_puzzle_28, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutTemplatePuzzle28Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the view comes back detached and without layout params.
    return ViewDataBinding.<LayoutTemplatePuzzle28Binding>inflateInternal(inflater, R.layout.layout_template_puzzle_28, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutTemplatePuzzle28Binding bind(@NonNull View view) {
    // The cast relies on the runtime mapping this layout id to this binding type.
    return (LayoutTemplatePuzzle28Binding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_template_puzzle_28);
  }
}
