/*
 * Reacts to the update-check result in one of two ways. If the intent flags a cancelled compulsory
 * update, it runs the supplied callback. If status is 7 or 9, it logs the fail cause and reason,
 * and when the attached info is an ApkUpgradeInfo it posts a DelayedLayoutRunnable to the main
 * thread after 500 ms. A null intent and the other three SDK callbacks do nothing.
 */
package com.solraren.collage.loginandpay.login.hw;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.solraren.component.LogUtils;
import com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo;
import com.huawei.updatesdk.service.otaupdate.CheckUpdateCallBack;

import java.io.Serializable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import tasks.DelayedLayoutRunnable;

public final class HuaweiUpdateCallback implements CheckUpdateCallBack {

    public final Function0<Unit> callback;

    public final Activity activity;
    /**
     * 检查版本更新完成后通知结果的回调函数
     *
     * @param intent 版本更新信息,可为空
     */
    @Override
    public final void onUpdateInfo(Intent intent) {
        if (intent != null) {
            // A missing status reads as -99, which matches neither 7 nor 9.
            int status = intent.getIntExtra("status", -99);
            // Cancellation is checked first and returns, so status is never examined in that case.
            if (intent.getBooleanExtra("compulsoryUpdateCancel", false)) {
                callback.invoke();
                return;
            }
            if (status == 7 || status == 9) {
                int rtnCode = intent.getIntExtra("failcause", -99);
                String rtnMessage = intent.getStringExtra("failreason");
                LogUtils.logError("bayes_log", "rtnCode = " + rtnCode + "rtnMessage = " + rtnMessage);
                Serializable info = intent.getSerializableExtra("updatesdk_update_info");
                if (info != null) {
                    if (info instanceof ApkUpgradeInfo) {
                        // A handler on the main looper runs the task on the UI thread, whatever
                        // thread the SDK calls back on.
                        Handler mainHanlder = new Handler(Looper.getMainLooper());
                        mainHanlder.postDelayed((new DelayedLayoutRunnable(this.activity, 7,info)), 500);
                    }
                }
            }
        }
    }

    @Override
    public final void onMarketInstallInfo(Intent intent) {
    }

    @Override
    public final void onMarketStoreError(int errorCode) {
    }

    @Override
    public final void onUpdateStoreError(int errorCode) {
    }
    public HuaweiUpdateCallback(Activity activity, Function0<Unit> onOptional) {
        callback = onOptional;
        this.activity = activity;
    }
}
