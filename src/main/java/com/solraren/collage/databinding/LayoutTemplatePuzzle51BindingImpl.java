/*
 * Resolves a root ConstraintLayout, a second ConstraintLayout, two AsymmetricRectangleViews and
 * one plain view from a puzzle-template tree. It type-checks them and binds no data. The
 * constructor pair maps them into a five-slot array, casts them, clears the root tag, links itself
 * to the root and calls invalidateAll. executeBindings, run by the scheduled rebind, only zeroes
 * mDirtyFlags, so hasPendingBindings is true until then.
 */
package com.solraren.collage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solraren.collage.ui.tools.template.view.AsymmetricRectangleView;

import app.binding.FragmentTextBinding;

public class LayoutTemplatePuzzle51BindingImpl extends FragmentTextBinding {

    // view id -> binding index
    public static final SparseIntArray VIEW_ID_TO_INDEX;
    static {
        // Slots 1 to 4 are filled from these ids, and slot 0 is the root.
        VIEW_ID_TO_INDEX = new SparseIntArray();
        VIEW_ID_TO_INDEX.put(2131230896, 1);
        VIEW_ID_TO_INDEX.put(2131231094, 2);
        VIEW_ID_TO_INDEX.put(2131231789, 3);
        VIEW_ID_TO_INDEX.put(2131231095, 4);
    }

    public LayoutTemplatePuzzle51BindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 is the highest slot, 4, plus one. An id absent from the tree leaves a null slot, which
        // the casts accept.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_ID_TO_INDEX));
    }
    private LayoutTemplatePuzzle51BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, 0, bindingComponent);
        // Checks the types of the mapped views; they are not kept.
        ConstraintLayout layout = (ConstraintLayout) bindings[1];
        // The rectangles sit at slots 2 and 4, while slot 3 between them is a plain View. Swapping
        // map values would move a view into the wrong cast.
        AsymmetricRectangleView rectangleView1 = (AsymmetricRectangleView) bindings[2];
        AsymmetricRectangleView rectangleView2 = (AsymmetricRectangleView) bindings[4];
        View childView1 = (View) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // Marks everything dirty and schedules a rebind.
    @Override
    public final void invalidateAll() {
        // The instance lock guards mDirtyFlags against a concurrent executeBindings reset.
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
