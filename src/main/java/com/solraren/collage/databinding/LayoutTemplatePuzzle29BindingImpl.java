/*
 * Binds a ConstraintLayout root with a container, four AsymmetricRectangleViews and one
 * AppCompatImageView, with no variables to set. The constructor resolves the six id-keyed views
 * through mapBindings, checks their types and invalidates. executeBindings then only resets
 * mDirtyFlags to 0, so the dirty state goes from 0x1 to 0 and stays there until the next
 * invalidateAll.
 */
package com.solraren.collage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solraren.collage.ui.tools.template.view.AsymmetricRectangleView;

import app.binding.Layout505Binding;

public class LayoutTemplatePuzzle29BindingImpl extends Layout505Binding {

    /**
     * Keys are view ids and values are slot numbers 1 to 6. Here key order and slot order agree,
     * with the image last at slot 6.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131230896, 1);
        sViewsWithIds.put(2131231094, 2);
        sViewsWithIds.put(2131231095, 3);
        sViewsWithIds.put(2131231096, 4);
        sViewsWithIds.put(2131231097, 5);
        sViewsWithIds.put(2131231127, 6);
    }

    public LayoutTemplatePuzzle29BindingImpl(DataBindingComponent bindingComponent, View root) {
        super(root, 0, bindingComponent);
        // There are 7 slots: six mapped views plus the root at 0.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds);
        // the casts check the types of the bound views
        ConstraintLayout container = (ConstraintLayout) bindings[1];
        AsymmetricRectangleView rectangle1 = (AsymmetricRectangleView) bindings[2];
        AsymmetricRectangleView rectangle2 = (AsymmetricRectangleView) bindings[3];
        AsymmetricRectangleView rectangle3 = (AsymmetricRectangleView) bindings[4];
        AsymmetricRectangleView rectangle4 = (AsymmetricRectangleView) bindings[5];
        AppCompatImageView image1 = (AppCompatImageView) bindings[6];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Called last, once every slot has been read, so the first rebind request follows a
        // finished setup.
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

    /**
     * A false return tells the caller that no variable id is accepted, whatever the value.
     */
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
