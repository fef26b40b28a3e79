/*
 * Abstract data-binding holder for R.layout.activity_layout that exposes three views and one
 * nested binding as final public fields. The static bind and inflate factories pass the work to
 * ViewDataBinding with DataBindingUtil's default component, which builds the concrete subclass
 * mapped to that layout; the constructor only stores the references it receives.
 */
package app.binding;

import com.solraren.collage.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solraren.collage.ui.tools.layout.view.FunChildLayoutView;
import com.solraren.collage.ui.tools.layout.view.LayoutTemplateView;
import com.solraren.component.activity.titlebar.TitleBar;

public abstract class ChildLayoutBinding extends ViewDataBinding {
  /**
   * Nested binding for an included layout, so the views inside it are reached through this object
   * rather than as fields here.
   */
  public final LayoutToolsBinding childBinding;

  public final FunChildLayoutView childLayoutView;

  public final LayoutTemplateView layoutTemplateView;

  public final TitleBar titleBar;

  public ChildLayoutBinding(Object paramObject, View paramView, FunChildLayoutView paramFunChildLayoutView, LayoutToolsBinding paramLayoutToolsBinding, LayoutTemplateView paramLayoutTemplateView, TitleBar paramTitleBar) {
    // The third argument, 1, is the local field count, so ViewDataBinding keeps one observable
    // slot for this layout.
    super(paramObject, paramView, 1);
    this.childLayoutView = paramFunChildLayoutView;
    this.childBinding = paramLayoutToolsBinding;
    this.layoutTemplateView = paramLayoutTemplateView;
    this.titleBar = paramTitleBar;
  }

  public static ChildLayoutBinding bind(View paramView) {
    // Binds an already inflated root; the cast holds only if the mapper maps activity_layout to a
    // ChildLayoutBinding subclass.
    return (ChildLayoutBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), paramView, R.layout.activity_layout);
  }

  public static ChildLayoutBinding inflate(LayoutInflater paramLayoutInflater) {
    // No parent is given, so the root is detached and gets no layout params from a parent.
    return (ChildLayoutBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, R.layout.activity_layout, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ChildLayoutBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean) {
    // With attach true the root is added to the given parent; with false the parent only supplies
    // layout params.
    return (ChildLayoutBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, R.layout.activity_layout, paramViewGroup, paramBoolean, DataBindingUtil.getDefaultComponent());
  }
}
