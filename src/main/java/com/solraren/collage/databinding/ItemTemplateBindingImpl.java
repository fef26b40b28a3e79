/*
 * Binds a layout with a ConstraintLayout root and one image view. Only the root, 0 and the
 * component go to the ItemStickerBinding constructor, so no view reaches the superclass through
 * its parameters. With no variables, mDirtyFlags is the only state: invalidateAll sets it to 1 and
 * requests a rebind, hasPendingBindings reports it, and executeBindings resets it to 0.
 */
package com.solraren.collage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ItemStickerBinding;

public class ItemTemplateBindingImpl extends ItemStickerBinding  {
    // view ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        // The single id maps to slot 1; slot 0 is reserved for the root.
        sViewsWithIds.put(2131231183, 1);
    }

    public ItemTemplateBindingImpl(DataBindingComponent bindingComponent,
            View root) {
        // The array has 2 slots, one for the root and one for the image view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private ItemTemplateBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        super(root, 0, bindingComponent
            );
        AppCompatImageView imageView1 = (AppCompatImageView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The tag is set only after the root's own tag is cleared, so the root ends up tagged with
        // this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero value means invalidateAll has run since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigned inside the lock so that hasPendingBindings and executeBindings on other
                // threads see the write.
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        return false;
    }

    @Override
    public final boolean onFieldChange(final int fieldId, Object localFieldObject,
        final int localFieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
