package com.solraren.collage.loginandpay.net

import com.solraren.collage.loginandpay.login.UserInfModel

/**
 * The object form some callers use for the top-level functions of NetUtilsKt.kt; every member
 * calls the one RequestService through them.
 */
object NetUtils {
    fun createApi(): RequestService = com.solraren.collage.loginandpay.net.createApi()

    fun <T> createCallback(
        success: (T) -> Unit,
        failed: (String) -> Unit = {},
        hwConflict: () -> Unit = {}
    ): ResponseCallback<T> = com.solraren.collage.loginandpay.net.createCallback(success, failed, hwConflict)

    /**
     * result gets the server's user on success, or null and the failure reason.
     */
    fun login(user: UserInfModel, result: (UserModel?, String?) -> Unit) =
        com.solraren.collage.loginandpay.net.login(user, { result(it as? UserModel, null) }, { result(null, it) })

    fun logout(user: UserInfModel, result: (Boolean) -> Unit) =
        com.solraren.collage.loginandpay.net.logout(user, result)
}
