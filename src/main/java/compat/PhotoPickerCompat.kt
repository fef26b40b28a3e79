package compat

import android.os.Build
import android.os.ext.SdkExtensions

/** Whether the system photo picker is there: the R SDK-extension level (API 30+), else 0. */
object PhotoPickerCompat {
    @JvmStatic
    fun extensionVersion(): Int =
        if (Build.VERSION.SDK_INT >= 30) SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R) else 0
}
