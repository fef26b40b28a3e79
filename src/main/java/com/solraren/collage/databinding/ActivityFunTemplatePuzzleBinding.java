/*
 * Wraps the template puzzle screen's title bar and TemplatePuzzleView in one object, so callers
 * reach them without looking up ids. The fields are final and set once by the constructor.
 * Instances come from inflating activity_fun_template_puzzle or from binding a view already
 * inflated from it, each time through the default binding component.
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
import com.solraren.collage.ui.template.TemplatePuzzleView;
import com.solraren.component.activity.titlebar.TitleBar;

public abstract class ActivityFunTemplatePuzzleBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TemplatePuzzleView puzzleView;

  public ActivityFunTemplatePuzzleBinding(Object _bindingComponent, View _root,
      TitleBar titleBar, TemplatePuzzleView puzzleView) {
    // The trailing 0 tells the superclass there are no observable local fields to track.
    super(_bindingComponent, _root, 0);
    this.titleBar = titleBar;
    this.puzzleView = puzzleView;
  }

  @NonNull
  public static ActivityFunTemplatePuzzleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_fun_template_puzzle, root, attachToRoot, DataBindingUtil.getDefaultComponent())
      ;
  }

  /**
   * Same as the three-argument form with a null root and attachToRoot false.
   */
  @NonNull
  public static ActivityFunTemplatePuzzleBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityFunTemplatePuzzleBinding>inflateInternal(inflater, R.layout.activity_fun_template_puzzle, null, false, DataBindingUtil.getDefaultComponent())
      ;
  }

  public static ActivityFunTemplatePuzzleBinding bind(@NonNull View view) {
    return (ActivityFunTemplatePuzzleBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_fun_template_puzzle);
  }
}
