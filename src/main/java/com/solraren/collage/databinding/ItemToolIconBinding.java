/*
 * Typed holder for a tool row that exposes a LinearLayout under two names, an icon image and a
 * label. The class is abstract, so inflate and bind obtain it from ViewDataBinding for the
 * item_tool_icon layout using the default binding component. No observable variables are tracked.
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

public abstract class ItemToolIconBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout root;

  /** The row itself (the root), which takes the clicks. */
  public final LinearLayout ll;

  public final ImageView ivIcon;

  public final TextView tvText;

  public ItemToolIconBinding(Object _bindingComponent, View _root,
      LinearLayout root, ImageView ivIcon, TextView tvText) {
    // Passes zero local fields, so the binding only exposes views.
    super(_bindingComponent, _root, 0);
    this.root = root;
    // ll receives the same object as root, so a listener or property set through either field acts
    // on one view.
    this.ll = root;
    this.ivIcon = ivIcon;
    this.tvText = tvText;
  }

  @NonNull
  public static ItemToolIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root; with false, root only shapes its layout
    // params.
    return ViewDataBinding.<ItemToolIconBinding>inflateInternal(inflater, R.layout.item_tool_icon, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemToolIconBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row's XML layout params are not applied yet.
    return ViewDataBinding.<ItemToolIconBinding>inflateInternal(inflater, R.layout.item_tool_icon, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ItemToolIconBinding bind(@NonNull View view) {
    // The cast fails if the view is not bound to this binding type.
    return (ItemToolIconBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.item_tool_icon);
  }
}
