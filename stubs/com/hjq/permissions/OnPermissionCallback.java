// Stand-in for XXPermissions (com.hjq.permissions): the result callback of a permission request.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** permissions: those granted; all: every requested permission was granted. */
    void onGranted(List<String> permissions, boolean all);

    /** permissions: those denied; never: the user chose not to be asked again. */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
