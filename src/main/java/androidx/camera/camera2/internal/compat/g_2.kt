/*
 * Runs one of five jobs chosen by action, casting the four untyped arguments to whatever that job
 * needs, so arguments of the wrong type for the chosen action throw ClassCastException only when
 * run. Actions 0 to 2 forward a capture event to a callback held by a k_2, action 3 combines two
 * futures and runs a Runnable when the combination finishes, action 4 hands decoded barcode
 * results to the scan activity, and every other value releases a Surface and clears a view's
 * references to it.
 */
package androidx.camera.camera2.internal.compat

import android.graphics.Bitmap
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CaptureFailure
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.CaptureResult
import android.hardware.camera2.TotalCaptureResult
import android.util.Size
import android.view.Surface
import androidx.camera.core.impl.DeferrableSurface
import com.google.zxing.Result
import com.yxing.ScanCodeActivity
import futures.CombinedFuture
import java.util.ArrayList
import java.util.Arrays

class g_2(val holder: Any, val sessionHolder: Any, val captureRequest: Any, val extra: Any, val action: Int) : Runnable {
    override fun run() {
        when (action) {
            0 -> ((holder as k_2).c_3 as CameraCaptureSession.CaptureCallback).onCaptureCompleted(sessionHolder as CameraCaptureSession, captureRequest as CaptureRequest, extra as TotalCaptureResult)
            1 -> ((holder as k_2).c_3 as CameraCaptureSession.CaptureCallback).onCaptureProgressed(sessionHolder as CameraCaptureSession, captureRequest as CaptureRequest, extra as CaptureResult)
            2 -> ((holder as k_2).c_3 as CameraCaptureSession.CaptureCallback).onCaptureFailed(sessionHolder as CameraCaptureSession, captureRequest as CaptureRequest, extra as CaptureFailure)
            // The session is removed from p_3 before p is called with it, and extra is run on the
            // same executor once the combined future completes.
            3 -> {
                val sessionImpl = holder as androidx.camera.camera2.internal.i_2
                sessionImpl.p_3.remove(sessionHolder as androidx.camera.camera2.internal.n_2)
                val future = sessionImpl.p(sessionHolder)
                val surface = captureRequest as DeferrableSurface
                surface.a()
                val futures = Arrays.asList(future, p.f_2.f(surface.e))
                val combined = CombinedFuture(ArrayList(futures), false, com.bumptech.glide.MiscHelpers.t())
                combined.addListener(extra as Runnable, com.bumptech.glide.MiscHelpers.t())
            }
            4 -> {
                val result = holder as Array<Result>
                val activity = sessionHolder as ScanCodeActivity
                val bitmap = captureRequest as Bitmap
                val size = extra as Size
                runCatching {
                    // Exactly one result goes to the single-result handler; an empty array or two
                    // or more results go to the multi-result handler together with the bitmap and
                    // size.
                    if (result.size == 1) {
                        activity.handleSingleResult(result[0])
                    } else {
                        activity.handleMultiResult(bitmap, result, size)
                    }
                }.onFailure {
                    val analyzer = activity.analyzer
                    if (analyzer != null && analyzer.config.enabled) {
                        analyzer.busy = false
                    }
                }
            }
            else -> {
                val viewImpl = holder as w.p_2
                com.bumptech.glide.c.l("TextureViewImpl", "Safe to release surface.")
                val processor = viewImpl.l
                // Nulling l after cleanup keeps runCleanup from running twice for the same view.
                if (processor != null) {
                    processor.runCleanup()
                    viewImpl.l = null
                }
                (sessionHolder as Surface).release()
                // The identity checks clear g and h only while they still hold the objects passed
                // in, so newer values assigned meanwhile are kept.
                if (viewImpl.g === captureRequest) {
                    viewImpl.g = null
                }
                if (viewImpl.h === extra) {
                    viewImpl.h = null
                }
            }
        }
    }
}
