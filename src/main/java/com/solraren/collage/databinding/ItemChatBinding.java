/*
 * Holds typed references to the item_chat layout's views: a constraint root, a sliding frame, a
 * constraint Group, an icon, a label and three plain views. The factories either inflate item_chat
 * or bind an existing tree of it through the default data binding component.
 */
package com.solraren.collage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solraren.collage.R;
import com.solraren.collage.ui.chat.SlideFrameLayout;

public abstract class ItemChatBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final SlideFrameLayout slideLayout;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so toggling this
   * one field can show or hide several views at once.
   */
  public final Group group;

  public final AppCompatImageView imageView;

  public final AppCompatTextView textView;

  /**
   * These three are typed only as View, so callers get no widget-specific methods on them.
   */
  public final View firstView;

  public final View secondView;

  public final View thirdView;

  public ItemChatBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, SlideFrameLayout slideLayout, Group group,
      AppCompatImageView imageView, AppCompatTextView textView, View firstView, View secondView,
      View thirdView) {
    // No observable local fields are tracked for this layout.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.slideLayout = slideLayout;
    this.group = group;
    this.imageView = imageView;
    this.textView = textView;
    this.firstView = firstView;
    this.secondView = secondView;
    this.thirdView = thirdView;
  }

  @NonNull
  public static ItemChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Root provides layout parameters, and attachToRoot true also makes it the parent of the new
    // tree.
    return ViewDataBinding.<ItemChatBinding>inflateInternal(inflater, R.layout.item_chat, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChatBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemChatBinding>inflateInternal(inflater, R.layout.item_chat, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemChatBinding bind(@NonNull View view) {
    // The cast assumes a tree that was inflated from item_chat.
    return (ItemChatBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_chat);
  }
}
