/*
 * Binds a template layout with a ConstraintLayout root holding an inner ConstraintLayout, two
 * image views, three plain views and three AsymmetricRectangleView cells. The superclass,
 * HeaderBinding, receives only the root, 0 and the component. Slots come from mapBindings over a
 * 10-slot array and are cast to fixed types in the constructor, but none is stored. Since no
 * variables are declared, invalidateAll sets mDirtyFlags to 1 and schedules a rebind, and
 * executeBindings merely clears it.
 */
package com.solraren.collage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solraren.collage.ui.tools.template.view.AsymmetricRectangleView;

import app.binding.HeaderBinding;

public class LayoutTemplatePuzzle11BindingImpl extends HeaderBinding  {
    // view ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        // The three rectangle-view ids also appear in LayoutTemplatePuzzle10BindingImpl, there at
        // slots 2 to 4 and here at 5, 7 and 9. Each class has its own table, so slots need to
        // match only its own constructor.
        sViewsWithIds.put(2131230896, 1);
        sViewsWithIds.put(2131231127, 2);
        sViewsWithIds.put(2131231161, 3);
        sViewsWithIds.put(2131231788, 4);
        sViewsWithIds.put(2131231094, 5);
        sViewsWithIds.put(2131231789, 6);
        sViewsWithIds.put(2131231095, 7);
        sViewsWithIds.put(2131231790, 8);
        sViewsWithIds.put(2131231096, 9);
    }

    public LayoutTemplatePuzzle11BindingImpl(DataBindingComponent bindingComponent,
            View root) {
        // Ten slots: the root plus the nine ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private LayoutTemplatePuzzle11BindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        super(root, 0, bindingComponent
            );
        // Slots 5, 7 and 9 must be AsymmetricRectangleView, slots 2 and 3 image views and slots 4,
        // 6 and 8 plain views; a different type fails at the cast.
        ConstraintLayout layout1 = (ConstraintLayout) bindings[1];
        AsymmetricRectangleView rectangleView5 = (AsymmetricRectangleView) bindings[5];
        AsymmetricRectangleView rectangleView7 = (AsymmetricRectangleView) bindings[7];
        AsymmetricRectangleView rectangleView9 = (AsymmetricRectangleView) bindings[9];
        AppCompatImageView imageView2 = (AppCompatImageView) bindings[2];
        AppCompatImageView imageView3 = (AppCompatImageView) bindings[3];
        View view4 = (View) bindings[4];
        View view6 = (View) bindings[6];
        View view8 = (View) bindings[8];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // The initial -1 and the 1 set by invalidateAll both read as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
            // Resetting inside the lock keeps this write ordered with the one in invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
