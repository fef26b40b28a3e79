package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.c;
import androidx.databinding.r_2;

/**
 * Holds one text view, which is assigned once in the constructor.
 */
public abstract class ItemTitleTextBinding extends r_2 {
  public final AppCompatTextView textView;

  /**
   * The object argument comes first here but goes last to the superclass, with 0 before it.
   */
  public ItemTitleTextBinding(Object paramObject, View paramView, AppCompatTextView paramAppCompatTextView) {
    super(paramView, 0, paramObject);
    this.textView = paramAppCompatTextView;
  }

  /**
   * bind and both inflate overloads must use the same id.
   */
  public static ItemTitleTextBinding bind(View paramView) {
    DataBinderMapperImpl mapper = c.a;
    return (ItemTitleTextBinding)r_2.d(paramView, 2131427462, null);
  }

  public static ItemTitleTextBinding inflate(LayoutInflater paramLayoutInflater) {
    DataBinderMapperImpl mapper = c.a;
    return (ItemTitleTextBinding)r_2.k(paramLayoutInflater, 2131427462, null, false, null);
  }

  public static ItemTitleTextBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean) {
    DataBinderMapperImpl mapper = c.a;
    return (ItemTitleTextBinding)r_2.k(paramLayoutInflater, 2131427462, paramViewGroup, paramBoolean, null);
  }
}
