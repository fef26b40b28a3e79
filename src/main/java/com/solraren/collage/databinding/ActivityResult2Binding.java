/*
 * Gives typed access to the result screen: two side containers, a share group, the result image, a
 * share icon, a title bar, three action views and the binding of an included save-setting layout.
 * It also holds a ResultActivity2.ProxyClick value for the layout in a mutable field, apart from
 * the final view fields. Instances come from inflating activity_result2 or from binding an
 * existing view of it.
 */
package com.solraren.collage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solraren.collage.R;
import com.solraren.collage.ui.result.ResultActivity2;
import com.solraren.component.activity.titlebar.TitleBar;

public abstract class ActivityResult2Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout leftContainer;

  @NonNull
  public final FrameLayout rightContainer;

  /**
   * A constraint Group, so changing its visibility applies to every view it references.
   */
  @NonNull
  public final Group shareGroup;

  @NonNull
  public final LayoutSaveSettingBinding saveSettingBinding;

  @NonNull
  public final ImageView resultImage;

  @NonNull
  public final AppCompatImageView shareIcon;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final View homeButton;

  @NonNull
  public final View saveButton;

  @NonNull
  public final View shareButton;

  /**
   * Nothing in this class assigns it, so it is null until a value is stored.
   */
  public ResultActivity2.ProxyClick mProxyClick;

  public ActivityResult2Binding(Object _bindingComponent, View _root,
      FrameLayout leftContainer, FrameLayout rightContainer, Group shareGroup,
      LayoutSaveSettingBinding saveSettingBinding, ImageView resultImage,
      AppCompatImageView shareIcon, TitleBar titleBar, View homeButton, View saveButton,
      View shareButton) {
    // 1 is passed as the count of observable local fields, where most bindings in this package
    // pass 0.
    super(_bindingComponent, _root, 1);
    this.leftContainer = leftContainer;
    this.rightContainer = rightContainer;
    this.shareGroup = shareGroup;
    this.saveSettingBinding = saveSettingBinding;
    this.resultImage = resultImage;
    this.shareIcon = shareIcon;
    this.titleBar = titleBar;
    this.homeButton = homeButton;
    this.saveButton = saveButton;
    this.shareButton = shareButton;
  }

  /**
   * Left abstract for the layout-specific subclass to implement; null is an accepted argument.
   */
  public abstract void setProxyClick(@Nullable ResultActivity2.ProxyClick proxyClick);

  @NonNull
  public static ActivityResult2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_result2, root, attachToRoot, DataBindingUtil.getDefaultComponent())
      ;
  }

  @NonNull
  public static ActivityResult2Binding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityResult2Binding>inflateInternal(inflater, R.layout.activity_result2, null, false, DataBindingUtil.getDefaultComponent())
      ;
  }

  public static ActivityResult2Binding bind(@NonNull View view) {
    return (ActivityResult2Binding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_result2);
  }
}
