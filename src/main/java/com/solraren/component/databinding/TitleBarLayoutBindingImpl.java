/*
 * Binds the title bar views to typed fields; no variables are bound. The public constructor
 * gathers the views into an array by viewIdMap slot and passes the root and four views to the base
 * binding. It then tags the root and calls invalidateAll. After that, mDirtyFlags stays 1 until
 * executeBindings clears it, and hasPendingBindings just reports whether it is nonzero.
 */
package com.solraren.component.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solraren.component.R;

public class TitleBarLayoutBindingImpl extends TitleBarLayoutBinding {

    /**
     * Gives each view id its slot number. Slot 0 is not listed here and is read below as the root
     * ConstraintLayout.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.ivLeftActionImg, 1);
        viewIdMap.put(R.id.tvLeftText,2);
        viewIdMap.put(R.id.tvTitle,3);
        viewIdMap.put(R.id.tvRightActionText,4);
        viewIdMap.put(R.id.ivRightActionImg,5);

    }
    /**
     * Starts at -1, with all bits set, so the binding counts as pending until the first
     * executeBindings.
     */
    public long mDirtyFlags = -1L;

    public TitleBarLayoutBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 6 is the array size, one more than the highest slot, 5.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, viewIdMap));
        this.setRootTag(view);
        this.invalidateAll();
    }

    private TitleBarLayoutBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (ImageView) bindings[1], (AppCompatImageView) bindings[5],
                (ConstraintLayout) bindings[0], (TextView) bindings[4], (TextView) bindings[3]);

        // tvLeftText is not passed to the base binding
        final TextView tvLeftText = (TextView) bindings[2];

        // Clears the root's plain tag after mapBindings has read it; setRootTag in the public
        // constructor then records this binding on the root.
        this.titleBarRoot.setTag(null);

    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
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
    public final boolean onFieldChange(int variableId, Object variable, int bindingLocalizedLayoutId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
