// Stand-in for Umeng share SDK: sign-in returns a local account of the platform; no app is opened.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public final class UMShareAPI {
    private static UMShareAPI instance;
    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());

    private UMShareAPI(Context context) {
        this.context = context;
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            Context app = context.getApplicationContext();
            instance = new UMShareAPI(app != null ? app : context);
        }
        return instance;
    }

    /** Reports a local account (uid, name, iconurl, gender, expiration) for the platform. */
    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        if (listener == null) return;
        final Map<String, String> data = localAccount(platform);
        main.post(() -> {
            listener.onStart(platform);
            listener.onComplete(platform, 2, data);
        });
    }

    /** Forgets the sign-in; there is nothing stored beyond the local id. */
    public void deleteOauth(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        if (listener == null) return;
        main.post(() -> listener.onComplete(platform, 1, new HashMap<>()));
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void release() {
    }

    private Map<String, String> localAccount(SHARE_MEDIA platform) {
        SharedPreferences sp = context.getSharedPreferences("umeng_share_standin", Context.MODE_PRIVATE);
        String key = "uid_" + platform.name();
        String uid = sp.getString(key, null);
        if (uid == null) {
            // A uid is made once per platform and kept in SharedPreferences, so every later
            // sign-in on this install gets the same id. The real SDK gets the user's id and
            // profile from the platform app.
            uid = "local-" + platform.name().toLowerCase() + "-" + UUID.randomUUID().toString().replace("-", "");
            sp.edit().putString(key, uid).apply();
        }
        Map<String, String> data = new HashMap<>();
        data.put("uid", uid);
        data.put("name", platform == SHARE_MEDIA.QQ ? "本机QQ用户" : "本机微信用户");
        data.put("iconurl", "android.resource://" + context.getPackageName() + "/drawable/logo");
        data.put("gender", "");
        data.put("expiration", "");
        return data;
    }
}
