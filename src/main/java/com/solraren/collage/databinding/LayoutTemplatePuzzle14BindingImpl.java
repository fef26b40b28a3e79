/*
 * Binds a template layout with a ConstraintLayout root holding an inner ConstraintLayout, two
 * AsymmetricRectangleView cells, seven image views, a Space, an AppCompatTextView and four plain
 * views. mapBindings fills a 17-slot array from sixteen ids. The PickerItemBinding superclass
 * receives only the root, 0 and the component, so the constructor's casts are the only use of the
 * array. The layout declares no variables. The dirty flag is set to 1 by invalidateAll, which also
 * requests a rebind, and is cleared by executeBindings.
 */
package com.solraren.collage.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solraren.collage.ui.tools.template.view.AsymmetricRectangleView;

import app.binding.PickerItemBinding;

public class LayoutTemplatePuzzle14BindingImpl extends PickerItemBinding  {
    // view ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        // Slot 1 is the inner layout and slots 3 and 5 are the rectangle views. Slots 6, 9, 10,
        // 12, 14, 15 and 16 are image views, 7 is the Space, 13 is the text view, and 2, 4, 8 and
        // 11 are plain views.
        sViewsWithIds.put(2131230896, 1);
        sViewsWithIds.put(2131231788, 2);
        sViewsWithIds.put(2131231094, 3);
        sViewsWithIds.put(2131231789, 4);
        sViewsWithIds.put(2131231095, 5);
        sViewsWithIds.put(2131231173, 6);
        sViewsWithIds.put(2131231493, 7);
        sViewsWithIds.put(2131231787, 8);
        sViewsWithIds.put(2131231166, 9);
        sViewsWithIds.put(2131231167, 10);
        sViewsWithIds.put(2131231804, 11);
        sViewsWithIds.put(2131231171, 12);
        sViewsWithIds.put(2131231616, 13);
        sViewsWithIds.put(2131231169, 14);
        sViewsWithIds.put(2131231168, 15);
        sViewsWithIds.put(2131231172, 16);
    }

    public LayoutTemplatePuzzle14BindingImpl(DataBindingComponent bindingComponent,
            View root) {
        // 17 is one more than the highest slot, 16, with slot 0 for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private LayoutTemplatePuzzle14BindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        super(root, 0, bindingComponent
            );
        // The casts read fixed indices, so their order here does not matter; each slot's type must
        // still match the view found under its id.
        ConstraintLayout layout1 = (ConstraintLayout) bindings[1];
        AsymmetricRectangleView rectangleView3 = (AsymmetricRectangleView) bindings[3];
        AsymmetricRectangleView rectangleView5 = (AsymmetricRectangleView) bindings[5];
        AppCompatImageView imageView9 = (AppCompatImageView) bindings[9];
        AppCompatImageView imageView10 = (AppCompatImageView) bindings[10];
        AppCompatImageView imageView15 = (AppCompatImageView) bindings[15];
        AppCompatImageView imageView14 = (AppCompatImageView) bindings[14];
        AppCompatImageView imageView12 = (AppCompatImageView) bindings[12];
        AppCompatImageView imageView16 = (AppCompatImageView) bindings[16];
        AppCompatImageView imageView6 = (AppCompatImageView) bindings[6];
        // Slot 7 must be an android.widget.Space; any other view type at that id fails this cast.
        Space space7 = (Space) bindings[7];
        AppCompatTextView textView13 = (AppCompatTextView) bindings[13];
        View view8 = (View) bindings[8];
        View view2 = (View) bindings[2];
        View view4 = (View) bindings[4];
        View view11 = (View) bindings[11];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public final void invalidateAll() {
        synchronized(this) {
                // Any non-zero value would do, since executeBindings clears the flag without
                // testing its bits.
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        return false;
    }

    @Override
    public final boolean onFieldChange(final int fieldId, Object localFieldObject,
        final int localFieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the entire pass, after which hasPendingBindings returns false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
