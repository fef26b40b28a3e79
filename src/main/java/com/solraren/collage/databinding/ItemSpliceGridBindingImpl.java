/*
 * Binds a grid preview item into CardPreviewBinding fields: a card, an AsymmetricRectangleView3,
 * and a nested layout wrapped in its own TwoLayoutBinding. No variables or observed fields exist,
 * so binding only clears a pending flag.
 */
package com.solraren.collage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.solraren.collage.ui.tools.grid.view.AsymmetricRectangleView3;

import app.binding.CardPreviewBinding;
import app.binding.TwoLayoutBinding;

public class ItemSpliceGridBindingImpl extends CardPreviewBinding {

    /**
     * Three ids mapped to slots 1 to 3; slot 1 holds the nested layout's root view, and slot 0
     * holds this layout's root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131231117, 1);
        sViewsWithIds.put(2131230943, 2);
        sViewsWithIds.put(2131231530, 3);
    }

    /**
     * All bits are set until invalidateAll stores 1 in the constructor; executeBindings resets it
     * to 0.
     */
    public long mDirtyFlags = -1L;


    public ItemSpliceGridBindingImpl(DataBindingComponent b, View root) {
        // Four slots: the root at 0 and the three id-mapped views.
        this(b, root, mapBindings(b, root, 4, null, sViewsWithIds));
    }

    private ItemSpliceGridBindingImpl(DataBindingComponent b, View root, Object[] bindings) {
        // The nested view is wrapped with TwoLayoutBinding.bind only if mapBindings found it;
        // otherwise the base field gets null, so code reading that field has to allow for it.
        super(b, root, (CardView) bindings[2]
                , bindings[1] != null ? TwoLayoutBinding.bind((View) bindings[1]) : null
                , (AsymmetricRectangleView3) bindings[3]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // With the root's tag cleared, setRootTag lets the root view lead back to this binding.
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
        // Nothing is observed, so no change is ever recorded.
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
