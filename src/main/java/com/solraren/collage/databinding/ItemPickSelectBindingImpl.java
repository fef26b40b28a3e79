/*
 * Binds a selection cell, a ConstraintLayout root with two images, into TwoImageBinding fields.
 * Without variables or observed fields, binding only clears a pending flag.
 */
package com.solraren.collage.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.binding.TwoImageBinding;

public class ItemPickSelectBindingImpl extends TwoImageBinding {

    /**
     * Two ids mapped to slots 1 and 2; the constructor passes slot 2 before slot 1 to match the
     * base order.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131231218, 1);
        sViewsWithIds.put(2131231217, 2);
    }

    /**
     * All bits are set until invalidateAll stores 1; executeBindings resets it to 0.
     */
    public long mDirtyFlags = -1L;


    public ItemPickSelectBindingImpl(DataBindingComponent b, View root) {
        // Three slots: the root at 0 and the two images.
        this(b, root, mapBindings(b, root, 3, null, sViewsWithIds));
    }

    private ItemPickSelectBindingImpl(DataBindingComponent b, View root, Object[] bindings) {
        super(b, root, (ConstraintLayout) bindings[0]
                , (ImageView) bindings[2]
                , (ImageView) bindings[1]
        );
        // this.root is the field for the slot-0 layout and differs from the root parameter; its
        // tag is cleared, then setRootTag ties the view back to this binding.
        this.root.setTag(null);
        setRootTag(root);
        // rebind
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // Schedules executeBindings for later instead of binding now.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so nothing counts as changed.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Executing only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
}
