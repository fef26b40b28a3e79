/*
 * Wraps a layout with no bound variables whose views with ids are a TitleBar and a RecyclerView
 * under a root LinearLayout: mapBindings collects them into a 3-slot array and the private
 * constructor hands the list and title bar to TitleListBinding. The dirty flag is the only state;
 * invalidateAll sets it and schedules executeBindings, which clears it.
 */
package com.solraren.collage.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.TitleListBinding;

import com.solraren.component.activity.titlebar.TitleBar;

public class ActivityMotionPhotoBindingImpl extends TitleListBinding {

    /**
     * Slot 1 holds the view cast to TitleBar and slot 2 the one cast to RecyclerView; the super
     * call takes them in the order list, then title bar.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray viewsWithIds;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131231572, 1);
        viewsWithIds.put(2131231426, 2);
        sViewsWithIds = viewsWithIds;
    }

    public long mDirtyFlags = -1;

    public ActivityMotionPhotoBindingImpl(final DataBindingComponent dataBindingComponent, final View view) {
        // 3 slots: the root at index 0 plus the two id slots.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, sViewsWithIds));
    }

    private ActivityMotionPhotoBindingImpl(final DataBindingComponent dataBindingComponent, final View view, final Object[] bindings) {
        super(dataBindingComponent, view, (RecyclerView) bindings[2],
                (TitleBar) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The flag is set before requestRebind, so the scheduled pass and hasPendingBindings both
        // see work pending.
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
