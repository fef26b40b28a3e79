/*
 * Holds the views of a layout with an inner ConstraintLayout, two AsymmetricRectangleView shapes,
 * seven AppCompatImageViews and two plain Views, and gives them no data. The public constructor
 * maps twelve table ids plus the root into a thirteen-slot array. The private constructor casts
 * each slot to check its type, clears the root's tag, sets the root tag and calls invalidateAll.
 * The three flag methods read and write mDirtyFlags only under this binding's lock, and the
 * binding pass just sets it to 0.
 */
package com.solraren.collage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.solraren.collage.ui.tools.template.view.AsymmetricRectangleView;

import app.binding.PlainHeaderBinding;

public class LayoutTemplatePuzzle3BindingImpl extends PlainHeaderBinding {

    // view ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        // Indices 1 to 12 are assigned in order; the keys are not in numeric order, which
        // SparseIntArray handles by sorting.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131230896, 1);
        sViewsWithIds.put(2131231174, 2);
        sViewsWithIds.put(2131231175, 3);
        sViewsWithIds.put(2131231788, 4);
        sViewsWithIds.put(2131231094, 5);
        sViewsWithIds.put(2131231789, 6);
        sViewsWithIds.put(2131231095, 7);
        sViewsWithIds.put(2131231809, 8);
        sViewsWithIds.put(2131231811, 9);
        sViewsWithIds.put(2131231185, 10);
        sViewsWithIds.put(2131231189, 11);
        sViewsWithIds.put(2131231190, 12);
    }

    public LayoutTemplatePuzzle3BindingImpl(DataBindingComponent bindingComponent, View root) {
        // 13 slots are twelve table entries plus the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private LayoutTemplatePuzzle3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, 0, bindingComponent
            );
        // the bound views are only cast to check their types
        ConstraintLayout container = (ConstraintLayout) bindings[1];
        AsymmetricRectangleView rect1 = (AsymmetricRectangleView) bindings[5];
        AsymmetricRectangleView rect2 = (AsymmetricRectangleView) bindings[7];
        // The image slots are 2, 3, 8, 9, 10, 11 and 12; a view of another type at any of them
        // throws ClassCastException.
        AppCompatImageView image1 = (AppCompatImageView) bindings[2];
        AppCompatImageView image2 = (AppCompatImageView) bindings[3];
        AppCompatImageView image3 = (AppCompatImageView) bindings[10];
        AppCompatImageView image4 = (AppCompatImageView) bindings[11];
        AppCompatImageView image5 = (AppCompatImageView) bindings[12];
        // Slots 4 and 6 are cast to plain View and accept any view type.
        View plainView1 = (View) bindings[4];
        View plainView2 = (View) bindings[6];
        AppCompatImageView image6 = (AppCompatImageView) bindings[8];
        AppCompatImageView image7 = (AppCompatImageView) bindings[9];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // A new binding therefore starts with mDirtyFlags equal to 1.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The lock is released before the rebind request.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // The lock here is the same one held by invalidateAll and executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variable is accepted, so false comes back for every id.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: nothing observed can make this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The pass sets the flag to 0 and binds nothing else.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
