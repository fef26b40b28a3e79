package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

/**
 * Declares no view fields; bind and both inflate overloads share id 2131427512 and must stay in
 * step.
 */
public abstract class EmptyStateBinding extends androidx.databinding.r_2 {
  public static EmptyStateBinding bind(View view) {
    DataBinderMapperImpl mapper = androidx.databinding.c.a;
    // Any other binding type here fails the cast with ClassCastException.
    return (EmptyStateBinding) androidx.databinding.r_2.d(view, 2131427512, null);
  }

  public static EmptyStateBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl mapper = androidx.databinding.c.a;
    return (EmptyStateBinding) androidx.databinding.r_2.k(inflater, 2131427512, root, attachToRoot, null);
  }

  /**
   * With no parent and false, the root view is not attached anywhere.
   */
  public static EmptyStateBinding inflate(LayoutInflater inflater) {
    DataBinderMapperImpl mapper = androidx.databinding.c.a;
    return (EmptyStateBinding) androidx.databinding.r_2.k(inflater, 2131427512, null, false, null);
  }

  public EmptyStateBinding(View _root, int index, Object _bindingComponent) {
    super(_root, index, _bindingComponent);
  }
}
