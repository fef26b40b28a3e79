package com.solraren.collage.loginandpay.net

// Default text callback for rtfCallBack: ignores the received value.
internal object RtfCallBackTextCallback : (String) -> Unit {
    /**
     * The string is never read; one shared stateless instance serves all callers.
     */
    override fun invoke(it: String) = Unit
}
