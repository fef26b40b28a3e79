/*
 * Wraps a ConstraintLayout root holding one container, one AsymmetricRectangleView and one plain
 * View in a binding with no variables. The constructor finds the id-keyed views, checks their
 * types and marks the binding dirty. executeBindings only clears mDirtyFlags, so the state moves
 * between 0x1 and 0 without writing to any view.
 */
package com.solraren.collage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solraren.collage.ui.tools.template.view.AsymmetricRectangleView;

import app.binding.SimpleListBinding;

public class LayoutTemplatePuzzle25BindingImpl extends SimpleListBinding {

    /**
     * Keys are view ids and values are slots in the array from mapBindings. Slot 0 is the root, so
     * these values run from 1 to 3.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131230896, 1);
        sViewsWithIds.put(2131231094, 2);
        sViewsWithIds.put(2131231788, 3);
    }

    public LayoutTemplatePuzzle25BindingImpl(DataBindingComponent bindingComponent, View root) {
        super(root, 0, bindingComponent);
        // The count is 4: the root in slot 0 plus three mapped views.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds);
        // the casts check the types of the bound views
        ConstraintLayout container = (ConstraintLayout) bindings[1];
        AsymmetricRectangleView rectangle1 = (AsymmetricRectangleView) bindings[2];
        View plainView1 = (View) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Runs after slot 0's tag is cleared, because mapBindings had to read that tag first.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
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
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
