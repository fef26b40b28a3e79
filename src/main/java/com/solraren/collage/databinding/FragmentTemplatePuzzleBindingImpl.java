/*
 * Binds a fragment list layout to a base binding that receives the root ConstraintLayout, a
 * RecyclerView and a SmartRefreshLayout. The constructor maps two ids into a three-slot array and
 * passes slot 0, then slot 2 and slot 1, to the superclass. It then clears the tag on the
 * inherited rootView and marks the binding stale. A later executeBindings only resets the dirty
 * flag.
 */
package com.solraren.collage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.binding.FragmentListBinding;

public class FragmentTemplatePuzzleBindingImpl extends FragmentListBinding {

    // view id -> slot in the bindings array
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    static {
        viewIdToIndex.put( 2131231485, 1 );
        viewIdToIndex.put( 2131231433, 2 );
    }

    public long mDirtyFlags = -1L;

    public FragmentTemplatePuzzleBindingImpl(DataBindingComponent bindingComponent, View root) {
        this( bindingComponent, root, ViewDataBinding.mapBindings( bindingComponent, root, 3, null, viewIdToIndex ) );
    }

    // receives the views already looked up from the layout
    private FragmentTemplatePuzzleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 comes before slot 1 because the superclass takes the list before the refresh
        // layout, so id 2131231433 at slot 2 fills the RecyclerView argument.
        super( bindingComponent, root, ( ConstraintLayout ) bindings[0], ( RecyclerView ) bindings[2],( SmartRefreshLayout ) bindings[1] );
        // rootView is not declared here; it comes from the superclass, which has already received
        // the views.
        rootView.setTag( null );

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
