/*
 * Holds the views of a layout with an inner ConstraintLayout, two CardViews and two
 * AsymmetricRectangleView shapes, and sets nothing on them. The public constructor calls
 * mapBindings with a six-slot array. The private one casts slot 0 to ConstraintLayout and slots 1
 * to 5 to the expected types, then tags the root and calls invalidateAll. The three flag methods
 * share mDirtyFlags under this object's lock, which moves between 1 (dirty) and 0 (bound).
 */
package com.solraren.collage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.solraren.collage.ui.tools.template.view.AsymmetricRectangleView;

import app.binding.ListItemBinding;

public class LayoutTemplatePuzzle37BindingImpl extends ListItemBinding {

    // view ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        // The five keys fill indices 1 to 5; none maps to 0, which holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131230896, 1);
        sViewsWithIds.put(2131230944, 2);
        sViewsWithIds.put(2131231094, 3);
        sViewsWithIds.put(2131230945, 4);
        sViewsWithIds.put(2131231095, 5);
    }

    public LayoutTemplatePuzzle37BindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array has 6 slots: the root plus five table entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private LayoutTemplatePuzzle37BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, 0, bindingComponent
            );
        // the bound views are only cast to check their types
        ConstraintLayout container = (ConstraintLayout) bindings[1];
        // The CardView and AsymmetricRectangleView slots interleave, so index 2 is a card and
        // index 3 a rectangle.
        CardView card1 = (CardView) bindings[2];
        CardView card2 = (CardView) bindings[4];
        AsymmetricRectangleView rect1 = (AsymmetricRectangleView) bindings[3];
        AsymmetricRectangleView rect2 = (AsymmetricRectangleView) bindings[5];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Turns the all-ones initial flag into 1 and asks for a rebind.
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
        // The result is true from construction until executeBindings has run.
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
     * This binding never registers observers, so a field change never asks for a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Bound and idle: hasPendingBindings returns false after this.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
