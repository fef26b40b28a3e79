/*
 * Binds a layout whose ConstraintLayout root holds two image views and two text views, and hands
 * those four views to the IconLabelBinding superclass. The layout declares no variables or
 * expressions, so the only state is mDirtyFlags. The public constructor collects the views with
 * mapBindings and the private one passes them on. invalidateAll then marks the binding dirty and
 * schedules a pass, and executeBindings just clears the flag again.
 */
package com.solraren.collage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.IconLabelBinding;

public class ItemTeachBindingImpl extends IconLabelBinding {
    // view ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts as -1, with every bit set. The constructor's invalidateAll replaces it with 1, and
     * executeBindings resets it to 0, which is the value hasPendingBindings tests against.
     */
    public long mDirtyFlags = -1L;

    static {
        // Each key is a view id and each value is a slot from 1 to 4 in the bindings array; slot 0
        // is always the root.
        sViewsWithIds.put(2131231690, 1);
        sViewsWithIds.put(2131231611, 2);
        sViewsWithIds.put(2131231159, 3);
        sViewsWithIds.put(2131231179, 4);
    }

    public ItemTeachBindingImpl(DataBindingComponent bindingComponent,
            View root) {
        // The array has 5 slots, one for the root plus one for each of the four ids in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ItemTeachBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // The superclass receives the slots in the order 3, 4, 2, 1, so changing the slot numbers
        // above changes which view lands in each superclass field.
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Clearing the root's tag and then calling setRootTag ties the root view to this binding
        // object.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is read under the same lock that invalidateAll and executeBindings write
            // under, so a change from another thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
