/*
 * Acts as a login completion callback. onComplete clears the global login result listener, then
 * opens the share board for the stored activity and passes the stored Kotlin callback through
 * unchanged.
 */
package com.solraren.collage.ui.vipfree;

import androidx.fragment.app.FragmentActivity;

import com.solraren.collage.loginandpay.login.Callback2;
import com.solraren.collage.loginandpay.login.LoginConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class VipFreeLoginCallback
implements Callback2 {
    public final FragmentActivity activity;
    public final Function0<Unit> callback;

    public VipFreeLoginCallback(FragmentActivity fragmentActivity, Function0<Unit> voidAction) {
        this.activity = fragmentActivity;
        this.callback = voidAction;
    }

    @Override
    public final void onComplete() {
        // Runs before openShareBoard, so the listener is already null while the share board opens.
        LoginConfig.Companion.setMLoginResultListener(null);
        ShareUtil.INSTANCE.openShareBoard(this.activity, this.callback);
    }
}
