/*
 * Gives typed access to the activity_vip_pay layout, including three RecyclerViews, a bottom bar
 * and an agreement row that comes as its own nested CheckRowBinding. Callers get an instance
 * through inflate or bind. The data binding runtime creates the concrete subclass and passes every
 * view to the constructor in a fixed order. The binding declares no data variables, which is why
 * its local field count is 0.
 */
package com.solraren.collage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solraren.collage.R;

import app.binding.CheckRowBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solraren.collage.loginandpay.vip.VipBottomTipsView;
import com.solraren.component.activity.titlebar.TitleBar;

public abstract class ActivityVipPayBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final Group group;

  /**
   * This is a nested binding for the agreement row, so its views are reached through it rather
   * than through this class.
   */
  @NonNull
  public final CheckRowBinding agreementLayout;

  /** The bottom bar (agreement row and pay button); the screen pads it for the navigation bar. */
  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final RecyclerView recyclerViewFirst;

  @NonNull
  public final RecyclerView recyclerViewSecond;

  @NonNull
  public final RecyclerView recyclerViewThird;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView textView;

  @NonNull
  public final VipBottomTipsView tipsView;

  /**
   * The parameter protocolBinding is stored in the agreementLayout field. bottomLayout comes last
   * in the parameter list even though its field is declared earlier, so the argument order does
   * not follow the field order.
   */
  public ActivityVipPayBinding(Object _bindingComponent, View _root,
      AppCompatButton button, Group group, CheckRowBinding protocolBinding,
      RecyclerView recyclerViewFirst, RecyclerView recyclerViewSecond,
      RecyclerView recyclerViewThird, TitleBar titleBar, TextView textView,
      VipBottomTipsView tipsView, ConstraintLayout bottomLayout) {
    super(_bindingComponent, _root, 0);
    this.button = button;
    this.group = group;
    this.agreementLayout = protocolBinding;
    this.recyclerViewFirst = recyclerViewFirst;
    this.recyclerViewSecond = recyclerViewSecond;
    this.recyclerViewThird = recyclerViewThird;
    this.titleBar = titleBar;
    this.textView = textView;
    this.tipsView = tipsView;
    this.bottomLayout = bottomLayout;
  }

  @NonNull
  public static ActivityVipPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates activity_vip_pay with the default component, and attachToRoot decides whether root
    // becomes the parent.
    return ViewDataBinding.<ActivityVipPayBinding>inflateInternal(inflater, R.layout.activity_vip_pay, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVipPayBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityVipPayBinding>inflateInternal(inflater, R.layout.activity_vip_pay, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityVipPayBinding bind(@NonNull View view) {
    return (ActivityVipPayBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_vip_pay);
  }
}
