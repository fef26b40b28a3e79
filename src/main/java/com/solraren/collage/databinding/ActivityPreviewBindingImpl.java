/*
 * Wraps a layout with no bound variables holding a TextureView and a SwZoomDragImageView under a
 * root ConstraintLayout; mapBindings fills a 3-slot array and the private constructor passes both
 * views to FragmentVideoBinding. invalidateAll, executeBindings and hasPendingBindings only set,
 * clear and test the dirty flag.
 */
package com.solraren.collage.databinding;

import android.util.SparseIntArray;
import android.view.TextureView;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solraren.collage.thridtool.SwZoomDragImageView;

import app.binding.FragmentVideoBinding;

public class ActivityPreviewBindingImpl extends FragmentVideoBinding {

    /**
     * Slot 1 must be the TextureView and slot 2 the SwZoomDragImageView, matching the casts in the
     * private constructor.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray viewsWithIds;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131231697, 1);
        viewsWithIds.put(2131231844, 2);
        sViewsWithIds = viewsWithIds;
    }

    public long mDirtyFlags = -1;

    public ActivityPreviewBindingImpl(final DataBindingComponent dataBindingComponent, final View view) {
        // 3 slots: the root at index 0 and the two ids above.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, sViewsWithIds));
    }

    private ActivityPreviewBindingImpl(final DataBindingComponent dataBindingComponent, final View view, final Object[] bindings) {
        super(dataBindingComponent, view, (TextureView) bindings[1],
                (SwZoomDragImageView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        // Leaves the binding dirty so the first scheduled pass runs; as nothing is bound, that
        // pass only clears the flag.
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
