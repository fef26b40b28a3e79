/*
 * Routes a button tap on the reward dialog by type: every type dismisses the dialog first, and
 * type 0 then starts the share flow with the dialog's activity, source page and popup name.
 */
package com.solraren.collage.ui.vipfree

import android.view.View

class DialogClickListener(val dialog: ShareVipRewardDialog, private val type: Int): View.OnClickListener {
    override fun onClick(v: View) {
        val dialog = dialog
        when (type) {
            0 -> {
                dialog.dismiss()
                ShareUtil.startShare(dialog.activity, dialog.sourcePage, dialog.popupName) {
                }
            }
            1 -> {
                dialog.dismiss()
            }
            else -> {
                dialog.dismiss()
            }
        }
    }
}
