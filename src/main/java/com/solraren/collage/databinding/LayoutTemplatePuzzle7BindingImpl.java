/*
 * Looks up eight views of a puzzle-template tree by id: a ConstraintLayout, three
 * AsymmetricRectangleViews, two AppCompatImageViews and two plain views. It checks their types and
 * binds no data. The constructors map them into a nine-slot array, cast them, clear the root tag,
 * link the binding to the root and call invalidateAll. The rebind that follows runs
 * executeBindings, which only zeroes mDirtyFlags.
 */
package com.solraren.collage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solraren.collage.ui.tools.template.view.AsymmetricRectangleView;

import app.binding.Layout532Binding;

public class LayoutTemplatePuzzle7BindingImpl extends Layout532Binding {

    // view id -> binding index
    public static final SparseIntArray VIEW_ID_TO_INDEX;
    static {
        // Slots 1 to 8 come from these ids, and slot 0 is the root.
        VIEW_ID_TO_INDEX = new SparseIntArray();
        VIEW_ID_TO_INDEX.put(2131230896, 1);
        VIEW_ID_TO_INDEX.put(2131231094, 2);
        VIEW_ID_TO_INDEX.put(2131231185, 3);
        VIEW_ID_TO_INDEX.put(2131231788, 4);
        VIEW_ID_TO_INDEX.put(2131231095, 5);
        VIEW_ID_TO_INDEX.put(2131231789, 6);
        VIEW_ID_TO_INDEX.put(2131231096, 7);
        VIEW_ID_TO_INDEX.put(2131231189, 8);
    }

    public LayoutTemplatePuzzle7BindingImpl(DataBindingComponent bindingComponent, View root) {
        // 9 slots: index 0 plus eight mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, VIEW_ID_TO_INDEX));
    }
    private LayoutTemplatePuzzle7BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, 0, bindingComponent);
        // Checks the types of the mapped views; they are not kept.
        ConstraintLayout layout = (ConstraintLayout) bindings[1];
        // The rectangles are at slots 2, 5 and 7 and the images at slots 3 and 8. A mismatched
        // type throws ClassCastException while the binding is built.
        AsymmetricRectangleView rectangleView1 = (AsymmetricRectangleView) bindings[2];
        AsymmetricRectangleView rectangleView2 = (AsymmetricRectangleView) bindings[5];
        AsymmetricRectangleView rectangleView3 = (AsymmetricRectangleView) bindings[7];
        AppCompatImageView imageView1 = (AppCompatImageView) bindings[3];
        AppCompatImageView imageView2 = (AppCompatImageView) bindings[8];
        // Slots 4 and 6 are cast only to View.
        View childView1 = (View) bindings[4];
        View childView2 = (View) bindings[6];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // Marks everything dirty and schedules a rebind.
    @Override
    public final void invalidateAll() {
        // Bit 0 alone makes hasPendingBindings true until the scheduled executeBindings clears it.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // Whether any dirty flag is still set.
    @Override
    public final boolean hasPendingBindings() {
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
