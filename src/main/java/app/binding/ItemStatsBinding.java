/*
 * Abstract data-binding holder for R.layout.dialog_msg_btn_2 that exposes four TextViews as final
 * fields. The static factories bind an existing root or inflate the layout through ViewDataBinding
 * with DataBindingUtil's default component. The constructor stores the TextViews by parameter
 * position.
 */
package app.binding;

import com.solraren.collage.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemStatsBinding extends ViewDataBinding {
  /**
   * Declared first but filled from the fourth TextView argument.
   */
  public final TextView fourthText;

  public final TextView firstText;

  public final TextView secondText;

  public final TextView thirdText;

  public ItemStatsBinding(Object paramObject, View paramView, TextView paramTextView1, TextView paramTextView2, TextView paramTextView3, TextView paramTextView4) {
    // A field count of 0 means no observable fields are watched.
    super(paramObject, paramView, 0);
    // Assignment follows parameter order, not field declaration order: argument one becomes
    // firstText and argument four becomes fourthText, so swapping arguments swaps the fields.
    this.firstText = paramTextView1;
    this.secondText = paramTextView2;
    this.thirdText = paramTextView3;
    this.fourthText = paramTextView4;
  }

  public static ItemStatsBinding bind(View paramView) {
    // The cast requires dialog_msg_btn_2 to map to an ItemStatsBinding subclass.
    return (ItemStatsBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), paramView, R.layout.dialog_msg_btn_2);
  }

  public static ItemStatsBinding inflate(LayoutInflater paramLayoutInflater) {
    return (ItemStatsBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, R.layout.dialog_msg_btn_2, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemStatsBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean) {
    // The root is added to the parent only when the flag is true.
    return (ItemStatsBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, R.layout.dialog_msg_btn_2, paramViewGroup, paramBoolean, DataBindingUtil.getDefaultComponent());
  }
}
