package com.solraren.collage.loginandpay.net

import android.os.Handler
import android.os.Looper
import rx.Subscriber

/**
 * The RxJava form of the app server API (used by the invoice screens). getService returns the same
 * RequestService as createApi; its Observable calls run on the io scheduler and createObserver
 * brings the outcome back to the main thread.
 */
object ApiClient {
    @JvmStatic
    fun getService(): RequestService = createApi()

    /**
     * success gets the result of an envelope with status 0 and a result; any other reply, and a
     * failed request, goes to failed with the server message or the error text.
     */
    @JvmStatic
    fun <T> createObserver(
        success: (T) -> Unit,
        failed: (String) -> Unit = {}
    ): Subscriber<HttpEntity<T>> {
        val main = Handler(Looper.getMainLooper())
        return object : Subscriber<HttpEntity<T>>() {
            override fun onNext(entity: HttpEntity<T>) {
                val result = entity.result
                main.post {
                    if (entity.isSuccess && result != null) success(result) else failed(entity.message)
                }
            }

            override fun onError(e: Throwable) {
                main.post { failed("${e.message}") }
            }

            override fun onCompleted() {
            }
        }
    }
}
