/*
 * Type-checks the views of a template layout whose ConstraintLayout root holds a nested
 * ConstraintLayout, four AppCompatImageView views and four AsymmetricRectangleView views.
 * Construction runs mapBindings over the root with the static id table, casts the resulting slots,
 * tags the root and calls invalidateAll. The layout declares nothing to bind, so the dirty flag is
 * the only state: set on construction or invalidation, cleared by executeBindings.
 */
package com.solraren.collage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.PlainItemBinding;

import com.solraren.collage.ui.tools.template.view.AsymmetricRectangleView;

public class LayoutTemplatePuzzle16BindingImpl extends PlainItemBinding {

    /**
     * Nine view ids mapped to slots 1 to 9; the images take slots 2 to 5 and the rectangles 6 to
     * 9, so slot order follows this table, not the declaration order in the constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131230896, 1);
        sViewsWithIds.put(2131231788, 2);
        sViewsWithIds.put(2131231789, 3);
        sViewsWithIds.put(2131231790, 4);
        sViewsWithIds.put(2131231791, 5);
        sViewsWithIds.put(2131231094, 6);
        sViewsWithIds.put(2131231095, 7);
        sViewsWithIds.put(2131231096, 8);
        sViewsWithIds.put(2131231097, 9);
    }

    public LayoutTemplatePuzzle16BindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 10 is the array length: slot 0 for the root plus the nine ids in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private LayoutTemplatePuzzle16BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, 0, bindingComponent
            );
        // check the bound view types
        ConstraintLayout layout = (ConstraintLayout) bindings[1];
        AsymmetricRectangleView rectangle1 = (AsymmetricRectangleView) bindings[6];
        AsymmetricRectangleView rectangle2 = (AsymmetricRectangleView) bindings[7];
        AsymmetricRectangleView rectangle3 = (AsymmetricRectangleView) bindings[8];
        AsymmetricRectangleView rectangle4 = (AsymmetricRectangleView) bindings[9];
        AppCompatImageView image1 = (AppCompatImageView) bindings[2];
        AppCompatImageView image2 = (AppCompatImageView) bindings[3];
        AppCompatImageView image3 = (AppCompatImageView) bindings[4];
        AppCompatImageView image4 = (AppCompatImageView) bindings[5];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind runs after the lock is released, so scheduling the rebind does not happen
        // while holding this binding's monitor.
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
            // Clearing the flag makes hasPendingBindings return false until invalidateAll runs
            // again.
            mDirtyFlags = 0;
        }
    }
}
