package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

/**
 * Declares no view fields; bind and both inflate overloads share id 2131427534 and must stay in
 * step.
 */
public abstract class PlainLayoutBinding extends androidx.databinding.r_2 {
  public static PlainLayoutBinding bind(View view) {
    DataBinderMapperImpl mapper = androidx.databinding.c.a;
    // Any other binding type here fails the cast with ClassCastException.
    return (PlainLayoutBinding) androidx.databinding.r_2.d(view, 2131427534, null);
  }

  public static PlainLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl mapper = androidx.databinding.c.a;
    return (PlainLayoutBinding) androidx.databinding.r_2.k(inflater, 2131427534, root, attachToRoot, null);
  }

  /**
   * With no parent and false, the root view is not attached anywhere.
   */
  public static PlainLayoutBinding inflate(LayoutInflater inflater) {
    DataBinderMapperImpl mapper = androidx.databinding.c.a;
    return (PlainLayoutBinding) androidx.databinding.r_2.k(inflater, 2131427534, null, false, null);
  }

  public PlainLayoutBinding(View _root, int index, Object _bindingComponent) {
    super(_root, index, _bindingComponent);
  }
}
