package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

/**
 * Declares no view fields; bind and both inflate overloads share id 2131427485 and must stay in
 * step.
 */
public abstract class ToolbarBinding extends androidx.databinding.r_2 {
  public static ToolbarBinding bind(View view) {
    DataBinderMapperImpl mapper = androidx.databinding.c.a;
    // Any other binding type here fails the cast with ClassCastException.
    return (ToolbarBinding) androidx.databinding.r_2.d(view, 2131427485, null);
  }

  public static ToolbarBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBinderMapperImpl mapper = androidx.databinding.c.a;
    return (ToolbarBinding) androidx.databinding.r_2.k(inflater, 2131427485, root, attachToRoot, null);
  }

  /**
   * With no parent and false, the root view is not attached anywhere.
   */
  public static ToolbarBinding inflate(LayoutInflater inflater) {
    DataBinderMapperImpl mapper = androidx.databinding.c.a;
    return (ToolbarBinding) androidx.databinding.r_2.k(inflater, 2131427485, null, false, null);
  }

  public ToolbarBinding(View _root, int index, Object _bindingComponent) {
    super(_root, index, _bindingComponent);
  }
}
