/*
 * Resolves nine views of a puzzle-template tree and checks their types: ConstraintLayout,
 * LinearLayout, AsymmetricRectangleView, AppCompatImageView and plain View. The layout has no
 * variables. The public constructor fills a ten-slot array through mapBindings. The private one
 * casts it, clears the root tag, links itself to the root and calls invalidateAll. The scheduled
 * executeBindings only zeroes mDirtyFlags, which hasPendingBindings reads under the same lock.
 */
package com.solraren.collage.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solraren.collage.ui.tools.template.view.AsymmetricRectangleView;

import app.binding.Layout533Binding;

public class LayoutTemplatePuzzle8BindingImpl extends Layout533Binding {

    // view id -> binding index
    public static final SparseIntArray VIEW_ID_TO_INDEX;
    static {
        // Ids map to slots 1 to 9, and slot 0 is reserved for the root.
        VIEW_ID_TO_INDEX = new SparseIntArray();
        VIEW_ID_TO_INDEX.put(2131230896, 1);
        VIEW_ID_TO_INDEX.put(2131231259, 2);
        VIEW_ID_TO_INDEX.put(2131231094, 3);
        VIEW_ID_TO_INDEX.put(2131231095, 4);
        VIEW_ID_TO_INDEX.put(2131231803, 5);
        VIEW_ID_TO_INDEX.put(2131231804, 6);
        VIEW_ID_TO_INDEX.put(2131231185, 7);
        VIEW_ID_TO_INDEX.put(2131231189, 8);
        VIEW_ID_TO_INDEX.put(2131231190, 9);
    }

    public LayoutTemplatePuzzle8BindingImpl(DataBindingComponent bindingComponent, View root) {
        // 10 is the highest slot, 9, plus one. A listed id missing from the tree leaves its slot
        // null, and the null passes the cast.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, VIEW_ID_TO_INDEX));
    }
    private LayoutTemplatePuzzle8BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, 0, bindingComponent);
        // Checks the types of the mapped views; they are not kept.
        ConstraintLayout layout = (ConstraintLayout) bindings[1];
        // Slots 3 and 4 must be AsymmetricRectangleView and slots 7 to 9 AppCompatImageView.
        AsymmetricRectangleView rectangleView1 = (AsymmetricRectangleView) bindings[3];
        AsymmetricRectangleView rectangleView2 = (AsymmetricRectangleView) bindings[4];
        AppCompatImageView imageView1 = (AppCompatImageView) bindings[7];
        AppCompatImageView imageView2 = (AppCompatImageView) bindings[8];
        AppCompatImageView imageView3 = (AppCompatImageView) bindings[9];
        // Slot 2 must be a LinearLayout. Any other view type at that id throws ClassCastException
        // during construction.
        LinearLayout linearLayout = (LinearLayout) bindings[2];
        // Slots 5 and 6 accept any view type.
        View childView1 = (View) bindings[5];
        View childView2 = (View) bindings[6];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // Marks everything dirty and schedules a rebind.
    @Override
    public final void invalidateAll() {
        // The instance lock keeps this write from interleaving with a read in hasPendingBindings.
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
        // Zeroing the flag is the entire binding pass, since the layout has nothing to set on its
        // views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
