/*
 * Lets an optional hook take over a pending action: a present hook receives the action and decides
 * when to run it, while a missing hook runs it at once.
 */
package com.solraren.collage.loginandpay.vip.dialog

class InterceptReplaceAction(private val onBeforeReplace: ((() -> Unit) -> Unit)?) : (() -> Unit) -> Unit {
    override fun invoke(action: () -> Unit) {
        if(onBeforeReplace != null){
            onBeforeReplace.invoke(action)
        }else{
            action.invoke()
        }
    }
}
