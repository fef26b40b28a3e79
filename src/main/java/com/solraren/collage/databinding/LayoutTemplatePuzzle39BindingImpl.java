/*
 * Holds the views of a small layout: a root ConstraintLayout, an inner ConstraintLayout and one
 * AsymmetricRectangleView, with no data bound. The public constructor maps the two table ids plus
 * the root into a three-slot array. The private constructor checks the types, clears the root's
 * tag and attaches this binding to the root, then calls invalidateAll. The flag methods share
 * mDirtyFlags under this object's monitor: it is 1 after construction and 0 after executeBindings.
 */
package com.solraren.collage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.solraren.collage.ui.tools.template.view.AsymmetricRectangleView;

import app.binding.CardItemBinding;

public class LayoutTemplatePuzzle39BindingImpl extends CardItemBinding {

    // view ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        // Two entries, at indices 1 and 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131230896, 1);
        sViewsWithIds.put(2131231094, 2);
    }

    public LayoutTemplatePuzzle39BindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: root, inner container and the rectangle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private LayoutTemplatePuzzle39BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, 0, bindingComponent
            );
        // the bound views are only cast to check their types
        ConstraintLayout container = (ConstraintLayout) bindings[1];
        AsymmetricRectangleView rect = (AsymmetricRectangleView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the flag to 1, so hasPendingBindings is true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Runs outside the synchronized block, so no lock is held during the request.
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
     * Returns false for any variable id.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this always reports no change.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Nothing is written to the views; only the flag is reset.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
