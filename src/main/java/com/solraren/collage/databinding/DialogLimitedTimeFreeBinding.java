/*
 * Wraps the dialog_limited_time_free layout in a data binding type that adds no view fields. Its
 * two inflate overloads and bind all defer to the ViewDataBinding base, giving it the layout id
 * and the default binding component.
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

public abstract class DialogLimitedTimeFreeBinding extends ViewDataBinding {
  public DialogLimitedTimeFreeBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogLimitedTimeFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogLimitedTimeFreeBinding>inflateInternal(inflater, R.layout.dialog_limited_time_free, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLimitedTimeFreeBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogLimitedTimeFreeBinding>inflateInternal(inflater, R.layout.dialog_limited_time_free, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLimitedTimeFreeBinding bind(@NonNull View view) {
    // Asks the base for the binding registered under this layout id for the given view, then casts
    // the result to this type.
    return (DialogLimitedTimeFreeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_limited_time_free);
  }
}
