/*
 * A data-binding class for the item_photo_group layout: it holds the four child views as final
 * fields and is created through ViewDataBinding's bind and inflateInternal with the default
 * binding component. The class declares no binding variables, so callers set content on the fields
 * directly.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solraren.collage.R;

/**
 * Row of the photo-group list (item_photo_group): cover image, motion-photo tag, the clickable row
 * and the group title.
 */
public abstract class ItemPhotoGroupBinding extends ViewDataBinding {
  public final ImageView ivGroupCover;

  public final AppCompatImageView ivMotionTag;

  public final LinearLayout layoutGroup;

  public final TextView tvGroupTitle;

  public ItemPhotoGroupBinding(Object _bindingComponent, View _root, ImageView ivGroupCover,
      AppCompatImageView ivMotionTag, LinearLayout layoutGroup, TextView tvGroupTitle) {
    // The last argument is the number of local observable fields; zero means the binding watches
    // no observable.
    super(_bindingComponent, _root, 0);
    this.ivGroupCover = ivGroupCover;
    this.ivMotionTag = ivMotionTag;
    this.layoutGroup = layoutGroup;
    this.tvGroupTitle = tvGroupTitle;
  }

  public static ItemPhotoGroupBinding bind(View view) {
    return (ItemPhotoGroupBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_photo_group);
  }

  public static ItemPhotoGroupBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return (ItemPhotoGroupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_photo_group, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemPhotoGroupBinding inflate(LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the row comes back unattached, for a RecyclerView to
    // add itself.
    return (ItemPhotoGroupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_photo_group, null, false, DataBindingUtil.getDefaultComponent());
  }
}
