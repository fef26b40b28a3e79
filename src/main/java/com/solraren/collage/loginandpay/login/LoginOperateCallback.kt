package com.solraren.collage.loginandpay.login

import com.solraren.collage.loginandpay.net.UserModel

/**
 * Server reply of a login started on LoginActivity: a user record is saved into the session,
 * then the screen is told the outcome (a null reply is a failed login).
 */
class LoginOperateCallback(private val activity: LoginActivity, private val user: UserInfModel) :
    (Any?) -> Unit {
    override fun invoke(result: Any?) {
        val model = result as? UserModel
        if (model != null) {
            saveUserInfo(user, model)
        }
        LoginActivity.handleLoginResult(activity, model != null, user.platform.toString())
    }
}
