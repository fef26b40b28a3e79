/*
 * Wraps a template layout whose ConstraintLayout root holds a nested ConstraintLayout, an
 * AppCompatTextView, two AsymmetricRectangleView views and three AppCompatImageView views.
 * mapBindings uses the static id table to fill an eight-slot array, and the private constructor
 * casts each slot, tags the root and requests the first rebind. Nothing is bound, so
 * executeBindings only zeroes mDirtyFlags.
 */
package com.solraren.collage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.SimpleContentBinding;

import com.solraren.collage.ui.tools.template.view.AsymmetricRectangleView;

public class LayoutTemplatePuzzle23BindingImpl extends SimpleContentBinding {

    /**
     * Here the text view takes slot 2, ahead of the rectangles at 3 and 4 and the images at 5 to
     * 7.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * All bits set until the constructor's invalidateAll replaces the value with 1.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131230896, 1);
        sViewsWithIds.put(2131231616, 2);
        sViewsWithIds.put(2131231094, 3);
        sViewsWithIds.put(2131231095, 4);
        sViewsWithIds.put(2131231127, 5);
        sViewsWithIds.put(2131231128, 6);
        sViewsWithIds.put(2131231129, 7);
    }

    public LayoutTemplatePuzzle23BindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root at 0 and one per table entry at 1 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private LayoutTemplatePuzzle23BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, 0, bindingComponent
            );
        // check the bound view types
        ConstraintLayout layout = (ConstraintLayout) bindings[1];
        AsymmetricRectangleView rectangle1 = (AsymmetricRectangleView) bindings[3];
        AsymmetricRectangleView rectangle2 = (AsymmetricRectangleView) bindings[4];
        AppCompatImageView image1 = (AppCompatImageView) bindings[5];
        AppCompatImageView image2 = (AppCompatImageView) bindings[6];
        AppCompatImageView image3 = (AppCompatImageView) bindings[7];
        // Reads slot 2, the first id slot after the nested layout, even though it is declared
        // last.
        AppCompatTextView text1 = (AppCompatTextView) bindings[2];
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
            // Clears the pending state; with no variables there is nothing else to write to the
            // views.
            mDirtyFlags = 0;
        }
    }
}
