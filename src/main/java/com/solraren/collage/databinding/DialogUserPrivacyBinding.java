/*
 * Wraps the dialog_user_privacy layout in a data binding type with no view fields of its own.
 * Inflating and binding both go through the ViewDataBinding base, keyed by the layout id and using
 * the default binding component.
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

public abstract class DialogUserPrivacyBinding extends ViewDataBinding {
  public DialogUserPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogUserPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The type argument sets the return type; the object itself is what the library builds for
    // R.layout.dialog_user_privacy.
    return ViewDataBinding.<DialogUserPrivacyBinding>inflateInternal(inflater, R.layout.dialog_user_privacy, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogUserPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogUserPrivacyBinding>inflateInternal(inflater, R.layout.dialog_user_privacy, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogUserPrivacyBinding bind(@NonNull View view) {
    return (DialogUserPrivacyBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_user_privacy);
  }
}
