/*
 * Binds R.layout.item_cut, exposing a ConstraintLayout container, an ImageView and a title
 * TextView as final fields. Instances come only from the static bind and inflate methods, which
 * call the data binding runtime with the default component. The runtime's concrete subclass then
 * supplies the views to the constructor.
 */
package app.binding;

import com.solraren.collage.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

public abstract class ImageTextBinding extends androidx.databinding.ViewDataBinding {
  public final ConstraintLayout container;

  public final ImageView image;

  public final TextView title;

  public ImageTextBinding(Object _bindingComponent, View _root,
      ConstraintLayout container, ImageView image, TextView title) {
    // No observable fields, so no observer slots are allocated.
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.image = image;
    this.title = title;
  }

  public static ImageTextBinding bind(View view) {
    return (ImageTextBinding) androidx.databinding.ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_cut);
  }

  public static ImageTextBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, root receives the inflated tree; otherwise it just provides
    // layout params.
    return (ImageTextBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_cut, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ImageTextBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent and leaves attaching to the caller.
    return (ImageTextBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_cut, null, false, DataBindingUtil.getDefaultComponent());
  }
}
