/*
 * Holds typed references to the toolbox fragment's views: a drag view, a tab strip, a text view, a
 * pager and a nested binding for an included tools layout. Instances come either from inflating
 * fragment_toolbox or from binding a tree already inflated from it. Both routes use the library's
 * default component.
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
import androidx.viewpager.widget.ViewPager;

import com.solraren.collage.R;
import com.solraren.collage.ui.tab.SlidingTabLayout;
import com.solraren.collage.ui.toolbox.VipPurchaseDragView;

public abstract class FragmentToolboxBinding extends ViewDataBinding {
  public final VipPurchaseDragView dragView;

  /**
   * This is a nested binding object rather than a view, so callers reach the included layout's own
   * views through its fields.
   */
  public final LayoutToolsBinding toolsLayout;

  public final SlidingTabLayout tabLayout;

  public final AppCompatTextView textView;

  public final ViewPager viewPager;

  public FragmentToolboxBinding(Object _bindingComponent, View _root,
      VipPurchaseDragView dragView, LayoutToolsBinding toolsLayout, SlidingTabLayout tabLayout,
      AppCompatTextView textView, ViewPager viewPager) {
    // Unlike the other bindings in this package, this one passes one, which reserves a single slot
    // for an observable local field.
    super(_bindingComponent, _root, 1);
    this.dragView = dragView;
    this.toolsLayout = toolsLayout;
    this.tabLayout = tabLayout;
    this.textView = textView;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentToolboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentToolboxBinding>inflateInternal(inflater, R.layout.fragment_toolbox, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentToolboxBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout parameters and stays detached until
    // the caller adds it somewhere.
    return ViewDataBinding.<FragmentToolboxBinding>inflateInternal(inflater, R.layout.fragment_toolbox, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentToolboxBinding bind(@NonNull View view) {
    // The cast fails if the view was not inflated from fragment_toolbox.
    return (FragmentToolboxBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_toolbox);
  }
}
