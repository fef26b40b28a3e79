/*
 * Holds a small template layout: a ConstraintLayout root with a nested ConstraintLayout, one
 * AsymmetricRectangleView, three AppCompatImageView views and an AppCompatTextView. mapBindings
 * fills seven slots from the static id table, after which the private constructor casts them, tags
 * the root and schedules a rebind. With no variables or observed fields, executeBindings merely
 * clears mDirtyFlags.
 */
package com.solraren.collage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ItemBackgroundBinding;

import com.solraren.collage.ui.tools.template.view.AsymmetricRectangleView;

public class LayoutTemplatePuzzle21BindingImpl extends ItemBackgroundBinding {

    /**
     * Images are spread over slots 3, 4 and 6 with the text view at 5; image1 reads slot 4 and
     * image3 slot 3, so the casts follow slots rather than the numbering in the names.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131230896, 1);
        sViewsWithIds.put(2131231094, 2);
        sViewsWithIds.put(2131231129, 3);
        sViewsWithIds.put(2131231127, 4);
        sViewsWithIds.put(2131231616, 5);
        sViewsWithIds.put(2131231128, 6);
    }

    public LayoutTemplatePuzzle21BindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root at 0 and six ids at 1 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private LayoutTemplatePuzzle21BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, 0, bindingComponent
            );
        // check the bound view types
        ConstraintLayout layout = (ConstraintLayout) bindings[1];
        AsymmetricRectangleView rectangle1 = (AsymmetricRectangleView) bindings[2];
        AppCompatImageView image1 = (AppCompatImageView) bindings[4];
        AppCompatImageView image2 = (AppCompatImageView) bindings[6];
        AppCompatImageView image3 = (AppCompatImageView) bindings[3];
        // A view under this id of any type other than AppCompatTextView makes construction throw
        // ClassCastException.
        AppCompatTextView text1 = (AppCompatTextView) bindings[5];
        ((ConstraintLayout) bindings[0]).setTag(null);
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
        // Always false, so no field change can request a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
