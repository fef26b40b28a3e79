/*
 * Binds a ConstraintLayout root with a container, an AsymmetricRectangleView, an
 * AppCompatImageView and an AppCompatTextView, none of them fed by variables. Construction maps
 * the views, checks their types, tags the root and calls invalidateAll. The later executeBindings
 * pass only drops the dirty bit back to 0.
 */
package com.solraren.collage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solraren.collage.ui.tools.template.view.AsymmetricRectangleView;

import app.binding.FragmentPosterBinding;

public class LayoutTemplatePuzzle27BindingImpl extends FragmentPosterBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131230896, 1);
        sViewsWithIds.put(2131231094, 2);
        sViewsWithIds.put(2131231127, 3);
        sViewsWithIds.put(2131231616, 4);
    }

    public LayoutTemplatePuzzle27BindingImpl(DataBindingComponent bindingComponent, View root) {
        super(root, 0, bindingComponent);
        // There are 5 slots: the root at 0 and the four ids at 1 to 4.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds);
        // the casts check the types of the bound views
        ConstraintLayout container = (ConstraintLayout) bindings[1];
        AsymmetricRectangleView rectangle1 = (AsymmetricRectangleView) bindings[2];
        AppCompatImageView image1 = (AppCompatImageView) bindings[3];
        AppCompatTextView text1 = (AppCompatTextView) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x1 rather than the all-ones start value, so hasPendingBindings is
        // true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock that invalidateAll and executeBindings use for their
     * writes, so a change made on another thread is seen.
     */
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

    /**
     * Returns false for every field id, since this binding observes nothing.
     */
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
