/*
 * Binds a FrameLayout root holding one AppCompatTextView, which goes to the ItemTitleTextBinding
 * constructor, for a layout with no variables. mapBindings fills a 2-slot array. The root's tag is
 * cleared and replaced with the binding, and invalidateAll sets mDirtyFlags to 1 and requests a
 * rebind. executeBindings has no expressions to evaluate and only clears that flag.
 */
package com.solraren.collage.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ItemTitleTextBinding;

public class ItemVipFunBindingImpl extends ItemTitleTextBinding  {
    // view ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131231687, 1);
    }

    public ItemVipFunBindingImpl(DataBindingComponent bindingComponent,
            View root) {
        // Slot 0 holds the root and slot 1 holds the text view found under the single id in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private ItemVipFunBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        return false;
    }

    @Override
    public final boolean onFieldChange(final int fieldId, Object localFieldObject,
        final int localFieldId) {
        // No observable fields are bound, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
