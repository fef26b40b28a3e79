/*
 * Binds a template dialog layout to a base binding that receives the root ConstraintLayout, two
 * image views and a text view. The constructor maps three ids into a four-slot array and passes
 * slot 0, then slots 1 to 3 in order, to the superclass. It then clears the container's tag and
 * marks the binding stale. A later executeBindings only resets the dirty flag.
 */
package com.solraren.collage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ConstraintCardBinding;

public class DialogTemplatePuzzleBindingImpl extends ConstraintCardBinding {

    // view id -> slot in the bindings array
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    static {
        viewIdToIndex.put( 2131231134, 1 );
        viewIdToIndex.put( 2131231177, 2 );
        viewIdToIndex.put( 2131231695, 3 );
    }

    public long mDirtyFlags = -1L;

    public DialogTemplatePuzzleBindingImpl(DataBindingComponent bindingComponent, View root) {
        this( bindingComponent, root, ViewDataBinding.mapBindings( bindingComponent, root, 4, null, viewIdToIndex ) );
    }

    // receives the views already looked up from the layout
    private DialogTemplatePuzzleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super( bindingComponent, root, ( ConstraintLayout ) bindings[0], ( AppCompatImageView ) bindings[1],( AppCompatImageView ) bindings[2],( AppCompatTextView ) bindings[3] );
        // container is not declared in this class and comes from the superclass, which by this
        // point has been given all four views.
        container.setTag( null );

        setRootTag( root );
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized( this ) {
            mDirtyFlags = 1L;
        }
        // Rebinding is deferred to the base class; the pass it schedules reaches executeBindings,
        // which just zeroes the flag.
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
