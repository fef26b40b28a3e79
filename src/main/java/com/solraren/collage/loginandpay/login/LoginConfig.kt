package com.solraren.collage.loginandpay.login

class LoginConfig {

    companion object {
        private var loginResultListener: Callback2? = null

        /**
         * The listener is stored in the companion, so one listener is shared by every caller.
         * Passing null clears it.
         */
        fun setMLoginResultListener(loginResultCallback: Callback2?) {
            loginResultListener = loginResultCallback
        }

    }
}
