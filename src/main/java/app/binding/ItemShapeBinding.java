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
public abstract class ItemShapeBinding extends r_2 {
  public ItemShapeBinding(View paramView, int paramInt, Object paramObject) {
    super(paramView, paramInt, paramObject);
  }

  /**
   * Uses the same id as both inflate overloads. The one-argument inflate passes no parent and
   * false.
   */
  public static ItemShapeBinding bind(View paramView) {
    DataBinderMapperImpl mapper = c.a;
    return (ItemShapeBinding)r_2.d(paramView, 2131427498, null);
  }

  public static ItemShapeBinding inflate(LayoutInflater paramLayoutInflater) {
    DataBinderMapperImpl mapper = c.a;
    return (ItemShapeBinding)r_2.k(paramLayoutInflater, 2131427498, null, false, null);
  }

  public static ItemShapeBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean) {
    DataBinderMapperImpl mapper = c.a;
    return (ItemShapeBinding)r_2.k(paramLayoutInflater, 2131427498, paramViewGroup, paramBoolean, null);
  }
}
