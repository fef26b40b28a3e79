/*
 * Wraps the preview screen's single zoomable image view in a typed binding, filled once by the
 * constructor. It is obtained by inflating activity_preview or by binding a view already inflated
 * from it.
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
import com.solraren.collage.thridtool.SwZoomDragImageView;

public abstract class ActivityPreviewBinding extends ViewDataBinding {
  @NonNull
  public final SwZoomDragImageView zoomImageView;

  public ActivityPreviewBinding(Object _bindingComponent, View _root,
      SwZoomDragImageView zoomImageView) {
    // 0 tells the superclass that no observable local fields are tracked.
    super(_bindingComponent, _root, 0);
    this.zoomImageView = zoomImageView;
  }

  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the view joins root; otherwise a given root only supplies layout
    // parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_preview, root, attachToRoot, DataBindingUtil.getDefaultComponent())
      ;
  }

  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityPreviewBinding>inflateInternal(inflater, R.layout.activity_preview, null, false, DataBindingUtil.getDefaultComponent())
      ;
  }

  /**
   * Reuses an existing view instead of inflating a new one.
   */
  public static ActivityPreviewBinding bind(@NonNull View view) {
    return (ActivityPreviewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_preview);
  }
}
