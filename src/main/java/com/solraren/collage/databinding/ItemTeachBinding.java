/*
 * Typed holder for the teach item, exposing two image views and two text views but keeping no root
 * field of its own. The root is passed to ViewDataBinding and reached through its getRoot. inflate
 * and bind obtain the instance for the item_teach layout from ViewDataBinding using the default
 * binding component.
 */
package com.solraren.collage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solraren.collage.R;

public abstract class ItemTeachBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView firstImage;

  @NonNull
  public final AppCompatImageView secondImage;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  /**
   * The _root argument goes only to the superclass, which holds the root since no field here does.
   */
  public ItemTeachBinding(Object _bindingComponent, View _root,
      AppCompatImageView firstImage, AppCompatImageView secondImage, TextView firstText,
      TextView secondText) {
    // Passes zero local fields, so no observable variables are tracked.
    super(_bindingComponent, _root, 0);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @NonNull
  public static ItemTeachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated item is added to root; when false, root only supplies
    // layout params.
    return ViewDataBinding.<ItemTeachBinding>inflateInternal(inflater, R.layout.item_teach, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTeachBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout params from the XML root are not applied until the item is
    // placed in a container.
    return ViewDataBinding.<ItemTeachBinding>inflateInternal(inflater, R.layout.item_teach, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ItemTeachBinding bind(@NonNull View view) {
    // Succeeds only for a view inflated from item_teach; the cast throws if the view maps to a
    // binding of another class.
    return (ItemTeachBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_teach);
  }
}
