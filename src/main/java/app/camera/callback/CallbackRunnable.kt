/*
 * Runs one of several camera and preview callbacks, chosen by an integer action code, casting
 * target and argument to the types that code expects. The capture path chains steps through new
 * instances. Action 0 runs processing and posts action 1 or 2 to the executor from
 * MiscHelpers.F(). Those steps then queue the result or error on the request's own executor, and
 * action 3 hands a finished job to a consumer. The other codes register or create processing
 * surfaces, forward surface requests, and set up or tear down preview surfaces; a target or
 * argument of the wrong type fails at its cast.
 */
package app.camera.callback

import android.graphics.SurfaceTexture
import android.graphics.drawable.Drawable
import android.util.Size
import android.view.Surface
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.SurfaceRequest
import androidx.camera.core.imagecapture.TakePictureManager
import androidx.camera.core.imagecapture.TakePictureRequest
import androidx.camera.core.processing.DefaultSurfaceProcessor
import androidx.camera.core.processing.SurfaceProcessorWithExecutor
import androidx.core.util.Consumer
import androidx.recyclerview.widget.w0_2
import camera.CloseRequestEvent
import camera.ItemFunBinding
import camera.ProcessedImage
import com.solraren.collage.ui.cutIn.touchImageView.ImageViewTouchBase
import listener.ProcessorEventListener
import output.OutputSurface
import output.SurfaceReleaseCallback
import preview.SurfacePreview
import preview.TextureViewPreview
import threads.ThreadChecks
import java.util.Objects
import java.util.concurrent.atomic.AtomicReference

