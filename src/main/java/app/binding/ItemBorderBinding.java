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
public abstract class ItemBorderBinding extends r_2 {
  public ItemBorderBinding(View paramView, int paramInt, Object paramObject) {
    super(paramView, paramInt, paramObject);
  }

  /**
   * Uses the same id as both inflate overloads. The one-argument inflate passes no parent and
   * false.
   */
  public static ItemBorderBinding bind(View paramView) {
    DataBinderMapperImpl mapper = c.a;
    return (ItemBorderBinding)r_2.d(paramView, 2131427522, null);
  }

  public static ItemBorderBinding inflate(LayoutInflater paramLayoutInflater) {
    DataBinderMapperImpl mapper = c.a;
    return (ItemBorderBinding)r_2.k(paramLayoutInflater, 2131427522, null, false, null);
  }

  public static ItemBorderBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean) {
    DataBinderMapperImpl mapper = c.a;
    return (ItemBorderBinding)r_2.k(paramLayoutInflater, 2131427522, paramViewGroup, paramBoolean, null);
  }
}
