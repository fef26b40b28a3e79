/*
 * Covers a template layout in which a ConstraintLayout root holds a nested ConstraintLayout, eight
 * AsymmetricRectangleView views and one AppCompatImageView. Its public constructor gets an
 * eleven-slot array from mapBindings using the static id table, and the private constructor casts
 * the slots, tags the root and marks everything dirty. executeBindings has no bindings to apply
 * and just resets mDirtyFlags, so the flag only tells whether that first rebind has happened.
 */
package com.solraren.collage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.PlainPanelBinding;

import com.solraren.collage.ui.tools.template.view.AsymmetricRectangleView;

public class LayoutTemplatePuzzle18BindingImpl extends PlainPanelBinding {

    /**
     * The single image sits in slot 6, between rectangles in slots 2 to 5 and 7 to 10, so
     * rectangle5 reads slot 7 rather than 6.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131230896, 1);
        sViewsWithIds.put(2131231094, 2);
        sViewsWithIds.put(2131231095, 3);
        sViewsWithIds.put(2131231096, 4);
        sViewsWithIds.put(2131231097, 5);
        sViewsWithIds.put(2131231788, 6);
        sViewsWithIds.put(2131231098, 7);
        sViewsWithIds.put(2131231099, 8);
        sViewsWithIds.put(2131231100, 9);
        sViewsWithIds.put(2131231101, 10);
    }

    public LayoutTemplatePuzzle18BindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eleven is the slot count: the root in slot 0 plus the ten table entries.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private LayoutTemplatePuzzle18BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, 0, bindingComponent
            );
        // check the bound view types
        ConstraintLayout layout = (ConstraintLayout) bindings[1];
        AsymmetricRectangleView rectangle1 = (AsymmetricRectangleView) bindings[2];
        AsymmetricRectangleView rectangle2 = (AsymmetricRectangleView) bindings[3];
        AsymmetricRectangleView rectangle3 = (AsymmetricRectangleView) bindings[4];
        AsymmetricRectangleView rectangle4 = (AsymmetricRectangleView) bindings[5];
        AsymmetricRectangleView rectangle5 = (AsymmetricRectangleView) bindings[7];
        AsymmetricRectangleView rectangle6 = (AsymmetricRectangleView) bindings[8];
        AsymmetricRectangleView rectangle7 = (AsymmetricRectangleView) bindings[9];
        AsymmetricRectangleView rectangle8 = (AsymmetricRectangleView) bindings[10];
        AppCompatImageView image1 = (AppCompatImageView) bindings[6];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so the binding can be found from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Setting 1 makes hasPendingBindings true until executeBindings runs.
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
        // The lock pairs with invalidateAll and hasPendingBindings, which write and read the same
        // flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
