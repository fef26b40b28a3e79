/*
 * Ties together the views of the layout-editing screen: a child layout view, a frame container, a
 * template view, a title bar and the binding of an included item layout. The fields are final and
 * filled once by the constructor. Callers obtain an instance by inflating activity_layout or by
 * binding an existing view of it.
 */
package com.solraren.collage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solraren.collage.R;
import com.solraren.collage.ui.layout.FunChildLayoutView;
import com.solraren.collage.ui.layout.dragdemo.LayoutTemplateView2;
import com.solraren.component.activity.titlebar.TitleBar;

public abstract class ActivityLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FunChildLayoutView childLayoutView;

  @NonNull
  public final FrameLayout layoutContainer;

  /**
   * A nested binding, so the item layout's views are reached through this object.
   */
  @NonNull
  public final ItemFunLayoutBinding itemLayoutBinding;

  @NonNull
  public final LayoutTemplateView2 templateView;

  @NonNull
  public final TitleBar titleBar;

  public ActivityLayoutBinding(Object _bindingComponent, View _root,
      FunChildLayoutView childLayoutView, FrameLayout layoutContainer,
      ItemFunLayoutBinding itemLayoutBinding, LayoutTemplateView2 templateView,
      TitleBar titleBar) {
    // Unlike most bindings in this package, this one passes 1 as the count of observable local
    // fields the binding tracks.
    super(_bindingComponent, _root, 1);
    this.childLayoutView = childLayoutView;
    this.layoutContainer = layoutContainer;
    this.itemLayoutBinding = itemLayoutBinding;
    this.templateView = templateView;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; otherwise root, if given, only supplies
    // layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent())
      ;
  }

  @NonNull
  public static ActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityLayoutBinding>inflateInternal(inflater, R.layout.activity_layout, null, false, DataBindingUtil.getDefaultComponent())
      ;
  }

  public static ActivityLayoutBinding bind(@NonNull View view) {
    return (ActivityLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_layout);
  }
}
