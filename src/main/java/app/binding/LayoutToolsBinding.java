package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;

import com.solraren.collage.ui.tools.layout.LayoutActivity;

/**
 * Three final labels are fixed at construction; bind and both inflate overloads share id
 * 2131427446.
 */
public abstract class LayoutToolsBinding extends androidx.databinding.r_2 {
  public final AppCompatTextView labelOne;

  public final AppCompatTextView labelTwo;

  public final AppCompatTextView labelThree;

  /**
   * Left null by the constructor until something assigns it.
   */
  public LayoutActivity.ProxyClick clickHandler;

  public LayoutToolsBinding(Object _bindingComponent, View _root, AppCompatTextView labelOne,
      AppCompatTextView labelTwo, AppCompatTextView labelThree) {
    super(_root, 0, _bindingComponent);
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
  }

  public static LayoutToolsBinding bind(View view) {
    DataBinderMapperImpl mapper = androidx.databinding.c.a;
    // Throws ClassCastException if the returned object is not a LayoutToolsBinding.
    return (LayoutToolsBinding) androidx.databinding.r_2.d(view, 2131427446, null);
  }

  public static LayoutToolsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl mapper = androidx.databinding.c.a;
    return (LayoutToolsBinding) androidx.databinding.r_2.k(inflater, 2131427446, root, attachToRoot, null);
  }

  /**
   * With no parent and false, the root view stays unattached.
   */
  public static LayoutToolsBinding inflate(LayoutInflater inflater) {
    DataBinderMapperImpl mapper = androidx.databinding.c.a;
    return (LayoutToolsBinding) androidx.databinding.r_2.k(inflater, 2131427446, null, false, null);
  }
}
