package com.solraren.collage.loginandpay.net

import com.solraren.collage.loginandpay.login.hw.MyPurchaseData
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import rx.Observable

/**
 * The app server's API, relative to the base URL built in createApi/ApiClient. Every reply is the
 * envelope HttpEntity{status, message, result}: status 0 is success, 10000 a Huawei order that
 * is already bound to another account. NetUtils, the top-level functions of NetUtilsKt.kt and
 * ApiClient all call this one service.
 */
interface RequestService {

    /** Signs in with a third-party account; the result is the server's user record. */
    @FormUrlEncoded
    @POST("user/login")
    fun login(
        @Field("openid") openid: String,
        @Field("openid_type") openidType: Int,
        @Field("os_type") osType: Int,
        @Field("name") name: String?,
        @Field("invite_user_id") inviteUserId: String?
    ): Call<HttpEntity<UserModel>>

    @GET("user/info")
    fun getUserInf(@Query("user_id") userId: String): Call<HttpEntity<UserModel>>

    @FormUrlEncoded
    @POST("user/logout")
    fun logout(
        @Field("user_id") userId: String,
        @Field("name") name: String?
    ): Call<HttpEntity<Any>>

    /** Uses up one free use of a VIP function; the result is the user with the new usage_count. */
    @FormUrlEncoded
    @POST("user/usage")
    fun updateUsage(@Field("user_id") userId: String?): Call<HttpEntity<UserModel>>

    /** The pay methods and VIP packages of pay centre payCenterType ("vip_purchase_list"). */
    @GET("pay/vip_purchase_list")
    fun fetchVipPrices(
        @Query("app_version") versionName: String?,
        @Query("pay_center_type") payCenterType: Int
    ): Call<HttpEntity<PayPriceResponse>>

    /** Creates a server order for an Alipay or WeChat payment. */
    @FormUrlEncoded
    @POST("pay/start")
    fun requestPayStart(
        @Field("user_id") userId: String?,
        @Field("pay_platform") payPlatform: Int,
        @Field("pay_type") payType: Int,
        @Field("amount") amount: Double,
        @Field("ext_info") extInf: String
    ): Call<HttpEntity<PayOrderModel>>

    @FormUrlEncoded
    @POST("pay/notify")
    fun notifyPayResult(
        @Field("uid") uid: String?,
        @Field("tdid") tdid: String?,
        @Field("trade_no") tradeNo: String?
    ): Call<HttpEntity<Any>>

    /** Reports a Huawei IAP purchase just made for package type. */
    @POST("pay/hw_report")
    fun reportHWPurchase(
        @Query("user_id") userId: String?,
        @Query("pay_type") type: Int,
        @Query("ext_info") extInfo: String,
        @Body purchaseData: MyPurchaseData
    ): Call<HttpEntity<Any>>

    /** Reports an owned Huawei purchase again when purchases are restored. */
    @POST("pay/hw_restore")
    fun reportPurchase(
        @Query("user_id") userId: String?,
        @Query("ext_info") extInfo: String,
        @Body purchaseData: MyPurchaseData
    ): Call<HttpEntity<Any>>

    /** Paid orders (type 0) or issued invoices (type 1) of a user. */
    @GET("receipt/list")
    fun getInvoiceList(
        @Query("sid") sid: String?,
        @Query("user_id") userId: String?,
        @Query("type") type: Int
    ): Observable<HttpEntity<InvoiceListResponse>>

    @POST("receipt/create")
    fun createInvoice(
        @Query("sid") sid: String?,
        @Body request: InvoiceCreateRequest
    ): Observable<HttpEntity<Any>>
}
