/*
 * Binds a ConstraintLayout root with a container, four AsymmetricRectangleViews, an
 * AppCompatTextView, an AppCompatImageView and one plain View, with no variables. Construction
 * maps eight id-keyed views, checks their types, tags the root and invalidates. Rebinding only
 * clears mDirtyFlags, leaving every view as the layout set it.
 */
package com.solraren.collage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solraren.collage.ui.tools.template.view.AsymmetricRectangleView;

import app.binding.Layout507Binding;

public class LayoutTemplatePuzzle30BindingImpl extends Layout507Binding {

    /**
     * Maps each view id to a slot. The plain View is at slot 6 and the text view at slot 7, so the
     * locals below do not follow slot order.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131230896, 1);
        sViewsWithIds.put(2131231094, 2);
        sViewsWithIds.put(2131231095, 3);
        sViewsWithIds.put(2131231096, 4);
        sViewsWithIds.put(2131231097, 5);
        sViewsWithIds.put(2131231795, 6);
        sViewsWithIds.put(2131231616, 7);
        sViewsWithIds.put(2131231685, 8);
    }

    public LayoutTemplatePuzzle30BindingImpl(DataBindingComponent bindingComponent, View root) {
        super(root, 0, bindingComponent);
        // There are 9 slots: the root in slot 0 and eight mapped views in slots 1 to 8.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds);
        // the casts check the types of the bound views
        ConstraintLayout container = (ConstraintLayout) bindings[1];
        AsymmetricRectangleView rectangle1 = (AsymmetricRectangleView) bindings[2];
        AsymmetricRectangleView rectangle2 = (AsymmetricRectangleView) bindings[3];
        AsymmetricRectangleView rectangle3 = (AsymmetricRectangleView) bindings[4];
        AsymmetricRectangleView rectangle4 = (AsymmetricRectangleView) bindings[5];
        AppCompatTextView text1 = (AppCompatTextView) bindings[7];
        AppCompatImageView image1 = (AppCompatImageView) bindings[8];
        View plainView1 = (View) bindings[6];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Overwrites the all-ones start value of mDirtyFlags with 0x1 and requests the first
        // rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True while any bit of mDirtyFlags is set. After construction that is bit 0, until
     * executeBindings has run.
     */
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

    /**
     * No observable field is registered, so there is no change to react to and the result is
     * always false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
