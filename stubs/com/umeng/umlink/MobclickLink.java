// Stand-in for Umeng U-Link: no install parameters; a link's query goes to onLink.
package com.umeng.umlink;

import android.content.Context;
import android.net.Uri;

import java.util.HashMap;

public final class MobclickLink {
    private MobclickLink() {
    }

    /** Reports that nothing was installed through a link: empty parameters and an empty Uri. */
    public static void getInstallParams(Context context, UMLinkListener listener) {
        if (listener != null) listener.onInstall(new HashMap<>(), Uri.EMPTY);
    }

    /** Passes the Uri's path and query parameters to listener.onLink. */
    public static void handleUMLinkURI(Context context, Uri uri, UMLinkListener listener) {
        if (listener == null || uri == null) return;
        HashMap<String, String> params = new HashMap<>();
        if (uri.isHierarchical()) {
            for (String name : uri.getQueryParameterNames()) {
                String value = uri.getQueryParameter(name);
                params.put(name, value != null ? value : "");
            }
        }
        String path = uri.getPath();
        listener.onLink(path != null ? path : "", params);
    }
}
