/*
 * Binds a ConstraintLayout root holding six text views and three plain views, for a layout with no
 * variables. mapBindings fills a 10-slot array from nine ids. Eight of the entries go to the
 * DetailTextBinding constructor in the order 9, 3, 8, 5, 6, 4, 1, 7; slot 2 is not among them.
 * invalidateAll sets the dirty flag to 1 and schedules a rebind, and executeBindings only resets
 * the flag.
 */
package com.solraren.collage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.DetailTextBinding;

public class ItemVipPriceBindingImpl extends DetailTextBinding {
    // view ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        // Slot numbers follow the order of these ids, not the order of the superclass parameters.
        // Changing a value here therefore puts a different view into a superclass field.
        sViewsWithIds.put(2131231795, 1);
        sViewsWithIds.put(2131231802, 2);
        sViewsWithIds.put(2131231633, 3);
        sViewsWithIds.put(2131231687, 4);
        sViewsWithIds.put(2131231658, 5);
        sViewsWithIds.put(2131231659, 6);
        sViewsWithIds.put(2131231807, 7);
        sViewsWithIds.put(2131231651, 8);
        sViewsWithIds.put(2131231623, 9);
    }

    public ItemVipPriceBindingImpl(DataBindingComponent bindingComponent,
            View root) {
        // 10 is one more than the highest slot, 9, with slot 0 holding the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ItemVipPriceBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // Slots 9, 3, 8, 5, 6 and 4 must be TextViews, and slots 1 and 7 may be any View; a type
        // mismatch fails at these casts.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[7]
            );
        View view2 = (View) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value, including the initial -1, counts as pending.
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
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
