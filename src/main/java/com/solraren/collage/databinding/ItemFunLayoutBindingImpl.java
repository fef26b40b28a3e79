/*
 * Wires a row of three labels to click handling: each label gets a listener carrying its own
 * number, and a click calls selectMode with that number on whatever click handler is set at that
 * moment. The handler arrives through setVariable. The listeners are created once in the
 * constructor and attached in the first executeBindings, and a click while no handler is set does
 * nothing. mapBindings gets no id map here, so all four slots are found by tag.
 */
package com.solraren.collage.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.solraren.collage.generated.callback.OnClickListener;
import com.solraren.collage.ui.tools.layout.LayoutActivity;

import app.binding.LayoutToolsBinding;

import app.callback.OnClickHandler;

public class ItemFunLayoutBindingImpl extends LayoutToolsBinding implements OnClickHandler {

    /**
     * All bits are set until invalidateAll stores 2; bit 0x2 is the one executeBindings tests
     * before attaching the listeners.
     */
    public long mDirtyFlags = -1L;


    public ItemFunLayoutBindingImpl(DataBindingComponent b, View root) {
        // Four slots: the LinearLayoutCompat root at 0 and the three labels at 1 to 3.
        this(b, root, mapBindings(b, root, 4, null, null));
    }

    private ItemFunLayoutBindingImpl(DataBindingComponent b, View root, Object[] bindings) {
        super(b, root, (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[2]
        );
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        // Tags are cleared on each label because mapBindings found them by tag; setRootTag then
        // ties the root back to this binding.
        this.labelTwo.setTag(null);
        this.labelThree.setTag(null);
        this.labelOne.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        // rebind
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets bit 0x2 so that the next executeBindings reattaches all three listeners.
            mDirtyFlags = 2;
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
        if (com.solraren.collage.BR.clickHandler == variableId) {
            // Storing the handler marks no dirty bit and requests no rebind, because clicks read
            // this field when they happen; a value that is not a ProxyClick throws
            // ClassCastException here.
            this.clickHandler = (LayoutActivity.ProxyClick) variable;
            return true;
        }
        // Any other variable id is rejected with false.
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing is ever reported as changed.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Flags are copied and cleared under the lock, so a change made while binding marks the
        // next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after the constructor the flags are 2, 2 & 0x2 is non-zero, and the listeners
        // are set; the flags then become 0, so a later pass without invalidation skips this block.
        if ((dirtyFlags & 0x2L) != 0) {
            // Each label reports the mode that selectMode highlights it for: labelOne 1
            // (layouts), labelTwo 2 (ratios), labelThree 3 (border).
            this.labelTwo.setOnClickListener(mCallback2);
            this.labelThree.setOnClickListener(mCallback3);
            this.labelOne.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // Each case copies the handler field into a local before the null check, so the check and
        // the call use the same reference; an unknown source id matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                boolean clickHandlerJavaLangObjectNull = false;
                LayoutActivity.ProxyClick clickHandler = this.clickHandler;

                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.selectMode(1);
                }
                break;
            }
            case 2: {
                LayoutActivity.ProxyClick clickHandler = this.clickHandler;
                boolean clickHandlerJavaLangObjectNull = false;

                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.selectMode(2);
                }
                break;
            }
            case 3: {
                boolean clickHandlerJavaLangObjectNull = false;
                LayoutActivity.ProxyClick clickHandler = this.clickHandler;

                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.selectMode(3);
                }
                break;
            }
        }
    }
    /**
     * Click listeners tied to this binding, created in the constructor with source ids 2, 3 and 1.
     */
    public final OnClickListener mCallback2;
    public final OnClickListener mCallback3;
    public final OnClickListener mCallback1;

}
