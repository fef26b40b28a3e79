/*
 * Holds typed references to three views of the fragment_template_puzzle layout: a constraint root,
 * a list and a pull-to-refresh container. The static factories either inflate that layout or wrap
 * a view tree already built from it. Both routes go through the data binding library with its
 * default component, so the fields are filled by the library's concrete binding class.
 */
package com.solraren.collage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solraren.collage.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentTemplatePuzzleBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final RecyclerView recyclerView;

  public final SmartRefreshLayout refreshLayout;

  public FragmentTemplatePuzzleBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    // The zero tells the base class that this layout tracks no observable local fields, so no
    // field change can trigger a rebind.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentTemplatePuzzleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Root supplies layout parameters for the inflated tree, and when attachToRoot is true it also
    // becomes the tree's parent.
    return ViewDataBinding.<FragmentTemplatePuzzleBinding>inflateInternal(inflater, R.layout.fragment_template_puzzle, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTemplatePuzzleBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentTemplatePuzzleBinding>inflateInternal(inflater, R.layout.fragment_template_puzzle, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentTemplatePuzzleBinding bind(@NonNull View view) {
    // The layout id lets the library pick the matching binding class, and the cast fails if the
    // view was not inflated from fragment_template_puzzle.
    return (FragmentTemplatePuzzleBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_template_puzzle);
  }
}
