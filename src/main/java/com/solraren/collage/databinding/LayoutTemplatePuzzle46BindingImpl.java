/*
 * Finds a fixed set of views in one inflated puzzle-template tree and checks their types. The
 * layout has no variables and no observed fields to bind. The public constructor maps view ids
 * into a six-slot array. The private constructor casts the slots, clears the root tag, attaches
 * itself to the root and calls invalidateAll. That schedules executeBindings, whose only work is
 * to zero mDirtyFlags, so hasPendingBindings reports true from construction until the first
 * binding pass.
 */
package com.solraren.collage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solraren.collage.ui.tools.template.view.AsymmetricRectangleView;

import app.binding.ItemFrameBinding;

public class LayoutTemplatePuzzle46BindingImpl extends ItemFrameBinding {

    // view id -> binding index
    public static final SparseIntArray VIEW_ID_TO_INDEX;
    static {
        // Keys are view ids and values are slots in the bindings array. Slot 0 belongs to the
        // root, so the values run from 1 to 5.
        VIEW_ID_TO_INDEX = new SparseIntArray();
        VIEW_ID_TO_INDEX.put(2131230896, 1);
        VIEW_ID_TO_INDEX.put(2131231788, 2);
        VIEW_ID_TO_INDEX.put(2131231789, 3);
        VIEW_ID_TO_INDEX.put(2131231094, 4);
        VIEW_ID_TO_INDEX.put(2131231095, 5);
    }

    public LayoutTemplatePuzzle46BindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 6 is the highest slot, 5, plus one. A listed id not found under root leaves its
        // slot null, and casting a null slot still succeeds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEW_ID_TO_INDEX));
    }
    private LayoutTemplatePuzzle46BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field initializers, mDirtyFlags included, run when this super call returns, so they run
        // before the casts below.
        super(root, 0, bindingComponent);
        // Checks the types of the mapped views; they are not kept.
        ConstraintLayout layout = (ConstraintLayout) bindings[1];
        AsymmetricRectangleView rectangleView1 = (AsymmetricRectangleView) bindings[4];
        AsymmetricRectangleView rectangleView2 = (AsymmetricRectangleView) bindings[5];
        View childView1 = (View) bindings[2];
        View childView2 = (View) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // Marks everything dirty and schedules a rebind.
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is set. That is enough for hasPendingBindings to stay true until
                // executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // Whether any dirty flag is still set.
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Field changes never request a rebind.
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Clears the dirty flags.
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
