/*
 * Wraps the single image view of the item_colors layout. The binding is created either by
 * inflating that layout or by binding a view already inflated from it.
 */
package com.solraren.collage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solraren.collage.R;

public abstract class ItemColorsBinding extends ViewDataBinding {
  public final AppCompatImageView imageView;

  public ItemColorsBinding(Object _bindingComponent, View _root,
      AppCompatImageView imageView) {
    // Zero observable local fields are tracked here.
    super(_bindingComponent, _root, 0);
    this.imageView = imageView;
  }

  @NonNull
  public static ItemColorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root, while false uses root only for layout parameters.
    return ViewDataBinding.<ItemColorsBinding>inflateInternal(inflater, R.layout.item_colors, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemColorsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the caller must add the returned root view itself.
    return ViewDataBinding.<ItemColorsBinding>inflateInternal(inflater, R.layout.item_colors, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemColorsBinding bind(@NonNull View view) {
    // The cast fails if the view did not come from item_colors.
    return (ItemColorsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_colors);
  }
}
