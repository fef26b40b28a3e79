/*
 * Gives typed access to three contact rows of the contact-us layout and holds a
 * ContactUsActivity.ProxyClick value for that layout. The rows are final and set once in the
 * constructor, while the handler field stays mutable and starts out null. Instances come from
 * inflating activity_contact_us or from binding a view made from it.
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
import com.solraren.collage.ui.setting.ContactUsActivity;

public abstract class ActivityContactUsBinding extends ViewDataBinding {
  @NonNull
  public final View emailRow;

  @NonNull
  public final View phoneRow;

  @NonNull
  public final View wechatRow;

  /**
   * Nothing in this class assigns it, so it reads null until a value is stored.
   */
  public ContactUsActivity.ProxyClick mProxyClick;

  public ActivityContactUsBinding(Object _bindingComponent, View _root,
      View emailRow, View phoneRow, View wechatRow) {
    super(_bindingComponent, _root, 0);
    this.emailRow = emailRow;
    this.phoneRow = phoneRow;
    this.wechatRow = wechatRow;
  }

  /**
   * Left abstract for the layout-specific subclass to implement; null is an accepted argument.
   */
  public abstract void setProxyClick(@Nullable ContactUsActivity.ProxyClick proxyClick);

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_contact_us, root, attachToRoot, DataBindingUtil.getDefaultComponent())
      ;
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityContactUsBinding>inflateInternal(inflater, R.layout.activity_contact_us, null, false, DataBindingUtil.getDefaultComponent())
      ;
  }

  public static ActivityContactUsBinding bind(@NonNull View view) {
    return (ActivityContactUsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_contact_us);
  }
}
