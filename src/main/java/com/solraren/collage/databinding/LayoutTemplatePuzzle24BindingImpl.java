/*
 * Type-checks a template layout in which a ConstraintLayout root contains a nested
 * ConstraintLayout, three AsymmetricRectangleView views and six AppCompatImageView views. The
 * public constructor gets eleven slots from mapBindings with the static id table, and the private
 * constructor casts them, tags the root and calls invalidateAll. The layout binds no data, so
 * mDirtyFlags alone tracks whether the first scheduled rebind has run.
 */
package com.solraren.collage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ListItemBinding2;

import com.solraren.collage.ui.tools.template.view.AsymmetricRectangleView;

public class LayoutTemplatePuzzle24BindingImpl extends ListItemBinding2 {

    /**
     * Rectangles take slots 2 to 4 and images 5 to 10; in declaration order the image casts read
     * slots 5, 7, 6, 8, 9 and 10, so image2 and image3 swap slots 6 and 7.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131230896, 1);
        sViewsWithIds.put(2131231094, 2);
        sViewsWithIds.put(2131231095, 3);
        sViewsWithIds.put(2131231096, 4);
        sViewsWithIds.put(2131231127, 5);
        sViewsWithIds.put(2131231129, 6);
        sViewsWithIds.put(2131231128, 7);
        sViewsWithIds.put(2131231130, 8);
        sViewsWithIds.put(2131231131, 9);
        sViewsWithIds.put(2131231132, 10);
    }

    public LayoutTemplatePuzzle24BindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eleven slots: the root at 0 plus ten ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private LayoutTemplatePuzzle24BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, 0, bindingComponent
            );
        // check the bound view types
        ConstraintLayout layout = (ConstraintLayout) bindings[1];
        AsymmetricRectangleView rectangle1 = (AsymmetricRectangleView) bindings[2];
        AsymmetricRectangleView rectangle2 = (AsymmetricRectangleView) bindings[3];
        AsymmetricRectangleView rectangle3 = (AsymmetricRectangleView) bindings[4];
        AppCompatImageView image1 = (AppCompatImageView) bindings[5];
        AppCompatImageView image2 = (AppCompatImageView) bindings[7];
        AppCompatImageView image3 = (AppCompatImageView) bindings[6];
        AppCompatImageView image4 = (AppCompatImageView) bindings[8];
        AppCompatImageView image5 = (AppCompatImageView) bindings[9];
        AppCompatImageView image6 = (AppCompatImageView) bindings[10];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Records this binding on the root view for later lookup from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Requested after the lock is released, so scheduling does not run while holding this
        // binding's monitor.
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
        // Returns false for any field, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
