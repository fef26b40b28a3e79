/*
 * Maps two ConstraintLayouts and six AsymmetricRectangleView slots from an inflated
 * puzzle-template tree and checks their types. The layout has no variables or observed fields.
 * Construction runs mapBindings into an eight-slot array, casts each slot, clears the root tag,
 * binds itself to the root and calls invalidateAll. The rebind that follows runs executeBindings,
 * which only resets mDirtyFlags. The flags therefore go from all 64 bits set, to bit 0 alone, to
 * zero.
 */
package com.solraren.collage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solraren.collage.ui.tools.template.view.AsymmetricRectangleView;

import app.binding.PlainContentBinding;

public class LayoutTemplatePuzzle47BindingImpl extends PlainContentBinding {

    // view id -> binding index
    public static final SparseIntArray VIEW_ID_TO_INDEX;
    static {
        // Ids map to slots 1 through 7 in the order listed. Slot 0 is left for the root view.
        VIEW_ID_TO_INDEX = new SparseIntArray();
        VIEW_ID_TO_INDEX.put(2131230896, 1);
        VIEW_ID_TO_INDEX.put(2131231094, 2);
        VIEW_ID_TO_INDEX.put(2131231095, 3);
        VIEW_ID_TO_INDEX.put(2131231096, 4);
        VIEW_ID_TO_INDEX.put(2131231097, 5);
        VIEW_ID_TO_INDEX.put(2131231098, 6);
        VIEW_ID_TO_INDEX.put(2131231099, 7);
    }

    public LayoutTemplatePuzzle47BindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 8 slots cover index 0 plus the seven mapped ids. A map value of 8 or more would need
        // a larger size here.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, VIEW_ID_TO_INDEX));
    }
    private LayoutTemplatePuzzle47BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields. For that reason onFieldChange has no field
        // ids to handle.
        super(root, 0, bindingComponent);
        // Checks the types of the mapped views; they are not kept.
        ConstraintLayout layout = (ConstraintLayout) bindings[1];
        // Slots 2 to 7 must all hold AsymmetricRectangleView. A view of another type at one of
        // those ids throws ClassCastException during construction.
        AsymmetricRectangleView rectangleView1 = (AsymmetricRectangleView) bindings[2];
        AsymmetricRectangleView rectangleView2 = (AsymmetricRectangleView) bindings[3];
        AsymmetricRectangleView rectangleView3 = (AsymmetricRectangleView) bindings[4];
        AsymmetricRectangleView rectangleView4 = (AsymmetricRectangleView) bindings[5];
        AsymmetricRectangleView rectangleView5 = (AsymmetricRectangleView) bindings[6];
        AsymmetricRectangleView rectangleView6 = (AsymmetricRectangleView) bindings[7];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // Marks everything dirty and schedules a rebind.
    @Override
    public final void invalidateAll() {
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
            // This runs under the same instance lock as hasPendingBindings, so a caller never
            // reads the 64-bit flag partway through a reset.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
