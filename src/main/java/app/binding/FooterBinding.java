package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

/**
 * Declares no view fields; bind and both inflate overloads share id 2131427511 and must stay in
 * step.
 */
public abstract class FooterBinding extends androidx.databinding.r_2 {
  public static FooterBinding bind(View view) {
    DataBinderMapperImpl mapper = androidx.databinding.c.a;
    // Any other binding type here fails the cast with ClassCastException.
    return (FooterBinding) androidx.databinding.r_2.d(view, 2131427511, null);
  }

  public static FooterBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBinderMapperImpl mapper = androidx.databinding.c.a;
    return (FooterBinding) androidx.databinding.r_2.k(inflater, 2131427511, root, attachToRoot, null);
  }

  /**
   * With no parent and false, the root view is not attached anywhere.
   */
  public static FooterBinding inflate(LayoutInflater inflater) {
    DataBinderMapperImpl mapper = androidx.databinding.c.a;
    return (FooterBinding) androidx.databinding.r_2.k(inflater, 2131427511, null, false, null);
  }

  public FooterBinding(View _root, int index, Object _bindingComponent) {
    super(_root, index, _bindingComponent);
  }
}
