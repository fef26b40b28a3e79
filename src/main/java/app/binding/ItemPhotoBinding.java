/*
 * Abstract data-binding type for R.layout.dialog_limited_time_free with no view fields, only the
 * root held by ViewDataBinding. The bind and inflate factories obtain the concrete instance from
 * ViewDataBinding with the default component and cast it.
 */
package app.binding;

import com.solraren.collage.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPhotoBinding extends ViewDataBinding {
  /**
   * The int is forwarded as the local field count, and the view and component arguments swap
   * places.
   */
  public ItemPhotoBinding(View paramView, int paramInt, Object paramObject) {
    super(paramObject, paramView, paramInt);
  }

  public static ItemPhotoBinding bind(View paramView) {
    // The cast depends on dialog_limited_time_free being mapped to an ItemPhotoBinding subclass.
    return (ItemPhotoBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), paramView, R.layout.dialog_limited_time_free);
  }

  public static ItemPhotoBinding inflate(LayoutInflater paramLayoutInflater) {
    return (ItemPhotoBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, R.layout.dialog_limited_time_free, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemPhotoBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean) {
    // The new root is added to the parent only when the flag is true.
    return (ItemPhotoBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, R.layout.dialog_limited_time_free, paramViewGroup, paramBoolean, DataBindingUtil.getDefaultComponent());
  }
}
