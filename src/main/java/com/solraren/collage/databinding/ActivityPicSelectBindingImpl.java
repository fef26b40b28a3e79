/*
 * Wraps a layout with no bound variables whose 14 mapped views feed FragmentHomeBinding: slot 1 is
 * wrapped in its own TwoTextBinding2 through bind, while the other slots are passed as lists, text
 * views, a LinearLayout and a View. The only state is the dirty flag; invalidateAll sets it and
 * requests a rebind, and executeBindings clears it.
 */
package com.solraren.collage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import android.widget.LinearLayout;
import android.widget.TextView;

import app.binding.FragmentHomeBinding;
import app.binding.TwoTextBinding2;

public class ActivityPicSelectBindingImpl extends FragmentHomeBinding {

    /**
     * Ids map to slots 1 to 13; the order of entries need not match the constructor's argument
     * order, only each slot's view must fit its cast.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray viewsWithIds;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131231239, 1);
        viewsWithIds.put(2131231255, 2);
        viewsWithIds.put(2131231258, 3);
        viewsWithIds.put(2131231678, 4);
        viewsWithIds.put(2131231431, 5);
        viewsWithIds.put(2131231758, 6);
        viewsWithIds.put(2131231418, 7);
        viewsWithIds.put(2131230906, 8);
        viewsWithIds.put(2131231419, 9);
        viewsWithIds.put(2131231600, 10);
        viewsWithIds.put(2131231775, 11);
        viewsWithIds.put(2131231601, 12);
        viewsWithIds.put(2131231599, 13);
        sViewsWithIds = viewsWithIds;
    }

    public long mDirtyFlags = -1;

    public ActivityPicSelectBindingImpl(final DataBindingComponent dataBindingComponent, final View view) {
        // 14 slots: the root at index 0 plus the 13 id slots.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 14, null, sViewsWithIds));
    }

    private ActivityPicSelectBindingImpl(final DataBindingComponent dataBindingComponent, final View view, final Object[] bindings) {
        // Slot 1 is null when mapBindings found no view for that id, and then null is passed
        // instead of calling TwoTextBinding2.bind on it.
        super(dataBindingComponent, view, bindings[1] != null ? TwoTextBinding2.bind((View) bindings[1]) : null, (LinearLayout) bindings[3], (RecyclerView) bindings[7], (RecyclerView) bindings[9], (RecyclerView) bindings[5], (AppCompatTextView) bindings[13], (TextView) bindings[10], (TextView) bindings[12], (TextView) bindings[4], (View) bindings[6]);
        // Views with ids but no field; the casts still check their types.
        ConstraintLayout unboundConstraintLayout = (ConstraintLayout) bindings[8];
        LinearLayout unboundLinearLayout = (LinearLayout) bindings[2];
        View unboundView = (View) bindings[11];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so the pass only marks the binding clean; hasPendingBindings then
            // returns false.
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        return false;
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

}
