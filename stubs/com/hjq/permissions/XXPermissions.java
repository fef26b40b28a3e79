// Stand-in for XXPermissions (com.hjq.permissions): checks with ContextCompat, requests with ActivityCompat.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Unlike the library, which gets the outcome through a hidden fragment, this stub reads the grants
 * when a lifecycle activity resumes after a pause. A non-lifecycle activity gets its outcome at
 * once, before the user answers the prompt. Special permissions get no settings-screen path; every
 * permission goes through ActivityCompat.requestPermissions.
 */
public final class XXPermissions {
    private static final int REQUEST_CODE = 0x5850; // "XP"

    private final Activity activity;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Activity activity) {
        this.activity = activity;
    }

    public static XXPermissions with(Activity activity) {
        return new XXPermissions(activity);
    }

    public XXPermissions permission(String[] permissions) {
        for (String p : permissions) {
            if (p != null && !this.permissions.contains(p)) this.permissions.add(p);
        }
        return this;
    }

    public static boolean isGranted(Context context, String permission) {
        return permission != null
                && ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isGranted(Context context, String[] permissions) {
        return isGranted(context, Arrays.asList(permissions));
    }

    public static boolean isGranted(Context context, List<String> permissions) {
        for (String p : permissions) {
            if (!isGranted(context, p)) return false;
        }
        return true;
    }

    /**
     * All granted: onGranted at once. Otherwise asks the system through ActivityCompat; the outcome is
     * read when the activity resumes after the system prompt (lifecycle activities), else reported denied.
     */
    public void request(final OnPermissionCallback callback) {
        if (isGranted(activity, permissions)) {
            if (callback != null) callback.onGranted(new ArrayList<>(permissions), true);
            return;
        }
        ActivityCompat.requestPermissions(activity, permissions.toArray(new String[0]), REQUEST_CODE);
        if (callback == null) return;
        if (activity instanceof LifecycleOwner) {
            final LifecycleOwner owner = (LifecycleOwner) activity;
            owner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
                private boolean paused;

                @Override
                public void onPause(LifecycleOwner source) {
                    paused = true;
                }

                @Override
                public void onResume(LifecycleOwner source) {
                    if (!paused) return;
                    owner.getLifecycle().removeObserver(this);
                    report(callback);
                }

                @Override
                public void onDestroy(LifecycleOwner source) {
                    owner.getLifecycle().removeObserver(this);
                }
            });
        } else {
            report(callback);
        }
    }

    private void report(OnPermissionCallback callback) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String p : permissions) {
            (isGranted(activity, p) ? granted : denied).add(p);
        }
        if (denied.isEmpty()) {
            callback.onGranted(granted, true);
            return;
        }
        if (!granted.isEmpty()) callback.onGranted(granted, false);
        boolean never = false;
        for (String p : denied) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, p)) never = true;
        }
        callback.onDenied(denied, never);
    }
}
