/*
 * Binds a template layout whose ConstraintLayout root holds an inner ConstraintLayout, three
 * AsymmetricRectangleView cells, five image views and three plain views. mapBindings fills 13
 * slots. TemplatePuzzle12Binding receives only the root, 0 and the component, so the views are
 * checked by casts in the constructor and not kept. With no variables declared, invalidateAll sets
 * the dirty flag to 1 and requests a rebind, and executeBindings clears the flag without touching
 * any view.
 */
package com.solraren.collage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solraren.collage.ui.tools.template.view.AsymmetricRectangleView;

import binding.TemplatePuzzle12Binding;

public class LayoutTemplatePuzzle12BindingImpl extends TemplatePuzzle12Binding  {
    // view ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        // In slot order, each plain view comes just before a rectangle view: 3 then 4, 5 then 6,
        // and 7 then 8. Slots 2 and 9 to 12 are image views.
        sViewsWithIds.put(2131230896, 1);
        sViewsWithIds.put(2131231168, 2);
        sViewsWithIds.put(2131231789, 3);
        sViewsWithIds.put(2131231095, 4);
        sViewsWithIds.put(2131231788, 5);
        sViewsWithIds.put(2131231094, 6);
        sViewsWithIds.put(2131231790, 7);
        sViewsWithIds.put(2131231096, 8);
        sViewsWithIds.put(2131231166, 9);
        sViewsWithIds.put(2131231167, 10);
        sViewsWithIds.put(2131231169, 11);
        sViewsWithIds.put(2131231170, 12);
    }

    public LayoutTemplatePuzzle12BindingImpl(DataBindingComponent bindingComponent,
            View root) {
        // 13 is the root plus the twelve ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private LayoutTemplatePuzzle12BindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        super(root, 0, bindingComponent
            );
        ConstraintLayout layout1 = (ConstraintLayout) bindings[1];
        // The casts are not in slot order, but each one reads a fixed index, so reordering these
        // lines changes nothing; renumbering the table above does.
        AsymmetricRectangleView rectangleView6 = (AsymmetricRectangleView) bindings[6];
        AsymmetricRectangleView rectangleView4 = (AsymmetricRectangleView) bindings[4];
        AsymmetricRectangleView rectangleView8 = (AsymmetricRectangleView) bindings[8];
        AppCompatImageView imageView9 = (AppCompatImageView) bindings[9];
        AppCompatImageView imageView10 = (AppCompatImageView) bindings[10];
        AppCompatImageView imageView2 = (AppCompatImageView) bindings[2];
        AppCompatImageView imageView11 = (AppCompatImageView) bindings[11];
        AppCompatImageView imageView12 = (AppCompatImageView) bindings[12];
        View view5 = (View) bindings[5];
        View view3 = (View) bindings[3];
        View view7 = (View) bindings[7];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public final void invalidateAll() {
        synchronized(this) {
                // Setting 1 rather than OR-ing in a bit is enough, because executeBindings treats
                // every non-zero value the same way.
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        return false;
    }

    @Override
    public final boolean onFieldChange(final int fieldId, Object localFieldObject,
        final int localFieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing is the whole pass, since no view depends on any variable.
            mDirtyFlags = 0;
        }
    }
}
