/*
 * Binds a card layout, a ConstraintLayout root with an image and two text views, into
 * ProfileCardBinding fields. No variables or observed fields exist, so the dirty flag only says
 * whether the first bind is still pending.
 */
package com.solraren.collage.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.binding.ProfileCardBinding;

public class ItemMeOwnAppBindingImpl extends ProfileCardBinding {

    /**
     * Four ids mapped to slots 1 to 4; the constructor passes slots 4, 2 and 1, together with the
     * root at slot 0, to the base.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131231724, 1);
        sViewsWithIds.put(2131231723, 2);
        sViewsWithIds.put(2131231214, 3);
        sViewsWithIds.put(2131231213, 4);
    }

    /**
     * All bits are set until the constructor's invalidateAll stores 1; executeBindings resets it
     * to 0.
     */
    public long mDirtyFlags = -1L;


    public ItemMeOwnAppBindingImpl(DataBindingComponent b, View root) {
        // Five slots: the root at 0 and the id-mapped views at 1 to 4.
        this(b, root, mapBindings(b, root, 5, null, sViewsWithIds));
    }

    private ItemMeOwnAppBindingImpl(DataBindingComponent b, View root, Object[] bindings) {
        super(b, root, (ConstraintLayout) bindings[0]
                , (AppCompatImageView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        // cardLayout is the slot-0 root; its tag is cleared, and setRootTag then ties the root
        // view back to this binding.
        this.cardLayout.setTag(null);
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
        // Nothing is observed, so a change is never recorded.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no data expressions, so executing only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
}
