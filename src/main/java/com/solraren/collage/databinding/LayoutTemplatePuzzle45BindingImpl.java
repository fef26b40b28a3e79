/*
 * Holds the views of a layout with an inner ConstraintLayout, three AsymmetricRectangleView
 * shapes, one AppCompatImageView and two plain Views, and sets no values on them. The public
 * constructor calls mapBindings for eight slots. The private constructor checks each slot's type,
 * clears the root's tag, attaches this binding to the root and calls invalidateAll. The flag
 * methods share mDirtyFlags under the lock on this object: invalidateAll sets it to 1,
 * hasPendingBindings tests it and executeBindings zeroes it.
 */
package com.solraren.collage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.solraren.collage.ui.tools.template.view.AsymmetricRectangleView;

import app.binding.ItemTextBinding;

public class LayoutTemplatePuzzle45BindingImpl extends ItemTextBinding {

    // view ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        // Indices 1 to 7; the keys are not in numeric order, which SparseIntArray sorts out.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131230896, 1);
        sViewsWithIds.put(2131231789, 2);
        sViewsWithIds.put(2131231790, 3);
        sViewsWithIds.put(2131231095, 4);
        sViewsWithIds.put(2131231096, 5);
        sViewsWithIds.put(2131231127, 6);
        sViewsWithIds.put(2131231094, 7);
    }

    public LayoutTemplatePuzzle45BindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots are seven table entries plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private LayoutTemplatePuzzle45BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, 0, bindingComponent
            );
        // the bound views are only cast to check their types
        ConstraintLayout container = (ConstraintLayout) bindings[1];
        // The rectangles are at 7, 4 and 5, so the cast order does not follow the index order.
        AsymmetricRectangleView rect1 = (AsymmetricRectangleView) bindings[7];
        AsymmetricRectangleView rect2 = (AsymmetricRectangleView) bindings[4];
        AsymmetricRectangleView rect3 = (AsymmetricRectangleView) bindings[5];
        AppCompatImageView image = (AppCompatImageView) bindings[6];
        // Slots 2 and 3 are plain View casts and accept any view type.
        View plainView1 = (View) bindings[2];
        View plainView2 = (View) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // After this call the flag is 1 and a rebind has been requested.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the synchronized block ends.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Read under the same lock as the writes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Every variable id is refused with false.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, so no observed field triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Only the flag is reset; the views keep their inflated state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
