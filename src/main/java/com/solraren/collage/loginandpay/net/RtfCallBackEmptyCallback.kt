package com.solraren.collage.loginandpay.net

// Default no-argument callback for rtfCallBack: does nothing.
internal object RtfCallBackEmptyCallback : () -> Unit {
    /**
     * As an object, this is a single stateless instance, reusable without allocation.
     */
    override fun invoke() = Unit
}
