/*
 * Binds a dialog of two image views inside a ConstraintLayout to a base binding class and tracks
 * one dirty flag for it. Two ids map into a three-slot array. The private constructor casts both
 * images and the root, then marks everything stale. executeBindings only clears the flag, since
 * the layout has no variables.
 */
package com.solraren.collage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ItemPhotoBinding;

public class DialogLimitedTimeFreeBindingImpl extends ItemPhotoBinding {

    // view id -> slot in the bindings array
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    static {
        viewIdToIndex.put( 2131231164, 1 );
        viewIdToIndex.put( 2131231140, 2 );
    }

    /**
     * Any non-zero value means a rebind is pending; -1 is overwritten with 1 by the constructor
     * and reset to 0 once executeBindings runs.
     */
    public long mDirtyFlags = -1L;

    public DialogLimitedTimeFreeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this( bindingComponent, root, ViewDataBinding.mapBindings( bindingComponent, root, 3, null, viewIdToIndex ) );
    }

    // receives the views already looked up from the layout
    private DialogLimitedTimeFreeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super( root, 0, bindingComponent );
        AppCompatImageView imageAt2 = ( AppCompatImageView ) bindings[2];
        AppCompatImageView imageAt1 = ( AppCompatImageView ) bindings[1];
        ( ( ConstraintLayout ) bindings[0] ).setTag( null );

        setRootTag( root );
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized( this ) {
            mDirtyFlags = 1L;
        }
        // Asks the base class to schedule a pass that ends in executeBindings, which here just
        // clears the flag.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized( this ) {
            if( mDirtyFlags != 0L ) {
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
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized( this ) {
            mDirtyFlags = 0L;
        }
    }
}
