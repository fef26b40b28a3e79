package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;

/**
 * Bind and both inflate overloads use the same id, 2131427444; change all three together.
 */
public abstract class ImageTextBinding extends androidx.databinding.r_2 {
  public final ConstraintLayout container;

  public final ImageView image;

  public final TextView title;

  public ImageTextBinding(Object _bindingComponent, View _root,
      ConstraintLayout container, ImageView image, TextView title) {
    super(_root, 0, _bindingComponent);
    this.container = container;
    this.image = image;
    this.title = title;
  }

  public static ImageTextBinding bind(View view) {
    DataBinderMapperImpl mapper = androidx.databinding.c.a;
    // Throws ClassCastException if the returned object is not an ImageTextBinding.
    return (ImageTextBinding) androidx.databinding.r_2.d(view, 2131427444, null);
  }

  public static ImageTextBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl mapper = androidx.databinding.c.a;
    return (ImageTextBinding) androidx.databinding.r_2.k(inflater, 2131427444, root, attachToRoot, null);
  }

  /**
   * Passes no parent and false, so the root view is left unattached.
   */
  public static ImageTextBinding inflate(LayoutInflater inflater) {
    DataBinderMapperImpl mapper = androidx.databinding.c.a;
    return (ImageTextBinding) androidx.databinding.r_2.k(inflater, 2131427444, null, false, null);
  }
}
