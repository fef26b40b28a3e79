/*
 * Binds a fragment layout containing an included sub-layout, two texts and a plain view to a base
 * binding class. The constructor maps four ids into a five-slot array and wraps slot 1 in its own
 * binding through RefreshListBinding2.bind. It passes that binding and the slot 4 text to the
 * superclass, then marks everything stale. executeBindings then only clears the dirty flag.
 */
package com.solraren.collage.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.FragmentToolBinding;
import app.binding.RefreshListBinding2;

public class FragmentCompositionBindingImpl extends FragmentToolBinding {

    // view id -> slot in the bindings array
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    static {
        viewIdToIndex.put( 2131231115, 1 );
        viewIdToIndex.put( 2131231721, 2 );
        viewIdToIndex.put( 2131231781, 3 );
        viewIdToIndex.put( 2131231597, 4 );
    }

    public long mDirtyFlags = -1L;

    public FragmentCompositionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this( bindingComponent, root, ViewDataBinding.mapBindings( bindingComponent, root, 5, null, viewIdToIndex ) );
    }

    // receives the views already looked up from the layout; slot 1 holds an included layout
    private FragmentCompositionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If the included view's id is absent, slot 1 is null and the superclass gets null instead
        // of a nested binding, so any user of that field must allow for null.
        super( bindingComponent, root, bindings[1] != null ? RefreshListBinding2.bind( ( View ) bindings[1] ) : null, ( TextView ) bindings[4] );
        TextView textAt2 = ( TextView ) bindings[2];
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
        return false;
    }

    /**
     * The pass writes nothing into views and does not call into the nested binding; it only clears
     * the flag.
     */
    @Override
    public final void executeBindings() {
        synchronized( this ) {
            mDirtyFlags = 0L;
        }
    }
}
