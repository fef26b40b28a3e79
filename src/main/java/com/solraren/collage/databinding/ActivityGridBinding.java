/*
 * Collects the grid screen's frame view, list and title bar, plus the binding of an included
 * bottom bar layout. Because gridBottomBar is itself a binding, its own views are reached through
 * it rather than directly from this class. Instances come from inflating activity_grid or from
 * binding an existing view of it.
 */
package com.solraren.collage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solraren.collage.R;
import com.solraren.collage.ui.layout.FunFrameView;
import com.solraren.component.activity.titlebar.TitleBar;

public abstract class ActivityGridBinding extends ViewDataBinding {
  @NonNull
  public final FunFrameView gridFrameView;

  @NonNull
  public final LayoutGridBottomBinding gridBottomBar;

  @NonNull
  public final RecyclerView gridList;

  @NonNull
  public final TitleBar titleBar;

  public ActivityGridBinding(Object _bindingComponent, View _root,
      FunFrameView gridFrameView, LayoutGridBottomBinding gridBottomBar, RecyclerView gridList,
      TitleBar titleBar) {
    // The 0 is the count of observable local fields tracked.
    super(_bindingComponent, _root, 0);
    this.gridFrameView = gridFrameView;
    this.gridBottomBar = gridBottomBar;
    this.gridList = gridList;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_grid, root, attachToRoot, DataBindingUtil.getDefaultComponent())
      ;
  }

  /**
   * Inflates without a parent, so the returned root is not attached anywhere yet and the caller
   * must place it.
   */
  @NonNull
  public static ActivityGridBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityGridBinding>inflateInternal(inflater, R.layout.activity_grid, null, false, DataBindingUtil.getDefaultComponent())
      ;
  }

  public static ActivityGridBinding bind(@NonNull View view) {
    return (ActivityGridBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_grid);
  }
}
