/*
 * Wraps a layout with no bound variables containing a title bar, a zoomable image, a TextureView
 * and three text views; mapBindings collects 8 slots and the private constructor passes six typed
 * views to EditorPreviewBinding. Apart from that handover, the class only keeps the dirty flag
 * that invalidateAll sets and executeBindings clears.
 */
package com.solraren.collage.databinding;

import android.util.SparseIntArray;
import android.view.TextureView;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solraren.collage.thridtool.SwZoomDragImageView;
import com.solraren.component.activity.titlebar.TitleBar;

import app.binding.EditorPreviewBinding;

public class ActivityPreviewOpusBindingImpl extends EditorPreviewBinding {

    /**
     * Ids map to slots 1 to 7; slot 4 needs only to be a View, while the other slots must match
     * narrower casts.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray viewsWithIds;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131231572, 1);
        viewsWithIds.put(2131231697, 2);
        viewsWithIds.put(2131231392, 3);
        viewsWithIds.put(2131231801, 4);
        viewsWithIds.put(2131231622, 5);
        viewsWithIds.put(2131231631, 6);
        viewsWithIds.put(2131231694, 7);
        sViewsWithIds = viewsWithIds;
    }

    public long mDirtyFlags = -1;

    public ActivityPreviewOpusBindingImpl(final DataBindingComponent dataBindingComponent, final View view) {
        // 8 slots: the root at index 0 plus the seven ids; null means no included layouts.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, null, sViewsWithIds));
    }

    private ActivityPreviewOpusBindingImpl(final DataBindingComponent dataBindingComponent, final View view, final Object[] bindings) {
        // Arguments follow the superclass's order, not slot order: image from slot 3, title bar
        // from 1, the three texts from 5 to 7, and the TextureView from 2.
        super(dataBindingComponent, view, (SwZoomDragImageView) bindings[3],
                (TitleBar) bindings[1], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[7], (TextureView) bindings[2]);
        // View with an id but no field; the cast still checks its type.
        View unboundView = (View) bindings[4];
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
            // The pass has nothing to write, so it only resets the flag to zero.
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
