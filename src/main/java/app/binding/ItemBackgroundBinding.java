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
public abstract class ItemBackgroundBinding extends r_2 {
  public ItemBackgroundBinding(View paramView, int paramInt, Object paramObject) {
    super(paramView, paramInt, paramObject);
  }

  /**
   * Uses the same id as both inflate overloads. The one-argument inflate passes no parent and
   * false for attach.
   */
  public static ItemBackgroundBinding bind(View paramView) {
    DataBinderMapperImpl mapper = c.a;
    return (ItemBackgroundBinding)r_2.d(paramView, 2131427497, null);
  }

  public static ItemBackgroundBinding inflate(LayoutInflater paramLayoutInflater) {
    DataBinderMapperImpl mapper = c.a;
    return (ItemBackgroundBinding)r_2.k(paramLayoutInflater, 2131427497, null, false, null);
  }

  public static ItemBackgroundBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean) {
    DataBinderMapperImpl mapper = c.a;
    return (ItemBackgroundBinding)r_2.k(paramLayoutInflater, 2131427497, paramViewGroup, paramBoolean, null);
  }
}
