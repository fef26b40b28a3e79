// Stand-in for Huawei Account Kit: sign-in gives a local account (stable id, name, avatar url).
package com.huawei.hms.support.account;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.support.account.request.AccountAuthParams;
import com.huawei.hms.support.account.result.AuthAccount;
import com.huawei.hms.support.account.service.AccountAuthService;

import java.util.UUID;

/**
 * Unlike Account Kit, no sign-in happens and the result intent is ignored. When a context is
 * found, parseAuthResultFromIntent succeeds with an account whose id is created once and then kept
 * in the app's preferences.
 */
public final class AccountAuthManager {
    private static Context appContext;

    private AccountAuthManager() {
    }

    public static AccountAuthService getService(Context context, AccountAuthParams params) {
        Context app = context.getApplicationContext();
        appContext = app != null ? app : context;
        return new AccountAuthService(appContext);
    }

    /** The sign-in screen's answer: there is no real sign-in here, so always the local account. */
    public static Task<AuthAccount> parseAuthResultFromIntent(Intent data) {
        Context context = appContext != null ? appContext : currentApplication();
        if (context == null) return Task.forException(new IllegalStateException("no application context"));
        return Task.forResult(localAccount(context));
    }

    private static Context currentApplication() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    public static AuthAccount localAccount(Context context) {
        SharedPreferences sp = context.getSharedPreferences("huawei_account_standin", Context.MODE_PRIVATE);
        String openId = sp.getString("open_id", null);
        if (openId == null) {
            openId = "local-huawei-" + UUID.randomUUID().toString().replace("-", "");
            sp.edit().putString("open_id", openId).apply();
        }
        return new AuthAccount(openId, "本机华为用户",
                "android.resource://" + context.getPackageName() + "/drawable/logo");
    }
}
