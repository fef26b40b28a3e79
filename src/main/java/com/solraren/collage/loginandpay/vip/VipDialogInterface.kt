package com.solraren.collage.loginandpay.vip

/**
 * A page that opened the VIP purchase page and waits for its outcome (BuyVipConfig.payListener,
 * set by the VIP dialog): told when a purchase has succeeded.
 */
interface VipDialogInterface {
    fun onPaySuccess()
}
