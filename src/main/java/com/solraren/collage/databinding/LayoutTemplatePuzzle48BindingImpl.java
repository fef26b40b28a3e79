/*
 * Looks up the views of one puzzle-template layout by id and checks their types; there is nothing
 * to bind. The public constructor fills a six-slot array through mapBindings. The private
 * constructor casts it, clears the root tag, links itself to the root and calls invalidateAll. The
 * scheduled executeBindings only zeroes mDirtyFlags, and hasPendingBindings reads that flag under
 * the instance lock.
 */
package com.solraren.collage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solraren.collage.ui.tools.template.view.AsymmetricRectangleView;

import app.binding.CompactContentBinding;

public class LayoutTemplatePuzzle48BindingImpl extends CompactContentBinding {

    // view id -> binding index
    public static final SparseIntArray VIEW_ID_TO_INDEX;
    static {
        // Each value is the array slot for the id in the key. Slots 1 to 5 are used here, and 0 is
        // kept for the root.
        VIEW_ID_TO_INDEX = new SparseIntArray();
        VIEW_ID_TO_INDEX.put(2131230896, 1);
        VIEW_ID_TO_INDEX.put(2131231788, 2);
        VIEW_ID_TO_INDEX.put(2131231789, 3);
        VIEW_ID_TO_INDEX.put(2131231094, 4);
        VIEW_ID_TO_INDEX.put(2131231095, 5);
    }

    public LayoutTemplatePuzzle48BindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: index 0 plus the five mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEW_ID_TO_INDEX));
    }
    private LayoutTemplatePuzzle48BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, 0, bindingComponent);
        // Checks the types of the mapped views; they are not kept.
        ConstraintLayout layout = (ConstraintLayout) bindings[1];
        // Slots 4 and 5 must be AsymmetricRectangleView. Slots 2 and 3 are cast only to View, so
        // any view type fits there.
        AsymmetricRectangleView rectangleView1 = (AsymmetricRectangleView) bindings[4];
        AsymmetricRectangleView rectangleView2 = (AsymmetricRectangleView) bindings[5];
        View childView1 = (View) bindings[2];
        View childView2 = (View) bindings[3];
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
        // The rebind is scheduled here, not run. mDirtyFlags stays at 1 until executeBindings
        // clears it.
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
