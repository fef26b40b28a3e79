/*
 * Binds a privacy dialog layout holding a guideline, four texts and a plain view in a
 * ConstraintLayout to a base binding class. Six ids map into a seven-slot array. The private
 * constructor casts each slot to its expected type and marks the binding stale. The lifecycle
 * methods only keep a dirty flag, since the layout has no variables or observed fields.
 */
package com.solraren.collage.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.BaseItemBinding;

public class DialogUserPrivacyBindingImpl extends BaseItemBinding {

    // view id -> slot in the bindings array
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    static {
        // Slot order follows this table, not the id values: 2131231780 sits at slot 4 and is read
        // as a plain View, between text slots 3 and 5.
        viewIdToIndex.put( 2131231051, 1 );
        viewIdToIndex.put( 2131231719, 2 );
        viewIdToIndex.put( 2131231717, 3 );
        viewIdToIndex.put( 2131231780, 4 );
        viewIdToIndex.put( 2131231718, 5 );
        viewIdToIndex.put( 2131231720, 6 );
    }

    public long mDirtyFlags = -1L;

    public DialogUserPrivacyBindingImpl(DataBindingComponent bindingComponent, View root) {
        this( bindingComponent, root, ViewDataBinding.mapBindings( bindingComponent, root, 7, null, viewIdToIndex ) );
    }

    // receives the views already looked up from the layout
    private DialogUserPrivacyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // None of the six views go to the superclass, which gets only the root, 0 and the
        // component. A slot holding an unexpected type throws ClassCastException in the casts
        // below.
        super( root, 0, bindingComponent );
        Guideline guidelineAt1 = ( Guideline ) bindings[1];
        TextView textAt3 = ( TextView ) bindings[3];
        TextView textAt5 = ( TextView ) bindings[5];
        TextView textAt2 = ( TextView ) bindings[2];
        TextView textAt6 = ( TextView ) bindings[6];
        View viewAt4 = ( View ) bindings[4];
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
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized( this ) {
            mDirtyFlags = 0L;
        }
    }
}
