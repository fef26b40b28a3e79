/*
 * Holds the views of a layout with an inner ConstraintLayout and four AsymmetricRectangleView
 * shapes, and pushes no values into them. The public constructor maps five table ids plus the root
 * into a six-slot array. The private constructor checks the slot types, clears the root's tag,
 * sets the root tag and calls invalidateAll. invalidateAll, hasPendingBindings and executeBindings
 * coordinate through mDirtyFlags, read and written only inside synchronized(this). The constructor
 * leaves it at 1 and the binding pass sets it to 0.
 */
package com.solraren.collage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.solraren.collage.ui.tools.template.view.AsymmetricRectangleView;

import app.binding.ItemBorderBinding;

public class LayoutTemplatePuzzle44BindingImpl extends ItemBorderBinding {

    // view ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        // Five keys fill indices 1 to 5; a repeated key would overwrite the earlier index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131230896, 1);
        sViewsWithIds.put(2131231094, 2);
        sViewsWithIds.put(2131231095, 3);
        sViewsWithIds.put(2131231096, 4);
        sViewsWithIds.put(2131231097, 5);
    }

    public LayoutTemplatePuzzle44BindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: five table entries plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private LayoutTemplatePuzzle44BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, 0, bindingComponent
            );
        // the bound views are only cast to check their types
        ConstraintLayout container = (ConstraintLayout) bindings[1];
        // The rectangles take indices 2 to 5 in table order.
        AsymmetricRectangleView rect1 = (AsymmetricRectangleView) bindings[2];
        AsymmetricRectangleView rect2 = (AsymmetricRectangleView) bindings[3];
        AsymmetricRectangleView rect3 = (AsymmetricRectangleView) bindings[4];
        AsymmetricRectangleView rect4 = (AsymmetricRectangleView) bindings[5];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // The constructor leaves the flag at 1, so the binding starts dirty.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The lock is not held while the rebind is requested.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Non-zero means a pass is still owed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any variable.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field changes are never acted on.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag is all the binding pass does.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
