/*
 * Concrete binding for item_fcp_p. A static table maps view ids to array slots, and the
 * constructor walks the view tree once to fill those slots before handing the views to the parent
 * class. The dirty-flag methods then drive the library's rebind cycle. No expressions are
 * evaluated here, so a rebind only clears the flag.
 */
package com.solraren.collage.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.solraren.collage.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class ItemFcpPBindingImpl extends ItemFcpPBinding {
  /**
   * This is the id-to-slot table. Slot 0 is the root, so the three children take slots 1 to 3, and
   * mapBindings needs an array of 4.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.first_imageView, 1);
    sViewsWithIds.put(R.id.second_imageView, 2);
    sViewsWithIds.put(R.id.textView, 3);
  }

  public ItemFcpPBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks root once and stores each view whose id appears in sViewsWithIds at that
    // view's slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private ItemFcpPBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (RoundedImageView) bindings[1]
        , (RoundedImageView) bindings[2]
        , (TextView) bindings[3]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Storing this binding on the root lets a later bind call on the same view find it again
    // instead of mapping the tree anew.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Setting bit 0x1 marks the binding dirty, and requestRebind then schedules
        // executeBindings to run.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    // This accepts any variable id, reports success and keeps nothing.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observed fields, so a field change never requests a rebind.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Clearing the flags is what makes hasPendingBindings report false after a rebind.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
