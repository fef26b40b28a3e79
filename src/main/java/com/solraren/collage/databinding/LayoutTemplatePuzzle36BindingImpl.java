/*
 * Holds the views of a layout with an inner ConstraintLayout, three AsymmetricRectangleView
 * shapes, two AppCompatImageViews and three plain Views, and binds no data to them. mapBindings
 * fills a ten-slot array, and the private constructor type-checks the slots, clears the root's
 * tag, tags the root with this binding and marks it dirty. mDirtyFlags is read and written only
 * inside synchronized(this). invalidateAll sets it to 1, hasPendingBindings reports whether it is
 * non-zero, and executeBindings zeroes it.
 */
package com.solraren.collage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.solraren.collage.ui.tools.template.view.AsymmetricRectangleView;

import binding.GridItemBinding;

public class LayoutTemplatePuzzle36BindingImpl extends GridItemBinding {

    // view ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each key maps to a slot index from 1 to 9; index 0 is left for the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131230896, 1);
        sViewsWithIds.put(2131231788, 2);
        sViewsWithIds.put(2131231789, 3);
        sViewsWithIds.put(2131231790, 4);
        sViewsWithIds.put(2131231096, 5);
        sViewsWithIds.put(2131231094, 6);
        sViewsWithIds.put(2131231095, 7);
        sViewsWithIds.put(2131231158, 8);
        sViewsWithIds.put(2131231128, 9);
    }

    public LayoutTemplatePuzzle36BindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 10 is the nine table indices plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private LayoutTemplatePuzzle36BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, 0, bindingComponent
            );
        // the bound views are only cast to check their types
        ConstraintLayout container = (ConstraintLayout) bindings[1];
        AsymmetricRectangleView rect1 = (AsymmetricRectangleView) bindings[6];
        AsymmetricRectangleView rect2 = (AsymmetricRectangleView) bindings[7];
        AsymmetricRectangleView rect3 = (AsymmetricRectangleView) bindings[5];
        AppCompatImageView image1 = (AppCompatImageView) bindings[9];
        AppCompatImageView image2 = (AppCompatImageView) bindings[8];
        // Casting to View accepts any view type, so these three slots only need to be present or
        // null.
        View plainView1 = (View) bindings[2];
        View plainView2 = (View) bindings[3];
        View plainView3 = (View) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs after setRootTag, so the rebind is requested for a root that already carries this
        // binding.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The lock covers only the flag write; requestRebind runs outside it.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // The same monitor as the writers guards the read, so a concurrent invalidateAll or
        // executeBindings is seen whole.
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

    /**
     * Returns false for every field, so no observed change can trigger a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // With no variables, the flag is the only work to do; the views are not touched.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
