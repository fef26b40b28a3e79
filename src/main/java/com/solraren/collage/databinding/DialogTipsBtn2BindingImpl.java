/*
 * Binds a two-button tips dialog to a base binding that takes two text views. The three ids fill
 * slots 1 to 3 of a four-slot array. Slots 3 and 2 go to the superclass in that order, slot 1 is
 * cast as a TextView, and the binding is marked stale. The other methods only manage one dirty
 * flag, because the layout has no variables.
 */
package com.solraren.collage.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.TwoLabelBinding;

public class DialogTipsBtn2BindingImpl extends TwoLabelBinding {

    // view id -> slot in the bindings array
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    static {
        viewIdToIndex.put( 2131231611, 1 );
        viewIdToIndex.put( 2131231610, 2 );
        viewIdToIndex.put( 2131231608, 3 );
    }

    public long mDirtyFlags = -1L;

    public DialogTipsBtn2BindingImpl(DataBindingComponent bindingComponent, View root) {
        this( bindingComponent, root, ViewDataBinding.mapBindings( bindingComponent, root, 4, null, viewIdToIndex ) );
    }

    // receives the views already looked up from the layout
    private DialogTipsBtn2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 comes first because the superclass parameter order decides the fields, so id
        // 2131231608 at slot 3 fills the first text argument.
        super( bindingComponent, root, ( AppCompatTextView ) bindings[3],( AppCompatTextView ) bindings[2] );
        TextView textAt1 = ( TextView ) bindings[1];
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
        // Reached only when the flag is 0, that is after executeBindings and before the next
        // invalidateAll.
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
