/*
 * Holds typed references to a constraint root, an icon and two text views of the item_me_own_app
 * layout. The factories either inflate that layout or bind a view tree already inflated from it.
 * Both go through the data binding library with its default component.
 */
package com.solraren.collage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solraren.collage.R;

public abstract class ItemMeOwnAppBinding extends ViewDataBinding {
  /**
   * This is a separate field for a ConstraintLayout in the layout, distinct from the binding's
   * root view passed to the base class.
   */
  public final ConstraintLayout rootLayout;

  public final AppCompatImageView imageView;

  public final TextView firstTextView;

  public final TextView secondTextView;

  public ItemMeOwnAppBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, AppCompatImageView imageView, TextView firstTextView,
      TextView secondTextView) {
    // No observable local fields are tracked.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.imageView = imageView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
  }

  @NonNull
  public static ItemMeOwnAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Root supplies layout parameters, and when attachToRoot is true it also receives the inflated
    // tree as a child.
    return ViewDataBinding.<ItemMeOwnAppBinding>inflateInternal(inflater, R.layout.item_me_own_app, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMeOwnAppBinding inflate(@NonNull LayoutInflater inflater) {
    // The result has no parent, so the caller must attach its root view.
    return ViewDataBinding.<ItemMeOwnAppBinding>inflateInternal(inflater, R.layout.item_me_own_app, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMeOwnAppBinding bind(@NonNull View view) {
    // The cast fails if the view was not inflated from item_me_own_app.
    return (ItemMeOwnAppBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_me_own_app);
  }
}
