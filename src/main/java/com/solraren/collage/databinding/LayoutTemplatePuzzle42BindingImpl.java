/*
 * Holds the views of a layout with an inner ConstraintLayout, five AsymmetricRectangleView shapes
 * and three plain Views, and writes nothing to them. The public constructor maps the nine table
 * ids plus the root into a ten-slot array. The private constructor checks each slot's type, clears
 * the root's tag, sets the root tag and calls invalidateAll. mDirtyFlags, guarded by
 * synchronized(this), ties invalidateAll, hasPendingBindings and executeBindings together: it is 1
 * when a rebind is wanted and 0 after one.
 */
package com.solraren.collage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.solraren.collage.ui.tools.template.view.AsymmetricRectangleView;

import app.binding.PlainPopupBinding;

public class LayoutTemplatePuzzle42BindingImpl extends PlainPopupBinding {

    // view ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        // The rectangles sit at 2 and 6 to 9 and the plain views at 3 to 5; the puts are not in
        // key order, which SparseIntArray allows.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131230896, 1);
        sViewsWithIds.put(2131231097, 2);
        sViewsWithIds.put(2131231788, 3);
        sViewsWithIds.put(2131231789, 4);
        sViewsWithIds.put(2131231790, 5);
        sViewsWithIds.put(2131231094, 6);
        sViewsWithIds.put(2131231095, 7);
        sViewsWithIds.put(2131231096, 8);
        sViewsWithIds.put(2131231098, 9);
    }

    public LayoutTemplatePuzzle42BindingImpl(DataBindingComponent bindingComponent, View root) {
        // Ten slots are indices 1 to 9 plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private LayoutTemplatePuzzle42BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, 0, bindingComponent
            );
        // the bound views are only cast to check their types
        ConstraintLayout container = (ConstraintLayout) bindings[1];
        AsymmetricRectangleView rect1 = (AsymmetricRectangleView) bindings[6];
        AsymmetricRectangleView rect2 = (AsymmetricRectangleView) bindings[7];
        AsymmetricRectangleView rect3 = (AsymmetricRectangleView) bindings[8];
        // Index 2 is a rectangle, even though the table lists its key before the plain views.
        AsymmetricRectangleView rect4 = (AsymmetricRectangleView) bindings[2];
        AsymmetricRectangleView rect5 = (AsymmetricRectangleView) bindings[9];
        // Plain View casts accept any view type at 3, 4 and 5.
        View plainView1 = (View) bindings[3];
        View plainView2 = (View) bindings[4];
        View plainView3 = (View) bindings[5];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests the first rebind.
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
        // The read uses the same lock as the writers.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Every id is rejected with false.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no observed field can dirty this binding.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Resets the flag and writes nothing to the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
