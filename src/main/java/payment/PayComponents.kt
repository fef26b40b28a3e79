package payment

import payresult.PayTarget

/**
 * Holds the pay request waiting for the WeChat pay result. submitPayOrder sets TAGET before the
 * pay SDK starts; WXPayEntryActivity hands the outcome to it.
 */
class PayComponents private constructor() {
    @JvmField
    var TAGET: PayTarget? = null

    companion object {
        @JvmField
        val instance = PayComponents()
    }
}
