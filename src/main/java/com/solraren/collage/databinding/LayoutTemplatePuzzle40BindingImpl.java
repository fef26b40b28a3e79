/*
 * Holds the views of a small layout of a root ConstraintLayout, an inner ConstraintLayout and one
 * AsymmetricRectangleView, and sends no values to them. The public constructor calls mapBindings
 * for three slots. The private constructor checks slot types, clears the root's tag, tags the root
 * with this binding and marks it dirty. mDirtyFlags is shared by invalidateAll, hasPendingBindings
 * and executeBindings under synchronized(this), going from 1 to 0 when bound.
 */
package com.solraren.collage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.solraren.collage.ui.tools.template.view.AsymmetricRectangleView;

import app.binding.PlainDialogBinding;

public class LayoutTemplatePuzzle40BindingImpl extends PlainDialogBinding {

    // view ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        // Index 1 is the inner container and index 2 the rectangle.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131230896, 1);
        sViewsWithIds.put(2131231094, 2);
    }

    public LayoutTemplatePuzzle40BindingImpl(DataBindingComponent bindingComponent, View root) {
        // The length 3 is the two table entries plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private LayoutTemplatePuzzle40BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, 0, bindingComponent
            );
        // the bound views are only cast to check their types
        ConstraintLayout container = (ConstraintLayout) bindings[1];
        AsymmetricRectangleView rect = (AsymmetricRectangleView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the field's all-ones start value with 1.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The request happens outside the lock.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // True while the flag is non-zero, that is, before the first executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Refuses every id with false.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field changes are ignored, so none requests a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Only the flag is reset; the views are not touched.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
