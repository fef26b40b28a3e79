package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.c;
import androidx.databinding.r_2;

/**
 * Holds four text views. The fields are declared fourth first, but the constructor fills them
 * first to fourth.
 */
public abstract class ItemStatsBinding extends r_2 {
  public final TextView fourthText;

  public final TextView firstText;

  public final TextView secondText;

  public final TextView thirdText;

  /**
   * The four TextView arguments map in order to firstText, secondText, thirdText and fourthText.
   */
  public ItemStatsBinding(Object paramObject, View paramView, TextView paramTextView1, TextView paramTextView2, TextView paramTextView3, TextView paramTextView4) {
    super(paramView, 0, paramObject);
    this.firstText = paramTextView1;
    this.secondText = paramTextView2;
    this.thirdText = paramTextView3;
    this.fourthText = paramTextView4;
  }

  /**
   * bind and both inflate overloads must use the same id.
   */
  public static ItemStatsBinding bind(View paramView) {
    DataBinderMapperImpl mapper = c.a;
    return (ItemStatsBinding)r_2.d(paramView, 2131427415, null);
  }

  public static ItemStatsBinding inflate(LayoutInflater paramLayoutInflater) {
    DataBinderMapperImpl mapper = c.a;
    return (ItemStatsBinding)r_2.k(paramLayoutInflater, 2131427415, null, false, null);
  }

  public static ItemStatsBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean) {
    DataBinderMapperImpl mapper = c.a;
    return (ItemStatsBinding)r_2.k(paramLayoutInflater, 2131427415, paramViewGroup, paramBoolean, null);
  }
}
