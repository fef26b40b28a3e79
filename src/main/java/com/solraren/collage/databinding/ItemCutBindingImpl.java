/*
 * Binds a cut-option item, a ConstraintLayout container with an image and a text label, into
 * ImageTextBinding fields. With no variables or observed fields, the dirty flag only records
 * whether a first bind is pending.
 */
package com.solraren.collage.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.binding.ImageTextBinding;

public class ItemCutBindingImpl extends ImageTextBinding {

    /**
     * The first id maps to slot 1, cast below to the text view, and the second to slot 2, the
     * image; slot 0 is the container.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131231635, 1);
        sViewsWithIds.put(2131231152, 2);
    }

    /**
     * All bits are set until invalidateAll stores 1; executeBindings resets it to 0.
     */
    public long mDirtyFlags = -1L;


    public ItemCutBindingImpl(DataBindingComponent b, View root) {
        // Three slots: the container at 0 and the two id-mapped views.
        this(b, root, mapBindings(b, root, 3, null, sViewsWithIds));
    }

    private ItemCutBindingImpl(DataBindingComponent b, View root, Object[] bindings) {
        super(b, root, (ConstraintLayout) bindings[0]
                , (ImageView) bindings[2]
                , (TextView) bindings[1]
        );
        // The container is the slot-0 root; clearing its tag and then calling setRootTag lets the
        // root view lead back to this binding.
        this.container.setTag(null);
        setRootTag(root);
        // rebind
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // Schedules executeBindings for a later pass.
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
        // There are no observed fields, so a change is never recorded.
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
