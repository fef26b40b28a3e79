/*
 * Wraps a VipDialog as a no-argument function whose call shows it.
 */
package com.solraren.collage.myutil

class ShowVipDialogAction(private val dialog: VipDialog) : () -> Unit {
    override fun invoke() {
        showDialog()
    }

    fun showDialog() {
        dialog.show()
    }
}
