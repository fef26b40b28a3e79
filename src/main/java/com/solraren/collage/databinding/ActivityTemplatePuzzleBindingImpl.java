/*
 * Feeds a SlidingTabLayout and a ViewPager into TabPagerBinding2. Both are found by id in a
 * three-slot array whose slot 0 is the LinearLayout root. With no variables declared, setVariable
 * returns false for every id and a binding pass only clears the dirty flag.
 */
package com.solraren.collage.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import app.binding.TabPagerBinding2;

public class ActivityTemplatePuzzleBindingImpl extends TabPagerBinding2 {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131231512, 1);
        sViewsWithIds.put(2131231831, 2);
    }

    /**
     * The all-ones start value is replaced by 0x1 in invalidateAll, which the constructor calls
     * last, after the root tag is set.
     */
    public long mDirtyFlags = -1L;

    public ActivityTemplatePuzzleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ActivityTemplatePuzzleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.solraren.collage.ui.tab.SlidingTabLayout) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            );
        ((LinearLayout) bindings[0]).setTag(null);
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

    @Override
    public final void executeBindings() {
        // hasPendingBindings reads false once this clears the flag; there is nothing else to
        // refresh.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
