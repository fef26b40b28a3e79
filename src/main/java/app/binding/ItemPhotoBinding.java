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
public abstract class ItemPhotoBinding extends r_2 {
  public ItemPhotoBinding(View paramView, int paramInt, Object paramObject) {
    super(paramView, paramInt, paramObject);
  }

  /**
   * Uses the same id as both inflate overloads. The one-argument inflate passes no parent and
   * false.
   */
  public static ItemPhotoBinding bind(View paramView) {
    DataBinderMapperImpl mapper = c.a;
    return (ItemPhotoBinding)r_2.d(paramView, 2131427412, null);
  }

  public static ItemPhotoBinding inflate(LayoutInflater paramLayoutInflater) {
    DataBinderMapperImpl mapper = c.a;
    return (ItemPhotoBinding)r_2.k(paramLayoutInflater, 2131427412, null, false, null);
  }

  public static ItemPhotoBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean) {
    DataBinderMapperImpl mapper = c.a;
    return (ItemPhotoBinding)r_2.k(paramLayoutInflater, 2131427412, paramViewGroup, paramBoolean, null);
  }
}
