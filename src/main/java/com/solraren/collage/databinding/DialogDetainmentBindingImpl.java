/*
 * Binds a dialog layout with four looked-up image views to a base binding, three of which become
 * superclass arguments. Construction looks the views up through the id table, hands slots 4, 2 and
 * 3 to the superclass, and marks the binding stale. A later executeBindings only clears the dirty
 * flag, as there are no variables or observed fields to apply.
 */
package com.solraren.collage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.IconTriadBinding;

public class DialogDetainmentBindingImpl extends IconTriadBinding {

    // view id -> slot in the bindings array
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    static {
        viewIdToIndex.put( 2131231135, 1 );
        viewIdToIndex.put( 2131231140, 2 );
        viewIdToIndex.put( 2131231143, 3 );
        viewIdToIndex.put( 2131231138, 4 );
    }

    public long mDirtyFlags = -1L;

    public DialogDetainmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this( bindingComponent, root, ViewDataBinding.mapBindings( bindingComponent, root, 5, null, viewIdToIndex ) );
    }

    // receives the views already looked up from the layout
    private DialogDetainmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order 4, 2, 3 follows the superclass parameters, so id 2131231138 in slot 4 fills
        // the first image argument; slot 1 stays out of the superclass.
        super( bindingComponent, root, ( AppCompatImageView ) bindings[4],( AppCompatImageView ) bindings[2],( AppCompatImageView ) bindings[3] );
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
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reading under the same lock as invalidateAll and executeBindings means a rebind
        // requested on another thread is not missed.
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
