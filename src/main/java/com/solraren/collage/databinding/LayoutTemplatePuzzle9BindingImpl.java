/*
 * Binds nothing beyond its root. A single dirty bit is set on construction and by invalidateAll
 * and cleared by executeBindings. The binding accepts no variables and observes no fields.
 */
package com.solraren.collage.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.binding.PlainLayoutBinding;

/**
 * Binding for layout_template_puzzle_9. Only the root (slot 0) is bound; the template pieces are
 * located by the template view itself.
 */
public class LayoutTemplatePuzzle9BindingImpl extends PlainLayoutBinding {

    public long mDirtyFlags = -1;

    public LayoutTemplatePuzzle9BindingImpl(DataBindingComponent bindingComponent, View root) {
        super(root, 0, bindingComponent);
        // Asks mapBindings for one slot, the root at index 0, with no include or view-id tables.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, null, null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view, so data-binding lookups from that view find it.
        setRootTag(root);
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
    public final boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so setting any BR variable on this binding reports that it
        // was not taken.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
