package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.c;
import androidx.databinding.r_2;

import com.solraren.collage.ui.tools.layout.view.FunChildLayoutView;
import com.solraren.collage.ui.tools.layout.view.LayoutTemplateView;
import com.solraren.component.activity.titlebar.TitleBar;

/**
 * Holds a nested LayoutToolsBinding as childBinding, alongside the child layout view, the template
 * view and the title bar.
 */
public abstract class ChildLayoutBinding extends r_2 {
  public final LayoutToolsBinding childBinding;

  public final FunChildLayoutView childLayoutView;

  public final LayoutTemplateView layoutTemplateView;

  public final TitleBar titleBar;

  public ChildLayoutBinding(Object paramObject, View paramView, FunChildLayoutView paramFunChildLayoutView, LayoutToolsBinding paramLayoutToolsBinding, LayoutTemplateView paramLayoutTemplateView, TitleBar paramTitleBar) {
    // Passes 1 as the second superclass argument, where the other bindings here that declare view
    // fields pass 0.
    super(paramView, 1, paramObject);
    this.childLayoutView = paramFunChildLayoutView;
    this.childBinding = paramLayoutToolsBinding;
    this.layoutTemplateView = paramLayoutTemplateView;
    this.titleBar = paramTitleBar;
  }

  /**
   * bind and both inflate overloads must use the same id.
   */
  public static ChildLayoutBinding bind(View paramView) {
    DataBinderMapperImpl mapper = c.a;
    return (ChildLayoutBinding)r_2.d(paramView, 2131427367, null);
  }

  public static ChildLayoutBinding inflate(LayoutInflater paramLayoutInflater) {
    DataBinderMapperImpl mapper = c.a;
    return (ChildLayoutBinding)r_2.k(paramLayoutInflater, 2131427367, null, false, null);
  }

  public static ChildLayoutBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean) {
    DataBinderMapperImpl mapper = c.a;
    return (ChildLayoutBinding)r_2.k(paramLayoutInflater, 2131427367, paramViewGroup, paramBoolean, null);
  }
}
