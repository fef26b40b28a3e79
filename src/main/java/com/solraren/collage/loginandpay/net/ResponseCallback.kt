/*
 * Turns Retrofit callbacks for responses wrapped in HttpEntity into three plain lambdas. A body
 * status of 10000 goes only to hwConflict, status 0 with a non-null result goes to success, and
 * every other outcome goes to failed with a text. Error toasts reuse one Toast held in
 * ToastHolder.
 */
package com.solraren.collage.loginandpay.net

import android.widget.Toast
import app.io.AppHelper
import com.solraren.collage.R
import com.solraren.component.BasicApplication
import com.solraren.component.util.ToastHolder
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ResponseCallback<T> : Callback<HttpEntity<T>> {
    private val hwConflictCallback: () -> Unit
    private val failedCallback: (String) -> Unit
    private val successCallback: (T) -> Unit
    private var showError = false

    constructor(
        hwConflict: () -> Unit,
        failed: (String) -> Unit,
        success: (T) -> Unit,
        needLogin: Boolean
    ) {
        hwConflictCallback = hwConflict
        failedCallback = failed
        successCallback = success
        // needLogin only decides the toast on transport failures; onResponse shows server-error
        // toasts whatever this flag is.
        showError = needLogin
    }

    override fun onFailure(call: Call<HttpEntity<T>>, t: Throwable) {
        if (showError) {
            val showMessage = AppHelper.getStringById(R.string.loginandpay_tips_response_failed)
            showToast(showMessage)
        }
        failedCallback.invoke("${t.message}")
    }

    override fun onResponse(call: Call<HttpEntity<T>>, response: Response<HttpEntity<T>>) {
        // This is checked before the error test, so status 10000 neither shows a toast nor calls
        // failed.
        if (response.body()?.status == 10000) {
            hwConflictCallback.invoke()
            return
        }
        // A missing body also counts as an error: its null status is not 0, so the toast ends in
        // "null" and failed runs.
        val error = response.body()?.status != 0
        if (error) {
            val message = response.body()?.message
            val showMessage =
                AppHelper.getStringById(R.string.loginandpay_tips_response_failed) + " $message"
            showToast(showMessage)

        }

        if (error) {
            // failed gets Retrofit's HTTP reason phrase, not the body message shown in the toast.
            failedCallback.invoke(response.message())
        } else {
            val result = response.body()?.result
            if (result != null) {
                successCallback.invoke(result)
                return
            } else {
                val message = "接口返回实体数据为空"
                failedCallback.invoke(message)
                return
            }
        }
    }

    // Reuses one shared Toast; longer messages are shown with the long duration
    private fun showToast(msg: String) {
        val application = BasicApplication.getInstance()
        if (msg != "") {
            // For example, a 16-character message gets LENGTH_LONG and a 15-character one gets
            // LENGTH_SHORT.
            val duration = if (msg.length > 15) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
            val toast = ToastHolder.toast
            if (toast != null) {
                toast.setText(msg)
                toast.duration = duration
            } else {
                ToastHolder.toast = Toast.makeText(application, msg, duration)
            }
            ToastHolder.toast?.show()
        }
    }
}
