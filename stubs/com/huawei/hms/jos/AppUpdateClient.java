// Stand-in for Huawei HMS JOS: app update client; there is never an update here.
package com.huawei.hms.jos;

import android.content.Context;

import com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo;
import com.huawei.updatesdk.service.otaupdate.CheckUpdateCallBack;

public class AppUpdateClient {
    /** Finds no update: the callback is not called, as when the store has nothing newer. */
    public void checkAppUpdate(Context context, CheckUpdateCallBack callback) {
    }

    public void showUpdateDialog(Context context, ApkUpgradeInfo info, boolean forceUpdate) {
    }
}
