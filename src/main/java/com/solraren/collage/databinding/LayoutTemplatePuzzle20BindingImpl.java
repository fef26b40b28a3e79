/*
 * Type-checks the views of a template layout: under a ConstraintLayout root sit a nested
 * ConstraintLayout, one AsymmetricRectangleView, two AppCompatImageView views, five plain View
 * children and an AppCompatTextView. Construction passes the static id table to mapBindings for an
 * eleven-slot array, casts the slots, tags the root and calls invalidateAll. Since the layout
 * binds nothing, the only state is mDirtyFlags, set there and cleared by executeBindings.
 */
package com.solraren.collage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ItemSpacingBinding;

import com.solraren.collage.ui.tools.template.view.AsymmetricRectangleView;

public class LayoutTemplatePuzzle20BindingImpl extends ItemSpacingBinding {

    /**
     * Slot order mixes kinds: plain views at 3 and 6 to 9, images at 4 and 5, the text view at 10.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131230896, 1);
        sViewsWithIds.put(2131231094, 2);
        sViewsWithIds.put(2131231161, 3);
        sViewsWithIds.put(2131231127, 4);
        sViewsWithIds.put(2131231128, 5);
        sViewsWithIds.put(2131231162, 6);
        sViewsWithIds.put(2131231812, 7);
        sViewsWithIds.put(2131231813, 8);
        sViewsWithIds.put(2131231814, 9);
        sViewsWithIds.put(2131231616, 10);
    }

    public LayoutTemplatePuzzle20BindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eleven slots: the root at 0 plus ten table entries.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private LayoutTemplatePuzzle20BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, 0, bindingComponent
            );
        // check the bound view types
        ConstraintLayout layout = (ConstraintLayout) bindings[1];
        AsymmetricRectangleView rectangle1 = (AsymmetricRectangleView) bindings[2];
        AppCompatImageView image1 = (AppCompatImageView) bindings[4];
        AppCompatImageView image2 = (AppCompatImageView) bindings[5];
        // View casts accept any view, so the five plain-view slots are not checked against a
        // particular widget.
        View plainView1 = (View) bindings[3];
        View plainView2 = (View) bindings[6];
        AppCompatTextView text1 = (AppCompatTextView) bindings[10];
        View plainView3 = (View) bindings[7];
        View plainView4 = (View) bindings[8];
        View plainView5 = (View) bindings[9];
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
                // True from construction until executeBindings first runs, and again after any
                // later invalidateAll.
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
            // Zero means no work is left; there is nothing else to apply in this layout.
            mDirtyFlags = 0;
        }
    }
}
