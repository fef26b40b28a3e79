package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;

/**
 * Holds six child views of one inflated layout. Each field is final and is set exactly once in the
 * constructor.
 */
public abstract class CheckItemBinding extends androidx.databinding.r_2 {
  
  public final CheckBox checkBox;
  
  public final ImageView imageView1;
  
  public final ImageView imageView2;
  
  public final ImageView imageView3;
  
  public final TextView textView1;
  
  public final TextView textView2;
  
  public CheckItemBinding(Object _bindingComponent, View _root,
      CheckBox checkBox, ImageView imageView1, ImageView imageView2, ImageView imageView3,
      TextView textView1, TextView textView2) {
    // Zero is passed as the local field count, so this binding declares no observable fields of
    // its own.
    super(_root, 0, _bindingComponent);
    this.checkBox = checkBox;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.textView1 = textView1;
    this.textView2 = textView2;
  }
  
  public static CheckItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBinderMapperImpl mapper = androidx.databinding.c.a;
    // All three factories use the same layout id. A change to it must be made in each one.
    return (CheckItemBinding)androidx.databinding.r_2.k(inflater, 2131427368, root, attachToRoot, null);
  }
  
  public static CheckItemBinding inflate(LayoutInflater inflater) {
    DataBinderMapperImpl mapper = androidx.databinding.c.a;
    return (CheckItemBinding)androidx.databinding.r_2.k(inflater, 2131427368, null, false, null);
  }
  
  public static CheckItemBinding bind(View view) {
    DataBinderMapperImpl mapper = androidx.databinding.c.a;
    return (CheckItemBinding)androidx.databinding.r_2.d(view, 2131427368, null);
  }
}
