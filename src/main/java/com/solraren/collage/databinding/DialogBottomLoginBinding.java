/*
 * Data binding entry point for the dialog_bottom_login layout that exposes no view fields. Callers
 * inflate or bind it to get the root view and the binding object.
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

public abstract class DialogBottomLoginBinding extends ViewDataBinding {
  /**
   * Unlike the other bindings here, the local field count is taken from the caller rather than
   * fixed in this class.
   */
  public DialogBottomLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogBottomLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogBottomLoginBinding>inflateInternal(inflater, R.layout.dialog_bottom_login, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBottomLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogBottomLoginBinding>inflateInternal(inflater, R.layout.dialog_bottom_login, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogBottomLoginBinding bind(@NonNull View view) {
    // Casts the runtime's result, so view must be the root of a dialog_bottom_login layout.
    return (DialogBottomLoginBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_bottom_login);
  }
}
