/*
 * Wraps a layout with no bound variables: the public constructor lets ViewDataBinding.mapBindings
 * collect the inflated views into an 18-slot array, and the private constructor passes the typed
 * views to RefreshListBinding. The remaining methods only track a dirty flag: invalidateAll sets
 * it and requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it
 * is set.
 */
package com.solraren.collage.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.RefreshListBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import android.widget.TextView;

public class ActivityMeBindingImpl extends RefreshListBinding {

    /**
     * Maps each view id to its slot in the bindings array; slots 1 to 17 must agree with the casts
     * in the private constructor, while slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray viewsWithIds;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131231205, 1);
        viewsWithIds.put(2131230833, 2);
        viewsWithIds.put(2131231070, 3);
        viewsWithIds.put(2131231071, 4);
        viewsWithIds.put(2131231772, 5);
        viewsWithIds.put(2131231206, 6);
        viewsWithIds.put(2131231707, 7);
        viewsWithIds.put(2131231207, 8);
        viewsWithIds.put(2131231705, 9);
        viewsWithIds.put(2131231706, 10);
        viewsWithIds.put(2131231774, 11);
        viewsWithIds.put(2131231702, 12);
        viewsWithIds.put(2131231703, 13);
        viewsWithIds.put(2131231704, 14);
        viewsWithIds.put(2131231439, 15);
        viewsWithIds.put(2131231773, 16);
        viewsWithIds.put(2131231440, 17);
        sViewsWithIds = viewsWithIds;
    }

    /**
     * Starts with all bits set, so a rebind counts as pending until executeBindings runs; every
     * later read and write holds this binding's monitor.
     */
    public long mDirtyFlags = -1;

    public ActivityMeBindingImpl(final DataBindingComponent dataBindingComponent, final View view) {
        // 18 is one slot for the root plus the 17 id slots; null means no included layouts are
        // declared.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 18, null, sViewsWithIds));
    }

    private ActivityMeBindingImpl(final DataBindingComponent dataBindingComponent, final View view, final Object[] bindings) {
        super(dataBindingComponent, view, (SmartRefreshLayout) bindings[2],
                (ImageView) bindings[1], (RoundedImageView) bindings[6], (ImageView) bindings[8], (RecyclerView) bindings[15], (RecyclerView) bindings[17], (TextView) bindings[12], (TextView) bindings[14], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[7], (View) bindings[5]);
        // Views with ids but no field; the casts still check their types.
        Guideline guideline = (Guideline) bindings[3];
        Guideline secondGuideline = (Guideline) bindings[4];
        TextView unboundText = (TextView) bindings[13];
        LinearLayout unboundLayout = (LinearLayout) bindings[16];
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
            // No variables or observed fields exist, so a pass writes nothing to the views and
            // only resets the flag.
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        return false;
    }

    /**
     * No fields are observed, so a change notification never marks this binding dirty.
     */
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

}
