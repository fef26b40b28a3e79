/*
 * Makes the Robolectric device look like a Huawei phone. It installs a package under the HMS Core
 * package name and sets the app's CHANNEL meta-data to huawei. Both changes go to the shared
 * package manager, so they last for the rest of the test; call it before opening the screen under
 * test.
 */
package com.solraren.collage.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import org.robolectric.RuntimeEnvironment;

/** A Huawei phone: the huawei channel and HMS Core installed (Huawei ID sign-in and IAP). */
public final class HuaweiPhone {
    private HuaweiPhone() {
    }

    public static void set() {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo hms = new PackageInfo();
        hms.packageName = "com.huawei.hwid";
        hms.versionCode = 60000000;
        hms.applicationInfo = new ApplicationInfo();
        hms.applicationInfo.packageName = hms.packageName;
        shadowOf(app.getPackageManager()).installPackage(hms);
        Bundle meta = new Bundle();
        meta.putString("CHANNEL", "huawei");
        // getInternalMutablePackageInfo edits the app's own package record in place, so later
        // reads of its metaData return this bundle, which replaces any meta-data there before.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData = meta;
    }
}
