/*
 * Binds the activity_vip_pay_home layout and, unlike the plain view-holder bindings, carries two
 * data variables: a PayHomeEventAVM and a VipPayHomeActivity.ProxyClick. The two abstract setters
 * are implemented by the concrete subclass that the data binding runtime supplies. The views,
 * including a nested CheckProtocolBinding and a ProtocolView, are fixed at construction.
 */
package com.solraren.collage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solraren.collage.R;
import androidx.recyclerview.widget.RecyclerView;

import com.solraren.collage.loginandpay.vip.PayHomeEventAVM;
import com.solraren.collage.loginandpay.vip.ProtocolView;
import com.solraren.collage.loginandpay.vip.activity.VipPayHomeActivity;
import com.solraren.component.activity.titlebar.TitleBar;

public abstract class ActivityVipPayHomeBinding extends ViewDataBinding {
  @NonNull
  public final Group group;

  @NonNull
  public final CheckProtocolBinding protocolBinding;

  @NonNull
  public final ProtocolView protocolView;

  @NonNull
  public final RecyclerView recyclerViewFirst;

  @NonNull
  public final RecyclerView recyclerViewSecond;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView textView;

  @NonNull
  public final AppCompatTextView subtitleView;

  /**
   * This field starts null and stays so until a value is stored, so any code that reads it must
   * handle null.
   */
  public PayHomeEventAVM mPayHomeEvent;

  public VipPayHomeActivity.ProxyClick mProxyClick;

  public ActivityVipPayHomeBinding(Object _bindingComponent, View _root,
      Group group, CheckProtocolBinding protocolBinding, ProtocolView protocolView,
      RecyclerView recyclerViewFirst, RecyclerView recyclerViewSecond, TitleBar titleBar,
      TextView textView, AppCompatTextView subtitleView) {
    // The 2 reserves two observable local fields in the base class, where the other bindings here
    // pass 0. It has to match the number of observed values the concrete subclass tracks.
    super(_bindingComponent, _root, 2);
    this.group = group;
    this.protocolBinding = protocolBinding;
    this.protocolView = protocolView;
    this.recyclerViewFirst = recyclerViewFirst;
    this.recyclerViewSecond = recyclerViewSecond;
    this.titleBar = titleBar;
    this.textView = textView;
    this.subtitleView = subtitleView;
  }

  /**
   * The annotation allows null, which leaves the variable unset for the layout.
   */
  public abstract void setPayHomeEvent(@Nullable PayHomeEventAVM payHomeEvent);

  public abstract void setProxyClick(@Nullable VipPayHomeActivity.ProxyClick proxyClick);

  @NonNull
  public static ActivityVipPayHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates through the runtime so the returned object is the subclass that implements both
    // setters.
    return ViewDataBinding.<ActivityVipPayHomeBinding>inflateInternal(inflater, R.layout.activity_vip_pay_home, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVipPayHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityVipPayHomeBinding>inflateInternal(inflater, R.layout.activity_vip_pay_home, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityVipPayHomeBinding bind(@NonNull View view) {
    return (ActivityVipPayHomeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_vip_pay_home);
  }
}
