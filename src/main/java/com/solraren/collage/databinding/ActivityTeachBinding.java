/*
 * Wraps the activity_teach layout, whose only bound view is a RecyclerView, so an activity can
 * inflate the layout and reach the list through one typed field.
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
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityTeachBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  public ActivityTeachBinding(Object _bindingComponent, View _root,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityTeachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the data binding runtime, which inflates activity_teach, adds it to root only
    // if asked, and returns the matching binding subclass.
    return ViewDataBinding.<ActivityTeachBinding>inflateInternal(inflater, R.layout.activity_teach, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTeachBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityTeachBinding>inflateInternal(inflater, R.layout.activity_teach, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityTeachBinding bind(@NonNull View view) {
    // The cast is needed because the base bind returns a plain ViewDataBinding, and the view must
    // come from activity_teach.
    return (ActivityTeachBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_teach);
  }
}
