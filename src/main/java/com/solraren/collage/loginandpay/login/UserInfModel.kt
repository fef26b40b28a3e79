/*
 * Holds a user's profile and VIP fields, all mutable, defaulting to empty strings and -1 codes.
 * Both helpers test their argument, not the platform field: 1 maps to QQ, any other value to
 * WEIXIN, and 4 counts as a Huawei login.
 */
package com.solraren.collage.loginandpay.login

import com.solraren.collage.base.BaseModel
import com.umeng.socialize.bean.SHARE_MEDIA

data class UserInfModel(
    var name:String?="",
    var isVip:Boolean=false,
    var iconUrl:String?="",
    var expiration:String?="",
    var uid:String?="",
    var cid:String? = "",
    var gender:String?="",
    var platform:Int=-1,
    var vipType:Int=-1,
    var usageCount:Int=-1
) : BaseModel(){

    fun getPlatform(platform: Int):SHARE_MEDIA{
        return if (platform == 1){
            SHARE_MEDIA.QQ
        }else{
            SHARE_MEDIA.WEIXIN
        }
    }

    fun isHwLogin(platform: Int):Boolean{
        return platform == 4
    }
}
