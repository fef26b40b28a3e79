/*
 * Abstract data-binding holder for the activity_motion_photo layout, exposing a RecyclerView and a
 * TitleBar as final fields. The static factories inflate the layout or bind an existing view
 * through the default binding component and cast the library's binding to this type. The
 * constructor only stores the two views.
 */
package app.binding;

import com.solraren.collage.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.solraren.component.activity.titlebar.TitleBar;

public abstract class TitleListBinding extends androidx.databinding.ViewDataBinding {
  
  public final RecyclerView recyclerView;
  
  public final TitleBar titleBar;
  
  public TitleListBinding(Object _bindingComponent, View _root,
      RecyclerView recyclerView, TitleBar titleBar) {
    // A local field count of zero means no observable variables are tracked.
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }
  
  /**
   * With attachToRoot false, root only lends layout parameters; with true, the inflated layout is
   * added to it.
   */
  public static TitleListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return (TitleListBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_motion_photo, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  public static TitleListBinding inflate(LayoutInflater inflater) {
    return (TitleListBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_motion_photo, null, false, DataBindingUtil.getDefaultComponent());
  }
  
  /**
   * Wraps a view already inflated from activity_motion_photo instead of inflating again.
   */
  public static TitleListBinding bind(View view) {
    return (TitleListBinding)androidx.databinding.ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_motion_photo);
  }
}
