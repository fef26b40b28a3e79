/*
 * Maps fifteen views of a puzzle-template tree into a sixteen-slot array and checks their types;
 * the layout binds no data. The private constructor casts slots 1 to 15, clears the root tag in
 * slot 0, links itself to the root and calls invalidateAll. The scheduled executeBindings only
 * clears mDirtyFlags. hasPendingBindings reads that flag under the same instance lock.
 */
package com.solraren.collage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solraren.collage.ui.tools.template.view.AsymmetricRectangleView;

import app.binding.FragmentShareBinding;

public class LayoutTemplatePuzzle50BindingImpl extends FragmentShareBinding {

    // view id -> binding index
    public static final SparseIntArray VIEW_ID_TO_INDEX;
    static {
        // Values run from 1 to 15, one slot per id, and slot 0 is kept for the root.
        VIEW_ID_TO_INDEX = new SparseIntArray();
        VIEW_ID_TO_INDEX.put(2131230896, 1);
        VIEW_ID_TO_INDEX.put(2131231788, 2);
        VIEW_ID_TO_INDEX.put(2131231789, 3);
        VIEW_ID_TO_INDEX.put(2131231790, 4);
        VIEW_ID_TO_INDEX.put(2131231791, 5);
        VIEW_ID_TO_INDEX.put(2131231792, 6);
        VIEW_ID_TO_INDEX.put(2131231793, 7);
        VIEW_ID_TO_INDEX.put(2131231794, 8);
        VIEW_ID_TO_INDEX.put(2131231094, 9);
        VIEW_ID_TO_INDEX.put(2131231095, 10);
        // The two ids here take slots 11 and 12 even though they are not in numeric order. The
        // slot, not the id order, decides where each view lands.
        VIEW_ID_TO_INDEX.put(2131231097, 11);
        VIEW_ID_TO_INDEX.put(2131231096, 12);
        VIEW_ID_TO_INDEX.put(2131231098, 13);
        VIEW_ID_TO_INDEX.put(2131231099, 14);
        VIEW_ID_TO_INDEX.put(2131231100, 15);
    }

    public LayoutTemplatePuzzle50BindingImpl(DataBindingComponent bindingComponent, View root) {
        // 16 slots: index 0 plus fifteen mapped ids. A new id with value 16 would need this size
        // raised.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, VIEW_ID_TO_INDEX));
    }
    private LayoutTemplatePuzzle50BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, 0, bindingComponent);
        // Checks the types of the mapped views; they are not kept.
        ConstraintLayout layout = (ConstraintLayout) bindings[1];
        // Slots 9 to 15 must be AsymmetricRectangleView. Any other type there throws
        // ClassCastException during construction.
        AsymmetricRectangleView rectangleView1 = (AsymmetricRectangleView) bindings[9];
        AsymmetricRectangleView rectangleView2 = (AsymmetricRectangleView) bindings[10];
        // rectangleView3 reads slot 12 and rectangleView4 reads slot 11, matching the pair in the
        // map above.
        AsymmetricRectangleView rectangleView3 = (AsymmetricRectangleView) bindings[12];
        AsymmetricRectangleView rectangleView4 = (AsymmetricRectangleView) bindings[11];
        AsymmetricRectangleView rectangleView5 = (AsymmetricRectangleView) bindings[13];
        AsymmetricRectangleView rectangleView6 = (AsymmetricRectangleView) bindings[14];
        AsymmetricRectangleView rectangleView7 = (AsymmetricRectangleView) bindings[15];
        // Slots 2 to 8 are cast only to View, so any view type is accepted there.
        View childView1 = (View) bindings[2];
        View childView2 = (View) bindings[3];
        View childView3 = (View) bindings[4];
        View childView4 = (View) bindings[5];
        View childView5 = (View) bindings[6];
        View childView6 = (View) bindings[7];
        View childView7 = (View) bindings[8];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // Marks everything dirty and schedules a rebind.
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0 alone marks the binding dirty. requestRebind then schedules the pass that
                // clears it.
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
