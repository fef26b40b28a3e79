/*
 * Binds an icon row's views (an image, its LinearLayout container and a text label) into the
 * ImageLinearBinding fields. The layout has no variables or observed fields, so the dirty flag
 * only tracks whether a first bind is still pending.
 */
package com.solraren.collage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import android.widget.LinearLayout;

import app.binding.ImageLinearBinding;

public class ItemBottomIconBindingImpl extends ImageLinearBinding {

    /**
     * Resource id to bindings-array slot: the first id lands in slot 1, cast below to the image,
     * and the second in slot 2, the text; slot 0 is the root container.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131231149, 1);
        sViewsWithIds.put(2131231630, 2);
    }

    /**
     * All bits are set until invalidateAll stores 1 in the constructor; executeBindings clears it
     * to 0, after which hasPendingBindings returns false.
     */
    public long mDirtyFlags = -1L;


    public ItemBottomIconBindingImpl(DataBindingComponent b, View root) {
        this(b, root, mapBindings(b, root, 3, null, sViewsWithIds));
    }

    private ItemBottomIconBindingImpl(DataBindingComponent b, View root, Object[] bindings) {
        super(b, root, (AppCompatImageView) bindings[1]
                , (LinearLayout) bindings[0]
                , (AppCompatTextView) bindings[2]
        );
        // Clears the tag data binding used to locate the root, then setRootTag lets the root view
        // lead back to this binding.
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
        // requestRebind schedules executeBindings for a later pass rather than running it now.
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
        // No observable fields are tracked, so a change is never recorded.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound from data, so executing only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
}
