package com.solraren.collage.loginandpay.net

import android.app.Activity
import com.solraren.collage.loginandpay.login.UserInfModel
import com.solraren.component.LogUtils
import com.solraren.component.util.KvUtils
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * With a null cid no request is made and result is never called.
 */
fun getUserInf(user: UserInfModel, result: (Any?) -> Unit = {}) {
    user.cid?.let {
        createApi().getUserInf(it)
            .enqueue(createCallback({ info -> result(info) }, { result(null) }))
    }
}

/**
 * With a null uid nothing is sent and result is never called. needLogin = true makes transport
 * failures show a toast too.
 */
fun login(model: UserInfModel, result: (Any?) -> Unit) {
    val requestModel = UserRequestModel()
    model.uid?.let {
        requestModel.openid = it
        requestModel.openid_type = model.platform
        createApi().login(
            requestModel.openid,
            requestModel.openid_type,
            2,
            model.name,
            KvUtils.mmkv?.decodeString("invite_user_id", "")
        ).enqueue(createCallback({ info -> result(info) }, { result(null) }, needLogin = true))
    }
}

fun logout(user: UserInfModel, result: (Boolean) -> Unit) {
    user.cid?.let {
        createApi().logout(it, user.name)
            .enqueue(createCallback({ result(true) }, { result(false) }))
    }
}

fun updateUsage(
    user: UserInfModel,
    result: (Any?) -> Unit,
    activity: Activity,
    sourcePage: String,
    currentPage: String
) {
    // Unlike the other calls, this sends cid even when it is null.
    createApi().updateUsage(user.cid)
        .enqueue(createCallback({ result(it) }, { result(null) }))
}

/**
 * By default, failures and the 10000 conflict status are ignored, and transport failures show no
 * toast.
 */
fun <T> createCallback(
    success: (T) -> Unit,
    failed: (String) -> Unit = {},
    hwConflict: () -> Unit = {},
    needLogin: Boolean = false
): ResponseCallback<T> {
    return ResponseCallback(
        hwConflict,
        failed,
        success,
        needLogin
    )
}

/**
 * Fire and forget: failures are dropped without notice.
 */
fun notifyPayServer(model: UserPayResultRequestModel) {
    createApi().notifyPayResult(model.uid, model.tdid, model.tradeNo)
        .enqueue(createCallback({ }))
}

fun startNotifyPayResult(
    activity: Activity,
    model: UserPayRequestModel,
    result: (Any?) -> Unit
) {
    LogUtils.logDebug("app_log", "get pay info from server start---------${model.pay_type}")
    createApi().requestPayStart(
        model.user_id,
        model.pay_platform,
        model.pay_type,
        model.amount,
        model.extInf
    ).enqueue(createCallback({ result(it) }, { result(null) }))
}

/**
 * Every call builds a fresh OkHttpClient and Retrofit, so nothing is shared between requests. The
 * timeouts are 30 s to connect and 20 s per read. The logging interceptor records full request and
 * response bodies.
 */
fun createApi(): RequestService {
    val logging = HttpLoggingInterceptor()
    logging.level = HttpLoggingInterceptor.Level.BODY
    val client =
        OkHttpClient().newBuilder().addInterceptor(logging).connectTimeout(30000, TimeUnit.MILLISECONDS)
            .readTimeout(20000, TimeUnit.MILLISECONDS)
            .build()
    // Retrofit needs the base URL to end in "/" so that relative endpoint paths resolve under it.
    val retrofit = Retrofit.Builder().baseUrl("https://api.example/cosmos/collage/")
        .client(client)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
    return retrofit.create(RequestService::class.java)
}
