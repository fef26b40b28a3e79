/*
 * Exposes the login screen's agreement checkbox, three icons and two text views as final typed
 * fields. They are set once in the constructor and never reassigned, so a held binding always
 * points at the same views. Instances come from inflating activity_login, attached or not, or from
 * binding a view already inflated from it.
 */
package com.solraren.collage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solraren.collage.R;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox agreeCheckBox;

  @NonNull
  public final ImageView qqIcon;

  @NonNull
  public final ImageView wechatIcon;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView loginText;

  @NonNull
  public final TextView agreementText;

  public ActivityLoginBinding(Object _bindingComponent, View _root,
      CheckBox agreeCheckBox, ImageView qqIcon, ImageView wechatIcon, ImageView closeIcon,
      TextView loginText, TextView agreementText) {
    // Zero observable local fields are tracked for this layout.
    super(_bindingComponent, _root, 0);
    this.agreeCheckBox = agreeCheckBox;
    this.qqIcon = qqIcon;
    this.wechatIcon = wechatIcon;
    this.closeIcon = closeIcon;
    this.loginText = loginText;
    this.agreementText = agreementText;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, DataBindingUtil.getDefaultComponent())
      ;
  }

  /**
   * No parent is given and nothing is attached; the caller places the returned root view itself.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, DataBindingUtil.getDefaultComponent())
      ;
  }

  /**
   * Wraps an existing view of this layout instead of inflating a new one.
   */
  public static ActivityLoginBinding bind(@NonNull View view) {
    return (ActivityLoginBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_login);
  }
}
