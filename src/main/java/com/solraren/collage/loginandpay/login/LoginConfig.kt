package com.solraren.collage.loginandpay.login

class LoginConfig {

    companion object {
        /**
         * The listener is stored in the companion, so one listener is shared by every caller.
         * Setting null clears it. LoginActivity runs it after a successful login.
         */
        var mLoginResultListener: Callback2? = null

    }
}
