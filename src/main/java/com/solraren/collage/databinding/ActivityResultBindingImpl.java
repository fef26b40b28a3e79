/*
 * Wraps a layout with no bound variables: mapBindings fills 14 slots and the private constructor
 * passes eight typed views to VideoTitleBinding, among them an image, a title bar, four text views
 * and a TextureView. No click listeners or values are set; the dirty flag is the only state, set
 * by invalidateAll and cleared by executeBindings.
 */
package com.solraren.collage.databinding;

import android.util.SparseIntArray;
import android.view.TextureView;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solraren.component.activity.titlebar.TitleBar;

import app.binding.VideoTitleBinding;

public class ActivityResultBindingImpl extends VideoTitleBinding {

    /**
     * Ids map to slots 1 to 13, each matching one cast in the private constructor; with no
     * includes declared, every slot is found by id.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray viewsWithIds;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131231572, 1);
        viewsWithIds.put(2131231046, 2);
        viewsWithIds.put(2131231047, 3);
        viewsWithIds.put(2131231817, 4);
        viewsWithIds.put(2131231133, 5);
        viewsWithIds.put(2131231698, 6);
        viewsWithIds.put(2131231619, 7);
        viewsWithIds.put(2131231673, 8);
        viewsWithIds.put(2131231674, 9);
        viewsWithIds.put(2131231679, 10);
        viewsWithIds.put(2131231063, 11);
        viewsWithIds.put(2131231820, 12);
        viewsWithIds.put(2131231699, 13);
        sViewsWithIds = viewsWithIds;
    }

    public long mDirtyFlags = -1;

    public ActivityResultBindingImpl(final DataBindingComponent dataBindingComponent, final View view) {
        // 14 slots: the root at index 0 plus the 13 ids.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 14, null, sViewsWithIds));
    }

    private ActivityResultBindingImpl(final DataBindingComponent dataBindingComponent, final View view, final Object[] bindings) {
        // Argument order follows VideoTitleBinding, not slot order: slot 5 comes first, then the
        // title bar from slot 1, text views from 7 to 10, the TextureView from 6 and the view from
        // 12.
        super(dataBindingComponent, view, (AppCompatImageView) bindings[5],
                (TitleBar) bindings[1], (TextView) bindings[7], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[10], (TextureView) bindings[6], (View) bindings[12]);
        // Views with ids but no field; the casts still check their types.
        Guideline guideline = (Guideline) bindings[2];
        Guideline secondGuideline = (Guideline) bindings[3];
        Group group = (Group) bindings[11];
        AppCompatTextView unboundText = (AppCompatTextView) bindings[13];
        View unboundView = (View) bindings[4];
        ((NestedScrollView) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The flag is set under the lock before requestRebind, so hasPendingBindings reports true
        // until the scheduled pass clears it.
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
            // Nothing is written to the views, so the pass only clears the flag that invalidateAll
            // set.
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
