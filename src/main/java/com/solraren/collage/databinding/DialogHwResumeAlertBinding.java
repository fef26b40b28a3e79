/*
 * Gives typed access to the dialog_hw_resume_alert layout through the data binding library and
 * declares no view fields of its own. Each factory hands the layout id and the default binding
 * component to ViewDataBinding, which returns the concrete binding for that layout.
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

public abstract class DialogHwResumeAlertBinding extends ViewDataBinding {
  public DialogHwResumeAlertBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogHwResumeAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogHwResumeAlertBinding>inflateInternal(inflater, R.layout.dialog_hw_resume_alert, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogHwResumeAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToRoot false, so the inflated root stays detached and the
    // caller must add it to a window or container itself.
    return ViewDataBinding.<DialogHwResumeAlertBinding>inflateInternal(inflater, R.layout.dialog_hw_resume_alert, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogHwResumeAlertBinding bind(@NonNull View view) {
    return (DialogHwResumeAlertBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_hw_resume_alert);
  }
}
