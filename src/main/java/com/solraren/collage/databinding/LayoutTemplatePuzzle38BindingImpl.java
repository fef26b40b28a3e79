/*
 * Holds the views of a layout with an inner ConstraintLayout, three CardViews, six
 * AsymmetricRectangleView shapes, an AppCompatTextView and a plain View, and writes no values to
 * any of them. The public constructor maps the twelve table ids plus the root into a thirteen-slot
 * array. The private constructor then type-checks every slot, clears the root's tag, sets the root
 * tag and calls invalidateAll. mDirtyFlags links invalidateAll, hasPendingBindings and
 * executeBindings, and every access to it holds the lock on this binding.
 */
package com.solraren.collage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.solraren.collage.ui.tools.template.view.AsymmetricRectangleView;

import app.binding.PickerRowBinding;

public class LayoutTemplatePuzzle38BindingImpl extends PickerRowBinding {

    // view ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        // The keys are added out of numeric order; SparseIntArray sorts them itself, and only the
        // key-to-index pairs matter.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131230896, 1);
        sViewsWithIds.put(2131231788, 2);
        sViewsWithIds.put(2131231094, 3);
        sViewsWithIds.put(2131230939, 4);
        sViewsWithIds.put(2131231095, 5);
        sViewsWithIds.put(2131230940, 6);
        sViewsWithIds.put(2131231096, 7);
        sViewsWithIds.put(2131230941, 8);
        sViewsWithIds.put(2131231098, 9);
        sViewsWithIds.put(2131231099, 10);
        sViewsWithIds.put(2131231616, 11);
        sViewsWithIds.put(2131231097, 12);
    }

    public LayoutTemplatePuzzle38BindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 13 is indices 1 to 12 from the table plus index 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private LayoutTemplatePuzzle38BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, 0, bindingComponent
            );
        // the bound views are only cast to check their types
        ConstraintLayout container = (ConstraintLayout) bindings[1];
        // Cards sit at 4, 6 and 8 and rectangles at 3, 5, 7, 9, 10 and 12, so a layout change must
        // keep each id's view type.
        CardView card1 = (CardView) bindings[4];
        CardView card2 = (CardView) bindings[6];
        CardView card3 = (CardView) bindings[8];
        AsymmetricRectangleView rect1 = (AsymmetricRectangleView) bindings[3];
        AsymmetricRectangleView rect2 = (AsymmetricRectangleView) bindings[5];
        AsymmetricRectangleView rect3 = (AsymmetricRectangleView) bindings[7];
        AsymmetricRectangleView rect4 = (AsymmetricRectangleView) bindings[12];
        AsymmetricRectangleView rect5 = (AsymmetricRectangleView) bindings[9];
        AsymmetricRectangleView rect6 = (AsymmetricRectangleView) bindings[10];
        // Index 11 must be an AppCompatTextView or null, or the cast throws.
        AppCompatTextView text = (AppCompatTextView) bindings[11];
        // Declared as View, so any view type fits index 2.
        View plainView = (View) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The root is tagged after the type checks, so a failed cast leaves the root without this
        // binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Requests the rebind after the flag is set, so the pass that follows sees the value 1.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts, including the all-ones initializer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Always returns false; the caller learns the variable id is not part of this layout.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false whatever the arguments.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding pass here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
