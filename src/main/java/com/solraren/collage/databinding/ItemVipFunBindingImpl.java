package com.solraren.collage.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ItemTitleTextBinding;

/**
 * Wraps a FrameLayout root, with a single text view passed up to the superclass.
 */
public class ItemVipFunBindingImpl extends ItemTitleTextBinding  {
    // view ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131231687, 1);
    }

    public ItemVipFunBindingImpl(DataBindingComponent bindingComponent,
            View root) {
        // Count 2 covers the root at index 0 and the text view at index 1. A larger index in
        // sViewsWithIds needs a larger count.
        this(bindingComponent, root, ViewDataBinding.n(root, 2, null, sViewsWithIds));
    }
    private ItemVipFunBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        ((FrameLayout) bindings[0]).setTag(null);
        x(root);
        l();
    }

    @Override
    public final boolean j() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void l() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        u();
    }

    @Override
    public final boolean s(Object localFieldObject,
        final int fieldId,
        final int localFieldId) {
        // Returns false for every field, so no observed change reaches mDirtyFlags.
        return false;
    }

    @Override
    public final void e() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
