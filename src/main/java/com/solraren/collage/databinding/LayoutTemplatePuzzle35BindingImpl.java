/*
 * Holds the views of a layout whose root ConstraintLayout contains an inner ConstraintLayout, six
 * AsymmetricRectangleView shapes and one AppCompatImageView, and pushes no values into them. The
 * public constructor builds the bindings array from the id table. The private constructor then
 * checks each slot's type, marks the root and calls invalidateAll. invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags under the object's own lock: the
 * constructor leaves it at 1, and executeBindings sets it back to 0.
 */
package com.solraren.collage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.solraren.collage.ui.tools.template.view.AsymmetricRectangleView;

import app.binding.EmptyStateBinding;

public class LayoutTemplatePuzzle35BindingImpl extends EmptyStateBinding {

    // view ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        // SparseIntArray keeps its keys sorted, so the order of these puts does not matter; a
        // repeated key would replace the earlier index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131230896, 1);
        sViewsWithIds.put(2131231094, 2);
        sViewsWithIds.put(2131231096, 3);
        sViewsWithIds.put(2131231098, 4);
        sViewsWithIds.put(2131231095, 5);
        sViewsWithIds.put(2131231097, 6);
        sViewsWithIds.put(2131231099, 7);
        sViewsWithIds.put(2131231127, 8);
    }

    public LayoutTemplatePuzzle35BindingImpl(DataBindingComponent bindingComponent, View root) {
        // The length 9 is one slot for the root at index 0 plus the eight indices 1 to 8 in the
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private LayoutTemplatePuzzle35BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, 0, bindingComponent
            );
        // the bound views are only cast to check their types
        ConstraintLayout container = (ConstraintLayout) bindings[1];
        // A slot whose view was not found holds null, and casting null succeeds; a view of another
        // type throws ClassCastException instead.
        AsymmetricRectangleView rect1 = (AsymmetricRectangleView) bindings[2];
        AsymmetricRectangleView rect2 = (AsymmetricRectangleView) bindings[5];
        AsymmetricRectangleView rect3 = (AsymmetricRectangleView) bindings[3];
        AsymmetricRectangleView rect4 = (AsymmetricRectangleView) bindings[6];
        AsymmetricRectangleView rect5 = (AsymmetricRectangleView) bindings[4];
        AsymmetricRectangleView rect6 = (AsymmetricRectangleView) bindings[7];
        AppCompatImageView image = (AppCompatImageView) bindings[8];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The root's plain tag has just been cleared; setRootTag then attaches this binding to the
        // root view.
        setRootTag(root);
        // Replaces the all-ones field initializer with the single flag 1, so a new binding reports
        // pending work.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Runs after the lock is released, so the monitor is not held while the rebind is
        // requested.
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

    /**
     * Every id gets false, so no value passed in is ever stored.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flags and writes to no view, so a rebind leaves the layout as it was
     * inflated.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
