/*
 * Holds the views of a layout with an inner ConstraintLayout, two AsymmetricRectangleView shapes
 * and one AppCompatImageView, and binds no data to them. mapBindings fills five slots from the id
 * table plus the root. The private constructor type-checks them, clears the root's tag, sets the
 * root tag and calls invalidateAll. invalidateAll sets mDirtyFlags to 1 and executeBindings sets
 * it to 0, both under the object's lock. hasPendingBindings reports whether it is non-zero.
 */
package com.solraren.collage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.solraren.collage.ui.tools.template.view.AsymmetricRectangleView;

import app.binding.PlainMenuBinding;

public class LayoutTemplatePuzzle41BindingImpl extends PlainMenuBinding {

    // view ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        // Four keys fill indices 1 to 4; index 0 stays for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131230896, 1);
        sViewsWithIds.put(2131231094, 2);
        sViewsWithIds.put(2131231095, 3);
        sViewsWithIds.put(2131231127, 4);
    }

    public LayoutTemplatePuzzle41BindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root plus four table entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private LayoutTemplatePuzzle41BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, 0, bindingComponent
            );
        // the bound views are only cast to check their types
        ConstraintLayout container = (ConstraintLayout) bindings[1];
        AsymmetricRectangleView rect1 = (AsymmetricRectangleView) bindings[2];
        AsymmetricRectangleView rect2 = (AsymmetricRectangleView) bindings[3];
        // Index 4 must hold an AppCompatImageView or null.
        AppCompatImageView image = (AppCompatImageView) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // After this call hasPendingBindings is true, because the flag is 1.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called once the flag write is done and the lock is released.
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
     * Returns false for every variable id.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        // The pass leaves the views as inflated and only clears the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
