/*
 * Exposes five views of the layout_tools resource, two images, a RecyclerView, a TextView and an
 * XBanner, as public final fields through the data binding runtime. The inflate overloads and bind
 * pass the layout id and default binding component to ViewDataBinding, which returns the binding
 * whose constructor fills those fields.
 */
package com.solraren.collage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solraren.collage.R;
import com.stx.xhb.androidx.XBanner;

public abstract class LayoutToolsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final XBanner banner;

  public LayoutToolsBinding(Object _bindingComponent, View _root,
      ImageView firstImage, ImageView secondImage, RecyclerView recyclerView, TextView textView,
      XBanner banner) {
    // 0 tells the base class there are no observable local fields to track, so this binding only
    // holds view references.
    super(_bindingComponent, _root, 0);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.recyclerView = recyclerView;
    this.textView = textView;
    this.banner = banner;
  }

  @NonNull
  public static LayoutToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params; attachToRoot alone decides whether the view is added
    // to it.
    return ViewDataBinding.<LayoutToolsBinding>inflateInternal(inflater, R.layout.layout_tools, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutToolsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the view comes back detached and without layout params.
    return ViewDataBinding.<LayoutToolsBinding>inflateInternal(inflater, R.layout.layout_tools, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutToolsBinding bind(@NonNull View view) {
    // The cast relies on the runtime mapping layout_tools to this binding type.
    return (LayoutToolsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_tools);
  }
}
