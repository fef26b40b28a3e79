/*
 * Type-checks a template layout containing, under a ConstraintLayout root, a nested
 * ConstraintLayout, two plain View children, two AppCompatImageView views and two
 * AsymmetricRectangleView views. mapBindings fills an eight-slot array from the static id table;
 * the private constructor casts the slots, tags the root and calls invalidateAll. No variables or
 * observed fields exist, so binding work amounts to clearing mDirtyFlags.
 */
package com.solraren.collage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.PlainGridBinding;

import com.solraren.collage.ui.tools.template.view.AsymmetricRectangleView;

public class LayoutTemplatePuzzle19BindingImpl extends PlainGridBinding {

    /**
     * The two rectangles take the last slots in reverse: rectangle1 reads slot 7 and rectangle2
     * slot 6, so the table and the casts must change together.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131230896, 1);
        sViewsWithIds.put(2131231788, 2);
        sViewsWithIds.put(2131231789, 3);
        sViewsWithIds.put(2131231198, 4);
        sViewsWithIds.put(2131231199, 5);
        sViewsWithIds.put(2131231095, 6);
        sViewsWithIds.put(2131231094, 7);
    }

    public LayoutTemplatePuzzle19BindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array holds 8 slots: the root at 0 and the seven ids here at 1 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private LayoutTemplatePuzzle19BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, 0, bindingComponent
            );
        // check the bound view types
        ConstraintLayout layout = (ConstraintLayout) bindings[1];
        AsymmetricRectangleView rectangle1 = (AsymmetricRectangleView) bindings[7];
        AsymmetricRectangleView rectangle2 = (AsymmetricRectangleView) bindings[6];
        AppCompatImageView image1 = (AppCompatImageView) bindings[4];
        AppCompatImageView image2 = (AppCompatImageView) bindings[5];
        // A cast to View passes for any view, so slots 2 and 3 get no widget-type check.
        View plainView1 = (View) bindings[2];
        View plainView2 = (View) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // The flag write is locked so hasPendingBindings and executeBindings on another thread see
        // a consistent value.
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
            mDirtyFlags = 0;
        }
    }
}
