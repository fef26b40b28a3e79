/*
 * Binds a ConstraintLayout root with a container, five AsymmetricRectangleViews, one
 * AppCompatImageView and five plain Views, and declares no variables. The constructor maps twelve
 * id-keyed views into thirteen slots, checks each type, tags the root and invalidates.
 * executeBindings just resets mDirtyFlags, so binding state flips from 0x1 to 0 with no view
 * changed.
 */
package com.solraren.collage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solraren.collage.ui.tools.template.view.AsymmetricRectangleView;

import app.binding.OverlayBinding;

public class LayoutTemplatePuzzle33BindingImpl extends OverlayBinding {

    /**
     * Plain Views take slots 2 to 6 and rectangles take slots 7 to 11. rectangle2 is slot 11, the
     * last rectangle key put, so local numbering and slot numbering differ.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131230896, 1);
        sViewsWithIds.put(2131231788, 2);
        sViewsWithIds.put(2131231789, 3);
        sViewsWithIds.put(2131231790, 4);
        sViewsWithIds.put(2131231791, 5);
        sViewsWithIds.put(2131231792, 6);
        sViewsWithIds.put(2131231094, 7);
        sViewsWithIds.put(2131231096, 8);
        sViewsWithIds.put(2131231097, 9);
        sViewsWithIds.put(2131231098, 10);
        sViewsWithIds.put(2131231095, 11);
        sViewsWithIds.put(2131231127, 12);
    }

    public LayoutTemplatePuzzle33BindingImpl(DataBindingComponent bindingComponent, View root) {
        super(root, 0, bindingComponent);
        // The count is 13: twelve mapped views plus the root at slot 0.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds);
        // the casts check the types of the bound views
        ConstraintLayout container = (ConstraintLayout) bindings[1];
        AsymmetricRectangleView rectangle1 = (AsymmetricRectangleView) bindings[7];
        AsymmetricRectangleView rectangle2 = (AsymmetricRectangleView) bindings[11];
        AsymmetricRectangleView rectangle3 = (AsymmetricRectangleView) bindings[8];
        AsymmetricRectangleView rectangle4 = (AsymmetricRectangleView) bindings[9];
        AsymmetricRectangleView rectangle5 = (AsymmetricRectangleView) bindings[10];
        // The image is slot 12, the highest index, which must stay below the count passed to
        // mapBindings.
        AppCompatImageView image1 = (AppCompatImageView) bindings[12];
        View plainView1 = (View) bindings[2];
        View plainView2 = (View) bindings[3];
        View plainView3 = (View) bindings[4];
        View plainView4 = (View) bindings[5];
        View plainView5 = (View) bindings[6];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released; the framework then schedules executeBindings.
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

    /**
     * Nothing is observed, so every field change is reported as not handled.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Resets the flags to 0 under the lock, so hasPendingBindings stops reporting work.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
