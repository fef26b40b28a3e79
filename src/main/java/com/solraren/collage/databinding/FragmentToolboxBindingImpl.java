/*
 * Binds a fragment layout's views, including an embedded "layout_tools" sub-binding, into the
 * fields of ActivityMainBinding and keeps that sub-binding in step with this one. The public
 * constructor has mapBindings walk the inflated tree into a ten-slot array, and the private one
 * casts chosen slots into the base fields. Invalidation, the pending check, the lifecycle owner
 * and execution each handle this object's own dirty bits first and then pass the call on to the
 * included binding. The layout has no variables, so executing only clears flags and runs the
 * included binding.
 */
package com.solraren.collage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.solraren.collage.R;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.solraren.collage.ui.tab.SlidingTabLayout;
import com.solraren.collage.ui.toolbox.VipPurchaseDragView;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import app.binding.ActivityMainBinding;
import app.binding.BannerPageBinding;

public class FragmentToolboxBindingImpl extends ActivityMainBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to their slot in the bindings array, so mapBindings puts each view
     * carrying one of these ids at the listed index, slots 3 to 9 here.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with all 64 bits set, so the binding counts as pending from construction.
     * invalidateAll narrows it to bit 0x2, and a change in the included layout adds bit 0x1 (2 | 1
     * = 3). executeBindings resets it to 0.
     */
    public long mDirtyFlags = -1L;

    static {
        String[] includedLayouts = new String[]{"layout_tools"};
        int[] includedLayoutIds = new int[]{2};
        int[] includedLayoutLayouts = new int[]{2131427535};
        // Sized to the ten binding slots; only entry 1 is filled, because view 1 is the only one
        // that holds an include.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // the "layout_tools" layout is included inside view 1 and bound at index 2
        sIncludes.layouts[1] = includedLayouts;
        sIncludes.indexes[1] = includedLayoutIds;
        sIncludes.layoutIds[1] = includedLayoutLayouts;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131230901, 3);
        sViewsWithIds.put(2131230839, 4);
        sViewsWithIds.put(2131231135, 5);
        sViewsWithIds.put(2131231512, 6);
        sViewsWithIds.put(2131231831, 7);
        sViewsWithIds.put(2131231650, 8);
        sViewsWithIds.put(2131230982, 9);
    }

    public FragmentToolboxBindingImpl(DataBindingComponent b, View root) {
        // Ten slots: 0 and 1 are the root ConstraintLayout and the CollapsingToolbarLayout, 2 is
        // the included binding, and 3 to 9 come from sViewsWithIds.
        this(b, root, mapBindings(b, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentToolboxBindingImpl(DataBindingComponent b, View root, Object[] bindings) {
        super(b, root, (VipPurchaseDragView) bindings[9]
                , (BannerPageBinding) bindings[2]
                , (SlidingTabLayout) bindings[6]
                , (AppCompatTextView) bindings[8]
                , (ViewPager) bindings[7]
        );
        // link the included binding back to this one
        if (toolbarLayout != null) {
            // Skipped when no included binding was mapped to slot 2; otherwise this object becomes
            // the container that the included binding reports to.
            setContainedBinding(toolbarLayout);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((CollapsingToolbarLayout) bindings[1]).setTag(null);
        // The tags cleared above are the markers mapBindings used to find views; setRootTag then
        // lets the root view lead back to this binding.
        setRootTag(root);
        // rebind
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        // The included binding is invalidated as well, so its own views are rebound on the next
        // pass and not only this layout's.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings count as pending when this object has dirty bits or when the included binding
        // still has work.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that the included binding observes the same lifecycle as this one.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }


    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the included banner binding; every other id returns false,
                // meaning nothing here changed.
                return onChangeIncludedBinding((BannerPageBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludedBinding(BannerPageBinding includedBinding, int fieldId) {
        switch (fieldId) {
            // 0 stands for a change of the whole included binding
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                // Returning true tells the base class the change was recorded so it can schedule a
                // rebind; other field ids are ignored.
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Flags are cleared before the included binding runs, so a change reported during that run
        // sets fresh bits and is not lost.
        executeBindingsOn(toolbarLayout);
    }
}
