/*
 * Wraps a template layout with a nested ConstraintLayout, two AsymmetricRectangleView views, three
 * plain View children and five AppCompatImageView views under a ConstraintLayout root. The public
 * constructor builds a twelve-slot array through mapBindings and the static id table; the private
 * one casts every slot, tags the root and schedules the first rebind via invalidateAll. Because
 * nothing is bound, executeBindings only resets mDirtyFlags, which hasPendingBindings reads.
 */
package com.solraren.collage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.PlainFooterBinding;

import com.solraren.collage.ui.tools.template.view.AsymmetricRectangleView;

public class LayoutTemplatePuzzle17BindingImpl extends PlainFooterBinding {

    /**
     * Eleven ids mapped to slots 1 to 11; the constructor's casts depend on these exact slots, for
     * example image1 reads slot 8 and image2 slot 7, so moving an entry means updating the
     * matching cast.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * All bits set until the constructor's invalidateAll stores 1; executeBindings stores 0.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131230896, 1);
        sViewsWithIds.put(2131231094, 2);
        sViewsWithIds.put(2131231095, 3);
        sViewsWithIds.put(2131231803, 4);
        sViewsWithIds.put(2131231804, 5);
        sViewsWithIds.put(2131231815, 6);
        sViewsWithIds.put(2131231789, 7);
        sViewsWithIds.put(2131231788, 8);
        sViewsWithIds.put(2131231790, 9);
        sViewsWithIds.put(2131231791, 10);
        sViewsWithIds.put(2131231792, 11);
    }

    public LayoutTemplatePuzzle17BindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private LayoutTemplatePuzzle17BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, 0, bindingComponent
            );
        // check the bound view types
        ConstraintLayout layout = (ConstraintLayout) bindings[1];
        AsymmetricRectangleView rectangle1 = (AsymmetricRectangleView) bindings[2];
        AsymmetricRectangleView rectangle2 = (AsymmetricRectangleView) bindings[3];
        AppCompatImageView image1 = (AppCompatImageView) bindings[8];
        AppCompatImageView image2 = (AppCompatImageView) bindings[7];
        AppCompatImageView image3 = (AppCompatImageView) bindings[9];
        AppCompatImageView image4 = (AppCompatImageView) bindings[10];
        AppCompatImageView image5 = (AppCompatImageView) bindings[11];
        // Casting to View succeeds for any view in slots 4 to 6, so unlike the other slots these
        // are not checked against a specific widget class.
        View plainView1 = (View) bindings[4];
        View plainView2 = (View) bindings[5];
        View plainView3 = (View) bindings[6];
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
        // Always false: no field change here marks the binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
