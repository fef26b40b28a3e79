/*
 * Holds typed references to the views of the activity_result layout so callers reach them without
 * looking them up by id. A caller calls one of the inflate methods, or bind on a view already
 * inflated from that layout. The data binding runtime then builds a concrete subclass and passes
 * each view into the constructor. The fields are final and set once, so they point at the same
 * view objects for the binding's whole life.
 */
package com.solraren.collage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solraren.collage.R;

import com.solraren.component.activity.titlebar.TitleBar;

public abstract class ActivityResultBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameFirst;

  @NonNull
  public final FrameLayout frameSecond;

  @NonNull
  public final Group group;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView textView;

  @NonNull
  public final View viewFirst;

  @NonNull
  public final View viewSecond;

  @NonNull
  public final View viewThird;

  public ActivityResultBinding(Object _bindingComponent, View _root,
      FrameLayout frameFirst, FrameLayout frameSecond, Group group, ImageView imageView,
      TitleBar titleBar, TextView textView, View viewFirst, View viewSecond, View viewThird) {
    // The final 0 tells the data binding base that this layout has no observable local fields to
    // watch.
    super(_bindingComponent, _root, 0);
    this.frameFirst = frameFirst;
    this.frameSecond = frameSecond;
    this.group = group;
    this.imageView = imageView;
    this.titleBar = titleBar;
    this.textView = textView;
    this.viewFirst = viewFirst;
    this.viewSecond = viewSecond;
    this.viewThird = viewThird;
  }

  @NonNull
  public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates activity_result under root, attaching only when attachToRoot is true, and returns
    // the binding made with the app-wide default component.
    return ViewDataBinding.<ActivityResultBinding>inflateInternal(inflater, R.layout.activity_result, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityResultBinding>inflateInternal(inflater, R.layout.activity_result, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast narrows the generic result, so the view passed in must be the root of an
   * activity_result layout.
   */
  public static ActivityResultBinding bind(@NonNull View view) {
    return (ActivityResultBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_result);
  }
}
