/*
 * Type-checks a template layout made of a ConstraintLayout root, a nested ConstraintLayout, four
 * AsymmetricRectangleView views and two AppCompatImageView views. The public constructor obtains
 * eight slots from mapBindings and the static id table; the private one casts them, tags the root
 * and calls invalidateAll to mark the binding dirty. executeBindings has nothing to apply and only
 * resets mDirtyFlags.
 */
package com.solraren.collage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ItemShapeBinding;

import com.solraren.collage.ui.tools.template.view.AsymmetricRectangleView;

public class LayoutTemplatePuzzle22BindingImpl extends ItemShapeBinding {

    /**
     * Rectangles map to slots 2 to 5 and images to 6 and 7, in the same order as the constructor's
     * casts.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131230896, 1);
        sViewsWithIds.put(2131231094, 2);
        sViewsWithIds.put(2131231095, 3);
        sViewsWithIds.put(2131231096, 4);
        sViewsWithIds.put(2131231097, 5);
        sViewsWithIds.put(2131231127, 6);
        sViewsWithIds.put(2131231128, 7);
    }

    public LayoutTemplatePuzzle22BindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root at 0 and seven table entries.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private LayoutTemplatePuzzle22BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, 0, bindingComponent
            );
        // check the bound view types
        ConstraintLayout layout = (ConstraintLayout) bindings[1];
        AsymmetricRectangleView rectangle1 = (AsymmetricRectangleView) bindings[2];
        AsymmetricRectangleView rectangle2 = (AsymmetricRectangleView) bindings[3];
        AsymmetricRectangleView rectangle3 = (AsymmetricRectangleView) bindings[4];
        AsymmetricRectangleView rectangle4 = (AsymmetricRectangleView) bindings[5];
        AppCompatImageView image1 = (AppCompatImageView) bindings[6];
        AppCompatImageView image2 = (AppCompatImageView) bindings[7];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Ties this binding to the root view so it can be retrieved from that view.
        setRootTag(root);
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
            // Any nonzero flag, including the 1 set at construction, counts as pending.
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
            // After this, hasPendingBindings stays false until invalidateAll sets the flag again.
            mDirtyFlags = 0;
        }
    }
}
