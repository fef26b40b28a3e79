/*
 * Binds a ConstraintLayout root with a container, a CardView, an AsymmetricRectangleView, an
 * AppCompatImageView and an AppCompatTextView, declaring no variables. The constructor maps five
 * id-keyed views into six slots, checks their types and invalidates. executeBindings later only
 * zeroes mDirtyFlags, so pending state goes from 0x1 to 0 with no view updated.
 */
package com.solraren.collage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solraren.collage.ui.tools.template.view.AsymmetricRectangleView;

import app.binding.Layout508Binding;

public class LayoutTemplatePuzzle31BindingImpl extends Layout508Binding {

    /**
     * Slot order differs from local order: the text view is slot 4 and the image is slot 5.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131230896, 1);
        sViewsWithIds.put(2131230943, 2);
        sViewsWithIds.put(2131231094, 3);
        sViewsWithIds.put(2131231616, 4);
        sViewsWithIds.put(2131231198, 5);
    }

    public LayoutTemplatePuzzle31BindingImpl(DataBindingComponent bindingComponent, View root) {
        super(root, 0, bindingComponent);
        // The count is 6: five mapped views plus the root at slot 0.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds);
        // the casts check the types of the bound views
        ConstraintLayout container = (ConstraintLayout) bindings[1];
        CardView card1 = (CardView) bindings[2];
        AsymmetricRectangleView rectangle1 = (AsymmetricRectangleView) bindings[3];
        AppCompatImageView image1 = (AppCompatImageView) bindings[5];
        AppCompatTextView text1 = (AppCompatTextView) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Comes after slot 0's tag is cleared, because mapBindings needed that tag to find the
        // root first.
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

    /**
     * Any variableId, with any value, is refused by the false return.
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

    /**
     * Zeroes the flags under the lock, since there is no expression to evaluate.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
