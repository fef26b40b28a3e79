package androidx.camera.camera2.internal.compat

import android.app.Activity
import android.hardware.camera2.CameraCaptureSession
import android.opengl.EGL14
import android.os.Message
import android.util.ArrayMap
import android.util.Log
import android.view.Surface
import android.view.VelocityTracker
import androidx.camera.core.CameraControl
import androidx.camera.core.impl.CameraCaptureCallback
import androidx.camera.core.impl.LiveDataObservable
import androidx.camera.core.impl.f0_2
import androidx.camera.core.internal.ImmutableZoomState
import androidx.camera.core.processing.DefaultSurfaceProcessor
import androidx.core.view.j0_2
import androidx.emoji2.text.EmojiCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import camera.CameraOperation
import com.alipay.sdk.app.PayTask
import com.solraren.collage.R
import com.solraren.collage.pay.ali.AliPay
import com.solraren.collage.ui.tools.grid.GridActivity
import com.solraren.collage.ui.tools.grid.view.AsymmetricRectangleView3
import com.solraren.component.LogUtils
import control.CameraControlImpl
import control.ZoomController
import gl.RendererConfig
import java.util.HashSet
import java.util.Objects
import java.util.concurrent.Executor
import java.util.concurrent.ThreadPoolExecutor

/**
 * Runs one deferred action chosen by actionId, casting the untyped fields inside each branch.
 */
