/*
 * Keeps the signed-in user as one cached object under the key "saveUserInf" and answers every
 * session question by reading that entry again. saveUserInfo merges server fields into a user and
 * overwrites the entry. unlinkAccount revokes the third-party grant and overwrites the entry with
 * a fresh UserInfModel. The two objects and the alias functions only forward to these top-level
 * functions.
 */
package com.solraren.collage.loginandpay.login

import android.app.Activity
import android.text.TextUtils
import com.solraren.collage.base.BaseApplication
import com.solraren.collage.loginandpay.net.UserModel
import com.huawei.hms.support.account.AccountAuthManager
import com.huawei.hms.support.account.request.AccountAuthParams
import com.huawei.hms.support.account.request.AccountAuthParamsHelper
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA

//读取保存的用户信息
fun getSavedUser(): UserInfModel =
    ACache.get(BaseApplication.getInstance()).getAsObject("saveUserInf") as? UserInfModel
        ?: UserInfModel()

//用户 是否已登录
fun isLoggedIn() = !TextUtils.isEmpty(getSavedUser().cid)

//是否为会员
fun isVip() = getSavedUser().isVip

//手动保存或退出，如果存在model更新注册信息操作
fun saveUserInfo(userInfo: UserInfModel, model: UserModel?) {
    // With a null model, the given user is saved as it is, and unlinkAccount uses this to store a
    // blank user.
    model?.let {

        userInfo.apply {
            // Only is_vip equal to 1 counts as VIP; 0 or any other value gives false.
            isVip = it.is_vip == 1
            cid = it.user_id
            expiration = it.vip_expire_time
            vipType = it.vip_purchase_type
            usageCount = it.usage_count
        }

    }

    ACache.get(BaseApplication.getInstance()).put("saveUserInf", userInfo)
}

fun unlinkAccount(activity: Activity, position: Int) {
    val userModel = UserInfModel()
    // The platform is chosen from position alone, asked of a new UserInfModel rather than the
    // saved one.
    if (userModel.isHwLogin(position)) {
        val authParams =
            AccountAuthParamsHelper(AccountAuthParams.DEFAULT_AUTH_REQUEST_PARAM).setProfile()
                .setAuthorizationCode().createParams()
        val service = AccountAuthManager.getService(BaseApplication.getInstance(), authParams)
        service.cancelAuthorization()
    } else {
        val platform: SHARE_MEDIA = userModel.getPlatform(position)
        // With a null listener, the revoke result is not observed.
        UMShareAPI.get(BaseApplication.getInstance()).deleteOauth(activity, platform, null)
    }

    // The saved user is cleared right away, without waiting for either revoke to finish.
    saveUserInfo(UserInfModel(), null)
}

//是否为会员（各页面读取的会员状态，同 isVip）
fun isVip2() = isVip()

//用户是否已登录（同 isLoggedIn）
fun isLogin() = isLoggedIn()

/**
 * The object form some pages use for the saved session; each member reads getSavedUser.
 */
object SavedUser {
    val usageCount: Int
        get() = getSavedUser().usageCount
}

/**
 * The object form of the session functions above, for callers that name UserSession.
 */
object UserSession {
    /**
     * Members call the top-level functions by their full name because an unqualified call inside
     * the object would resolve to the member itself and recurse.
     */
    fun getSavedUser(): UserInfModel = com.solraren.collage.loginandpay.login.getSavedUser()

    fun isLoggedIn(): Boolean = com.solraren.collage.loginandpay.login.isLoggedIn()

    fun isVip2(): Boolean = com.solraren.collage.loginandpay.login.isVip2()

    fun unlinkAccount(activity: Activity, position: Int) =
        com.solraren.collage.loginandpay.login.unlinkAccount(activity, position)
}
