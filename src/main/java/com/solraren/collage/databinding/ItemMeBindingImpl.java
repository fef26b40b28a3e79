/*
 * Binds a list item, a LinearLayout root with an image and a text view, into ImageListItemBinding
 * fields. With no variables or observed fields, the dirty flag only records whether a first bind
 * is pending.
 */
package com.solraren.collage.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.binding.ImageListItemBinding;

public class ItemMeBindingImpl extends ImageListItemBinding {

    /**
     * The first id maps to slot 1 and the second to slot 2, matching the image and text casts in
     * the constructor; the root layout is slot 0.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131231155, 1);
        sViewsWithIds.put(2131231638, 2);
    }

    /**
     * All bits are set until invalidateAll stores 1; executeBindings resets it to 0.
     */
    public long mDirtyFlags = -1L;


    public ItemMeBindingImpl(DataBindingComponent b, View root) {
        // Three slots: the root at 0 and the two id-mapped views.
        this(b, root, mapBindings(b, root, 3, null, sViewsWithIds));
    }

    private ItemMeBindingImpl(DataBindingComponent b, View root, Object[] bindings) {
        super(b, root, (ImageView) bindings[1]
                , (LinearLayout) bindings[0]
                , (TextView) bindings[2]
        );
        // itemLayout is the slot-0 root; clearing its tag and then calling setRootTag lets the
        // root view lead back to this binding.
        this.itemLayout.setTag(null);
        setRootTag(root);
        // rebind
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // Schedules executeBindings on a later pass rather than binding now.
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
        // There are no observed fields, so no change is recorded.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound from data, so executing just marks the binding clean.
            mDirtyFlags = 0;
        }
    }
}