class m_2(val routerRaw: Any?, val actionId: Int, val extraData1: Any?, val extraData2: Any?) : Runnable {
    override fun run() {
        when (actionId) {
            0 -> b_2.a((routerRaw as n_2).a, extraData1 as CameraCaptureSession?, extraData2 as Surface?)
            1 -> {
                val liveData = (routerRaw as LiveDataObservable<Any?>).a
                val support = extraData1 as f0_2<Any?>?
                if (support != null) {
                    liveData.removeObserver(support)
                }
                // The previous observer, if there is one, is removed before the new one is
                // attached, so the two are never registered at once.
                liveData.observeForever(extraData2 as f0_2<Any?>)
            }
            2 -> {
                val emojiCompat = routerRaw as androidx.emoji2.text.m_2
                val callback = extraData1 as EmojiCompat.MetadataRepoLoaderCallback
                var threadPoolExecutor = extraData2 as ThreadPoolExecutor
                try {
                    // A missing font provider is thrown as an exception, so it ends in the same
                    // onFailed-and-shutdown path as any other failure.
                    val provider = com.bumptech.glide.e_2.i(emojiCompat.a) ?: throw RuntimeException("EmojiCompat font provider not available on this device.")
                    val emojiFontLoader = provider.a as androidx.emoji2.text.q_2
                    // The executor is stored under lock d before loading starts.
                    synchronized(emojiFontLoader.d) { emojiFontLoader.f = threadPoolExecutor }
                    provider.a.a(androidx.emoji2.text.l_2(callback, threadPoolExecutor))
                } catch (t: Throwable) {
                    callback.onFailed(t)
                    threadPoolExecutor.shutdown()
                }
            }
            3 -> {
                val gridActivity = routerRaw as GridActivity
                val recyclerView = extraData1 as RecyclerView
                // A drag starts only if the long press was not cancelled, scrolling is under way
                // and no touch is active yet. isTouchActive is set first, so a repeated run does
                // nothing.
                if (!gridActivity.longPressCancelled && gridActivity.isScrolling && !gridActivity.isTouchActive) {
                    gridActivity.isTouchActive = true
                    gridActivity.swapPending = false
                    // If no view holder comes back, nothing further happens, but isTouchActive
                    // stays true.
                    val viewHolder = recyclerView.H(extraData2 as Int)
                    if (viewHolder != null) {
                        viewHolder.itemView.findViewById<AsymmetricRectangleView3?>(R.id.v_slot)?.swapDragMode = true
                        viewHolder.itemView.performHapticFeedback(0)
                        val itemTouchHelper = gridActivity.itemTouchHelper
                        if (itemTouchHelper != null) {
                            val mCallback = itemTouchHelper.m
                            val mRecyclerView = itemTouchHelper.r
                            val movementFlags = mCallback.g(mRecyclerView, viewHolder)
                            val relativeFlags = ItemTouchHelper.Callback.c(movementFlags, j0_2.d(mRecyclerView))
                            // When the masked bits of the relative flags are zero, dragging is not
                            // enabled. The call only logs and no drag starts.
                            if ((relativeFlags and 16711680) == 0) {
                                Log.e("ItemTouchHelper", "Start drag has been called but dragging is not enabled")
                            } else if (viewHolder.itemView.parent !== itemTouchHelper.r) {
                                Log.e("ItemTouchHelper", "Start drag has been called with a view holder which is not a child of the RecyclerView which is controlled by this ItemTouchHelper.")
                            } else {
                                // Any old velocity tracker is recycled before a new one is
                                // obtained, and i and h restart at zero for the new drag.
                                itemTouchHelper.t?.recycle()
                                itemTouchHelper.t = VelocityTracker.obtain()
                                itemTouchHelper.i = 0f
                                itemTouchHelper.h = 0f
                                itemTouchHelper.s(viewHolder, 2)
                            }
                        }
                    }
                }
            }
            4 -> {
                val controls = (routerRaw as CameraControlImpl).controls
                val callbacks = controls.callbacks as HashSet<CameraCaptureCallback?>
                val holder = extraData2 as CameraCaptureCallback?
                callbacks.add(holder)
                (controls.executors as ArrayMap<CameraCaptureCallback?, Executor?>)[holder] = extraData1 as Executor?
            }
            5 -> {
                val controller = routerRaw as ZoomController
                val completer = extraData1 as androidx.concurrent.futures.b_2<Void?>?
                val operation = extraData2 as CameraOperation?
                if (!controller.isActive) {
                    val custom = synchronized(controller.zoomControl) {
                        controller.zoomControl.setZoomRatio(1.0f)
                        ImmutableZoomState.e(controller.zoomControl)
                    }
                    controller.publishZoomState(custom)
                    completer!!.b(CameraControl.OperationCanceledException("Camera is not active."))
                } else {
                    // The active path requires operation to be non-null. Its value is tracked
                    // against the completer before pending work is finished.
                    controller.publishZoomState(operation)
                    controller.tracker.track(operation!!.value(), completer)
                    controller.camera.finishPending()
                }
            }
            6 -> {
                val aliPay = routerRaw as AliPay
                // payV2 runs on whatever thread executes this task. Its result is handed to the
                // handler as a message with what = 1.
                val result = PayTask(extraData1 as Activity?).payV2(extraData2 as String?, true)
                LogUtils.logDebug("app_log", result.toString())
                val message = Message()
                message.what = 1
                message.obj = result
                aliPay.handler.sendMessage(message)
            }
            else -> {
                val rendererConfig = extraData1 as RendererConfig?
                val initFuture = extraData2 as androidx.concurrent.futures.b_2<Void?>?
                val processor = routerRaw as DefaultSurfaceProcessor
                // Each setup step depends on the one before it. A false return from eglMakeCurrent
                // becomes an IllegalStateException.
                try {
                    val renderer = processor.a
                    renderer.d(false)
                    try {
                        renderer.f()
                        renderer.h()
                        val eglSurface = renderer.g
                        Objects.requireNonNull(renderer.d)
                        Objects.requireNonNull(renderer.e)
                        if (!EGL14.eglMakeCurrent(renderer.d, eglSurface, eglSurface, renderer.e)) {
                            throw IllegalStateException("eglMakeCurrent failed")
                        }
                        renderer.g(rendererConfig)
                        renderer.k()
                        renderer.i()
                    } catch (e: IllegalStateException) {
                        // For these two exception types, renderer.m() runs before the rethrow.
                        // Other runtime exceptions reach the outer catch without it.
                        renderer.m()
                        throw e
                    } catch (e: IllegalArgumentException) {
                        renderer.m()
                        throw e
                    }
                    // The thread and the flag are recorded only after setup has fully succeeded,
                    // and only then does initFuture complete normally.
                    renderer.c_3 = Thread.currentThread()
                    renderer.a.set(true)
                    initFuture!!.a(null)
                } catch (e: RuntimeException) {
                    // Any RuntimeException, including ones from d(false), completes initFuture
                    // exceptionally instead of escaping run().
                    initFuture!!.b(e)
                }
            }
        }
    }
}
