package com.solraren.collage.ui.vipfree;

import androidx.fragment.app.FragmentActivity;

import com.solraren.collage.loginandpay.login.Callback2;
import com.solraren.collage.loginandpay.login.LoginConfig;

import callback.VoidAction;

public final class VipFreeLoginCallback
implements Callback2 {
    public final FragmentActivity activity;
    public final VoidAction callback;

    public VipFreeLoginCallback(FragmentActivity fragmentActivity, VoidAction voidAction) {
        this.activity = fragmentActivity;
        this.callback = voidAction;
    }

    @Override
    public final void onComplete() {
        LoginConfig.companion.setMLoginResultListener(null);
        ShareUtil.openShareBoard(this.activity, this.callback);
    }
}
