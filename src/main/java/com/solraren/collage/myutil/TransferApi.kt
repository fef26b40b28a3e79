package com.solraren.collage.myutil

import com.solraren.collage.loginandpay.net.HttpEntity
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

// The PC-transfer service (base url: RetrofitFactory): the token scanned from the PC page is
// checked first, then the pictures are uploaded with it.

interface TokenApi {
    /** CheckResult.upload == 0: the token is valid. */
    @GET("transfer/checkToken")
    fun checkToken(@Query("token") token: String): Call<HttpEntity<CheckResult>>
}

interface UploadApi {
    /** "token" text part plus one "files" part per picture. */
    @Multipart
    @POST("transfer/upload")
    fun uploadFiles(
        @Part("token") token: RequestBody,
        @Part files: List<MultipartBody.Part>
    ): Call<HttpEntity<Any>>
}
