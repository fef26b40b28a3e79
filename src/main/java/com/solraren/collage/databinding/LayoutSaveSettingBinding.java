/*
 * Declares the data-binding base type for layout_save_setting. It exposes six text views and a
 * ProxyClick variable whose setter a subclass must implement. Unlike the view-binding classes,
 * inflating and binding are handed to ViewDataBinding, which uses the default binding component
 * from DataBindingUtil and this layout's ID. The subclass returned by those calls supplies the
 * view lookups.
 */
package com.solraren.collage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solraren.collage.R;
import com.solraren.collage.ui.result.ResultActivity2;

public abstract class LayoutSaveSettingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView textFive;

  @NonNull
  public final AppCompatTextView textFour;

  @NonNull
  public final AppCompatTextView textOne;

  @NonNull
  public final AppCompatTextView textSix;

  @NonNull
  public final AppCompatTextView textThree;

  @NonNull
  public final AppCompatTextView textTwo;

  /**
   * Backing field for the layout's ProxyClick variable; it is written through setProxyClick, which
   * this type leaves to a subclass.
   */
  public ResultActivity2.ProxyClick mProxyClick;

  /**
   * Receives the six text views already found by the caller, so this type does no lookups of its
   * own.
   */
  public LayoutSaveSettingBinding(Object _bindingComponent, View _root,
      AppCompatTextView textFive, AppCompatTextView textFour, AppCompatTextView textOne,
      AppCompatTextView textSix, AppCompatTextView textThree, AppCompatTextView textTwo) {
    // Passes 0 as the local field count, so no observable fields are tracked by this binding.
    super(_bindingComponent, _root, 0);
    this.textFive = textFive;
    this.textFour = textFour;
    this.textOne = textOne;
    this.textSix = textSix;
    this.textThree = textThree;
    this.textTwo = textTwo;
  }

  /**
   * Accepts null, which clears the click-handler variable.
   */
  public abstract void setProxyClick(@Nullable ResultActivity2.ProxyClick proxyClick);

  @NonNull
  public static LayoutSaveSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // ViewDataBinding performs the inflation and builds the binding for this layout ID, using the
    // default binding component.
    return ViewDataBinding.<LayoutSaveSettingBinding>inflateInternal(inflater, R.layout.layout_save_setting, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSaveSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is handed straight to ViewDataBinding, which attaches the view itself; no
    // addView call is made here.
    return ViewDataBinding.<LayoutSaveSettingBinding>inflateInternal(inflater, R.layout.layout_save_setting, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutSaveSettingBinding bind(@NonNull View view) {
    // Finds the binding for this layout ID and casts it; the view must come from
    // layout_save_setting.
    return (LayoutSaveSettingBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_save_setting);
  }
}
