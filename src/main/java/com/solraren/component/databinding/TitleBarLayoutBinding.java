/*
 * Data-binding base for the title bar layout that exposes five child views as final fields. The
 * static inflate and bind methods go through the data-binding layer with the default component,
 * and that layer supplies the instance of this abstract type. Each field is set once in the
 * constructor and then never changes.
 */
package com.solraren.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solraren.component.R;

public abstract class TitleBarLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLeftActionImg;

  @NonNull
  public final AppCompatImageView ivRightActionImg;

  @NonNull
  public final ConstraintLayout titleBarRoot;

  @NonNull
  public final TextView tvRightActionText;

  @NonNull
  public final TextView tvTitle;

  public TitleBarLayoutBinding(Object _bindingComponent, View _root,
      ImageView imageView, AppCompatImageView appCompatImageView,
      ConstraintLayout constraintLayout, TextView titleText, TextView subtitleText) {
    // The final 0 gives the binding no observed local fields.
    super(_bindingComponent, _root, 0);
    this.ivLeftActionImg = imageView;
    this.ivRightActionImg = appCompatImageView;
    this.titleBarRoot = constraintLayout;
    // The fifth argument goes to tvRightActionText and the sixth to tvTitle, so callers must pass
    // them in that order.
    this.tvRightActionText = titleText;
    this.tvTitle = subtitleText;
  }

  @NonNull
  public static TitleBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // inflateInternal lets the data-binding layer inflate R.layout.title_bar_layout, attach it to
    // root when attachToRoot is true, and return the matching binding.
    return ViewDataBinding.<TitleBarLayoutBinding>inflateInternal(inflater, R.layout.title_bar_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TitleBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return ViewDataBinding.<TitleBarLayoutBinding>inflateInternal(inflater, R.layout.title_bar_layout, null, false, component);
  }

  public static TitleBarLayoutBinding bind(@NonNull View view) {
    // The generic bind result is cast to this type because the layout id passed is
    // title_bar_layout.
    return (TitleBarLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.title_bar_layout);
  }
}
