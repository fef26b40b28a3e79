/*
 * Typed holder for the words splice item, which exposes a ConstraintLayout root, a nested border
 * binding, an AppCompatImageView and a FrameLayout container. As the class is abstract, inflate
 * and bind obtain the instance from ViewDataBinding for the item_splice_words layout using the
 * default binding component. No observable variables are tracked.
 */
package com.solraren.collage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solraren.collage.R;

public abstract class ItemSpliceWordsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * A nested binding, so border views are reached through its own fields and not from this class.
   */
  @NonNull
  public final LayoutSpliceBorderBinding borderLayout;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final FrameLayout container;

  public ItemSpliceWordsBinding(Object _bindingComponent, View _root,
      ConstraintLayout root, LayoutSpliceBorderBinding borderLayout, AppCompatImageView imageView,
      FrameLayout container) {
    // Zero local fields: the binding exposes views and observes no variables.
    super(_bindingComponent, _root, 0);
    this.root = root;
    this.borderLayout = borderLayout;
    this.imageView = imageView;
    this.container = container;
  }

  @NonNull
  public static ItemSpliceWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A true attachToRoot adds the new item to root, and a false one uses root only for layout
    // params.
    return ViewDataBinding.<ItemSpliceWordsBinding>inflateInternal(inflater, R.layout.item_splice_words, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSpliceWordsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the XML root's layout params wait until the item is added
    // somewhere.
    return ViewDataBinding.<ItemSpliceWordsBinding>inflateInternal(inflater, R.layout.item_splice_words, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ItemSpliceWordsBinding bind(@NonNull View view) {
    // The cast only succeeds when the view was bound to a binding of this type.
    return (ItemSpliceWordsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.item_splice_words);
  }
}
