/*
 * Dismisses the given loading dialog when a result arrives, whatever its value.
 */
package com.solraren.collage.ui.composition

internal class ScanDismissCallback(private val dialog: NetLoadingDialog) : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        dialog.dismiss()
    }
}
