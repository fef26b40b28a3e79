/*
 * Wires up an item layout made of a LinearLayout root, an ImageView and a TextView, with no bound
 * data. mapBindings fills a three-slot array using the static id table. The private constructor
 * hands those views to the base binding, and the dirty flag set by invalidateAll is cleared when
 * executeBindings runs.
 */
package com.solraren.collage.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public class ItemToolIconBindingImpl
  extends ItemToolIconBinding
{
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long mDirtyFlags = -1L;
  
  static
  {
    // Slot 0 is the root, so these two ids take slots 1 and 2, which matches the array size of 3
    // passed to mapBindings.
    sViewsWithIds.put(2131231226, 1);
    sViewsWithIds.put(2131231724, 2);
  }
  
  public ItemToolIconBindingImpl(DataBindingComponent bindingComponent, View root)
  {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  
  // The bound views are looked up once and handed to the base binding.
  private ItemToolIconBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    super(bindingComponent, root, (LinearLayout)bindings[0], (ImageView)bindings[1], (TextView)bindings[2]);
    // this.root is the base field set from slot 0, not the constructor's root parameter, and its
    // tag is cleared before setRootTag stores this binding on the root view.
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  @Override
  public final void executeBindings()
  {
    synchronized (this)
    {
      // Clearing to 0 makes hasPendingBindings report false until the next invalidateAll.
      mDirtyFlags = 0L;
      return;
    }
  }
  
  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (mDirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }
  
  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      mDirtyFlags = 1L;
    }
    // Asks the framework to run executeBindings later rather than calling it here.
    requestRebind();
  }
  
  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // This layout declares no variables.
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    // With no observed fields, returning false tells the framework no rebind is needed.
    return false;
  }
}
