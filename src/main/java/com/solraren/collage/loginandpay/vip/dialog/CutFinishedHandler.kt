/*
 * Sends code 2 to the callback, then finishes the activity; a null reference skips only its own
 * step.
 */
package com.solraren.collage.loginandpay.vip.dialog

import androidx.fragment.app.FragmentActivity

class CutFinishedHandler(
    private val operateCallBack: ((Int) -> Unit)?,
    private val activity: FragmentActivity?
) {
    fun run() {
        operateCallBack?.invoke(2)
        activity?.finish()
    }
}
