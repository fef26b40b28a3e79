/*
 * Binds a two-button message dialog layout to a base binding that takes four text views. The
 * constructor maps five ids into a six-slot array, passes slots 4, 5, 2 and 1 to the superclass,
 * casts slot 3 as a plain view, and marks all state stale. A later executeBindings only clears the
 * dirty flag.
 */
package com.solraren.collage.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ItemStatsBinding;

public class DialogMsgBtn2BindingImpl extends ItemStatsBinding {

    // view id -> slot in the bindings array
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    static {
        viewIdToIndex.put( 2131231687, 1 );
        viewIdToIndex.put( 2131231611, 2 );
        viewIdToIndex.put( 2131231808, 3 );
        viewIdToIndex.put( 2131231608, 4 );
        viewIdToIndex.put( 2131231610, 5 );
    }

    public long mDirtyFlags = -1L;

    public DialogMsgBtn2BindingImpl(DataBindingComponent bindingComponent, View root) {
        this( bindingComponent, root, ViewDataBinding.mapBindings( bindingComponent, root, 6, null, viewIdToIndex ) );
    }

    // receives the views already looked up from the layout
    private DialogMsgBtn2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order comes from the superclass parameters, not from slot numbers, so id
        // 2131231608 at slot 4 becomes the first text view argument. Swapping table entries would
        // swap which field holds which text.
        super( bindingComponent, root, ( TextView ) bindings[4],( TextView ) bindings[5],( TextView ) bindings[2],( TextView ) bindings[1] );
        View viewAt3 = ( View ) bindings[3];
        ( ( ConstraintLayout ) bindings[0] ).setTag( null );

        setRootTag( root );
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized( this ) {
            mDirtyFlags = 1L;
        }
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
        // Returns false because the layout observes no fields, so nothing outside can flag a
        // rebind this way.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized( this ) {
            mDirtyFlags = 0L;
        }
    }
}
