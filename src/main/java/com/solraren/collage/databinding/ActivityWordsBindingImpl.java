/*
 * Attaches a screen layout's views to a base binding that holds two lists, a seek bar and a title
 * bar, and keeps one dirty flag for it. The public constructor looks the views up through the id
 * table. The private one passes five of them to the superclass and marks all state stale. A later
 * executeBindings just clears that flag, since the layout binds no variables or observed fields.
 */
package com.solraren.collage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solraren.component.activity.titlebar.TitleBar;

import app.binding.EditorPanelBinding;

public class ActivityWordsBindingImpl extends EditorPanelBinding {

    // view id -> slot in the bindings array
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    static {
        // Slot 0 has no entry here and is read as the outer ConstraintLayout, so five ids need a
        // six-slot array.
        viewIdToIndex.put( 2131231572, 1 );
        viewIdToIndex.put( 2131231424, 2 );
        viewIdToIndex.put( 2131230894, 3 );
        viewIdToIndex.put( 2131231451, 4 );
        viewIdToIndex.put( 2131231441, 5 );
    }

    public long mDirtyFlags = -1L;

    public ActivityWordsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this( bindingComponent, root, ViewDataBinding.mapBindings( bindingComponent, root, 6, null, viewIdToIndex ) );
    }

    // receives the views already looked up from the layout
    private ActivityWordsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go to the superclass in its parameter order, not slot order: slot 3 first, then 5,
        // 2, 4 and 1. So id 2131231451, which maps to slot 4, becomes the seek bar argument.
        super( bindingComponent, root, ( ConstraintLayout ) bindings[3], ( RecyclerView ) bindings[5], ( RecyclerView ) bindings[2], ( AppCompatSeekBar ) bindings[4], ( TitleBar ) bindings[1] );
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
