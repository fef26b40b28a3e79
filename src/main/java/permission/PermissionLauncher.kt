package permission

import android.app.Activity
import androidx.core.app.ActivityCompat

/** Runtime-permission requests whose results come back to the activity's onRequestPermissionsResult. */
object PermissionLauncher {

    @JvmStatic
    fun requestPermissions(activity: Activity, permissions: Array<String>, requestCode: Int) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode)
    }

    /**
     * True when the user refused the permission but may still be asked again (the system would
     * show a rationale); false once it is denied for good ("don't ask again") or never asked.
     */
    @JvmStatic
    fun isRefused(activity: Activity, permission: String): Boolean {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)
    }
}
