package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

import com.solraren.component.activity.titlebar.TitleBar;

/**
 * Holds a list and a title bar. Both are final and set once.
 */
public abstract class TitleListBinding extends androidx.databinding.r_2 {
  
  public final RecyclerView recyclerView;
  
  public final TitleBar titleBar;
  
  public TitleListBinding(Object _bindingComponent, View _root,
      RecyclerView recyclerView, TitleBar titleBar) {
    // Zero local fields are registered, so this binding observes nothing.
    super(_root, 0, _bindingComponent);
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }
  
  public static TitleListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl mapper = androidx.databinding.c.a;
    // This layout id is repeated in the other two factories. Keep all three identical.
    return (TitleListBinding)androidx.databinding.r_2.k(inflater, 2131427371, root, attachToRoot, null);
  }
  
  public static TitleListBinding inflate(LayoutInflater inflater) {
    DataBinderMapperImpl mapper = androidx.databinding.c.a;
    return (TitleListBinding)androidx.databinding.r_2.k(inflater, 2131427371, null, false, null);
  }
  
  public static TitleListBinding bind(View view) {
    DataBinderMapperImpl mapper = androidx.databinding.c.a;
    return (TitleListBinding)androidx.databinding.r_2.d(view, 2131427371, null);
  }
}
