/*
 * Runs the share-finished callback when the share board popup is dismissed.
 */
package com.solraren.collage.ui.vipfree

import android.widget.PopupWindow

class ShareDismissListener(val shareFinished: () -> Unit): PopupWindow.OnDismissListener {
    override fun onDismiss() {
        shareFinished()
    }
}