class CallbackRunnable(@JvmField val target: Any?, @JvmField val action: Int,
                       @JvmField val argument: Any?) : Runnable {
    override fun run() {
        // Every branch casts target and argument without a check, so the pair must match the code;
        // action 0, for example, needs a w0_2 target and an InputPacket argument.
        when (action) {
            0 -> {
                val packet = argument as InputPacket
                val processingNode = target as w0_2
                val job = packet.request
                try {
                    // The result is posted as action 1 with the packet's job as target rather than
                    // the node, because the job carries the callback that the later step reads.
                    val result = processingNode.e(packet)
                    com.bumptech.glide.MiscHelpers.F().execute(CallbackRunnable(job, 1, result))
                } catch (e: ImageCaptureException) {
                    com.bumptech.glide.MiscHelpers.F().execute(CallbackRunnable(job, 2, e))
                } catch (e: RuntimeException) {
                    // Runtime failures are wrapped with error code 0 and the message "Processing
                    // failed.", so action 2 receives an ImageCaptureException on both failure
                    // paths.
                    com.bumptech.glide.MiscHelpers.F().execute(CallbackRunnable(job, 2,
                        ImageCaptureException(0,
                            "Processing failed.",
                            e)))
                }
            }
            1 -> {
                ((target as ProcessingJob).callback as RequestTracker).run {
                    ThreadChecks.checkMainThread()
                    // An aborted request drops the result: no completion is marked and nothing is
                    // queued.
                    if (aborted) {
                        return@run
                    }
                    com.bumptech.glide.MiscHelpers.m("onImageCaptured() must be called before onFinalResult()",
                        captureState.future.isDone())

                    // Completion is marked before the processed image is queued as action 4 on the
                    // request's executor a().
                    markComplete()
                    val takePictureRequest: TakePictureRequest = request
                    takePictureRequest.a().execute(CallbackRunnable(takePictureRequest, 4, argument as ProcessedImage))
                }

            }
            2 -> {
                ((target as ProcessingJob).callback as RequestTracker).run {
                    ThreadChecks.checkMainThread()
                    if (aborted) {
                        return@run
                    }
                    com.bumptech.glide.MiscHelpers.m("onImageCaptured() must be called before onFinalResult()",
                        captureState.future.isDone())
                    markComplete()
                    ThreadChecks.checkMainThread()
                    val takePictureRequest: TakePictureRequest = request
                    // The error goes to the request's executor as ItemFunBinding action 6, which
                    // throws if the request has no callback and otherwise calls its onError.
                    takePictureRequest.a().execute(ItemFunBinding(takePictureRequest,
                        argument as ImageCaptureException))
                }
            }
            3 -> {
                (target as TakePictureManager).run {
                    b.run {
                        ThreadChecks.checkMainThread()
                        // The finished job is given, on the main thread, to the consumer d.e held
                        // by b.
                        d.e.accept(argument as ProcessingJob)
                    }
                }
            }
            4 -> {
                (target as TakePictureRequest).run {
                    Objects.requireNonNull(c())
                    Objects.requireNonNull(argument as ProcessedImage)

                }
            }
            5 -> {
                (target as ImageViewTouchBase).applyDrawable(argument as Drawable)
            }
            6 -> {
                (target as DefaultSurfaceProcessor).run {
                    val processingSurfaceTexture = argument as OutputSurface
                    val mSurfaceListenerMap = h
                    val userExecutor = c_3
                    val processingFrameListener = ProcessorEventListener(this, 1, processingSurfaceTexture)
                    // The executor and listener are set under the surface's lock, and the
                    // pending-close flag is read in the same section, so no close can slip in
                    // between the two.
                    val curFrameAvailable = kotlin.synchronized(processingSurfaceTexture.lock) {
                        processingSurfaceTexture.executor = userExecutor
                        processingSurfaceTexture.eventListener = processingFrameListener
                        processingSurfaceTexture.hasPendingClose
                    }

                    // A close requested before the listener was attached is requested again,
                    // outside the lock, now that executor and listener are set.
                    if (curFrameAvailable) {
                        processingSurfaceTexture.requestClose()
                    }
                    // h is keyed by the OutputSurface and maps it to its Surface.
                    mSurfaceListenerMap.put(processingSurfaceTexture,
                        processingSurfaceTexture.surface
                    )
                }
            }
            7 -> {
                (target as DefaultSurfaceProcessor).run {
                    // i is incremented once for each surface request handled here.
                    i++
                    val renderer = a
                    renderer.d(true)
                    renderer.c()
                    // renderer.i is used as the GL texture name for the new SurfaceTexture.
                    val surfaceTexture = SurfaceTexture(renderer.i)
                    val surfaceRequest = argument as SurfaceRequest
                    // The buffer matches the request's resolution b; a 1920x1080 request gives a
                    // 1920x1080 buffer.
                    surfaceTexture.setDefaultBufferSize(surfaceRequest.b.getWidth(),
                        surfaceRequest.b.getHeight())
                    val surface = Surface(surfaceTexture)
                    val shutdownFuture = SurfaceReleaseCallback(this, surfaceTexture, surface)
                    // The surface is provided with executor c_3 and a SurfaceReleaseCallback that
                    // receives both the texture and the surface.
                    surfaceRequest.a(surface, c_3, shutdownFuture)
                    // The frame listener is attached last, after the surface has been handed to
                    // the request, and runs on handler d.
                    surfaceTexture.setOnFrameAvailableListener(this, d)
                }
            }
            8 -> {
                (target as OutputSurface).run {
                    val surfaceRef = argument as AtomicReference<Consumer<CloseRequestEvent>>
                    val originListener = surfaceRef.get()
                    // The consumer is read from the reference when this runs, so whichever
                    // listener is stored at that moment receives the event.
                    originListener.accept(CloseRequestEvent(this))
                }
            }
            9 -> {
                (target as SurfaceProcessorWithExecutor).run {
                    // Actions 9 to 11 only forward the request or surface to the wrapped object a
                    // or n_3.
                    a.a(argument as SurfaceRequest)
                }
            }
            10 -> {
                (target as SurfaceProcessorWithExecutor).run {
                    a.b(argument as OutputSurface)
                }
            }
            11 -> { (target as androidx.camera.view.d_2).run {
                 a.n_3.a(argument as SurfaceRequest)
            }}
            12 -> {(target as SurfacePreview).run {
                val done = requestCallback
                // Any earlier request is cancelled before the new one and its size replace it.
                done.cancelPreviousRequest()
                val surfaceRequest = argument as SurfaceRequest
                done.surfaceRequest = surfaceRequest
                val mResolution: Size = surfaceRequest.b
                done.targetSize = mResolution
                done.surfaceProvided = false
                // When the current surface cannot complete the request, the holder is fixed to the
                // requested size; a 1280x720 request calls setFixedSize(1280, 720).
                if (!done.tryToComplete()) {
                    com.bumptech.glide.c.l("SurfaceViewImpl", "Wait for new Surface creation.")
                    done.owner.surfaceView.getHolder().setFixedSize(mResolution.width, mResolution.height)
                }
            }}
            else ->
                (target as TextureViewPreview).run {
                    // The stored request is cleared only when it is the very instance passed as
                    // argument (identity, not equality).
                    surfaceRequest?.let {  it.let {image->
                        if (image === argument){surfaceRequest=null
                            releaseFuture=null} }
                    }
                    // The cleanup handler runs at most once per assignment, since it is nulled
                    // right after.
                    cleanupHandler?.let { it.runCleanup()
                        cleanupHandler=null }
                }
        }
    }
}
