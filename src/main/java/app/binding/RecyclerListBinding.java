package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

/**
 * One final list field; bind and both inflate overloads share id 2131427382 and must stay in step.
 */
public abstract class RecyclerListBinding extends androidx.databinding.r_2 {
  public final RecyclerView recyclerView;

  public RecyclerListBinding(Object _bindingComponent, View _root, RecyclerView recyclerView) {
    super(_root, 0, _bindingComponent);
    this.recyclerView = recyclerView;
  }

  public static RecyclerListBinding bind(View view) {
    DataBinderMapperImpl mapper = androidx.databinding.c.a;
    // Throws ClassCastException if the result is not a RecyclerListBinding.
    return (RecyclerListBinding) androidx.databinding.r_2.d(view, 2131427382, null);
  }

  public static RecyclerListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl mapper = androidx.databinding.c.a;
    return (RecyclerListBinding) androidx.databinding.r_2.k(inflater, 2131427382, root, attachToRoot, null);
  }

  /**
   * No parent and false, so the root view is left unattached.
   */
  public static RecyclerListBinding inflate(LayoutInflater inflater) {
    DataBinderMapperImpl mapper = androidx.databinding.c.a;
    return (RecyclerListBinding) androidx.databinding.r_2.k(inflater, 2131427382, null, false, null);
  }
}
