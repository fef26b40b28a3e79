/*
 * One class carries many unrelated callback interfaces, and the type passed at construction picks
 * the behaviour in several of them. The behaviours are: supplying a detached SurfaceTexture-backed
 * Surface for a SurfaceRequest, fixed function results, discarding stray images,
 * capture-convergence checks and a POSIX file attribute. It also logs the outcome of init and
 * sandbox-payment tasks, storing the sandbox flag in KvUtils under "is_hw_sandbox_pay". Finally,
 * it pads a view's bottom by the inset height. Methods without a type switch act the same for
 * every instance.
 */
package androidx.media3.datasource.cache

import android.graphics.SurfaceTexture
import android.hardware.camera2.TotalCaptureResult
import android.util.Log
import android.view.Surface
import android.view.View
import androidx.appcompat.app.PosixPermissionSets
import androidx.arch.core.util.Function
import androidx.camera.core.SurfaceRequest
import androidx.camera.core.impl.ImageReaderProxy
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import capture.CaptureResultChecker
import com.solraren.component.LogUtils
import com.solraren.component.util.KvUtils
import com.bumptech.glide.ExecutorProvider
import com.google.common.io.PermissionSupplier
import com.huawei.agconnect.common.api.HaBridge
import com.huawei.hmf.tasks.Task
import com.huawei.hms.iap.entity.IsSandboxActivatedResult
import listeners.CompleteListener
import listeners.FailureListener
import listeners.SuccessListener
import pipeline.CaptureResults
import surfaces.SurfaceResultListener
import transforms.ResultTransform
import java.io.IOException
import java.nio.file.FileSystems
import java.nio.file.attribute.FileAttribute
import java.nio.file.attribute.PosixFilePermissions

// The type selects which callback behaviour an instance provides
class DispatchCallback(@JvmField val type: Int) : SurfaceRequestHandler, SuccessListener<Any?>, FailureListener,
    OnApplyWindowInsetsListener, PermissionSupplier, CompleteListener<Any?>, Function<Any?, Any?>, ResultTransform,
    ImageReaderProxy.OnImageAvailableListener, CaptureResultChecker {

    override fun onSurfaceRequested(request: SurfaceRequest) {
        // The texture is created with name 0 and then detached, so it is not bound to any GL
        // context when the surface is handed out.
        val texture = SurfaceTexture(0)
        texture.setDefaultBufferSize(request.resolution.width, request.resolution.height)
        texture.detachFromGLContext()
        val surface = Surface(texture)
        // The listener is given both the surface and its texture, so both stay reachable after the
        // request is served.
        request.provideSurface(surface, ExecutorProvider.getExecutor(), SurfaceResultListener(surface, 0, texture))
    }

    override fun apply(input: Any?): Any? {
        return when (type) {
            9 -> true
            // True if any element equals true; an empty list yields false, and a non-List input
            // throws ClassCastException.
            11 -> (input as List<*>).contains(true)
            12 -> false
            15 -> null
            17 -> null
            else -> null
        }
    }

    override fun onImageAvailable(imageReader: ImageReaderProxy) {
        try {
            // use closes the acquired image right after logging, so it is released instead of
            // being consumed.
            imageReader.acquireLatestImage().use { image ->
                Log.d("ImageCapture", "Discarding ImageProxy which was inadvertently acquired: $image")
            }
        } catch (e: IllegalStateException) {
            // An IllegalStateException from the acquire is logged and swallowed, so the listener
            // never throws it.
            Log.e("ImageCapture", "Failed to acquire latest image.", e)
        }
    }

    override fun check(result: TotalCaptureResult): Boolean {
        return when (type) {
            // Type 10 passes false as the second argument and every other type passes true.
            10 -> CaptureResults.isConverged(result, false)
            else -> CaptureResults.isConverged(result, true)
        }
    }

    @Throws(IOException::class)
    override fun get(): FileAttribute<*> {
        when (type) {
            // Only type 6 yields an attribute, built from the default permission set; every other
            // type fails with IOException.
            6 -> return PosixFilePermissions.asFileAttribute(PosixPermissionSets.defaultPermissions())
            else -> throw IOException("unrecognized FileSystem type " + FileSystems.getDefault())
        }
    }

    override fun onComplete(task: Task<Any?>) {
        HaBridge.a(task)
    }

    override fun onFailure(e: Exception) {
        when (type) {
            2 -> {
                LogUtils.logFailure("app_loginit failed, " + e.message)
            }

            else -> {
                // Any failure of the sandbox query records the account as not a sandbox one.
                KvUtils.put(false, "is_hw_sandbox_pay")
                LogUtils.logError("app_log_pay", "\u4e0d\u662f\u662f\u6c99\u76d2\u5e10\u53f7" + e.message)
            }
        }
    }

    override fun onSuccess(p0: Any?) {
        when (type) {
            1 -> {
                LogUtils.logInfo("app_log", "app_loginit success")
            }

            else -> {
                // For types other than 1 the result must be an IsSandboxActivatedResult, or the
                // cast throws.
                val result = p0 as IsSandboxActivatedResult
                LogUtils.logDebug("app_log_pay", "\u662f\u6c99\u76d2\u5e10\u53f7\uff1a " + result.isSandboxUser)
                val isSandboxUser = result.isSandboxUser
                // The stored flag mirrors the query, so later reads of "is_hw_sandbox_pay" see
                // true or false.
                KvUtils.put(isSandboxUser, "is_hw_sandbox_pay")
            }
        }
    }

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // 130: navigation bars and display cutout
        val bottom = insets.getInsets(130).bottom
        // Padding is rewritten only when the bottom value changes; left, top and right keep their
        // current values.
        if (v.paddingBottom != bottom) {
            v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, bottom)
        }
        // The insets are returned unchanged, so they are not consumed here.
        return insets
    }
}
