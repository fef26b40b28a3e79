/*
 * Holds the views of a layout with an inner ConstraintLayout and three AsymmetricRectangleView
 * shapes, and binds no data to them. The public constructor builds a five-slot array from the id
 * table. The private constructor casts slots 0 to 4 to check types, clears the root's tag, tags
 * the root with this binding and calls invalidateAll. The three flag methods share mDirtyFlags
 * under this object's lock, which is 1 after construction and 0 after executeBindings.
 */
package com.solraren.collage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.solraren.collage.ui.tools.template.view.AsymmetricRectangleView;

import app.binding.ItemFontBinding;

public class LayoutTemplatePuzzle43BindingImpl extends ItemFontBinding {

    // view ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        // Indices 1 to 4 in key order; 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131230896, 1);
        sViewsWithIds.put(2131231094, 2);
        sViewsWithIds.put(2131231095, 3);
        sViewsWithIds.put(2131231096, 4);
    }

    public LayoutTemplatePuzzle43BindingImpl(DataBindingComponent bindingComponent, View root) {
        // The length 5 is four table entries plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private LayoutTemplatePuzzle43BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, 0, bindingComponent
            );
        // the bound views are only cast to check their types
        ConstraintLayout container = (ConstraintLayout) bindings[1];
        // A null slot passes the cast, and a wrong view type throws.
        AsymmetricRectangleView rect1 = (AsymmetricRectangleView) bindings[2];
        AsymmetricRectangleView rect2 = (AsymmetricRectangleView) bindings[3];
        AsymmetricRectangleView rect3 = (AsymmetricRectangleView) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Turns the all-ones initial flag into 1.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The rebind request is made outside the lock.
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
     * Always false; nothing is stored.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so this never reports a change.
        return false;
    }

    @Override
    public final void executeBindings() {
        // The binding pass here only clears the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
