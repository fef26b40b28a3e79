/*
 * Binds layout_tools without any variables. mapBindings collects five slots, the root and four
 * tagged views, and passes them to the BannerPageBinding constructor as its two image views,
 * caption and banner. A single dirty bit, set by invalidateAll and cleared by executeBindings,
 * tracks pending work, and executeBindings has none to do.
 */
package com.solraren.collage.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.binding.BannerPageBinding;

import com.stx.xhb.androidx.XBanner;

/**
 * Binding for layout_tools, the header included in fragment_toolbox. Slot 0 is the root; the four
 * views carry the tags binding_1 to binding_4 and bind no variables.
 */
public class LayoutToolsBindingImpl extends BannerPageBinding {

    public long mDirtyFlags = -1;

    public LayoutToolsBindingImpl(final DataBindingComponent dataBindingComponent, final View view) {
        // mapBindings has to run before the base constructor, so this constructor computes the
        // array and delegates to the private one.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, null, null));
    }

    private LayoutToolsBindingImpl(final DataBindingComponent dataBindingComponent, final View view, final Object[] bindings) {
        super(dataBindingComponent, view, (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[2],
                (TextView) bindings[3], (XBanner) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The binding_N tags only served to locate the views in mapBindings, so each tag is
        // cleared once its view is held.
        this.imageOne.setTag(null);
        this.imageTwo.setTag(null);
        this.caption.setTag(null);
        this.banner.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag used; any non-zero value makes hasPendingBindings report
            // pending work.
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
