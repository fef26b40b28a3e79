// Stand-in for Umeng share SDK: share board settings (only the dismiss listener is used).
package com.umeng.socialize.shareboard;

import android.widget.PopupWindow;

public class ShareBoardConfig {
    private PopupWindow.OnDismissListener dismissListener;

    public ShareBoardConfig setOnDismissListener(PopupWindow.OnDismissListener listener) {
        dismissListener = listener;
        return this;
    }

    /** Called by ShareAction when its (undrawn) board closes. */
    public void dismiss() {
        if (dismissListener != null) dismissListener.onDismiss();
    }
}
