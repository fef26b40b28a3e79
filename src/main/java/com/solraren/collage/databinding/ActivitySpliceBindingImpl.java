/*
 * Binds the splice editor layout's root and four child views to the fields of EditorBottomBinding.
 * The layout has no variables or observed fields, so a binding pass does nothing but clear the
 * pending flag.
 */
package com.solraren.collage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.EditorBottomBinding;

public class ActivitySpliceBindingImpl extends EditorBottomBinding {

    /**
     * Maps view ids to slots 1 to 4 of the five-slot array from mapBindings; slot 0 is the root,
     * which is taken without an id.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131231572, 1);
        sViewsWithIds.put(2131231423, 2);
        sViewsWithIds.put(2131231552, 3);
        sViewsWithIds.put(2131231004, 4);
    }

    /**
     * The initial -1 marks work as pending until invalidateAll in the constructor sets the single
     * bit 0x1.
     */
    public long mDirtyFlags = -1L;

    public ActivitySpliceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ActivitySpliceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.solraren.collage.ui.tools.vhsplice.FunBottomView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.solraren.collage.ui.tools.vhsplice.addText.TextStickerLayer) bindings[3]
            , (com.solraren.component.activity.titlebar.TitleBar) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing is bound from data, so a pass only clears the flags, after which hasPendingBindings
     * returns false.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
