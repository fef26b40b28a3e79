/*
 * Binds a sheet layout of thirteen looked-up views to a base binding class; the views include two
 * barriers, a check box, an auth button, images and texts. The public constructor resolves the
 * views through the id table into a fourteen-slot array. The private one casts each slot to its
 * expected type and marks the binding stale. The remaining methods only track one dirty flag,
 * because the layout declares no variables and observes no fields.
 */
package com.solraren.collage.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.hms.support.hwid.ui.HuaweiIdAuthButton;

import app.binding.PlainSheetBinding;

public class DialogBottomLoginBindingImpl extends PlainSheetBinding {

    // view id -> slot in the bindings array
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    static {
        // Each id lands in its own slot from 1 to 13, so the array needs fourteen slots once slot
        // 0 is counted.
        viewIdToIndex.put( 2131231203, 1 );
        viewIdToIndex.put( 2131231178, 2 );
        viewIdToIndex.put( 2131230850, 3 );
        viewIdToIndex.put( 2131231652, 4 );
        viewIdToIndex.put( 2131230873, 5 );
        viewIdToIndex.put( 2131231595, 6 );
        viewIdToIndex.put( 2131231667, 7 );
        viewIdToIndex.put( 2131231083, 8 );
        viewIdToIndex.put( 2131230849, 9 );
        viewIdToIndex.put( 2131231685, 10 );
        viewIdToIndex.put( 2131231687, 11 );
        viewIdToIndex.put( 2131231598, 12 );
        viewIdToIndex.put( 2131231140, 13 );
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 1 before any caller
     * can read it, and only executeBindings brings it back to 0.
     */
    public long mDirtyFlags = -1L;

    public DialogBottomLoginBindingImpl(DataBindingComponent bindingComponent, View root) {
        this( bindingComponent, root, ViewDataBinding.mapBindings( bindingComponent, root, 14, null, viewIdToIndex ) );
    }

    // receives the views already looked up from the layout
    private DialogBottomLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass gets the root, 0 and the component but no looked-up views. Each cast
        // below throws ClassCastException if the layout places a view of another type at that
        // slot.
        super( root, 0, bindingComponent );
        Barrier barrierAt9 = ( Barrier ) bindings[9];
        Barrier barrierAt3 = ( Barrier ) bindings[3];
        CheckBox checkBoxAt5 = ( CheckBox ) bindings[5];
        HuaweiIdAuthButton authButtonAt8 = ( HuaweiIdAuthButton ) bindings[8];
        AppCompatImageView imageAt13 = ( AppCompatImageView ) bindings[13];
        ImageView imageAt2 = ( ImageView ) bindings[2];
        ImageView imageAt1 = ( ImageView ) bindings[1];
        TextView textAt6 = ( TextView ) bindings[6];
        TextView textAt12 = ( TextView ) bindings[12];
        TextView textAt4 = ( TextView ) bindings[4];
        TextView textAt7 = ( TextView ) bindings[7];
        TextView textAt10 = ( TextView ) bindings[10];
        TextView textAt11 = ( TextView ) bindings[11];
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
