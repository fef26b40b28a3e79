/*
 * Binds a chat list item's views into ChatSlideBinding fields by casting slots of the array that
 * mapBindings fills: a sliding frame, a content layout, an icon, a text view, a Group and three
 * plain Views. There are no variables or observed fields, so the dirty flag only records whether a
 * first bind is pending, and executeBindings just clears it.
 */
package com.solraren.collage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;

import com.solraren.collage.ui.tools.chat.SlideFrameLayout;

import app.binding.ChatSlideBinding;

public class ItemChatBindingImpl extends ChatSlideBinding {

    /**
     * Ten resource ids mapped to slots 1 to 10; slot 0 holds the root ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131230898, 1);
        sViewsWithIds.put(2131231028, 2);
        sViewsWithIds.put(2131231151, 3);
        sViewsWithIds.put(2131231765, 4);
        sViewsWithIds.put(2131231764, 5);
        sViewsWithIds.put(2131231061, 6);
        sViewsWithIds.put(2131231524, 7);
        sViewsWithIds.put(2131231523, 8);
        sViewsWithIds.put(2131231763, 9);
        sViewsWithIds.put(2131231636, 10);
    }

    /**
     * All bits are set until the constructor's invalidateAll lowers it to 1; executeBindings
     * resets it to 0.
     */
    public long mDirtyFlags = -1L;


    public ItemChatBindingImpl(DataBindingComponent b, View root) {
        // Eleven slots: the root at 0 plus the ten id-mapped views.
        this(b, root, mapBindings(b, root, 11, null, sViewsWithIds));
    }

    private ItemChatBindingImpl(DataBindingComponent b, View root, Object[] bindings) {
        // Arguments follow the order the base constructor expects, not slot order, so slot 1 (a
        // ConstraintLayout) comes first and slot 10 comes before slots 9, 5 and 4.
        super(b, root, (ConstraintLayout) bindings[1]
                , (SlideFrameLayout) bindings[2]
                , (Group) bindings[6]
                , (AppCompatImageView) bindings[3]
                , (AppCompatTextView) bindings[10]
                , (View) bindings[9]
                , (View) bindings[5]
                , (View) bindings[4]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // After the root's tag is cleared, setRootTag ties the root view back to this binding.
        setRootTag(root);
        // rebind
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // Schedules executeBindings for a later pass instead of binding at once.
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
        // This layout declares no variables.
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change is ever recorded.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no data expressions, so executing only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
}
