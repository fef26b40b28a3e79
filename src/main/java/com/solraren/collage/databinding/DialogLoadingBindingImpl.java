/*
 * Binds a loading dialog layout, with a spinner view and a text view in a ConstraintLayout, to a
 * base binding class. The two ids fill slots 1 and 2 of a three-slot array. The private
 * constructor type-checks them and marks the binding stale. The lifecycle methods only set one
 * dirty flag to 1 or 0, because no data is bound.
 */
package com.solraren.collage.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.ybq.android.spinkit.SpinKitView;

import app.binding.ItemLayoutBinding;

public class DialogLoadingBindingImpl extends ItemLayoutBinding {

    // view id -> slot in the bindings array
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    static {
        viewIdToIndex.put( 2131230972, 1 );
        viewIdToIndex.put( 2131231711, 2 );
    }

    public long mDirtyFlags = -1L;

    public DialogLoadingBindingImpl(DataBindingComponent bindingComponent, View root) {
        this( bindingComponent, root, ViewDataBinding.mapBindings( bindingComponent, root, 3, null, viewIdToIndex ) );
    }

    // receives the views already looked up from the layout
    private DialogLoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super( root, 0, bindingComponent );
        // Slot 1 must hold a SpinKitView and slot 2 a TextView, or the cast throws
        // ClassCastException while the binding is built.
        SpinKitView spinnerAt1 = ( SpinKitView ) bindings[1];
        TextView textAt2 = ( TextView ) bindings[2];
        ( ( ConstraintLayout ) bindings[0] ).setTag( null );

        setRootTag( root );
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // The lock guards the flag against a concurrent hasPendingBindings or executeBindings.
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

    /**
     * Returning false means no observed field change ever marks this binding dirty.
     */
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
