/*
 * Binds a ConstraintLayout root holding a container, three AsymmetricRectangleViews, seven
 * AppCompatImageViews and two plain Views, with no variables. The constructor maps thirteen
 * id-keyed views into a 14-slot array, checks each type, tags the root and invalidates.
 * executeBindings only clears mDirtyFlags, so the binding flips between 0x1 and 0 without touching
 * a view.
 */
package com.solraren.collage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solraren.collage.ui.tools.template.view.AsymmetricRectangleView;

import app.binding.Layout495Binding;

public class LayoutTemplatePuzzle2BindingImpl extends Layout495Binding {

    /**
     * Slots do not follow key order: the three rectangle keys are put at slots 3, 4 and 5 in
     * descending key order. As a result, rectangle1 takes slot 5, which holds the lowest of those
     * keys.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131230896, 1);
        sViewsWithIds.put(2131231184, 2);
        sViewsWithIds.put(2131231096, 3);
        sViewsWithIds.put(2131231095, 4);
        sViewsWithIds.put(2131231094, 5);
        sViewsWithIds.put(2131231137, 6);
        sViewsWithIds.put(2131231803, 7);
        sViewsWithIds.put(2131231804, 8);
        sViewsWithIds.put(2131231174, 9);
        sViewsWithIds.put(2131231175, 10);
        sViewsWithIds.put(2131231176, 11);
        sViewsWithIds.put(2131231145, 12);
        sViewsWithIds.put(2131231144, 13);
    }

    public LayoutTemplatePuzzle2BindingImpl(DataBindingComponent bindingComponent, View root) {
        super(root, 0, bindingComponent);
        // The count is 14: thirteen mapped views plus the root at slot 0, so slots run from 0 to
        // 13.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds);
        // the casts check the types of the bound views
        ConstraintLayout container = (ConstraintLayout) bindings[1];
        AsymmetricRectangleView rectangle1 = (AsymmetricRectangleView) bindings[5];
        AsymmetricRectangleView rectangle2 = (AsymmetricRectangleView) bindings[4];
        AsymmetricRectangleView rectangle3 = (AsymmetricRectangleView) bindings[3];
        AppCompatImageView image1 = (AppCompatImageView) bindings[6];
        // The image locals are not in slot order: image2 is slot 13, image3 is slot 12 and image7
        // is slot 2. Any slot changed in sViewsWithIds must be matched here.
        AppCompatImageView image2 = (AppCompatImageView) bindings[13];
        AppCompatImageView image3 = (AppCompatImageView) bindings[12];
        AppCompatImageView image4 = (AppCompatImageView) bindings[9];
        AppCompatImageView image5 = (AppCompatImageView) bindings[10];
        AppCompatImageView image6 = (AppCompatImageView) bindings[11];
        AppCompatImageView image7 = (AppCompatImageView) bindings[2];
        View plainView1 = (View) bindings[7];
        View plainView2 = (View) bindings[8];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock, so only the flag write is serialized.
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
        return false;
    }

    @Override
    public final void executeBindings() {
        // Sets every bit back to 0. hasPendingBindings then reports false until the next
        // invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
