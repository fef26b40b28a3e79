/*
 * Wraps a ConstraintLayout root with a container, four AsymmetricRectangleViews, one
 * AppCompatImageView and four plain Views in a binding that declares no variables. The constructor
 * fills an 11-slot array through sViewsWithIds, casts each slot to its expected type and ends by
 * invalidating. executeBindings only resets mDirtyFlags, so a rebind changes no view.
 */
package com.solraren.collage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solraren.collage.ui.tools.template.view.AsymmetricRectangleView;

import app.binding.FragmentEditBinding;

public class LayoutTemplatePuzzle26BindingImpl extends FragmentEditBinding {

    /**
     * Slot numbers do not follow key order: the key put at slot 3 is lower than the key at slot 2.
     * mapBindings looks entries up by key, so the order of the put calls has no effect.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131230896, 1);
        sViewsWithIds.put(2131231788, 2);
        sViewsWithIds.put(2131231094, 3);
        sViewsWithIds.put(2131231127, 4);
        sViewsWithIds.put(2131231789, 5);
        sViewsWithIds.put(2131231790, 6);
        sViewsWithIds.put(2131231791, 7);
        sViewsWithIds.put(2131231095, 8);
        sViewsWithIds.put(2131231096, 9);
        sViewsWithIds.put(2131231097, 10);
    }

    public LayoutTemplatePuzzle26BindingImpl(DataBindingComponent bindingComponent, View root) {
        super(root, 0, bindingComponent);
        // The count is 11: ten mapped views plus the root at slot 0. Any new sViewsWithIds entry
        // needs this count raised to cover its slot.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds);
        // the casts check the types of the bound views
        ConstraintLayout container = (ConstraintLayout) bindings[1];
        AsymmetricRectangleView rectangle1 = (AsymmetricRectangleView) bindings[3];
        // rectangle2 to rectangle4 sit in slots 8 to 10, after the plain Views at 5 to 7, so the
        // local names do not track slot order.
        AsymmetricRectangleView rectangle2 = (AsymmetricRectangleView) bindings[8];
        AsymmetricRectangleView rectangle3 = (AsymmetricRectangleView) bindings[9];
        AsymmetricRectangleView rectangle4 = (AsymmetricRectangleView) bindings[10];
        AppCompatImageView image1 = (AppCompatImageView) bindings[4];
        View plainView1 = (View) bindings[2];
        View plainView2 = (View) bindings[5];
        View plainView3 = (View) bindings[6];
        View plainView4 = (View) bindings[7];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is set. The lock covers just this write, and requestRebind is called
                // after the lock is released.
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
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
