/*
 * Holds an image view, a linear container and a text view from the item_photo_group layout.
 * Instances come from inflating that layout or from binding an existing tree through the default
 * data binding component.
 */
package com.solraren.collage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solraren.collage.R;

public abstract class ItemPhotoGroupBinding extends ViewDataBinding {
  public final ImageView imageView;

  public final LinearLayout container;

  public final TextView textView;

  public ItemPhotoGroupBinding(Object _bindingComponent, View _root,
      ImageView imageView, LinearLayout container, TextView textView) {
    // Zero observable local fields are tracked for this layout.
    super(_bindingComponent, _root, 0);
    this.imageView = imageView;
    this.container = container;
    this.textView = textView;
  }

  @NonNull
  public static ItemPhotoGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true makes root the parent of the new tree; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemPhotoGroupBinding>inflateInternal(inflater, R.layout.item_photo_group, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPhotoGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree is inflated with no parent and left detached for the caller to add.
    return ViewDataBinding.<ItemPhotoGroupBinding>inflateInternal(inflater, R.layout.item_photo_group, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemPhotoGroupBinding bind(@NonNull View view) {
    // The cast assumes the view came from item_photo_group, and it fails otherwise.
    return (ItemPhotoGroupBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_photo_group);
  }
}
