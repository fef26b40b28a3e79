package com.solraren.collage.loginandpay.net

import android.app.Activity
import android.os.Handler
import android.os.Looper
import callbacks.ValueCallback
import com.alipay.sdk.app.PayTask
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import payment.PayComponents
import payresult.PayTarget
import com.solraren.collage.loginandpay.login.UserInfModel
import com.solraren.collage.loginandpay.login.saveUserInfo
import com.solraren.component.LogUtils
import com.solraren.component.util.KvUtils
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit
import rx.schedulers.Schedulers

/**
 * With a null cid no request is made and result is never called.
 */
fun getUserInf(user: UserInfModel, result: (Any?) -> Unit = {}) {
    user.cid?.let {
        createApi().getUserInf(it)
            .enqueue(createCallback({ info -> saveUserInfo(user, info); result(info) }, { result(null) }))
    }
}

/**
 * Reads the user again from the server and saves it (VIP state, expiry, usage count). result gets
 * whether the server answered.
 */
fun refreshUserInfo(user: UserInfModel, result: (Boolean) -> Unit = {}) {
    getUserInf(user) { info -> result(info != null) }
}

/**
 * With a null uid nothing is sent and result is never called. needLogin = true makes transport
 * failures show a toast too.
 */
fun login(model: UserInfModel, result: (Any?) -> Unit, failed: (String) -> Unit = { result(null) }) {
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
        ).enqueue(createCallback({ info -> result(info) }, failed, needLogin = true))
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
 * timeouts are 30 s to connect and 20 s per read. The logging interceptor records nothing.
 */
fun createApi(): RequestService {
    val logging = HttpLoggingInterceptor()
    logging.level = HttpLoggingInterceptor.Level.NONE
    val client =
        OkHttpClient().newBuilder().addInterceptor(logging).connectTimeout(30000, TimeUnit.MILLISECONDS)
            .readTimeout(20000, TimeUnit.MILLISECONDS)
            .build()
    // Retrofit needs the base URL to end in "/" so that relative endpoint paths resolve under it.
    // The base URL is one setting read at run time ("collage.server.url"); the code's URL is the default.
    val retrofit = Retrofit.Builder().baseUrl(System.getProperty("collage.server.url", "https://api.example/cosmos/collage/"))
        .client(client)
        // Callbacks on the main thread, as Retrofit gives them on a device (on the JVM it can't tell).
        .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJavaCallAdapterFactory.createWithScheduler(Schedulers.io()))
        .build()
    return retrofit.create(RequestService::class.java)
}

/**
 * Pays a VIP package outside Huawei IAP: creates the server order (startNotifyPayResult), then
 * hands it to the pay SDK of req.pay_platform (1 Alipay, 2 WeChat). result(true) only when the SDK
 * reports a finished payment; the server is then told through notifyPayServer. A failed order, an
 * unknown platform or an SDK that cannot start gives result(false).
 */
fun submitPayOrder(activity: Activity, req: UserPayRequestModel, result: (Boolean) -> Unit) {
    startNotifyPayResult(activity, req) { info ->
        val order = info as? PayOrderModel
        if (order == null) {
            result(false)
        } else {
            val finished: (Boolean) -> Unit = { paid ->
                if (paid) {
                    notifyPayServer(UserPayResultRequestModel(req.user_id, order.tdid, order.tradeNo))
                }
                result(paid)
            }
            when (req.pay_platform) {
                2 -> {
                    val api = WXAPIFactory.createWXAPI(activity, order.wx_appid)
                    val payReq = PayReq()
                    payReq.appId = order.wx_appid
                    payReq.partnerId = order.wx_partnerid
                    payReq.prepayId = order.wx_prepayid
                    payReq.packageValue = order.wx_package
                    payReq.nonceStr = order.wx_noncestr
                    payReq.timeStamp = order.wx_timestamp
                    payReq.sign = order.wx_sign
                    // WXPayEntryActivity delivers the outcome to this target.
                    PayComponents.instance.TAGET = PayTarget(ValueCallback<Boolean> { finished(it) })
                    if (!api.sendReq(payReq)) {
                        PayComponents.instance.TAGET = null
                        result(false)
                    }
                }
                1 -> {
                    val main = Handler(Looper.getMainLooper())
                    Thread {
                        // payV2 blocks until the cashier closes; "9000" is a finished payment.
                        val payResult = PayTask(activity).payV2(order.orderInfo, true)
                        val paid = payResult?.get("resultStatus") == "9000"
                        main.post { finished(paid) }
                    }.start()
                }
                else -> result(false)
            }
        }
    }
}
