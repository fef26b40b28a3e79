/*
 * Binds the six-entry popup layout with no variables. The constructor maps seven slots, passes
 * slots 1 to 6 to StatsTextBinding as valueOne to valueSix, clears the lookup tags and schedules a
 * first rebind. Dirty state is one long used as a single bit: invalidateAll sets it, and
 * executeBindings clears it without touching any view.
 */
package com.solraren.collage.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import app.binding.StatsTextBinding;

/**
 * Binding for popview_stitching_section, the pop-up menu over a splice piece. Slot 0 is the root;
 * the six entries carry the tags binding_1 to binding_6 in the order of the base's fields
 * (valueOne to valueSix) and bind no variables.
 */
public class PopviewStitchingSectionBindingImpl extends StatsTextBinding {

    /**
     * Starts at -1, all bits set, so the binding counts as dirty even before invalidateAll in the
     * constructor sets it to 0x1.
     */
    public long mDirtyFlags = -1;

    public PopviewStitchingSectionBindingImpl(final DataBindingComponent dataBindingComponent, final View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 7, null, null));
    }

    private PopviewStitchingSectionBindingImpl(final DataBindingComponent dataBindingComponent, final View view, final Object[] bindings) {
        // The casts follow the tag numbers, so renumbering binding_1 to binding_6 in the layout
        // changes which base field receives which entry.
        super(dataBindingComponent, view, (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[6]);
        ((View) bindings[0]).setTag(null);
        this.valueOne.setTag(null);
        this.valueTwo.setTag(null);
        this.valueThree.setTag(null);
        this.valueFour.setTag(null);
        this.valueFive.setTag(null);
        this.valueSix.setTag(null);
        setRootTag(view);
        // invalidateAll only schedules executeBindings through requestRebind; it does not run it
        // at once.
        invalidateAll();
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
    public final boolean setVariable(final int variableId, final Object variable) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
}
