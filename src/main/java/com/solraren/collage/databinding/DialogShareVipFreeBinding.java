/*
 * Gives typed access to the dialog_share_vip_free layout through the data binding library and adds
 * no view fields. Each factory supplies the layout id and the default binding component to
 * ViewDataBinding, which creates or looks up the binding.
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

public abstract class DialogShareVipFreeBinding extends ViewDataBinding {
  public DialogShareVipFreeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogShareVipFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogShareVipFreeBinding>inflateInternal(inflater, R.layout.dialog_share_vip_free, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogShareVipFreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves like inflate(inflater, null, false): the view is not attached, and its root layout
    // params are not derived from a parent.
    return ViewDataBinding.<DialogShareVipFreeBinding>inflateInternal(inflater, R.layout.dialog_share_vip_free, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogShareVipFreeBinding bind(@NonNull View view) {
    return (DialogShareVipFreeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_share_vip_free);
  }
}
