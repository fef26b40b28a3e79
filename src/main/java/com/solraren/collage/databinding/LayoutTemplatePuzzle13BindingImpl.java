/*
 * Binds a template layout with a ConstraintLayout root holding an inner ConstraintLayout, two
 * plain views, two AsymmetricRectangleView cells and three image views. The EmptyLayoutBinding
 * superclass gets only the root, 0 and the component. mapBindings fills a 9-slot array whose
 * entries are cast to their expected types in the constructor. The layout has no variables, so
 * invalidateAll sets mDirtyFlags to 1 and requests a rebind, and executeBindings only sets it back
 * to 0.
 */
package com.solraren.collage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solraren.collage.ui.tools.template.view.AsymmetricRectangleView;

import app.binding.EmptyLayoutBinding;

public class LayoutTemplatePuzzle13BindingImpl extends EmptyLayoutBinding  {
    // view ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        // Slot 1 is the inner layout. Slots 2 and 4 are plain views, each followed by a rectangle
        // view at 3 and 5, and slots 6 to 8 are image views.
        sViewsWithIds.put(2131230896, 1);
        sViewsWithIds.put(2131231788, 2);
        sViewsWithIds.put(2131231094, 3);
        sViewsWithIds.put(2131231789, 4);
        sViewsWithIds.put(2131231095, 5);
        sViewsWithIds.put(2131231166, 6);
        sViewsWithIds.put(2131231167, 7);
        sViewsWithIds.put(2131231168, 8);
    }

    public LayoutTemplatePuzzle13BindingImpl(DataBindingComponent bindingComponent,
            View root) {
        // Nine slots: the root at 0 plus the eight ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private LayoutTemplatePuzzle13BindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        super(root, 0, bindingComponent
            );
        // The casts check each slot's type once; a mismatch between the inflated layout and these
        // types throws ClassCastException at construction.
        ConstraintLayout layout1 = (ConstraintLayout) bindings[1];
        AsymmetricRectangleView rectangleView3 = (AsymmetricRectangleView) bindings[3];
        AsymmetricRectangleView rectangleView5 = (AsymmetricRectangleView) bindings[5];
        AppCompatImageView imageView6 = (AppCompatImageView) bindings[6];
        AppCompatImageView imageView7 = (AppCompatImageView) bindings[7];
        AppCompatImageView imageView8 = (AppCompatImageView) bindings[8];
        View view2 = (View) bindings[2];
        View view4 = (View) bindings[4];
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
                // Written under the lock shared with hasPendingBindings and executeBindings.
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
            // No view depends on a variable, so the pass ends once the flag is cleared.
            mDirtyFlags = 0;
        }
    }
}
