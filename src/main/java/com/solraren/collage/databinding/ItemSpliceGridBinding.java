/*
 * Typed holder for the grid splice card, which exposes a CardView root, a nested border binding
 * and an AsymmetricRectangleView3. Instances come from ViewDataBinding for the item_splice_grid
 * layout through either inflate overload or through bind, and every path uses the default binding
 * component.
 */
package com.solraren.collage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solraren.collage.R;
import com.solraren.collage.ui.template.AsymmetricRectangleView3;

public abstract class ItemSpliceGridBinding extends ViewDataBinding {
  @NonNull
  public final CardView root;

  /**
   * This field is itself a binding, so the border's views are reached through it and not directly
   * from this class.
   */
  @NonNull
  public final LayoutSpliceBorderBinding borderLayout;

  @NonNull
  public final AsymmetricRectangleView3 rectangleView;

  public ItemSpliceGridBinding(Object _bindingComponent, View _root,
      CardView root, LayoutSpliceBorderBinding borderLayout,
      AsymmetricRectangleView3 rectangleView) {
    // Passes zero local fields, so this binding tracks no observable variables.
    super(_bindingComponent, _root, 0);
    this.root = root;
    this.borderLayout = borderLayout;
    this.rectangleView = rectangleView;
  }

  @NonNull
  public static ItemSpliceGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemSpliceGridBinding>inflateInternal(inflater, R.layout.item_splice_grid, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the layout params of the card's XML root are not applied until the card is
   * added to a container.
   */
  @NonNull
  public static ItemSpliceGridBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemSpliceGridBinding>inflateInternal(inflater, R.layout.item_splice_grid, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ItemSpliceGridBinding bind(@NonNull View view) {
    // The layout id lets ViewDataBinding confirm that the view belongs to item_splice_grid before
    // the cast.
    return (ItemSpliceGridBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.item_splice_grid);
  }
}
