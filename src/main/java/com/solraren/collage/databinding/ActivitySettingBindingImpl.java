/*
 * Keeps the settings screen's views in step with a SettingEventAVM: five observable fields from it
 * feed three texts, a visibility and one more text, and eight click commands from it become click
 * listeners. setViewModel, invalidateAll and the per-field change handlers record what changed as
 * bits in mDirtyFlags. executeBindings later takes and clears those bits and touches only the
 * views whose inputs changed. Listening to an observable starts only when executeBindings passes
 * it to updateRegistration, so no field change is seen before the first binding pass.
 */
package com.solraren.collage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.SettingBinding;

import com.solraren.collage.BR;
import com.solraren.collage.ui.setting.SettingEventAVM;

import command.ClickCommand;

public class ActivitySettingBindingImpl extends SettingBinding {

    /**
     * Maps layout view ids to slots 13 to 26 of the array that mapBindings fills. Slots 0 to 12
     * have no entry here, so those views are found through their layout tags instead, and the
     * constructor clears those tags.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131231572, 13);
        sViewsWithIds.put(2131231777, 14);
        sViewsWithIds.put(2131231045, 15);
        sViewsWithIds.put(2131231044, 16);
        sViewsWithIds.put(2131231798, 17);
        sViewsWithIds.put(2131231693, 18);
        sViewsWithIds.put(2131231589, 19);
        sViewsWithIds.put(2131231591, 20);
        sViewsWithIds.put(2131231057, 21);
        sViewsWithIds.put(2131231760, 22);
        sViewsWithIds.put(2131231593, 23);
        sViewsWithIds.put(2131231594, 24);
        sViewsWithIds.put(2131231529, 25);
        sViewsWithIds.put(2131231590, 26);
    }

    /**
     * Bit layout: 0x1 loginStatus, 0x2 userUid, 0x4 cacheSize, 0x8 uidVisible, 0x10
     * userLevelStatus, 0x20 view model replaced, 0x40 full invalidation. The initial -1 marks
     * everything pending until the constructor's invalidateAll replaces it with 0x40.
     */
    public long mDirtyFlags = -1L;

