/*
 * Binds an image-picker cell into ImagePickItemBinding fields: a ConstraintLayout root with two
 * images, a CornerTagView, a text view and a plain View. No variables or observed fields exist, so
 * binding only clears a pending flag.
 */
package com.solraren.collage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.solraren.collage.ui.pickimg.CornerTagView;

import app.binding.ImagePickItemBinding;

public class ItemPickImgBindingImpl extends ImagePickItemBinding {

    /**
     * Five ids mapped to slots 1 to 5; slot 0 is the root layout.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131231156, 1);
        sViewsWithIds.put(2131231163, 2);
        sViewsWithIds.put(2131231657, 3);
        sViewsWithIds.put(2131231766, 4);
        sViewsWithIds.put(2131231642, 5);
    }

    /**
     * All bits are set until invalidateAll stores 1; executeBindings resets it to 0.
     */
    public long mDirtyFlags = -1L;


    public ItemPickImgBindingImpl(DataBindingComponent b, View root) {
        // Six slots: the root at 0 and the five id-mapped views.
        this(b, root, mapBindings(b, root, 6, null, sViewsWithIds));
    }

    private ItemPickImgBindingImpl(DataBindingComponent b, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, so slot 5 (the corner tag) is passed
        // before slots 3 and 4.
        super(b, root, (ConstraintLayout) bindings[0]
                , (AppCompatImageView) bindings[1]
                , (AppCompatImageView) bindings[2]
                , (CornerTagView) bindings[5]
                , (AppCompatTextView) bindings[3]
                , (View) bindings[4]
        );
        // this.root is the base field holding the slot-0 ConstraintLayout, not the constructor's
        // root parameter; its tag is cleared before setRootTag ties the root view back to this
        // binding.
        this.root.setTag(null);
        setRootTag(root);
        // rebind
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // Defers binding to a later pass.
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
    public final boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change is recorded.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Executing only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
}
