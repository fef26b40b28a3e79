/*
 * Binds a share dialog layout of three images and five texts in a ConstraintLayout to a base
 * binding class. The public constructor maps eight ids into a nine-slot array. The private one
 * casts each slot to its expected type and marks the binding stale. The remaining methods only
 * keep one dirty flag under a lock, because the layout declares no variables and observes no
 * fields.
 */
package com.solraren.collage.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.EmptyContentBinding;

public class DialogShareVipFreeBindingImpl extends EmptyContentBinding {

    // view id -> slot in the bindings array
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    static {
        // Ids sit in slots 1 to 8 with no gaps, matching the nine-slot array built below together
        // with slot 0.
        viewIdToIndex.put( 2131231208, 1 );
        viewIdToIndex.put( 2131230960, 2 );
        viewIdToIndex.put( 2131230961, 3 );
        viewIdToIndex.put( 2131230962, 4 );
        viewIdToIndex.put( 2131231710, 5 );
        viewIdToIndex.put( 2131231709, 6 );
        viewIdToIndex.put( 2131231685, 7 );
        viewIdToIndex.put( 2131231209, 8 );
    }

    public long mDirtyFlags = -1L;

    public DialogShareVipFreeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this( bindingComponent, root, ViewDataBinding.mapBindings( bindingComponent, root, 9, null, viewIdToIndex ) );
    }

    // receives the views already looked up from the layout
    private DialogShareVipFreeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the root, 0 and the component but none of the eight views. Each
        // cast below still throws ClassCastException if the layout places another view type at
        // that slot.
        super( root, 0, bindingComponent );
        ImageView imageAt2 = ( ImageView ) bindings[2];
        TextView textAt3 = ( TextView ) bindings[3];
        TextView textAt4 = ( TextView ) bindings[4];
        ImageView imageAt1 = ( ImageView ) bindings[1];
        ImageView imageAt8 = ( ImageView ) bindings[8];
        TextView textAt6 = ( TextView ) bindings[6];
        TextView textAt5 = ( TextView ) bindings[5];
        TextView textAt7 = ( TextView ) bindings[7];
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
        // Zero means nothing is pending, so hasPendingBindings answers false until invalidateAll
        // runs again.
        synchronized( this ) {
            mDirtyFlags = 0L;
        }
    }
}
