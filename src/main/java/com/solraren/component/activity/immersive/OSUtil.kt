package com.solraren.component.activity.immersive

import android.os.Build

/**
 * Which vendor system the phone runs, for the status-bar tweaks that only some ROMs need.
 */
object OSUtil {

    /** name: "MIUI", "FLYME", "EMUI", "OPPO", "VIVO". */
    @JvmStatic
    fun isOs(name: String): Boolean = when (name.uppercase()) {
        "MIUI" -> prop("ro.miui.ui.version.name").isNotEmpty()
        "EMUI" -> prop("ro.build.version.emui").isNotEmpty()
        "OPPO" -> prop("ro.build.version.opporom").isNotEmpty()
        "VIVO" -> prop("ro.vivo.os.version").isNotEmpty()
        "FLYME" -> (Build.DISPLAY ?: "").uppercase().contains("FLYME")
        else -> false
    }

    private fun prop(key: String): String = try {
        val c = Class.forName("android.os.SystemProperties")
        (c.getMethod("get", String::class.java).invoke(null, key) as? String).orEmpty()
    } catch (e: Exception) {
        ""
    }
}
