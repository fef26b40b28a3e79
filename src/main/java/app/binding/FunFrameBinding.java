/*
 * Abstract data-binding holder for R.layout.activity_grid that exposes a FunFrameView, a
 * RecyclerView, a TitleBar and a nested ItemFilterBinding2 as final fields. Callers get an
 * instance through bind on an existing root or through inflate. Both go through ViewDataBinding
 * with the default component and cast the result to this type.
 */
package app.binding;

import com.solraren.collage.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solraren.collage.widget.FunFrameView;
import com.solraren.component.activity.titlebar.TitleBar;

public abstract class FunFrameBinding extends ViewDataBinding {
  /**
   * Binding of an included layout, so the views inside it are reached through this field.
   */
  public final ItemFilterBinding2 contentBinding;

  public final FunFrameView funFrameView;

  public final RecyclerView recyclerView;

  public final TitleBar titleBar;

  public FunFrameBinding(Object paramObject, View paramView, FunFrameView paramFunFrameView, ItemFilterBinding2 paramContentBinding, RecyclerView paramRecyclerView, TitleBar paramTitleBar) {
    // A local field count of 0 means this binding watches no observable fields.
    super(paramObject, paramView, 0);
    this.funFrameView = paramFunFrameView;
    this.contentBinding = paramContentBinding;
    this.recyclerView = paramRecyclerView;
    this.titleBar = paramTitleBar;
  }

  public static FunFrameBinding bind(View paramView) {
    // The cast assumes the mapper registers activity_grid with a FunFrameBinding subclass.
    return (FunFrameBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), paramView, R.layout.activity_grid);
  }

  public static FunFrameBinding inflate(LayoutInflater paramLayoutInflater) {
    return (FunFrameBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, R.layout.activity_grid, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FunFrameBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean) {
    // Passing true for the flag attaches the inflated root to the parent; the one-argument inflate
    // passes null and false.
    return (FunFrameBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, R.layout.activity_grid, paramViewGroup, paramBoolean, DataBindingUtil.getDefaultComponent());
  }
}
