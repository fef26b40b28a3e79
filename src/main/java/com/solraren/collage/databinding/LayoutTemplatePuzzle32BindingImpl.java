/*
 * Binds a ConstraintLayout root with a container, four AsymmetricRectangleViews, two
 * AppCompatImageViews and four plain Views, and has no variables. The constructor maps eleven
 * id-keyed views into a 12-slot array, checks their types, tags the root and invalidates. Each
 * executeBindings call only clears mDirtyFlags, so no view is ever written here.
 */
package com.solraren.collage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solraren.collage.ui.tools.template.view.AsymmetricRectangleView;

import app.binding.SimpleLayoutBinding;

public class LayoutTemplatePuzzle32BindingImpl extends SimpleLayoutBinding {

    /**
     * Keys are view ids and values are slot numbers 1 to 11. Slot 0 is the root and is not listed.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131230896, 1);
        sViewsWithIds.put(2131231166, 2);
        sViewsWithIds.put(2131231788, 3);
        sViewsWithIds.put(2131231789, 4);
        sViewsWithIds.put(2131231790, 5);
        sViewsWithIds.put(2131231791, 6);
        sViewsWithIds.put(2131231094, 7);
        sViewsWithIds.put(2131231096, 8);
        sViewsWithIds.put(2131231097, 9);
        sViewsWithIds.put(2131231095, 10);
        sViewsWithIds.put(2131231167, 11);
    }

    public LayoutTemplatePuzzle32BindingImpl(DataBindingComponent bindingComponent, View root) {
        super(root, 0, bindingComponent);
        // There are 12 slots: the root plus eleven mapped views. Adding entries means raising this
        // number too.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds);
        // the casts check the types of the bound views
        ConstraintLayout container = (ConstraintLayout) bindings[1];
        AsymmetricRectangleView rectangle1 = (AsymmetricRectangleView) bindings[7];
        // rectangle2 is slot 10 while rectangle3 and rectangle4 are slots 8 and 9, so the numbered
        // names do not match slot order.
        AsymmetricRectangleView rectangle2 = (AsymmetricRectangleView) bindings[10];
        AsymmetricRectangleView rectangle3 = (AsymmetricRectangleView) bindings[8];
        AsymmetricRectangleView rectangle4 = (AsymmetricRectangleView) bindings[9];
        AppCompatImageView image1 = (AppCompatImageView) bindings[2];
        AppCompatImageView image2 = (AppCompatImageView) bindings[11];
        View plainView1 = (View) bindings[3];
        View plainView2 = (View) bindings[4];
        View plainView3 = (View) bindings[5];
        View plainView4 = (View) bindings[6];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 replaces whatever was set, including the all-ones start
                // value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Checked under the lock shared with invalidateAll and executeBindings, so the read sees
        // their latest write.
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
            // Clearing to 0 ends the pending state. There are no expressions, so nothing else
            // runs.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
