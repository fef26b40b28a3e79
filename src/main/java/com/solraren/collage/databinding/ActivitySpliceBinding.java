/*
 * Exposes the views of the activity_splice layout, including a custom bottom bar, a container
 * frame and a list, as final fields set once by the constructor. The static inflate methods build
 * the view tree from the layout and return the runtime-created subclass. bind instead wraps a root
 * that was inflated elsewhere. Both paths use the default binding component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.solraren.collage.ui.vhsplice.FunBottomView;
import com.solraren.component.activity.titlebar.TitleBar;

public abstract class ActivitySpliceBinding extends ViewDataBinding {
  @NonNull
  public final FunBottomView bottomView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBar titleBar;

  public ActivitySpliceBinding(Object _bindingComponent, View _root,
      FunBottomView bottomView, FrameLayout frameLayout, RecyclerView recyclerView,
      TitleBar titleBar) {
    // This layout has no observable variables, hence a local field count of 0.
    super(_bindingComponent, _root, 0);
    this.bottomView = bottomView;
    this.frameLayout = frameLayout;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivitySpliceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivitySpliceBinding>inflateInternal(inflater, R.layout.activity_splice, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySpliceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root's layout params take effect
    // only after the caller adds it somewhere.
    return ViewDataBinding.<ActivitySpliceBinding>inflateInternal(inflater, R.layout.activity_splice, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySpliceBinding bind(@NonNull View view) {
    return (ActivitySpliceBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_splice);
  }
}
