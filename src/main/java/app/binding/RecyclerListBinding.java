/*
 * Binds R.layout.activity_teach, whose only exposed view is a RecyclerView. bind wraps an existing
 * tree, and the inflate overloads create one, all via the data binding runtime with the default
 * component.
 */
package app.binding;

import com.solraren.collage.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding extends androidx.databinding.ViewDataBinding {
  public final RecyclerView recyclerView;

  public RecyclerListBinding(Object _bindingComponent, View _root, RecyclerView recyclerView) {
    // The layout observes no data, so no observer slots are allocated.
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
  }

  public static RecyclerListBinding bind(View view) {
    return (RecyclerListBinding) androidx.databinding.ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_teach);
  }

  public static RecyclerListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; otherwise root just gives it layout
    // params.
    return (RecyclerListBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_teach, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static RecyclerListBinding inflate(LayoutInflater inflater) {
    // Standalone inflation; the caller attaches the result.
    return (RecyclerListBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_teach, null, false, DataBindingUtil.getDefaultComponent());
  }
}
