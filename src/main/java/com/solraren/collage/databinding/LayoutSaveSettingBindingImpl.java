/*
 * Binds a panel of four text views that act as buttons: two pick the output format (jpg, png) and
 * two pick the quality (normal, high). Their clicks are forwarded to a ResultActivity2.ProxyClick
 * that setVariable stores in the click field. Each button gets an OnClickListener built with a
 * numeric source id, which calls back into _internalCallbackOnClick. executeBindings attaches the
 * four listeners whenever bit 0x2 of mDirtyFlags is set, and invalidateAll sets that bit. The
 * handler reads the proxy only at click time, so the proxy can be set before or after the first
 * binding pass.
 */
package com.solraren.collage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solraren.collage.generated.callback.OnClickListener;
import com.solraren.collage.loginandpay.login.UserSessionKt;
import com.solraren.collage.myutil.VipDialog;
import com.solraren.collage.myutil.ViewUtils;
import com.solraren.collage.ui.result.ResultActivity2;
import com.solraren.component.LogUtils;

import app.binding.ResultTextBinding;

import app.callback.OnClickHandler;


public class LayoutSaveSettingBindingImpl extends ResultTextBinding implements OnClickHandler {
    // view ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 0x2 is the only bit executeBindings checks. The constructor's invalidateAll sets exactly
     * that value, so the first pass always wires the listeners.
     */
    public long mDirtyFlags = -1L;

    /**
     * The source ids are what _internalCallbackOnClick switches on: jpg is 1, png is 2, normal
     * quality is 3 and high quality is 4.
     */
    public final OnClickListener hdClickListener;
    public final OnClickListener clearClickListener;
    public final OnClickListener jpgClickListener;
    public final OnClickListener pngClickListener;

    static {
        // The id-mapped slots start at 5. Slots 1 to 4 are left for views that mapBindings finds
        // without an entry in this table.
        sViewsWithIds.put(2131231059, 5);
        sViewsWithIds.put(2131231624, 6);
        sViewsWithIds.put(2131231627, 7);
        sViewsWithIds.put(2131231666, 8);
        sViewsWithIds.put(2131231202, 9);
        sViewsWithIds.put(2131231663, 10);
        sViewsWithIds.put(2131231665, 11);
    }

    public LayoutSaveSettingBindingImpl(DataBindingComponent bindingComponent,
            View root) {
        // Twelve slots: 0 for the root, 1 to 4 for the four click targets, and 5 to 11 for the ids
        // above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private LayoutSaveSettingBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // Six text views go to ResultTextBinding. Two of them, from slots 10 and 11, come from the
        // id table; the other four come from slots 1 to 4.
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            );
        Group group5 = (Group) bindings[5];
        AppCompatImageView imageView9 = (AppCompatImageView) bindings[9];
        AppCompatTextView textView6 = (AppCompatTextView) bindings[6];
        AppCompatTextView textView7 = (AppCompatTextView) bindings[7];
        AppCompatTextView textView8 = (AppCompatTextView) bindings[8];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The four views that receive listeners in executeBindings have their tags cleared here,
        // as the root does.
        this.tvFormatJpg.setTag(null);
        this.tvFormatPng.setTag(null);
        this.tvQualityHigh.setTag(null);
        this.tvQualityNormal.setTag(null);
        setRootTag(root);
        // listeners
        this.hdClickListener = new OnClickListener(this, 4);
        this.clearClickListener = new OnClickListener(this, 3);
        this.jpgClickListener = new OnClickListener(this, 1);
        this.pngClickListener = new OnClickListener(this, 2);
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
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // A source id other than 1 to 4 matches no case, and the click does nothing.
        switch(sourceId) {
            case 1: {
                // The proxy is read into a local once, so the null check and the calls use the
                // same object. If setVariable has not supplied a proxy yet, the click is ignored.
                ResultActivity2.ProxyClick click = this.click;
                if (click != null) {
                    ResultActivity2.Companion companion = ResultActivity2.Companion;
                    ResultActivity2 activity = click.getActivity();
                    activity.logEvent("点击格式-jpg");
                    // The jpg case logs its event first and only then calls selectFormat; case 2
                    // does the same for png.
                    activity.selectFormat("jpg");
                }
                break;
            }
            case 2: {
                ResultActivity2.ProxyClick click = this.click;
                if (click != null) {
                    ResultActivity2.Companion companion = ResultActivity2.Companion;
                    ResultActivity2 activity = click.getActivity();
                    activity.logEvent("点击格式-png");
                    activity.selectFormat("png");
                }
                break;
            }
            case 3: {
                ResultActivity2.ProxyClick click = this.click;
                if (click != null) {
                    ResultActivity2.Companion companion = ResultActivity2.Companion;
                    ResultActivity2 activity = click.getActivity();
                    // Id 3 is the normal-quality button. It turns normal quality on and refreshes
                    // the icons, with no VIP check.
                    activity.logEvent("点击画质-标清");
                    activity.setNormalQuality(true);
                    activity.updateQualityIcons();
                }
                break;
            }
            case 4: {
                ResultActivity2.ProxyClick click = this.click;
                if (click != null) {
                    ResultActivity2.Companion companion = ResultActivity2.Companion;
                    ResultActivity2 activity = click.getActivity();
                    activity.logEvent("点击画质-高清");
                    // high quality needs VIP; otherwise the VIP dialog is offered
                    if (!UserSessionKt.isVip2()) {
                        try {
                            VipDialog dialog = new VipDialog(activity.getCurrentPage(), activity,
                                    UserSessionKt.isLoggedIn(), result -> kotlin.Unit.INSTANCE);
                            activity.setVipDialog(dialog);
                            dialog.show();
                        } catch (Exception e) {
                            LogUtils.log("acme_log", String.valueOf(e.getMessage()));
                        }
                    } else {
                        // A VIP user turns normal quality off and refreshes the icons; this is the
                        // same pair of calls as id 3, but with false.
                        activity.setNormalQuality(false);
                        activity.updateQualityIcons();
                    }
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        // The flags are copied and reset under the lock and acted on outside it. An invalidateAll
        // that arrives meanwhile therefore sets a fresh bit for the next pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With the flag at 0, for example on a second pass with no invalidate in between, the
        // listeners already set are left alone.
        if ((dirtyFlags & 0x2L) != 0) {
            this.tvFormatJpg.setOnClickListener(this.jpgClickListener);
            this.tvFormatPng.setOnClickListener(this.pngClickListener);
            this.tvQualityHigh.setOnClickListener(this.hdClickListener);
            this.tvQualityNormal.setOnClickListener(this.clearClickListener);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only the proxyClick id is accepted, and any other id returns false. The value is cast,
        // so an object that is not a ProxyClick throws ClassCastException. No dirty bit is set,
        // because the listeners read this.click when a click happens.
        if (com.solraren.collage.BR.proxyClick == variableId) {
            this.click = (ResultActivity2.ProxyClick) variable;
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(final int fieldId, Object localFieldObject,
        final int localFieldId) {
        return false;
    }
}
