/*
 * Resolves a puzzle-template tree of thirteen id-mapped views plus the root and checks each view's
 * type. The views come in four kinds: ConstraintLayout, AsymmetricRectangleView,
 * AppCompatImageView and AsymmetricMaskView. The public constructor runs mapBindings into a
 * fourteen-slot array. The private one casts the slots, clears the root tag, links itself to the
 * root and calls invalidateAll. Because no variables or observed fields exist, the scheduled
 * executeBindings only zeroes mDirtyFlags, which ends the pending state reported by
 * hasPendingBindings.
 */
package com.solraren.collage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solraren.collage.ui.tools.template.view.AsymmetricMaskView;
import com.solraren.collage.ui.tools.template.view.AsymmetricRectangleView;

import app.binding.FragmentMineBinding;

public class LayoutTemplatePuzzle4BindingImpl extends FragmentMineBinding {

    // view id -> binding index
    public static final SparseIntArray VIEW_ID_TO_INDEX;
    static {
        // Ids map to slots 1 to 13, and slot 0 is reserved for the root. A slot value here decides
        // which cast below applies to that view.
        VIEW_ID_TO_INDEX = new SparseIntArray();
        VIEW_ID_TO_INDEX.put(2131230896, 1);
        VIEW_ID_TO_INDEX.put(2131231185, 2);
        VIEW_ID_TO_INDEX.put(2131231189, 3);
        VIEW_ID_TO_INDEX.put(2131231190, 4);
        VIEW_ID_TO_INDEX.put(2131231191, 5);
        VIEW_ID_TO_INDEX.put(2131231192, 6);
        VIEW_ID_TO_INDEX.put(2131231788, 7);
        VIEW_ID_TO_INDEX.put(2131231789, 8);
        VIEW_ID_TO_INDEX.put(2131231094, 9);
        VIEW_ID_TO_INDEX.put(2131231095, 10);
        VIEW_ID_TO_INDEX.put(2131231193, 11);
        VIEW_ID_TO_INDEX.put(2131231194, 12);
        VIEW_ID_TO_INDEX.put(2131231195, 13);
    }

    public LayoutTemplatePuzzle4BindingImpl(DataBindingComponent bindingComponent, View root) {
        // 14 is the highest slot, 13, plus one. An id missing from the tree leaves its slot null
        // rather than failing.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, VIEW_ID_TO_INDEX));
    }
    private LayoutTemplatePuzzle4BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, 0, bindingComponent);
        // Checks the types of the mapped views; they are not kept.
        ConstraintLayout layout = (ConstraintLayout) bindings[1];
        // Only slots 9 and 10 take AsymmetricRectangleView.
        AsymmetricRectangleView rectangleView1 = (AsymmetricRectangleView) bindings[9];
        AsymmetricRectangleView rectangleView2 = (AsymmetricRectangleView) bindings[10];
        // Slots 2 to 6 and 11 to 13 must be AppCompatImageView.
        AppCompatImageView imageView1 = (AppCompatImageView) bindings[2];
        AppCompatImageView imageView2 = (AppCompatImageView) bindings[3];
        AppCompatImageView imageView3 = (AppCompatImageView) bindings[4];
        AppCompatImageView imageView4 = (AppCompatImageView) bindings[5];
        AppCompatImageView imageView5 = (AppCompatImageView) bindings[6];
        AppCompatImageView imageView6 = (AppCompatImageView) bindings[11];
        AppCompatImageView imageView7 = (AppCompatImageView) bindings[12];
        AppCompatImageView imageView8 = (AppCompatImageView) bindings[13];
        // Slots 7 and 8 must be AsymmetricMaskView. A different type at those ids throws
        // ClassCastException while the binding is built.
        AsymmetricMaskView maskView1 = (AsymmetricMaskView) bindings[7];
        AsymmetricMaskView maskView2 = (AsymmetricMaskView) bindings[8];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // Marks everything dirty and schedules a rebind.
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Writing 1 replaces the all-ones initial value. hasPendingBindings stays true
                // either way until executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // Whether any dirty flag is still set.
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial all-ones, counts as pending.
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
