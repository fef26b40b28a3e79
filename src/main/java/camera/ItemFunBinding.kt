/*
 * Performs release, error-delivery and startup steps on the object passed as target, picked by the
 * action code. The two secondary constructors fix the code for error delivery. CallbackRunnable
 * uses the first to post an ImageCaptureException to a capture request's executor as action 6, and
 * a TaskCallback failure arrives as action 1. Most branches are single calls. The longer ones
 * release a ReaderSurface once under its lock, check a request's callback before reporting an
 * error, or measure the preview before fetching the camera provider.
 */
package camera

import android.os.HandlerThread
import android.util.Size
import android.view.Surface
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.SurfaceRequest
import androidx.camera.core.imagecapture.TakePictureRequest
import androidx.camera.core.impl.DeferrableSurface
import androidx.camera.core.processing.DefaultSurfaceProcessor
import androidx.camera.core.processing.SurfaceProcessorNode
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import com.example.yxing.R
import com.yxing.ScanCodeActivity
import com.yxing.ScanCodeAnalyzer
import compat.ContextHelper
import preview.SurfacePreview
import tasks.TaskCallback
import java.util.Objects

// Runs the task selected by action on target
class ItemFunBinding(@JvmField val target: Any?, @JvmField val action: Int,
                     @JvmField val error: Exception? = null) : Runnable {

    /**
     * Routes to action 6 with the request as target; the request's callback gets the exception.
     */
    constructor(request: TakePictureRequest, exception: ImageCaptureException) : this(request, 6, exception)
    /**
     * Routes to action 1 with the callback as target; the callback gets the exception.
     */
    constructor(callback: TaskCallback, exception: Exception) : this(callback, 1, exception)

    override fun run() {
        when (action) {
            0 -> {
                (target as HandlerThread).quitSafely()
            }
            // error is force-cast, so this code needs a non-null exception, which the TaskCallback
            // constructor supplies.
            1 -> {
                (target as TaskCallback).onFailure(error as Exception)
            }
            2 -> {
                (target as ReaderSurface).run {
                    kotlin.synchronized(lock) {
                        // The released flag makes this teardown run once; a second call returns
                        // without touching the closed reader.
                        if (released) {
                            return@synchronized
                        }
                        // The listener is cleared before the reader is closed, then the input
                        // surface is released and the output surface closed.
                        imageReader.clearListener()
                        imageReader.close()
                        inputSurface.release()
                        outputSurface.close()
                        released = true
                    }
                }
            }
            // cancel(true) lets the request's future e be interrupted if it is running.
            3 -> {
                (target as SurfaceRequest).e.cancel(true)
            }
            4 -> {
                (target as Surface).release()
            }
            5 -> {
                (target as CameraWorker).runPending()
            }
            6 -> {
                (target as TakePictureRequest).run {
                    // Whether a callback exists is read before e() runs; if none did, the
                    // exception is thrown after e() has still executed.
                    val hasCallback = c() != null
                    e()
                    if (!hasCallback) {
                        throw IllegalStateException("One and only one callback is allowed.")
                    }
                    Objects.requireNonNull(c()).onError(error as ImageCaptureException)
                }
            }
            7 -> {
                (target as ScanCodeActivity).run {
                    // The preview's measured size becomes A and the analyzer's j; a 1080x1920 view
                    // gives Size(1080, 1920).
                    val width: Int = (x(R.id.pvCamera) as PreviewView).measuredWidth
                    val height: Int = (x(R.id.pvCamera) as PreviewView).measuredHeight
                    val size = Size(width, height)
                    A = size
                    val mAnalyzer: ScanCodeAnalyzer? = L
                    mAnalyzer?.j = size
                    val rotation = (x(R.id.pvCamera) as PreviewView).display.rotation

                    // The provider listener receives the display rotation and runs on the main
                    // executor.
                    val providerFuture = ProcessCameraProvider.getInstance(this)
                    providerFuture.addListener(
                        androidx.camera.camera2.internal.compat.j(providerFuture, this, rotation, 3),
                        ContextHelper.getMainExecutor(this))
                }
            }
            8 -> {
                (target as DefaultSurfaceProcessor).c()
            }
            9 -> {
                (target as DeferrableSurface).run {
                    b()
                    a()
                }
            }
            10 -> {
                (target as SurfaceProcessorNode).run {
                    // Nothing happens when d is null; otherwise a() runs on every surface in the
                    // bundle.
                    d?.let { bundle -> bundle.surfaces.forEach { surface -> surface.a() } }
                }
            }
            else -> {
                (target as SurfacePreview).cleanupHandler?.let { it.runCleanup() }
                    ?.let { _ -> (target as SurfacePreview).cleanupHandler = null }
            }
        }
    }
}
