/*
 * Binds R.layout.item_me, exposing an icon ImageView, the LinearLayout around the item and a label
 * TextView. bind wraps an inflated view and the inflate overloads create one, both via the data
 * binding runtime with the default component. The runtime's concrete subclass passes the three
 * views into the constructor in that order.
 */
package app.binding;

import com.solraren.collage.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

public abstract class ImageListItemBinding extends androidx.databinding.ViewDataBinding {
  public final ImageView icon;

  public final LinearLayout itemLayout;

  public final TextView label;

  public ImageListItemBinding(Object _bindingComponent, View _root, ImageView icon,
      LinearLayout itemLayout, TextView label) {
    // Zero observable local fields: the layout reads no observable data.
    super(_bindingComponent, _root, 0);
    this.icon = icon;
    this.itemLayout = itemLayout;
    this.label = label;
  }

  public static ImageListItemBinding bind(View view) {
    // Expects a view inflated from item_me; the runtime selects the concrete binding by that
    // layout id.
    return (ImageListItemBinding) androidx.databinding.ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_me);
  }

  public static ImageListItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return (ImageListItemBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_me, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ImageListItemBinding inflate(LayoutInflater inflater) {
    // Standalone inflation with no parent, for callers that attach the tree themselves.
    return (ImageListItemBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_me, null, false, DataBindingUtil.getDefaultComponent());
  }
}
