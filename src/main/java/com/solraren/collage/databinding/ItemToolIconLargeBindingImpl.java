/*
 * Binds a layout that declares no variables. The public constructor collects the root and three
 * child views into a four-slot array, and the private constructor hands them to the base binding.
 * After that, the only state is a dirty flag. invalidateAll sets the flag and asks for a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is set.
 */
package com.solraren.collage.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public class ItemToolIconLargeBindingImpl extends ItemToolIconLargeBinding {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is left for the root.
     */
    public static final SparseIntArray sViewIdIndices;

    static {
        sViewIdIndices = new SparseIntArray();
        sViewIdIndices.put(2131231802, 1);
        sViewIdIndices.put(2131231178, 2);
        sViewIdIndices.put(2131231645, 3);
    }

    /**
     * Starts as -1, with every bit set, so a binding counts as pending until executeBindings first
     * runs.
     */
    public long mDirtyFlags = -1L;

    public ItemToolIconLargeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 4 is the array length: the root plus the three mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewIdIndices));
    }

    // The views are mapped once and then handed to the base constructor.
    private ItemToolIconLargeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast relies on the slot numbers from sViewIdIndices: 1 is a plain View, 2 the
        // ImageView and 3 the TextView.
        super(bindingComponent, root, (ConstraintLayout) bindings[0], (ImageView) bindings[2], (TextView) bindings[3], (View) bindings[1]);
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // Nothing to bind; only the dirty flags are cleared.
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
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
    public final void invalidateAll() {
        synchronized (this) {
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, a change never marks this binding dirty.
        return false;
    }
}
