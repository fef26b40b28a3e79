/*
 * Binds the fragment_composition layout through data binding and exposes five image views, a
 * RecyclerView and a SmartRefreshLayout as final fields. The constructor records these references
 * once. The inflate and bind factories get the instance from the ViewDataBinding base using the
 * layout id and the default binding component, so callers reach the views only through a binding
 * built for this layout.
 */
package com.solraren.collage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solraren.collage.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentCompositionBinding extends ViewDataBinding {

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final ImageView fourthImage;

  @NonNull
  public final ImageView fifthImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public FragmentCompositionBinding(Object _bindingComponent, View _root,
      ImageView firstImage, ImageView secondImage, ImageView thirdImage, ImageView fourthImage,
      ImageView fifthImage, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    // Zero is passed as the local field count. The seven view references are then set in parameter
    // order and cannot change afterwards.
    super(_bindingComponent, _root, 0);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.fourthImage = fourthImage;
    this.fifthImage = fifthImage;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentCompositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. With false, root only shapes its
    // layout params.
    return ViewDataBinding.<FragmentCompositionBinding>inflateInternal(inflater, R.layout.fragment_composition, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCompositionBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentCompositionBinding>inflateInternal(inflater, R.layout.fragment_composition, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCompositionBinding bind(@NonNull View view) {
    // Asks the base for the binding tied to this view and to R.layout.fragment_composition, then
    // casts it to this type.
    return (FragmentCompositionBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_composition);
  }
}
