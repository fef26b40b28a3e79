// Stand-in for Umeng share SDK: switches that only test code sets (app code never does).
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

public final class UMShareStandIn {
    /** false (default): every share ends as cancelled; true: as done. */
    public static volatile boolean testShareDone = false;
    /** null (default): an opened share board is closed untouched; else that platform is "clicked". */
    public static volatile SHARE_MEDIA testBoardChoice = null;
    /** The link of the last share handed to a platform (what the other app would receive). */
    public static volatile String sharedUrl = null;

    private UMShareStandIn() {
    }
}
