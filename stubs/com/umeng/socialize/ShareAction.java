// Stand-in for Umeng share SDK: opens no app; the result goes to the listener (cancelled unless a test chose done).
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.ShareBoardConfig;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

public class ShareAction {
    private final Activity activity;
    private SHARE_MEDIA[] displayList = new SHARE_MEDIA[0];
    private ShareBoardlistener boardListener;
    private SHARE_MEDIA platform;
    private UMShareListener callback;
    private UMWeb web;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... list) {
        displayList = list;
        return this;
    }

    public ShareAction setShareboardclickCallback(ShareBoardlistener listener) {
        boardListener = listener;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        callback = listener;
        return this;
    }

    /** No board is drawn: a test-chosen platform is "clicked", then the board is closed. */
    public void open(final ShareBoardConfig config) {
        new Handler(Looper.getMainLooper()).post(() -> {
            SHARE_MEDIA choice = UMShareStandIn.testBoardChoice;
            if (choice != null && boardListener != null) {
                for (SHARE_MEDIA m : displayList) {
                    if (m == choice) {
                        boardListener.onclick(new SnsPlatform(m), m);
                        break;
                    }
                }
            }
            // The dismiss listener fires after every open, even when nothing was clicked. The real
            // board closes only when the user leaves it.
            if (config != null) config.dismiss();
        });
    }

    /** Opens no app: reports done or cancelled to the callback. */
    public void share() {
        final UMShareListener listener = callback;
        final SHARE_MEDIA media = platform;
        UMShareStandIn.sharedUrl = web != null ? web.url : null;
        if (listener == null) return;
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onStart(media);
            if (UMShareStandIn.testShareDone) listener.onResult(media);
            else listener.onCancel(media);
        });
    }
}
