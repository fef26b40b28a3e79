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
public abstract class ItemTextBinding extends r_2 {
  public ItemTextBinding(View paramView, int paramInt, Object paramObject) {
    super(paramView, paramInt, paramObject);
  }

  /**
   * Uses the same id as both inflate overloads. The one-argument inflate passes no parent and
   * false.
   */
  public static ItemTextBinding bind(View paramView) {
    DataBinderMapperImpl mapper = c.a;
    return (ItemTextBinding)r_2.d(paramView, 2131427523, null);
  }

  public static ItemTextBinding inflate(LayoutInflater paramLayoutInflater) {
    DataBinderMapperImpl mapper = c.a;
    return (ItemTextBinding)r_2.k(paramLayoutInflater, 2131427523, null, false, null);
  }

  public static ItemTextBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean) {
    DataBinderMapperImpl mapper = c.a;
    return (ItemTextBinding)r_2.k(paramLayoutInflater, 2131427523, paramViewGroup, paramBoolean, null);
  }
}
