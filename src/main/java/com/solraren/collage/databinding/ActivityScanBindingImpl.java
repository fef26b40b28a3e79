/*
 * Wraps a layout with no bound variables: mapBindings collects 7 slots, slot 1 is wrapped in a
 * TwoTextBinding2 when present, and only that binding and one text view are passed to
 * IncludedTextBinding. invalidateAll sets a dirty flag and requests a rebind, and executeBindings
 * clears it without touching any view.
 */
package com.solraren.collage.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solraren.component.activity.titlebar.TitleBar;

import app.binding.IncludedTextBinding;
import app.binding.TwoTextBinding2;

public class ActivityScanBindingImpl extends IncludedTextBinding {

    /**
     * Ids map to slots 1 to 6; slot 6 is the text view handed to the superclass.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray viewsWithIds;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131231239, 1);
        viewsWithIds.put(2131231572, 2);
        viewsWithIds.put(2131231676, 3);
        viewsWithIds.put(2131231181, 4);
        viewsWithIds.put(2131231677, 5);
        viewsWithIds.put(2131231675, 6);
        sViewsWithIds = viewsWithIds;
    }

    public long mDirtyFlags = -1;

    public ActivityScanBindingImpl(final DataBindingComponent dataBindingComponent, final View view) {
        // 7 slots: the root plus six ids, with no included layouts declared.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, sViewsWithIds));
    }

    private ActivityScanBindingImpl(final DataBindingComponent dataBindingComponent, final View view, final Object[] bindings) {
        // A missing view at slot 1 yields a null TwoTextBinding2 instead of a bind call on null.
        super(dataBindingComponent, view, bindings[1] != null ? TwoTextBinding2.bind((View) bindings[1]) : null, (TextView) bindings[6]);
        // Views with ids but no field; the casts still check their types.
        ImageView unboundImage = (ImageView) bindings[4];
        TitleBar titleBar = (TitleBar) bindings[2];
        TextView unboundText = (TextView) bindings[3];
        TextView secondUnboundText = (TextView) bindings[5];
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
            // With nothing bound, the pass only resets the flag, so hasPendingBindings turns
            // false.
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
