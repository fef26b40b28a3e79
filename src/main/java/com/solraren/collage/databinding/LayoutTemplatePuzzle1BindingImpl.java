/*
 * Holds a template layout whose ConstraintLayout root contains a nested ConstraintLayout, four
 * AsymmetricRectangleView views, an AppCompatTextView, a plain View and two AppCompatImageView
 * views. The public constructor has mapBindings populate ten slots using the static id table, then
 * the private constructor checks each slot's type, tags the root and requests a rebind.
 * executeBindings applies nothing and only zeroes mDirtyFlags, so hasPendingBindings turns false
 * once the first rebind has run.
 */
package com.solraren.collage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ItemFilterBinding;

import com.solraren.collage.ui.tools.template.view.AsymmetricRectangleView;

public class LayoutTemplatePuzzle1BindingImpl extends ItemFilterBinding {

    /**
     * Rectangles occupy slots 2 to 5, the text view 6, the plain view 7 and the images 8 and 9;
     * each cast in the constructor relies on exactly these slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131230896, 1);
        sViewsWithIds.put(2131231094, 2);
        sViewsWithIds.put(2131231095, 3);
        sViewsWithIds.put(2131231096, 4);
        sViewsWithIds.put(2131231097, 5);
        sViewsWithIds.put(2131231616, 6);
        sViewsWithIds.put(2131231808, 7);
        sViewsWithIds.put(2131231184, 8);
        sViewsWithIds.put(2131231805, 9);
    }

    public LayoutTemplatePuzzle1BindingImpl(DataBindingComponent bindingComponent, View root) {
        // Ten slots: index 0 for the root and nine for the ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private LayoutTemplatePuzzle1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, 0, bindingComponent
            );
        // check the bound view types
        ConstraintLayout layout = (ConstraintLayout) bindings[1];
        AsymmetricRectangleView rectangle1 = (AsymmetricRectangleView) bindings[2];
        AsymmetricRectangleView rectangle2 = (AsymmetricRectangleView) bindings[3];
        AsymmetricRectangleView rectangle3 = (AsymmetricRectangleView) bindings[4];
        AsymmetricRectangleView rectangle4 = (AsymmetricRectangleView) bindings[5];
        AppCompatImageView image1 = (AppCompatImageView) bindings[8];
        // If the view under this id is not an AppCompatTextView, construction fails here with
        // ClassCastException.
        AppCompatTextView text1 = (AppCompatTextView) bindings[6];
        AppCompatImageView image2 = (AppCompatImageView) bindings[9];
        View plainView1 = (View) bindings[7];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false for every field keeps field changes from scheduling a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
