/*
 * Uploads the photos in list together with the token as one multipart request. Each photo path
 * becomes a file part named "files", and the token goes as a text/plain body. If no part could be
 * built, it shows an error toast and calls result(false) with no network call. Otherwise the call
 * is enqueued; success calls result(true) and then shows a toast, and failure calls result(false).
 * Invoke returns before the upload ends.
 */
package com.solraren.collage.ui.composition

import android.widget.Toast
import com.solraren.collage.loginandpay.net.createCallback
import com.solraren.collage.model.PhotoItem
import com.solraren.collage.myutil.RetrofitFactory
import com.solraren.collage.myutil.UploadApi
import com.solraren.component.BasicApplication
import com.solraren.component.LogUtils
import com.solraren.component.util.ToastHolder
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File

internal class TransmissionTask(
    private val token: String,
    private val list: ArrayList<PhotoItem>,
    private val result: (Boolean) -> Unit
) : () -> Unit {

    override fun invoke() {
        LogUtils.logDebug("bayes_log", "[startTransmission]: upload ...")
        //创建MultipartBody.Part
        val multipartList: MutableList<MultipartBody.Part> = mutableListOf()
        val textType = "text/plain".toMediaType()
        val tokenReq = token.toRequestBody(textType)
        // An exception ends the loop but keeps the parts built so far, so a partial list is still
        // uploaded.
        try {
            for (photoItem in list) {
                val file = File(photoItem.path)
                val fileName = file.name
                val mediaType = "multipart/form-data".toMediaType()
                // OkHttp reads the file only when the request is written, so a missing file is not
                // detected here.
                val requestFile = file.asRequestBody(mediaType)

                //创建MultipartBody.Part
                val partData = MultipartBody.Part.createFormData("files", fileName, requestFile)
                multipartList.add(partData)
            }
        } catch (e: Exception) {
            LogUtils.logError("bayes_log", e.message)
            LogUtils.logDebug(
                "bayes_log", "[startTransmission]: " +
                        "catch exception while transform data to filePart"
            )
        }
        // The list is empty when the photo list is empty or when the first photo already threw.
        if (multipartList.isEmpty()) {

            LogUtils.logDebug("bayes_log", "[startTransmission]: multipartList size is zero")
            //行为上报
            reportRunningEvent("跨端传输失败-转换文件出错")
            val msg = "出错啦"
            val application = BasicApplication.getInstance()
            if (msg.isNotEmpty()) {
                val toast = ToastHolder.toast
                if (toast != null) {
                    toast.setText(msg)
                    toast.duration = Toast.LENGTH_SHORT
                } else {
                    ToastHolder.toast = Toast.makeText(application, msg, Toast.LENGTH_SHORT)
                }
                ToastHolder.toast?.show()
            }
            result(false)
        } else {

            // A new Retrofit instance and service are built for each upload.
            val service = RetrofitFactory.createRetrofit().create(UploadApi::class.java)
            val call = service.uploadFiles(tokenReq, multipartList)
            val success: (body: Any) -> Unit = {
                LogUtils.logDebug("bayes_log", "[startTransmission]: finally success")
                //行为上报
                reportRunningEvent("跨端传输成功")

                result(true)
                val msg = "图片上传至电脑成功"
                val application = BasicApplication.getInstance()
                if (msg.isNotEmpty()) {
                    val toast = ToastHolder.toast
                    if (toast != null) {
                        toast.setText(msg)
                        toast.duration = Toast.LENGTH_SHORT
                    } else {
                        ToastHolder.toast = Toast.makeText(application, msg, Toast.LENGTH_SHORT)
                    }
                    ToastHolder.toast?.show()
                }
            }
            val failure: (errMsg: String) -> Unit = {
                LogUtils.logDebug("bayes_log", "[startTransmission]: failed")
                //行为上报
                reportRunningEvent("跨端传输失败-上传文件失败")

                result(false)
            }
            // Enqueue runs the request off the calling thread; result is invoked later from
            // success or failure, exactly once per invoke.
            call.enqueue(createCallback(success, failure))
        }
    }
}
