/*
 * Binds a template layout whose ConstraintLayout root contains an inner ConstraintLayout, three
 * AsymmetricRectangleView cells and three image views. The ToolbarBinding superclass receives only
 * the root, 0 and the component. The layout has no variables. After the constructor clears the
 * root tag and calls setRootTag, invalidateAll marks the binding dirty with 1 and requests a
 * rebind, and executeBindings only resets the flag. The child views are reached only through the
 * bindings array inside the constructor.
 */
package com.solraren.collage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solraren.collage.ui.tools.template.view.AsymmetricRectangleView;

import app.binding.ToolbarBinding;

public class LayoutTemplatePuzzle10BindingImpl extends ToolbarBinding  {
    // view ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        // Slot 1 is the inner ConstraintLayout, slots 2 to 4 are the rectangle views and slots 5
        // to 7 are the image views, matching the casts in the constructor.
        sViewsWithIds.put(2131230896, 1);
        sViewsWithIds.put(2131231094, 2);
        sViewsWithIds.put(2131231095, 3);
        sViewsWithIds.put(2131231096, 4);
        sViewsWithIds.put(2131231185, 5);
        sViewsWithIds.put(2131231189, 6);
        sViewsWithIds.put(2131231190, 7);
    }

    public LayoutTemplatePuzzle10BindingImpl(DataBindingComponent bindingComponent,
            View root) {
        // 8 slots: the root at 0 plus the seven ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private LayoutTemplatePuzzle10BindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        super(root, 0, bindingComponent
            );
        // Each cast fixes the type a slot must have; if the inflated layout puts another view type
        // at that id, ClassCastException is thrown here.
        ConstraintLayout layout1 = (ConstraintLayout) bindings[1];
        AsymmetricRectangleView rectangleView2 = (AsymmetricRectangleView) bindings[2];
        AsymmetricRectangleView rectangleView3 = (AsymmetricRectangleView) bindings[3];
        AsymmetricRectangleView rectangleView4 = (AsymmetricRectangleView) bindings[4];
        AppCompatImageView imageView5 = (AppCompatImageView) bindings[5];
        AppCompatImageView imageView6 = (AppCompatImageView) bindings[6];
        AppCompatImageView imageView7 = (AppCompatImageView) bindings[7];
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
                mDirtyFlags = 1L;
        }
        // requestRebind comes after the flag update, so the scheduled pass finds mDirtyFlags at 1.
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
            // With no expressions, clearing the flag is the whole binding pass; hasPendingBindings
            // then returns false.
            mDirtyFlags = 0;
        }
    }
}
