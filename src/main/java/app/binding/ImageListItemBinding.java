package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;

/**
 * Three final view fields are fixed at construction; bind and both inflate overloads share id
 * 2131427448.
 */
public abstract class ImageListItemBinding extends androidx.databinding.r_2 {
  public final ImageView icon;

  public final LinearLayout itemLayout;

  public final TextView label;

  public ImageListItemBinding(Object _bindingComponent, View _root, ImageView icon,
      LinearLayout itemLayout, TextView label) {
    super(_root, 0, _bindingComponent);
    this.icon = icon;
    this.itemLayout = itemLayout;
    this.label = label;
  }

  public static ImageListItemBinding bind(View view) {
    DataBinderMapperImpl mapper = androidx.databinding.c.a;
    // Throws ClassCastException if the result is not an ImageListItemBinding.
    return (ImageListItemBinding) androidx.databinding.r_2.d(view, 2131427448, null);
  }

  public static ImageListItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl mapper = androidx.databinding.c.a;
    return (ImageListItemBinding) androidx.databinding.r_2.k(inflater, 2131427448, root, attachToRoot, null);
  }

  /**
   * No parent and false, so the root view is left unattached.
   */
  public static ImageListItemBinding inflate(LayoutInflater inflater) {
    DataBinderMapperImpl mapper = androidx.databinding.c.a;
    return (ImageListItemBinding) androidx.databinding.r_2.k(inflater, 2131427448, null, false, null);
  }
}
