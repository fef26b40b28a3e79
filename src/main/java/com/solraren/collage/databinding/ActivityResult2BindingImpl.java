/*
 * Binds a layout with an included sub-layout and five clickable views whose clicks go to a
 * ResultActivity2.ProxyClick set through setVariable. executeBindings attaches five listeners,
 * each built with a source id, and _internalCallbackOnClick switches on that id to log an event
 * and then preview the current photo, call checkVipThenSave with mode 1, 2 or 3, or start
 * VipPayActivity. The included binding in saveSetting receives the same invalidation, pending
 * check, rebinding and lifecycle owner as this one.
 */
package com.solraren.collage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.solraren.collage.R;
import androidx.lifecycle.LifecycleOwner;

import com.solraren.collage.generated.callback.OnClickListener;
import com.solraren.collage.loginandpay.login.UserSessionKt;
import com.solraren.collage.loginandpay.vip.activity.VipPayActivity;
import com.solraren.collage.model.PhotoItem;
import com.solraren.collage.myutil.MyUtils;
import com.solraren.collage.ui.result.ResultActivity2;
import com.solraren.component.activity.titlebar.TitleBar;
import com.solraren.component.util.AppUtils;

import app.binding.PreviewToolbarBinding;
import app.binding.ResultTextBinding;

import app.callback.OnClickHandler;

import android.view.TextureView;

public class ActivityResult2BindingImpl extends PreviewToolbarBinding implements OnClickHandler {

    /**
     * Tells mapBindings that, inside the parent at slot 1, the view at slot 7 is an include of the
     * named layout, so its own binding is created and stored in that slot.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    static {
        ViewDataBinding.IncludedLayouts includes;
        String[] layouts;
        int[] indexes;
        int[] layoutIds;
        includes = new ViewDataBinding.IncludedLayouts(16);
        layouts = new String[1];
        layouts[0] = "layout_save_setting";
        indexes = new int[1];
        indexes[0] = 7;
        layoutIds = new int[1];
        layoutIds[0] = 2131427479;
        includes.layouts[1] = layouts;
        includes.indexes[1] = indexes;
        includes.layoutIds[1] = layoutIds;
        sIncludes = includes;
        SparseIntArray viewsWithIds;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131231572, 8);
        viewsWithIds.put(2131231046, 9);
        viewsWithIds.put(2131231047, 10);
        viewsWithIds.put(2131231817, 11);
        viewsWithIds.put(2131231136, 12);
        viewsWithIds.put(2131231698, 13);
        viewsWithIds.put(2131231063, 14);
        viewsWithIds.put(2131231699, 15);
        sViewsWithIds = viewsWithIds;
    }

    /**
     * Bit 0x4 means a full invalidation and is the only bit that attaches the click listeners; bit
     * 0x1 is set when the included binding reports a change. Starts at -1, so every bit is set.
     */
    public long mDirtyFlags = -1;

    public final OnClickListener mCallback2;

    public final OnClickListener mCallback3;

    public final OnClickListener mCallback4;

    public final OnClickListener mCallback5;

    public final OnClickListener mCallback6;

