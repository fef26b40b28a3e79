/*
 * Binds a dialog whose outer view is a LinearLayout to a base binding class; the layout holds a
 * circular progress indicator, two texts and a plain view. The public constructor maps the four
 * ids into a five-slot array. The private one checks each slot's type and marks the binding stale.
 * The other methods only manage the dirty flag, since nothing in the layout is bound to data.
 */
package com.solraren.collage.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import app.binding.ItemCollageBinding;

public class DialogHwResumeAlertBindingImpl extends ItemCollageBinding {

    // view id -> slot in the bindings array
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    static {
        viewIdToIndex.put( 2131230934, 1 );
        viewIdToIndex.put( 2131231621, 2 );
        viewIdToIndex.put( 2131231762, 3 );
        viewIdToIndex.put( 2131231620, 4 );
    }

    public long mDirtyFlags = -1L;

    public DialogHwResumeAlertBindingImpl(DataBindingComponent bindingComponent, View root) {
        this( bindingComponent, root, ViewDataBinding.mapBindings( bindingComponent, root, 5, null, viewIdToIndex ) );
    }

    // receives the views already looked up from the layout
    private DialogHwResumeAlertBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the root, 0 and the component go to the superclass. The four views are cast here,
        // so a layout change that alters their types fails at construction.
        super( root, 0, bindingComponent );
        CircularProgressIndicator indicatorAt1 = ( CircularProgressIndicator ) bindings[1];
        TextView textAt4 = ( TextView ) bindings[4];
        TextView textAt2 = ( TextView ) bindings[2];
        View viewAt3 = ( View ) bindings[3];
        ( ( LinearLayout ) bindings[0] ).setTag( null );

        // setRootTag stores this binding on the root under the library's own key, so the binding
        // can later be fetched from the view.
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
