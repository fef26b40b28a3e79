package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.c;
import androidx.databinding.r_2;
import androidx.recyclerview.widget.RecyclerView;

import com.solraren.collage.widget.FunFrameView;
import com.solraren.component.activity.titlebar.TitleBar;

/**
 * Holds a nested ContentBinding next to its own views, so the content views are reached through
 * contentBinding.
 */
public abstract class FunFrameBinding extends r_2 {
  public final ContentBinding contentBinding;

  public final FunFrameView funFrameView;

  public final RecyclerView recyclerView;

  public final TitleBar titleBar;

  /**
   * Callers must follow argument order, not field order: frame view, nested binding, list, title
   * bar.
   */
  public FunFrameBinding(Object paramObject, View paramView, FunFrameView paramFunFrameView, ContentBinding paramContentBinding, RecyclerView paramRecyclerView, TitleBar paramTitleBar) {
    super(paramView, 0, paramObject);
    this.funFrameView = paramFunFrameView;
    this.contentBinding = paramContentBinding;
    this.recyclerView = paramRecyclerView;
    this.titleBar = paramTitleBar;
  }

  /**
   * bind and both inflate overloads must use the same id.
   */
  public static FunFrameBinding bind(View paramView) {
    DataBinderMapperImpl mapper = c.a;
    return (FunFrameBinding)r_2.d(paramView, 2131427366, null);
  }

  public static FunFrameBinding inflate(LayoutInflater paramLayoutInflater) {
    DataBinderMapperImpl mapper = c.a;
    return (FunFrameBinding)r_2.k(paramLayoutInflater, 2131427366, null, false, null);
  }

  public static FunFrameBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean) {
    DataBinderMapperImpl mapper = c.a;
    return (FunFrameBinding)r_2.k(paramLayoutInflater, 2131427366, paramViewGroup, paramBoolean, null);
  }
}
