package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;

/**
 * Six final text views are set once in the constructor; bind and both inflate overloads share id
 * 2131427602.
 */
public abstract class StatsTextBinding extends androidx.databinding.r_2 {
  public final AppCompatTextView valueOne;

  public final AppCompatTextView valueTwo;

  public final AppCompatTextView valueThree;

  public final AppCompatTextView valueFour;

  public final AppCompatTextView valueFive;

  public final AppCompatTextView valueSix;

  public StatsTextBinding(Object _bindingComponent, View _root, AppCompatTextView valueOne,
      AppCompatTextView valueTwo, AppCompatTextView valueThree, AppCompatTextView valueFour,
      AppCompatTextView valueFive, AppCompatTextView valueSix) {
    super(_root, 0, _bindingComponent);
    this.valueOne = valueOne;
    this.valueTwo = valueTwo;
    this.valueThree = valueThree;
    this.valueFour = valueFour;
    this.valueFive = valueFive;
    this.valueSix = valueSix;
  }

  public static StatsTextBinding bind(View view) {
    DataBinderMapperImpl mapper = androidx.databinding.c.a;
    // Throws ClassCastException if the returned object is not a StatsTextBinding.
    return (StatsTextBinding) androidx.databinding.r_2.d(view, 2131427602, null);
  }

  public static StatsTextBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl mapper = androidx.databinding.c.a;
    return (StatsTextBinding) androidx.databinding.r_2.k(inflater, 2131427602, root, attachToRoot, null);
  }

  /**
   * Passes no parent and attachToRoot false, so the caller must add the root view itself.
   */
  public static StatsTextBinding inflate(LayoutInflater inflater) {
    DataBinderMapperImpl mapper = androidx.databinding.c.a;
    return (StatsTextBinding) androidx.databinding.r_2.k(inflater, 2131427602, null, false, null);
  }
}
