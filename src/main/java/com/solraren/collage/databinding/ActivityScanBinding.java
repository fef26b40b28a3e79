/*
 * Gives typed access to the activity_scan layout, which holds a TextView and an included
 * sub-layout that comes as its own nested binding. Callers obtain it through inflate, or through
 * bind on an existing root. The data binding runtime supplies the concrete subclass.
 */
package com.solraren.collage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solraren.collage.R;

public abstract class ActivityScanBinding extends ViewDataBinding {
  @NonNull
  public final LayoutRequessionPicBinding picBinding;

  @NonNull
  public final TextView textView;

  public ActivityScanBinding(Object _bindingComponent, View _root,
      LayoutRequessionPicBinding picBinding, TextView textView) {
    super(_bindingComponent, _root, 0);
    // picBinding is itself a binding, so the included layout's views are reached through it rather
    // than directly on this object.
    this.picBinding = picBinding;
    this.textView = textView;
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityScanBinding>inflateInternal(inflater, R.layout.activity_scan, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityScanBinding>inflateInternal(inflater, R.layout.activity_scan, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityScanBinding bind(@NonNull View view) {
    return (ActivityScanBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_scan);
  }
}
