/*
 * Collects the picture-selection screen's views: a container, three lists, three text views, a
 * divider and the binding of an included layout. The constructor stores each one once into a final
 * field. Instances are made by inflating activity_pic_select or by binding an existing view of it,
 * through the default binding component.
 */
package com.solraren.collage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solraren.collage.R;

public abstract class ActivityPicSelectBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout picContainer;

  /**
   * A nested binding rather than a view, so that layout's own views are reached through it.
   */
  @NonNull
  public final LayoutRequessionPicBinding requestionPicBinding;

  @NonNull
  public final RecyclerView albumList;

  @NonNull
  public final RecyclerView folderList;

  @NonNull
  public final RecyclerView photoList;

  @NonNull
  public final TextView albumNameText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final View divider;

  public ActivityPicSelectBinding(Object _bindingComponent, View _root,
      FrameLayout picContainer, LayoutRequessionPicBinding requestionPicBinding,
      RecyclerView albumList, RecyclerView folderList, RecyclerView photoList,
      TextView albumNameText, TextView countText, TextView confirmText, View divider) {
    // The 0 is the number of observable local fields the binding tracks.
    super(_bindingComponent, _root, 0);
    this.picContainer = picContainer;
    this.requestionPicBinding = requestionPicBinding;
    this.albumList = albumList;
    this.folderList = folderList;
    this.photoList = photoList;
    this.albumNameText = albumNameText;
    this.countText = countText;
    this.confirmText = confirmText;
    this.divider = divider;
  }

  @NonNull
  public static ActivityPicSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_pic_select, root, attachToRoot, DataBindingUtil.getDefaultComponent())
      ;
  }

  /**
   * Equivalent to the three-argument form with a null root and attachToRoot false, which leaves
   * the view unattached.
   */
  @NonNull
  public static ActivityPicSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityPicSelectBinding>inflateInternal(inflater, R.layout.activity_pic_select, null, false, DataBindingUtil.getDefaultComponent())
      ;
  }

  /**
   * Binds to an already inflated view of this layout; the cast narrows the library's general
   * binding type.
   */
  public static ActivityPicSelectBinding bind(@NonNull View view) {
    return (ActivityPicSelectBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_pic_select);
  }
}
