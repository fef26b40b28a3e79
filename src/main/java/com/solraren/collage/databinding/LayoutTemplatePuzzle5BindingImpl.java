/*
 * Finds eleven views of a puzzle-template tree by id: a ConstraintLayout, four
 * AsymmetricRectangleViews and six AppCompatImageViews. It checks their types and binds no
 * variables. The public constructor maps them into a twelve-slot array. The private one casts the
 * slots, clears the root tag, registers the binding on the root and calls invalidateAll. The
 * scheduled executeBindings only zeroes mDirtyFlags, which ends the pending state reported by
 * hasPendingBindings.
 */
package com.solraren.collage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solraren.collage.ui.tools.template.view.AsymmetricRectangleView;

import app.binding.Layout528Binding;

public class LayoutTemplatePuzzle5BindingImpl extends Layout528Binding {

    // view id -> binding index
    public static final SparseIntArray VIEW_ID_TO_INDEX;
    static {
        // Ids map to slots 1 to 11, and slot 0 is the root.
        VIEW_ID_TO_INDEX = new SparseIntArray();
        VIEW_ID_TO_INDEX.put(2131230896, 1);
        VIEW_ID_TO_INDEX.put(2131231094, 2);
        VIEW_ID_TO_INDEX.put(2131231095, 3);
        VIEW_ID_TO_INDEX.put(2131231096, 4);
        VIEW_ID_TO_INDEX.put(2131231097, 5);
        VIEW_ID_TO_INDEX.put(2131231185, 6);
        VIEW_ID_TO_INDEX.put(2131231189, 7);
        VIEW_ID_TO_INDEX.put(2131231190, 8);
        VIEW_ID_TO_INDEX.put(2131231192, 9);
        // These two ids take slots 10 and 11 in the reverse of their numeric order. The casts
        // below follow the slots.
        VIEW_ID_TO_INDEX.put(2131231194, 10);
        VIEW_ID_TO_INDEX.put(2131231193, 11);
    }

    public LayoutTemplatePuzzle5BindingImpl(DataBindingComponent bindingComponent, View root) {
        // 12 slots: the root at 0 plus eleven mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, VIEW_ID_TO_INDEX));
    }
    private LayoutTemplatePuzzle5BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, 0, bindingComponent);
        // Checks the types of the mapped views; they are not kept.
        ConstraintLayout layout = (ConstraintLayout) bindings[1];
        // Slots 2 to 5 must be AsymmetricRectangleView and slots 6 to 11 AppCompatImageView. A
        // mismatch throws ClassCastException during construction.
        AsymmetricRectangleView rectangleView1 = (AsymmetricRectangleView) bindings[2];
        AsymmetricRectangleView rectangleView2 = (AsymmetricRectangleView) bindings[3];
        AsymmetricRectangleView rectangleView3 = (AsymmetricRectangleView) bindings[4];
        AsymmetricRectangleView rectangleView4 = (AsymmetricRectangleView) bindings[5];
        AppCompatImageView imageView1 = (AppCompatImageView) bindings[6];
        AppCompatImageView imageView2 = (AppCompatImageView) bindings[7];
        AppCompatImageView imageView3 = (AppCompatImageView) bindings[8];
        AppCompatImageView imageView4 = (AppCompatImageView) bindings[9];
        // imageView5 reads slot 11 and imageView6 reads slot 10, mirroring the two map entries
        // above.
        AppCompatImageView imageView5 = (AppCompatImageView) bindings[11];
        AppCompatImageView imageView6 = (AppCompatImageView) bindings[10];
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
        // requestRebind schedules executeBindings rather than running it here, so
        // hasPendingBindings stays true until then.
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
