/*
 * Invokes the optional callback with 2, then finishes the optional activity; either step is
 * skipped when null.
 */
package com.solraren.collage.loginandpay.vip.dialog

import androidx.fragment.app.FragmentActivity

class PicCutOnCutFinished(private val operateCallBack:((Int)->Unit)?,private val activity:FragmentActivity?) {


    fun run(){
        operateCallBack?.invoke(2)
        activity?.finish()

    }

}