    /**
     * Builds the 27-slot view array, with index 0 as the root, and hands it to the private
     * constructor; 27 is one past the highest mapped slot, 26.
     */
    public ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, null, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands the located views to the base as typed fields; a layout whose view at one of these
        // slots has another type fails here with a ClassCastException.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[25]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[8]
            );
        // Clears the tags that mapBindings read to locate these views, once each view has been
        // captured.
        this.cacheInfo.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.desRemarkBody1.setTag(null);
        this.desRemarkBody2.setTag(null);
        this.desRemarkBody3.setTag(null);
        this.desRemarkBody4.setTag(null);
        this.desRemarkBody5.setTag(null);
        this.desRemarkBody6.setTag(null);
        this.desTitleBody7.setTag(null);
        this.fountLine1.setTag(null);
        this.fountLine2.setTag(null);
        this.fountLine3.setTag(null);
        this.fountLine4.setTag(null);
        // Ties the root view to this binding; invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x40 alone is enough: every mask tested in
                // executeBindings includes 0x40, so every field is re-read and every view
                // refreshed.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setViewModel(SettingEventAVM viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
                // 0x20 is also part of every mask in executeBindings, so a new view model makes
                // the next pass re-read all five observables, re-register them and re-attach all
                // eight click commands.
                mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only the viewModel variable is accepted. Any other id returns false so the caller knows
        // it was not handled, and a value of the wrong type throws in the cast.
        if (BR.viewModel == variableId) {
            setViewModel((SettingEventAVM) variable);
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings, from 0 for
        // loginStatus through 4 for userLevelStatus; an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoginStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelUserUid((androidx.databinding.ObservableField<java.lang.StringBuilder>) object, fieldId);
            case 2 :
                return onChangeViewModelCacheSize((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelUidVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelUserLevelStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoginStatus(androidx.databinding.ObservableField<java.lang.String> ViewModelLoginStatus, int fieldId) {
        // Only fieldId 0, the whole-value change that ObservableField.set reports, sets bit 0x1;
        // returning true lets the caller schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserUid(androidx.databinding.ObservableField<java.lang.StringBuilder> ViewModelUserUid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCacheSize(androidx.databinding.ObservableField<java.lang.String> ViewModelCacheSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUidVisible(androidx.databinding.ObservableInt ViewModelUidVisible, int fieldId) {
        // Same rule as the other handlers, for the ObservableInt that drives cacheInfo's
        // visibility; it sets bit 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserLevelStatus(androidx.databinding.ObservableField<java.lang.String> ViewModelUserLevelStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Takes and clears the pending bits under the lock. A change that arrives while the views
        // are being updated then sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLoginStatusGet = null;
        java.lang.String viewModelCacheSizeGet = null;
        androidx.databinding.ObservableInt viewModelUidVisible = null;
        int viewModelUidVisibleGet = 0;
        ClickCommand viewModelClickCopyClass = null;
        ClickCommand viewModelClickLogOutClass = null;
        ClickCommand viewModelClickRevocationClass = null;
        androidx.databinding.ObservableField<java.lang.StringBuilder> viewModelUserUid = null;
        ClickCommand viewModelClickUserProtocolClass = null;
        ClickCommand viewModelClickUserPrivacyProtocolClass = null;
        java.lang.String viewModelUserLevelStatusGet = null;
        ClickCommand viewModelClickClearCache = null;
        ClickCommand viewModelClickAboutUsClass = null;
        ClickCommand viewModelClickLoginClass = null;
        // Read once into a local so the whole pass uses one view model; when it is null, every
        // value below stays null or 0.
        com.solraren.collage.ui.setting.SettingEventAVM viewModel = this.viewModel;
        java.lang.StringBuilder viewModelUserUidGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLoginStatus = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCacheSize = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserLevelStatus = null;

        // 0x7f covers every bit. With nothing pending, nothing is read here, and because every
        // later mask fails too, no view is touched.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is the loginStatus bit, a view model change or a full invalidation.
            // updateRegistration(0, ...) moves the listener onto the current observable, or drops
            // it when that is null, and later changes arrive in onFieldChange as localFieldId 0.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loginStatus
                        viewModelLoginStatus = viewModel.getLoginStatus();
                    }
                    updateRegistration(0, viewModelLoginStatus);


                    if (viewModelLoginStatus != null) {
                        // read viewModel.loginStatus.get()
                        viewModelLoginStatusGet = viewModelLoginStatus.get();
                    }
            }
            // Example: userUid.set(...) arrives as onFieldChange(1, ..., 0), which sets 0x2. Here
            // 0x2 & 0x62 is non-zero while the masks 0x61, 0x64, 0x68, 0x60 and 0x70 all give 0,
            // so only userUid is re-read and only desTitleBody7 gets new text.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userUid
                        viewModelUserUid = viewModel.getUserUid();
                    }
                    updateRegistration(1, viewModelUserUid);


                    if (viewModelUserUid != null) {
                        // read viewModel.userUid.get()
                        viewModelUserUidGet = viewModelUserUid.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cacheSize
                        viewModelCacheSize = viewModel.getCacheSize();
                    }
                    updateRegistration(2, viewModelCacheSize);


                    if (viewModelCacheSize != null) {
                        // read viewModel.cacheSize.get()
                        viewModelCacheSizeGet = viewModelCacheSize.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.uidVisible
                        viewModelUidVisible = viewModel.getUidVisible();
                    }
                    updateRegistration(3, viewModelUidVisible);


                    if (viewModelUidVisible != null) {
                        // read viewModel.uidVisible.get()
                        viewModelUidVisibleGet = viewModelUidVisible.get();
                    }
            }
            // Click commands come from plain getters, not observables, so they are never
            // registered and are re-read only when the view model changes or on full invalidation
            // (0x60).
            if ((dirtyFlags & 0x60L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.clickClearCache
                        viewModelClickClearCache = viewModel.getClickClearCache();
                        // read viewModel.clickCopy
                        viewModelClickCopyClass = viewModel.getClickCopy();
                        // read viewModel.clickLogOut
                        viewModelClickLogOutClass = viewModel.getClickLogOut();
                        // read viewModel.clickUserPrivacyProtocol
                        viewModelClickUserPrivacyProtocolClass = viewModel.getClickUserPrivacyProtocol();
                        // read viewModel.clickAboutUs
                        viewModelClickAboutUsClass = viewModel.getClickAboutUs();
                        // read viewModel.clickUserProtocol
                        viewModelClickUserProtocolClass = viewModel.getClickUserProtocol();
                        // read viewModel.clickRevocation
                        viewModelClickRevocationClass = viewModel.getClickRevocation();
                        // read viewModel.clickLogin
                        viewModelClickLoginClass = viewModel.getClickLogin();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userLevelStatus
                        viewModelUserLevelStatus = viewModel.getUserLevelStatus();
                    }
                    updateRegistration(4, viewModelUserLevelStatus);


                    if (viewModelUserLevelStatus != null) {
                        // read viewModel.userLevelStatus.get()
                        viewModelUserLevelStatusGet = viewModelUserLevelStatus.get();
                    }
            }
        }
        // Writes follow all reads, and each view is guarded by the same mask that guarded the read
        // of its value, so a view is only touched when its source was re-read.
        if ((dirtyFlags & 0x68L) != 0) {

            // Without a view model or an observable, viewModelUidVisibleGet stays 0, which
            // setVisibility takes as View.VISIBLE.
            this.cacheInfo.setVisibility(viewModelUidVisibleGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.desRemarkBody1, viewModelUserLevelStatusGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.desRemarkBody2, viewModelCacheSizeGet);
        }
        // desRemarkBody4 gets the login command here and the loginStatus text further down. With
        // no view model, null is passed and each listener is removed.
        if ((dirtyFlags & 0x60L) != 0) {

            this.desRemarkBody3.setOnClickListener(viewModelClickCopyClass);
            this.desRemarkBody4.setOnClickListener(viewModelClickLoginClass);
            this.desRemarkBody5.setOnClickListener(viewModelClickUserPrivacyProtocolClass);
            this.desRemarkBody6.setOnClickListener(viewModelClickUserProtocolClass);
            this.fountLine1.setOnClickListener(viewModelClickLogOutClass);
            this.fountLine2.setOnClickListener(viewModelClickAboutUsClass);
            this.fountLine3.setOnClickListener(viewModelClickRevocationClass);
            this.fountLine4.setOnClickListener(viewModelClickClearCache);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.desRemarkBody4, viewModelLoginStatusGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The StringBuilder goes to setText as a CharSequence, so the view shows its contents
            // as they stand during this pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.desTitleBody7, viewModelUserUidGet);
        }
    }
}
