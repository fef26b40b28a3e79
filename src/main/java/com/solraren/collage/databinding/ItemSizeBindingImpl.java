/*
 * Binds a size option row, a ConstraintLayout root with a text view and a plain View, into
 * LabelRowBinding fields. With no variables or observed fields, the dirty flag only tracks whether
 * a first bind is pending.
 */
package com.solraren.collage.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.binding.LabelRowBinding;

public class ItemSizeBindingImpl extends LabelRowBinding {

    /**
     * Two ids go to slots 1 and 2: the plain View at 1 and the text view at 2, matching the casts
     * below.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131231767, 1);
        sViewsWithIds.put(2131231643, 2);
    }

    /**
     * All bits are set until invalidateAll stores 1; executeBindings resets it to 0.
     */
    public long mDirtyFlags = -1L;


    public ItemSizeBindingImpl(DataBindingComponent b, View root) {
        // Three slots: the root at 0 and the two id-mapped views.
        this(b, root, mapBindings(b, root, 3, null, sViewsWithIds));
    }

    private ItemSizeBindingImpl(DataBindingComponent b, View root, Object[] bindings) {
        super(b, root, (ConstraintLayout) bindings[0]
                , (TextView) bindings[2]
                , (View) bindings[1]
        );
        // this.root is the field holding the slot-0 layout, not the root parameter; its tag is
        // cleared before setRootTag ties the root view back to this binding.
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
        // Schedules executeBindings on a later pass.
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
        // No observed fields exist, so a change is never recorded.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound from data, so this only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
}
