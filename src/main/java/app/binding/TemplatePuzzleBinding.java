/*
 * Abstract data-binding holder for R.layout.activity_fun_template_puzzle that exposes a TitleBar
 * and a TemplatePuzzleView as final fields. The static bind and inflate methods get the concrete
 * instance from ViewDataBinding with DataBindingUtil's default component and cast it. The
 * constructor only stores the two views.
 */
package app.binding;

import com.solraren.collage.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solraren.collage.ui.tools.template.view.TemplatePuzzleView;
import com.solraren.component.activity.titlebar.TitleBar;

public abstract class TemplatePuzzleBinding extends ViewDataBinding {
  /**
   * Final, so it refers to the same view for the binding's lifetime.
   */
  public final TemplatePuzzleView templatePuzzleView;

  public final TitleBar titleBar;

  public TemplatePuzzleBinding(Object paramObject, View paramView, TitleBar paramTitleBar, TemplatePuzzleView paramTemplatePuzzleView) {
    // A local field count of 0 means no observable fields are tracked.
    super(paramObject, paramView, 0);
    // The constructor takes the TitleBar before the TemplatePuzzleView, unlike the field
    // declaration order.
    this.titleBar = paramTitleBar;
    this.templatePuzzleView = paramTemplatePuzzleView;
  }

  public static TemplatePuzzleBinding bind(View paramView) {
    // The cast requires activity_fun_template_puzzle to map to a TemplatePuzzleBinding subclass.
    return (TemplatePuzzleBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), paramView, R.layout.activity_fun_template_puzzle);
  }

  public static TemplatePuzzleBinding inflate(LayoutInflater paramLayoutInflater) {
    // Inflates detached, with no parent and no attach.
    return (TemplatePuzzleBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, R.layout.activity_fun_template_puzzle, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static TemplatePuzzleBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean) {
    // A true flag adds the root to the parent; false only uses the parent for layout params.
    return (TemplatePuzzleBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, R.layout.activity_fun_template_puzzle, paramViewGroup, paramBoolean, DataBindingUtil.getDefaultComponent());
  }
}
