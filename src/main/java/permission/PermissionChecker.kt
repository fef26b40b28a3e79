package permission

import com.solraren.collage.loginandpay.login.UserInfModel
import com.solraren.collage.loginandpay.login.getSavedUser
import com.solraren.collage.loginandpay.login.isVip2

/** The signed-in user and what the user may use: VIP functions (no watermark) need VIP. */
object PermissionChecker {
    fun getUser(): UserInfModel = getSavedUser()

    fun hasPermission(): Boolean = isVip2()
}
