package com.solraren.collage.ui.cutout

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import com.solraren.collage.myutil.RetrofitFactory
import com.solraren.collage.ui.tools.free.editor.BitmapLoader
import com.solraren.component.BasicApplication
import com.solraren.component.LogUtils
import java.io.File
import kotlin.concurrent.thread
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.Call
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * The cut-out service: takes an image and answers with the address of the same image with its
 * background removed (status 1 = done).
 */
interface CutOutApi {
    @Multipart
    @POST("cutout")
    fun cutOut(@Part file: MultipartBody.Part): Call<UploadFileModel>
}

/**
 * Sends the image at [path] to the cut-out service on a background thread, downloads the result
 * into the cache and hands its local path (null on any failure) to [result] on the main thread.
 */
fun BitmapLoader.upload(path: String, result: (String?) -> Unit) {
    val main = Handler(Looper.getMainLooper())
    thread {
        val localPath = try {
            val file = File(path)
            val part = MultipartBody.Part.createFormData(
                "file", file.name, file.asRequestBody("image/*".toMediaType())
            )
            val response = RetrofitFactory.createRetrofit().create(CutOutApi::class.java).cutOut(part).execute()
            val body = response.body()
            if (response.isSuccessful && body != null && body.status == 1 && body.url.isNotEmpty()) {
                downloadCutOut(body.url)
            } else {
                LogUtils.logError("bayes_log", "[cutOut]: failed ${response.code()} $body")
                null
            }
        } catch (e: Exception) {
            LogUtils.logError("bayes_log", "[cutOut]: ${e.message}")
            null
        }
        main.post { result(localPath) }
    }
}

/**
 * Saves the cut-out at [url] as a PNG under cacheDir/cutout and returns its path.
 */
private fun downloadCutOut(url: String): String? {
    val response = OkHttpClient().newCall(Request.Builder().url(url).build()).execute()
    response.use {
        val body = it.body ?: return null
        if (!it.isSuccessful) return null
        val dir = File(BasicApplication.getInstance().cacheDir, "cutout")
        dir.mkdirs()
        val out = File(dir, "kt_${System.currentTimeMillis()}.png")
        out.outputStream().use { stream -> body.byteStream().copyTo(stream) }
        return out.absolutePath
    }
}

/**
 * Preview of a cut-out: the kept subject stays as it is and the removed background becomes a
 * half-transparent grey, so the user sees what the cut keeps.
 */
fun BitmapLoader.greyAndTransparentBitmap(bitmap: Bitmap?): Bitmap? {
    if (bitmap == null) return null
    val width = bitmap.width
    val height = bitmap.height
    val pixels = IntArray(width * height)
    bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
    val grey = Color.argb(128, 128, 128, 128)
    for (i in pixels.indices) {
        if (Color.alpha(pixels[i]) < 128) {
            pixels[i] = grey
        }
    }
    return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
}

/**
 * Alpha mask of a cut-out (opaque where the subject is), the area the eraser and restore brushes
 * work on.
 */
fun BitmapLoader.createMask(bitmap: Bitmap): Bitmap = bitmap.extractAlpha()
