/*
 * Wires up a dialog layout's views without any bound data. The static table sends five view ids to
 * array slots. The public constructor has mapBindings fill a six-slot array, and the private
 * constructor hands four TextViews to the base binding. With no variables or observed fields, the
 * dirty flag only goes from set to cleared when executeBindings runs after invalidateAll.
 */
package com.solraren.collage.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public class AliteMsgBtn2DialogBindingImpl
  extends AliteMsgBtn2DialogBinding
{
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * -1 has every bit set, so the binding counts as pending even before invalidateAll stores 1.
   */
  public long mDirtyFlags = -1L;
  
  static
  {
    // Each entry maps a view id to its index in the bindings array, and index 0 is the root, so
    // these ids fill slots 1 to 5.
    sViewsWithIds.put(2131231683, 1);
    sViewsWithIds.put(2131231620, 2);
    sViewsWithIds.put(2131231807, 3);
    sViewsWithIds.put(2131231617, 4);
    sViewsWithIds.put(2131231619, 5);
  }
  
  public AliteMsgBtn2DialogBindingImpl(DataBindingComponent bindingComponent, View root)
  {
    // Size 6 covers the root at slot 0 plus the five mapped slots.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  
  // The bound views are looked up once and handed to the base binding.
  private AliteMsgBtn2DialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // The base constructor takes slots 4, 5, 2 and 1 in that order, so the argument position, not
    // the slot number, decides which field each view fills.
    super(bindingComponent, root, (TextView)bindings[4], (TextView)bindings[5], (TextView)bindings[2], (TextView)bindings[1]);
    View lineView = (View)bindings[3];
    ((ConstraintLayout)bindings[0]).setTag(null);
    setRootTag(root);
    // Marks the binding dirty and asks for a rebind, which later lands in executeBindings.
    invalidateAll();
  }
  
  @Override
  public final void executeBindings()
  {
    synchronized (this)
    {
      // There is nothing to copy into views, so running the bindings only clears the state that
      // hasPendingBindings checks.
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
    // No observable objects are registered, so a field change never triggers a rebind.
    return false;
  }
}
