/*
 * Binds a photo group row into ItemPhotoGroupBinding fields: a LinearLayout root holding a nested
 * LinearLayout, two images and a text view. With no variables or observed fields, binding only
 * clears a pending flag.
 */
package com.solraren.collage.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import app.binding.ItemPhotoGroupBinding;

public class ItemPhotoGroupBindingImpl extends ItemPhotoGroupBinding {

    /**
     * Four ids go to slots 1 to 4: the nested layout at 1, the images at 2 and 3 and the text at
     * 4, matching the casts below.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131231252, 1);
        sViewsWithIds.put(2131231154, 2);
        sViewsWithIds.put(2131231163, 3);
        sViewsWithIds.put(2131231637, 4);
    }

    /**
     * All bits are set until invalidateAll stores 1 in the constructor; executeBindings sets it to
     * 0.
     */
    public long mDirtyFlags = -1L;


    public ItemPhotoGroupBindingImpl(DataBindingComponent b, View root) {
        // Five slots: the root at 0 and the four id-mapped views.
        this(b, root, mapBindings(b, root, 5, null, sViewsWithIds));
    }

    private ItemPhotoGroupBindingImpl(DataBindingComponent b, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, so slots 2 and 3 come before slot 1.
        super(b, root, (ImageView) bindings[2]
                , (AppCompatImageView) bindings[3]
                , (LinearLayout) bindings[1]
                , (TextView) bindings[4]
        );
        ((LinearLayout) bindings[0]).setTag(null);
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
        // There are no observed fields, so no change is reported.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // This only marks the binding clean, since no data is bound.
            mDirtyFlags = 0;
        }
    }
}
