// Stand-in for Huawei Account Kit: sign-in service of the local account.
package com.huawei.hms.support.account.service;

import android.content.Context;
import android.content.Intent;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.support.account.result.AuthAccount;

public class AccountAuthService {
    /** Action of the sign-in intent; nothing on this host answers it but a test. */
    public static final String ACTION_SIGN_IN = "com.huawei.hms.account.standin.SIGN_IN";

    private final Context context;

    public AccountAuthService(Context context) {
        this.context = context;
    }

    public Intent getSignInIntent() {
        return new Intent(ACTION_SIGN_IN).setPackage(context.getPackageName());
    }

    /** Never signed in before on this host: fails, so the caller starts the sign-in intent. */
    public Task<AuthAccount> silentSignIn() {
        return Task.forException(new ApiException(2002, "sign in required"));
    }

    public Task<Void> cancelAuthorization() {
        return Task.forResult(null);
    }
}
