/*
 * Binds the VIP home screen. A PayHomeEventAVM supplies two observable strings shown in memberText
 * and priceText, and a click on memberText goes through mCallback1 into _internalCallbackOnClick,
 * which calls the current ProxyClick. setVariable stores the view model, marks bit 0x8 and
 * requests a rebind; for the proxy it only stores the value. executeBindings takes the pending
 * bits, registers the observables whose bits are set, and updates only the affected views.
 */
package com.solraren.collage.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.CheckRowBinding;
import app.binding.VipPayHomeBinding;

import app.callback.OnClickHandler;

import com.solraren.collage.BR;

import com.solraren.collage.generated.callback.OnClickListener;

public class ActivityVipPayHomeBindingImpl extends VipPayHomeBinding implements OnClickHandler {

    /**
     * Ids map to slots 4 to 14 of a 15-slot array. Slots 0 to 3 have no entry, so they are found
     * by tag, and the constructor clears those tags.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131231236, 4);
        sViewsWithIds.put(2131231797, 5);
        sViewsWithIds.put(2131231818, 6);
        sViewsWithIds.put(2131231572, 7);
        sViewsWithIds.put(2131231069, 8);
        sViewsWithIds.put(2131231068, 9);
        sViewsWithIds.put(2131231429, 10);
        sViewsWithIds.put(2131231060, 11);
        sViewsWithIds.put(2131231688, 12);
        sViewsWithIds.put(2131231427, 13);
        sViewsWithIds.put(2131231398, 14);
    }

    /**
     * Bits: 0x1 payStatus, 0x2 bottomTipsNotSupport, 0x8 view model replaced, 0x10 full
     * invalidation. The value stays -1 until the constructor's invalidateAll sets 0x10.
     */
    public long mDirtyFlags = -1L;
    /**
     * A single listener reused across passes; it carries source id 1 and forwards clicks to
     * _internalCallbackOnClick on this binding.
     */
    public final OnClickListener mCallback1;

    public ActivityVipPayHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private ActivityVipPayHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , bindings[4] != null ? CheckRowBinding.bind((View) bindings[4]) : null
            , (com.solraren.collage.loginandpay.vip.ProtocolView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.solraren.component.activity.titlebar.TitleBar) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        this.priceText.setTag(null);
        this.memberText.setTag(null);
        setRootTag(root);
        // Created before invalidateAll requests the first pass, which attaches it to memberText.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask tested in executeBindings, so a full invalidation re-reads
                // both observables and re-attaches the click listener.
                mDirtyFlags = 0x10L;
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

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            this.viewModel = (com.solraren.collage.loginandpay.vip.PayHomeEventAVM) variable;
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(BR.viewModel);
            requestRebind();
            return true;
        }
        // Storing the proxy sets no dirty bit and requests no rebind. The click callback reads
        // this.proxyClick when the click happens, so a new value applies to the next click without
        // a pass.
        if (BR.proxyClick == variableId) {
            this.proxyClick = (com.solraren.collage.loginandpay.vip.activity.VipPayHomeActivity.ProxyClick) variable;
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 match the updateRegistration calls for payStatus and bottomTipsNotSupport;
        // any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPayStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelBottomTipsNotSupport((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPayStatus(androidx.databinding.ObservableField<java.lang.String> ViewModelPayStatus, int fieldId) {
        // Only a whole-value change, fieldId 0 as ObservableField.set reports, sets bit 0x1;
        // returning true lets the caller schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBottomTipsNotSupport(androidx.databinding.ObservableField<java.lang.String> ViewModelBottomTipsNotSupport, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solraren.collage.loginandpay.vip.PayHomeEventAVM viewModel = this.viewModel;
        java.lang.String viewModelPayStatusGet = null;
        java.lang.String viewModelBottomTipsNotSupportGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPayStatus = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBottomTipsNotSupport = null;

        if ((dirtyFlags & 0x1bL) != 0) {


            // 0x19 covers a payStatus change, a view model change or a full invalidation. Example:
            // payStatus.set(...) sets bit 0x1. Then 0x1 & 0x19 is 1 but 0x1 & 0x1a is 0, so only
            // memberText's text is rewritten, and the listener is left alone because 0x1 & 0x10 is
            // 0.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.payStatus
                        viewModelPayStatus = viewModel.getPayStatus();
                    }
                    // Registering null drops the previous listener, so when the view model lacks
                    // payStatus, updates for id 0 stop.
                    updateRegistration(0, viewModelPayStatus);


                    if (viewModelPayStatus != null) {
                        // read viewModel.payStatus.get()
                        viewModelPayStatusGet = viewModelPayStatus.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bottomTipsNotSupport
                        viewModelBottomTipsNotSupport = viewModel.getBottomTipsNotSupport();
                    }
                    updateRegistration(1, viewModelBottomTipsNotSupport);


                    if (viewModelBottomTipsNotSupport != null) {
                        // read viewModel.bottomTipsNotSupport.get()
                        viewModelBottomTipsNotSupportGet = viewModelBottomTipsNotSupport.get();
                    }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, viewModelBottomTipsNotSupportGet);
        }
        // Only a full invalidation attaches the listener. It is one fixed object, so replacing the
        // view model does not require re-attaching it.
        if ((dirtyFlags & 0x10L) != 0) {

            this.memberText.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // memberText carries both the click and the payStatus text; with no view model its
            // text is set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.memberText, viewModelPayStatusGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // localize variables for thread safety
        boolean proxyClickJavaLangObjectNull = false;
        com.solraren.collage.loginandpay.vip.activity.VipPayHomeActivity.ProxyClick proxyClick = this.proxyClick;



        proxyClickJavaLangObjectNull = (proxyClick) != (null);
        // With no proxy set, the click is dropped.
        if (proxyClickJavaLangObjectNull) {


            proxyClick.onClick();
        }
    }
}
