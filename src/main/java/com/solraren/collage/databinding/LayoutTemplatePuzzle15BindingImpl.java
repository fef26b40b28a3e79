/*
 * Holds the views of one inflated template: a ConstraintLayout root containing a nested
 * ConstraintLayout, one AsymmetricRectangleView and two AppCompatImageView views. The public
 * constructor has mapBindings fill a five-slot array from the static id table, and the private
 * constructor type-checks each slot, tags the root and requests a first rebind. With no variables
 * or observed fields, executeBindings only clears mDirtyFlags, so that flag just records whether
 * the scheduled rebind has run.
 */
package com.solraren.collage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.GridItemBinding;

import com.solraren.collage.ui.tools.template.view.AsymmetricRectangleView;

public class LayoutTemplatePuzzle15BindingImpl extends GridItemBinding {

    /**
     * Maps each view id to its slot in the array mapBindings returns; the constructor reads slots
     * 1 to 4 from here and slot 0 as the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Begins at -1 with every bit set, becomes 1 in the constructor's invalidateAll and 0 in
     * executeBindings; any nonzero value counts as pending.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131230896, 1);
        sViewsWithIds.put(2131231094, 2);
        sViewsWithIds.put(2131231166, 3);
        sViewsWithIds.put(2131231167, 4);
    }

    public LayoutTemplatePuzzle15BindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private LayoutTemplatePuzzle15BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, 0, bindingComponent
            );
        // check the bound view types
        ConstraintLayout layout = (ConstraintLayout) bindings[1];
        // Each cast throws ClassCastException during construction if the layout holds a different
        // view type under that id.
        AsymmetricRectangleView rectangle1 = (AsymmetricRectangleView) bindings[2];
        AppCompatImageView image1 = (AppCompatImageView) bindings[3];
        AppCompatImageView image2 = (AppCompatImageView) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);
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
}
