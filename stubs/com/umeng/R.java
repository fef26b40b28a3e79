// Stand-in for Umeng SDK resources: the names the app reads through com.umeng.R are the app's own.
package com.umeng;

public final class R {
    public static final class string {
        public static final int app_name = com.solraren.collage.R.string.app_name;
    }

    public static final class id {
        public static final int webView = com.solraren.collage.R.id.webView;
    }
}
