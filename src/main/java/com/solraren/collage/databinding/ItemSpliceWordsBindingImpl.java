/*
 * Binds a word-splice item into ImageCardBinding fields: a ConstraintLayout root, an image, a
 * FrameLayout, and a nested layout wrapped in its own TwoLayoutBinding. No variables or observed
 * fields exist, so binding only clears a pending flag.
 */
package com.solraren.collage.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.binding.ImageCardBinding;
import app.binding.TwoLayoutBinding;

public class ItemSpliceWordsBindingImpl extends ImageCardBinding {

    /**
     * Three ids mapped to slots 1 to 3: the nested layout's root at 1, the FrameLayout at 2 and
     * the image at 3.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131231117, 1);
        sViewsWithIds.put(2131231408, 2);
        sViewsWithIds.put(2131231157, 3);
    }

    /**
     * All bits are set until invalidateAll stores 1; executeBindings resets it to 0.
     */
    public long mDirtyFlags = -1L;


    public ItemSpliceWordsBindingImpl(DataBindingComponent b, View root) {
        // Four slots: the root at 0 and the three id-mapped views.
        this(b, root, mapBindings(b, root, 4, null, sViewsWithIds));
    }

    private ItemSpliceWordsBindingImpl(DataBindingComponent b, View root, Object[] bindings) {
        // The nested view is wrapped with TwoLayoutBinding.bind only when slot 1 is filled;
        // otherwise the base field receives null. Slot 3 goes before slot 2 to match the base
        // order.
        super(b, root, (ConstraintLayout) bindings[0]
                , bindings[1] != null ? TwoLayoutBinding.bind((View) bindings[1]) : null
                , (AppCompatImageView) bindings[3]
                , (FrameLayout) bindings[2]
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
        // Defers binding to a later executeBindings pass.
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
        // There are no observed fields, so no change is reported.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Executing only marks the binding clean, since no data is bound.
            mDirtyFlags = 0;
        }
    }
}
