/*
 * Exposes the chat screen's message list, emoji list and title bar as typed fields, filled once
 * through the constructor and final afterwards. Callers get an instance either by inflating
 * activity_chat or by binding a view that was inflated from it. Every route uses the library's
 * default binding component.
 */
package com.solraren.collage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solraren.collage.R;
import com.solraren.collage.thridtool.UnInterceptRecyclerView;
import com.solraren.component.activity.titlebar.TitleBar;

public abstract class ActivityChatBinding extends ViewDataBinding {
  @NonNull
  public final UnInterceptRecyclerView messageList;

  @NonNull
  public final RecyclerView emojiList;

  @NonNull
  public final TitleBar titleBar;

  public ActivityChatBinding(Object _bindingComponent, View _root,
      UnInterceptRecyclerView messageList, RecyclerView emojiList, TitleBar titleBar) {
    super(_bindingComponent, _root, 0);
    this.messageList = messageList;
    this.emojiList = emojiList;
    this.titleBar = titleBar;
  }

  /**
   * When attachToRoot is true the inflated view is added to root; with a root but false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_chat, root, attachToRoot, DataBindingUtil.getDefaultComponent())
      ;
  }

  /**
   * Inflates with no parent and leaves the view unattached, so the caller must add the binding's
   * root view wherever it belongs.
   */
  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, null, false, DataBindingUtil.getDefaultComponent())
      ;
  }

  public static ActivityChatBinding bind(@NonNull View view) {
    return (ActivityChatBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_chat);
  }
}