    public ActivityResult2BindingImpl(final DataBindingComponent dataBindingComponent, final View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 16, sIncludes, sViewsWithIds));
    }

    private ActivityResult2BindingImpl(final DataBindingComponent dataBindingComponent, final View view, final Object[] bindings) {
        super(dataBindingComponent, view, (ResultTextBinding) bindings[7], (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[12], (TitleBar) bindings[8], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[5], (TextureView) bindings[13], (View) bindings[6]);
        // Views with ids but no field; the casts still check their types.
        Guideline guideline = (Guideline) bindings[9];
        Guideline secondGuideline = (Guideline) bindings[10];
        Group group = (Group) bindings[14];
        AppCompatTextView unboundText = (AppCompatTextView) bindings[15];
        View unboundView = (View) bindings[11];
        // Links the included layout's binding to this one.
        ViewDataBinding header = this.saveSetting;
        if (header != null) {
            setContainedBinding(header);
        }
        // Clears the tags on the views that get listeners and on the containers at slots 0 and 1;
        // setRootTag then stores this binding on the root view.
        this.ivPicture.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        this.firstLabel.setTag(null);
        this.secondLabel.setTag(null);
        this.thirdLabel.setTag(null);
        this.divider.setTag(null);
        setRootTag(view);
        // The second argument is the id _internalCallbackOnClick switches on: 1 for ivPicture, 2
        // for firstLabel, 3 for secondLabel, 4 for thirdLabel and 5 for divider, as wired in
        // executeBindings.
        this.mCallback2 = new OnClickListener(this, 4);
        this.mCallback3 = new OnClickListener(this, 5);
        this.mCallback4 = new OnClickListener(this, 2);
        this.mCallback5 = new OnClickListener(this, 3);
        this.mCallback6 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated too, so its views are refreshed in the same pass
        // through executeBindingsOn.
        this.saveSetting.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the included binding also counts, even when this binding's own flags
        // are zero.
        if (this.saveSetting.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0x0L;
        }
        // Listeners are attached only when 0x4 is set; for example, a change from the included
        // binding leaves dirtyFlags at 0x1, 0x1 & 0x4 is 0, and only the included binding is
        // rebound.
        if ((dirtyFlags & 0x4L) != 0) {
            this.ivPicture.setOnClickListener(this.mCallback6);
            this.firstLabel.setOnClickListener(this.mCallback4);
            this.secondLabel.setOnClickListener(this.mCallback5);
            this.thirdLabel.setOnClickListener(this.mCallback2);
            this.divider.setOnClickListener(this.mCallback3);
        }
        // Runs the included layout's pending bindings.
        executeBindingsOn(this.saveSetting);
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so its observers follow the same lifecycle.
        this.saveSetting.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Stores the handler without marking anything dirty; listeners read this.click at click
        // time, so a new handler applies from the next click. Any other variable id returns false.
        if (com.solraren.collage.BR.proxyClick == variableId) {
            this.click = (ResultActivity2.ProxyClick) variable;
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIncludedHeader((ResultTextBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludedHeader(final ResultTextBinding includedHeader, final int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0x1 and returns true to report that the change needs a rebind.
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    /**
     * Receives the source id of the clicked listener; every case first reads this.click and does
     * nothing when no handler has been set.
     */
    @Override
    public final void _internalCallbackOnClick(final int sourceId) {
        ResultActivity2.ProxyClick click;
        ResultActivity2 activity;
        long currentTimeMillis;
        long elapsed;
        switch (sourceId) {
            case 1:
                click = this.click;
                if (click == null) {
                    return;
                }
                activity = click.getActivity();
                activity.logEvent("\u70b9\u51fb\u56fe\u7247\u9884\u89c8");
                // The event is logged for every click, but the preview opens only when isVip2
                // returns true and there is a current photo.
                if (UserSessionKt.isVip2()) {
                    PhotoItem photoItem = activity.getCurrentPhoto();
                    if (photoItem != null) {
                        MyUtils.INSTANCE.openPreview(activity, photoItem.getPath(), false);
                    }
                }
                return;
            case 2:
                click = this.click;
                if (click == null) {
                    return;
                }
                // Ignores repeated clicks within 800 ms.
                currentTimeMillis = System.currentTimeMillis();
                elapsed = currentTimeMillis - AppUtils.INSTANCE.getLastClickTime();
                // Also proceeds when elapsed is below 1, as when the clock moved back or two
                // clicks share a millisecond. Example: last 10000, now 10500 gives 500 and is
                // ignored; now 10900 gives 900, is accepted and recorded.
                if (1L > elapsed || elapsed >= 800L) {
                    AppUtils.INSTANCE.setLastClickTime(currentTimeMillis);
                    activity = click.getActivity();
                    activity.logEvent("\u70b9\u51fb\u4fdd\u5b58");
                    // Mode 2 separates this view from secondLabel, which passes 3, and thirdLabel,
                    // which passes 1.
                    activity.checkVipThenSave(activity, 2);
                }
                return;
            case 3:
                click = this.click;
                if (click == null) {
                    return;
                }
                // Same 800 ms check as case 2, sharing the last-click time in AppUtils, so an
                // accepted click on either label blocks the other for that window.
                currentTimeMillis = System.currentTimeMillis();
                elapsed = currentTimeMillis - AppUtils.INSTANCE.getLastClickTime();
                if (1L > elapsed || elapsed >= 800L) {
                    AppUtils.INSTANCE.setLastClickTime(currentTimeMillis);
                    activity = click.getActivity();
                    activity.logEvent("\u70b9\u51fb\u4fdd\u5b58");
                    activity.checkVipThenSave(activity, 3);
                }
                return;
            case 4:
                click = this.click;
                if (click == null) {
                    return;
                }
                // No time check here: every click logs and calls checkVipThenSave with 1.
                activity = click.getActivity();
                activity.logEvent("\u70b9\u51fb\u5206\u4eab");
                activity.checkVipThenSave(activity, 1);
                return;
            case 5:
                click = this.click;
                if (click == null) {
                    return;
                }
                activity = click.getActivity();
                String sourcePage = activity.getSourcePage();
                VipPayActivity.Companion.start(activity, sourcePage);
                return;
            default:
                return;
        }
    }
}
