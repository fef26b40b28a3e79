/*
 * Binds a LinearLayout root holding a text view and an image view to ItemMenuBinding, for a layout
 * with no variables. The root sits in slot 0 of the 3-slot array and is passed to the superclass.
 * Its tag is then cleared through the superclass field linearLayout rather than through
 * bindings[0]. The dirty-flag handling follows the usual pattern: invalidateAll sets it to 1, and
 * executeBindings sets it back to 0.
 */
package com.solraren.collage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ItemMenuBinding;

public class ItemVipPayTypeBindingImpl extends ItemMenuBinding  {
    // view ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        // The text view's id maps to slot 1 and the image view's id to slot 2.
        sViewsWithIds.put(2131231691, 1);
        sViewsWithIds.put(2131231182, 2);
    }

    public ItemVipPayTypeBindingImpl(DataBindingComponent bindingComponent,
            View root) {
        // Three slots: the root at 0 plus the two ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ItemVipPayTypeBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // The superclass receives the image view first, then the root, then the text view, which
        // is not slot order.
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // This works only if the superclass stored bindings[0] in linearLayout, so the argument
        // order above must stay unchanged.
        this.linearLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
    public final boolean onFieldChange(final int fieldId, Object localFieldObject,
        final int localFieldId) {
        // Without observable fields, no field change ever requires a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
