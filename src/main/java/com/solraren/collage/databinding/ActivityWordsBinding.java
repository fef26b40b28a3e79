/*
 * Binds the activity_words layout, which holds two lists, a seek bar and a title bar under a
 * ConstraintLayout, to final typed fields. Callers get an instance through inflate or bind. The
 * data binding runtime builds the concrete subclass that feeds the views into the constructor.
 */
package com.solraren.collage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solraren.collage.R;
import androidx.recyclerview.widget.RecyclerView;

import com.solraren.component.activity.titlebar.TitleBar;

public abstract class ActivityWordsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView recyclerViewFirst;

  @NonNull
  public final RecyclerView recyclerViewSecond;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final TitleBar titleBar;

  public ActivityWordsBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, RecyclerView recyclerViewFirst, RecyclerView recyclerViewSecond,
      AppCompatSeekBar seekBar, TitleBar titleBar) {
    // There are 0 observable local fields, so the lists and the seek bar are set up by calling
    // code rather than by layout expressions.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.recyclerViewFirst = recyclerViewFirst;
    this.recyclerViewSecond = recyclerViewSecond;
    this.seekBar = seekBar;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates activity_words through the runtime with the default component, attaching to root
    // only when attachToRoot is true.
    return ViewDataBinding.<ActivityWordsBinding>inflateInternal(inflater, R.layout.activity_words, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWordsBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityWordsBinding>inflateInternal(inflater, R.layout.activity_words, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityWordsBinding bind(@NonNull View view) {
    // The cast narrows the generic result, so pass only a view inflated from activity_words.
    return (ActivityWordsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_words);
  }
}
