/*
 * Holds a constraint root and one image view from the item_pick_img layout. The binding is created
 * by inflating the layout or by binding a tree already inflated from it, through the default data
 * binding component.
 */
package com.solraren.collage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solraren.collage.R;

public abstract class ItemPickImgBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final ImageView imageView;

  public ItemPickImgBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, ImageView imageView) {
    // No observable local fields are tracked.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.imageView = imageView;
  }

  @NonNull
  public static ItemPickImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Root provides layout parameters, and attachToRoot true also adds the tree to root.
    return ViewDataBinding.<ItemPickImgBinding>inflateInternal(inflater, R.layout.item_pick_img, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPickImgBinding inflate(@NonNull LayoutInflater inflater) {
    // The root view comes back detached and without parent layout parameters.
    return ViewDataBinding.<ItemPickImgBinding>inflateInternal(inflater, R.layout.item_pick_img, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemPickImgBinding bind(@NonNull View view) {
    // The cast fails if the view was not inflated from item_pick_img.
    return (ItemPickImgBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_pick_img);
  }
}
