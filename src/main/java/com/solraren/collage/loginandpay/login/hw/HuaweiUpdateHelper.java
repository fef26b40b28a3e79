/*
 * Holds static update-client state and checks whether the com.huawei.hwid package is absent. Any
 * channel other than "huawei" counts as absent without a lookup.
 */
package com.solraren.collage.loginandpay.login.hw;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.solraren.collage.MyApplication;
import com.solraren.collage.util.SystemUtil;
import com.solraren.component.LogUtils;
import com.huawei.hms.jos.AppUpdateClient;

public abstract class HuaweiUpdateHelper {
    public static HuaweiUpdateCallback updateCallback;
    public static AppUpdateClient updateClient;
    /**
     * A found package always yields a non-empty version string, so the result is false only when
     * the channel is "huawei" and the package is installed.
     */
    public final static boolean isHmsCoreMissing() {
        if(!SystemUtil.INSTANCE.getChannel().equals("huawei")){
            return true;
        }
        String phoneHMSVersionCode = (String) null;
        PackageInfo packageInfo;
        try {
            packageInfo = MyApplication.Companion.getInstance().getPackageManager().getPackageInfo("com.huawei.hwid", 0);
        } catch (PackageManager.NameNotFoundException e) {
            LogUtils.logWarn("bayes_log", e.getMessage());
            packageInfo = null;
        }
        if (packageInfo != null) {
            phoneHMSVersionCode = Integer.valueOf(packageInfo.versionCode).toString();
        }
        LogUtils.logDebug("bayes_log", "[directGetHmsVersionCode]: " + phoneHMSVersionCode);
        if (phoneHMSVersionCode != null && phoneHMSVersionCode.length() != 0) {
            return false;
        } else {
            return true;
        }
    }
}
