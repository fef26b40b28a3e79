// Stand-in for XXPermissions (com.hjq.permissions): permission name constants the app names.
package com.hjq.permissions;

public final class Permission {
    public static final String CAMERA = "android.permission.CAMERA";

    private Permission() {
    }
}
