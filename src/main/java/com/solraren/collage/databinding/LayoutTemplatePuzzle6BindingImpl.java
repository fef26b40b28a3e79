/*
 * Maps fifteen views of a puzzle-template tree into a sixteen-slot array and checks their types:
 * ConstraintLayout, AsymmetricRectangleView, AppCompatImageView and plain View. No variables or
 * observed fields exist. The private constructor casts each slot, clears the root tag, links
 * itself to the root and calls invalidateAll. The scheduled executeBindings only zeroes
 * mDirtyFlags, and hasPendingBindings reads it under the instance lock.
 */
package com.solraren.collage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solraren.collage.ui.tools.template.view.AsymmetricRectangleView;

import app.binding.Layout531Binding;

public class LayoutTemplatePuzzle6BindingImpl extends Layout531Binding {

    // view id -> binding index
    public static final SparseIntArray VIEW_ID_TO_INDEX;
    static {
        // Slots 1 to 15 are assigned in listing order, not id order, and slot 0 is left for the
        // root.
        VIEW_ID_TO_INDEX = new SparseIntArray();
        VIEW_ID_TO_INDEX.put(2131230896, 1);
        VIEW_ID_TO_INDEX.put(2131231185, 2);
        VIEW_ID_TO_INDEX.put(2131231788, 3);
        VIEW_ID_TO_INDEX.put(2131231094, 4);
        VIEW_ID_TO_INDEX.put(2131231191, 5);
        VIEW_ID_TO_INDEX.put(2131231195, 6);
        VIEW_ID_TO_INDEX.put(2131231192, 7);
        VIEW_ID_TO_INDEX.put(2131231196, 8);
        VIEW_ID_TO_INDEX.put(2131231186, 9);
        VIEW_ID_TO_INDEX.put(2131231789, 10);
        VIEW_ID_TO_INDEX.put(2131231095, 11);
        VIEW_ID_TO_INDEX.put(2131231096, 12);
        VIEW_ID_TO_INDEX.put(2131231097, 13);
        VIEW_ID_TO_INDEX.put(2131231188, 14);
        VIEW_ID_TO_INDEX.put(2131231187, 15);
    }

    public LayoutTemplatePuzzle6BindingImpl(DataBindingComponent bindingComponent, View root) {
        // 16 is the highest slot, 15, plus one. An id not found under root leaves its slot null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, VIEW_ID_TO_INDEX));
    }
    private LayoutTemplatePuzzle6BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, 0, bindingComponent);
        // Checks the types of the mapped views; they are not kept.
        ConstraintLayout layout = (ConstraintLayout) bindings[1];
        // The rectangles are scattered across slots 4, 11, 12 and 13, so a new rectangle needs its
        // slot matched to the map entry, not to its position here.
        AsymmetricRectangleView rectangleView1 = (AsymmetricRectangleView) bindings[4];
        AsymmetricRectangleView rectangleView2 = (AsymmetricRectangleView) bindings[11];
        AsymmetricRectangleView rectangleView3 = (AsymmetricRectangleView) bindings[12];
        AsymmetricRectangleView rectangleView4 = (AsymmetricRectangleView) bindings[13];
        // The image views occupy slots 2, 5, 6, 7, 8, 9, 14 and 15. Here imageView3 takes slot 15
        // and imageView4 takes 14.
        AppCompatImageView imageView1 = (AppCompatImageView) bindings[2];
        AppCompatImageView imageView2 = (AppCompatImageView) bindings[9];
        AppCompatImageView imageView3 = (AppCompatImageView) bindings[15];
        AppCompatImageView imageView4 = (AppCompatImageView) bindings[14];
        AppCompatImageView imageView5 = (AppCompatImageView) bindings[5];
        AppCompatImageView imageView6 = (AppCompatImageView) bindings[7];
        AppCompatImageView imageView7 = (AppCompatImageView) bindings[6];
        AppCompatImageView imageView8 = (AppCompatImageView) bindings[8];
        // Slots 3 and 10 are cast only to View and accept any view type.
        View childView1 = (View) bindings[3];
        View childView2 = (View) bindings[10];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // Marks everything dirty and schedules a rebind.
    @Override
    public final void invalidateAll() {
        // Setting 1 overwrites the all-ones initial value, and either one keeps hasPendingBindings
        // true.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // Whether any dirty flag is still set.
    @Override
    public final boolean hasPendingBindings() {
        // Any nonzero flag counts as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Field changes never request a rebind.
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Clears the dirty flags.
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
