/*
 * Binds the activity_template_puzzle layout, which pairs a SlidingTabLayout with a ViewPager, to
 * typed fields. Callers inflate it or bind an existing root, then reach both views through the
 * fields. The fields never change after construction.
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
import androidx.viewpager.widget.ViewPager;

import com.solraren.collage.ui.tab.SlidingTabLayout;

public abstract class ActivityTemplatePuzzleBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  public ActivityTemplatePuzzleBinding(Object _bindingComponent, View _root,
      SlidingTabLayout tabLayout, ViewPager viewPager) {
    // Both views are fixed at construction, and the 0 means the layout has no observable
    // variables.
    super(_bindingComponent, _root, 0);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityTemplatePuzzleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityTemplatePuzzleBinding>inflateInternal(inflater, R.layout.activity_template_puzzle, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTemplatePuzzleBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityTemplatePuzzleBinding>inflateInternal(inflater, R.layout.activity_template_puzzle, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityTemplatePuzzleBinding bind(@NonNull View view) {
    // This works only for a root inflated from activity_template_puzzle, because the runtime
    // resolves the binding by that layout id.
    return (ActivityTemplatePuzzleBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_template_puzzle);
  }
}
