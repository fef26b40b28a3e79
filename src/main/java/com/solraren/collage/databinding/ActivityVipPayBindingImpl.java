/*
 * Wires the VIP payment layout's views into ActivityVipPayBinding by pulling ten values from an
 * 18-slot array, one of them wrapped as an included CheckRowBinding. No variables or observables
 * are declared, so after construction a binding pass only clears the dirty flag.
 */
package com.solraren.collage.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.CheckRowBinding;

public class ActivityVipPayBindingImpl extends ActivityVipPayBinding {

    /**
     * Ids map to slots 2 to 17. Slot 0, the RelativeLayout root, and slot 1, an inner
     * ConstraintLayout, have no entry, so they are found by tag, and the constructor clears both
     * tags.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131231236, 2);
        sViewsWithIds.put(2131231048, 3);
        sViewsWithIds.put(2131231049, 4);
        sViewsWithIds.put(2131231776, 5);
        sViewsWithIds.put(2131231572, 6);
        sViewsWithIds.put(2131231598, 7);
        sViewsWithIds.put(2131231686, 8);
        sViewsWithIds.put(2131231435, 9);
        sViewsWithIds.put(2131231429, 10);
        sViewsWithIds.put(2131231060, 11);
        sViewsWithIds.put(2131231809, 12);
        sViewsWithIds.put(2131231810, 13);
        sViewsWithIds.put(2131231689, 14);
        sViewsWithIds.put(2131231427, 15);
        sViewsWithIds.put(2131231782, 16);
        sViewsWithIds.put(2131230863, 17);
    }

    public long mDirtyFlags = -1L;

    public ActivityVipPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    private ActivityVipPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 holds the root of an included layout, which CheckRowBinding.bind wraps. When
        // nothing was found at that slot, the base receives null instead of a bind call on null.
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatButton) bindings[17]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , bindings[2] != null ? CheckRowBinding.bind((View) bindings[2]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.solraren.component.activity.titlebar.TitleBar) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.solraren.collage.loginandpay.vip.VipBottomTipsView) bindings[16]
            , (ConstraintLayout) bindings[1]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        // Sets the root tag first; invalidateAll then replaces the initial -1 with 0x1 and
        // requests the one pass this binding needs.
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
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
