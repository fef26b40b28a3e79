/*
 * Dismisses the given loading dialog whatever Boolean result arrives, and does nothing when the
 * dialog is null.
 */
package com.solraren.collage.ui.composition.opus

import com.solraren.collage.ui.composition.NetLoadingDialog

class ScanResultDismissCallback(val d: NetLoadingDialog?) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        d?.dismiss()
    }
}
