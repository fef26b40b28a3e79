/*
 * Binds a color item layout, a FrameLayout root holding one image, into the single field of
 * SingleImageBinding. With no variables or observed fields, binding only clears a pending flag.
 */
package com.solraren.collage.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import app.binding.SingleImageBinding;

public class ItemColorsBindingImpl extends SingleImageBinding {

    /**
     * One resource id, mapped to slot 1, the image; slot 0 is the FrameLayout root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131231141, 1);
    }

    /**
     * All bits are set until the constructor's invalidateAll stores 1; executeBindings sets it to
     * 0.
     */
    public long mDirtyFlags = -1L;


    public ItemColorsBindingImpl(DataBindingComponent b, View root) {
        // Two slots: the root at 0 and the image at 1.
        this(b, root, mapBindings(b, root, 2, null, sViewsWithIds));
    }

    private ItemColorsBindingImpl(DataBindingComponent b, View root, Object[] bindings) {
        super(b, root, (AppCompatImageView) bindings[1]
        );
        ((FrameLayout) bindings[0]).setTag(null);
        // Ties the root view back to this binding once its tag has been cleared.
        setRootTag(root);
        // rebind
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // Defers the bind; executeBindings runs on a later pass.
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
        // There are no observed fields, so nothing is ever reported as changed.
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
