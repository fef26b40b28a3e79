/*
 * Binds a ConstraintLayout root with a container, four AsymmetricRectangleViews, two
 * AppCompatImageViews, an AppCompatTextView and four plain Views, declaring no variables. The
 * constructor maps twelve id-keyed views into thirteen slots, checks each type, tags the root and
 * ends with invalidateAll. executeBindings only resets mDirtyFlags, so this binding writes no view
 * value.
 */
package com.solraren.collage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solraren.collage.ui.tools.template.view.AsymmetricRectangleView;

import app.binding.FooterBinding;

public class LayoutTemplatePuzzle34BindingImpl extends FooterBinding {

    /**
     * Slots are grouped by view kind: plain Views take 2 to 5, rectangles 6 to 9, images 10 and
     * 11, and the text view 12.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131230896, 1);
        sViewsWithIds.put(2131231788, 2);
        sViewsWithIds.put(2131231789, 3);
        sViewsWithIds.put(2131231790, 4);
        sViewsWithIds.put(2131231791, 5);
        sViewsWithIds.put(2131231094, 6);
        sViewsWithIds.put(2131231095, 7);
        sViewsWithIds.put(2131231096, 8);
        sViewsWithIds.put(2131231097, 9);
        sViewsWithIds.put(2131231127, 10);
        sViewsWithIds.put(2131231128, 11);
        sViewsWithIds.put(2131231616, 12);
    }

    public LayoutTemplatePuzzle34BindingImpl(DataBindingComponent bindingComponent, View root) {
        super(root, 0, bindingComponent);
        // There are 13 slots: the root at 0 plus the twelve entries above.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds);
        // the casts check the types of the bound views
        ConstraintLayout container = (ConstraintLayout) bindings[1];
        AsymmetricRectangleView rectangle1 = (AsymmetricRectangleView) bindings[6];
        AsymmetricRectangleView rectangle2 = (AsymmetricRectangleView) bindings[7];
        AsymmetricRectangleView rectangle3 = (AsymmetricRectangleView) bindings[8];
        AsymmetricRectangleView rectangle4 = (AsymmetricRectangleView) bindings[9];
        AppCompatImageView image1 = (AppCompatImageView) bindings[10];
        AppCompatImageView image2 = (AppCompatImageView) bindings[11];
        AppCompatTextView text1 = (AppCompatTextView) bindings[12];
        View plainView1 = (View) bindings[2];
        View plainView2 = (View) bindings[3];
        View plainView3 = (View) bindings[4];
        // None of these locals outlives the constructor; they are not stored in fields of this
        // class.
        View plainView4 = (View) bindings[5];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // This is the last step, after every slot is read, so the first rebind is requested for a
        // finished binding.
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

    /**
     * Returns false for any variableId, so a caller setting a variable learns it was not applied.
     */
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
        // Zeroes all bits under the lock. hasPendingBindings is then false until invalidateAll
        // sets 0x1 again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
