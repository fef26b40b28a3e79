package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.c;
import androidx.databinding.r_2;

/**
 * Declares no view fields. The constructor passes view, int and object to the superclass
 * unchanged.
 */
public abstract class ItemCollageBinding extends r_2 {
  public ItemCollageBinding(View paramView, int paramInt, Object paramObject) {
    super(paramView, paramInt, paramObject);
  }

  /**
   * Uses the same id as both inflate overloads. The one-argument inflate passes no parent and
   * false.
   */
  public static ItemCollageBinding bind(View paramView) {
    DataBinderMapperImpl mapper = c.a;
    return (ItemCollageBinding)r_2.d(paramView, 2131427411, null);
  }

  public static ItemCollageBinding inflate(LayoutInflater paramLayoutInflater) {
    DataBinderMapperImpl mapper = c.a;
    return (ItemCollageBinding)r_2.k(paramLayoutInflater, 2131427411, null, false, null);
  }

  public static ItemCollageBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean) {
    DataBinderMapperImpl mapper = c.a;
    return (ItemCollageBinding)r_2.k(paramLayoutInflater, 2131427411, paramViewGroup, paramBoolean, null);
  }
}
