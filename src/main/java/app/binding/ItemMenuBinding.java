package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.c;
import androidx.databinding.r_2;

/**
 * Holds an icon, a LinearLayout and a text view, each set once in the constructor.
 */
public abstract class ItemMenuBinding extends r_2 {
  public final AppCompatImageView imageView;

  public final LinearLayout linearLayout;

  public final TextView textView;

  /**
   * Arguments map in order to imageView, linearLayout and textView. The object goes last to the
   * superclass, with 0 before it.
   */
  public ItemMenuBinding(Object paramObject, View paramView, AppCompatImageView paramAppCompatImageView, LinearLayout paramLinearLayout, TextView paramTextView) {
    super(paramView, 0, paramObject);
    this.imageView = paramAppCompatImageView;
    this.linearLayout = paramLinearLayout;
    this.textView = paramTextView;
  }

  /**
   * bind and both inflate overloads must use the same id.
   */
  public static ItemMenuBinding bind(View paramView) {
    DataBinderMapperImpl mapper = c.a;
    return (ItemMenuBinding)r_2.d(paramView, 2131427464, null);
  }

  public static ItemMenuBinding inflate(LayoutInflater paramLayoutInflater) {
    DataBinderMapperImpl mapper = c.a;
    return (ItemMenuBinding)r_2.k(paramLayoutInflater, 2131427464, null, false, null);
  }

  public static ItemMenuBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean) {
    DataBinderMapperImpl mapper = c.a;
    return (ItemMenuBinding)r_2.k(paramLayoutInflater, 2131427464, paramViewGroup, paramBoolean, null);
  }
}
