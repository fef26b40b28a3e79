package com.solraren.collage.loginandpay.vip

import android.app.Activity
import android.util.Pair
import androidx.camera.camera2.internal.compat.m_2
import androidx.camera.camera2.internal.i_2
import androidx.camera.core.SurfaceRequest
import androidx.camera.core.impl.f0_2
import androidx.camera.core.processing.SettableSurface
import androidx.camera.view.PreviewView
import androidx.camera.view.a_2
import androidx.camera.view.d_2
import androidx.concurrent.futures.b_2
import androidx.fragment.app.FragmentActivity
import camera.CameraDescriptor
import camera.SurfaceTransform
import com.solraren.collage.R
import com.solraren.collage.loginandpay.net.ExtraInf
import com.solraren.collage.ui.vipfree.ShareResultListener
import com.solraren.component.LogUtils
import com.huawei.hmf.tasks.OnSuccessListener
import com.huawei.hms.iap.entity.PurchaseIntentResult
import com.huawei.hms.support.api.client.Status
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import com.umeng.socialize.shareboard.SnsPlatform
import com.umeng.socialize.utils.ShareBoardlistener
import futures.CompleterResolver
import preview.TexturePreviewImpl
import rotation.RotationInfo
import session.SessionCameraInfo
import session.StreamCaptureCallback
import tasks.ObserverTask
import threads.ThreadChecker
import java.util.ArrayList

/**
 * The four fields mean different things depending on which entry point is called, and each method
 * casts them to the types it expects. A handler built for one callback throws ClassCastException
 * if another callback is invoked on it.
 */
class VipActionHandler(val owner: Any, val kind: Int, val extra: Any, val payload: Any) :
   OnSuccessListener<PurchaseIntentResult>, ShareBoardlistener, CompleterResolver {

   /**
    * Expects owner as ExtraInf, extra as the launching Activity and payload as a (success,
    * message) callback.
    */
   override fun onSuccess(result: PurchaseIntentResult) {
      val info = this.owner as ExtraInf
      val activity = this.extra as Activity
      @Suppress("UNCHECKED_CAST")
      val callback = this.payload as (Boolean, String) -> Unit
      val status: Status = result.status
      LogUtils.info(
         "bayes_log",
         "[PayUtils]: createPurchaseIntent success, productId=" + info.productId
                 + ", productType=" + info.productType
                 + ", statusCode=" + status.statusCode
                 + ", hasResolution=" + status.hasResolution()
                 + ", errMsg=" + result.errMsg
      )
      if (status.hasResolution()) {
         try {
            // Request code 4002 is the code the activity's result handling receives for this
            // payment screen.
            status.startResolutionForResult(activity, 4002)
            // True here only means the payment screen was launched. The purchase result arrives
            // later through the activity result.
            callback.invoke(true, "")
         } catch (e: Throwable) {
            LogUtils.error("bayes_log", "[PayUtils]: startResolutionForResult failed: " + e.message)
            callback.invoke(false, e.message ?: "")
         }
      } else {
         LogUtils.info("bayes_log", "[PayUtils]: start iap failed ---------")
         // Without a resolution no screen can be shown, so this is reported as a failure with the
         // status and error text.
         callback.invoke(false, "_status:" + result.status + "_errMsg" + result.errMsg)
      }
   }

   /**
    * Expects owner as the URL to share, extra as the host activity and payload as the callback
    * passed to ShareResultListener.
    */
   override fun onclick(platform: SnsPlatform, media: SHARE_MEDIA) {
      val url = this.owner as String
      val host = this.extra as FragmentActivity
      @Suppress("UNCHECKED_CAST")
      val callback = this.payload as () -> Unit
      val web = UMWeb(url)
      web.setTitle(host.getString(R.string.share_title))
      web.setDescription(host.getString(R.string.share_description))
      web.setThumb(UMImage(host, R.drawable.logo))
      val listener = ShareResultListener(host, callback)
      ShareAction(host)
         .withMedia(web)
         .setPlatform(media)
         .setCallback(listener)
         .share()
   }

   /**
    * Expects owner as d_2, extra as a_2 and payload as i_2.
    */
   fun runCleanup() {
      val observerOwner = this.owner as d_2
      val streamObserver = this.extra as a_2
      val activeObserver = observerOwner.a.f
      // Clear the active observer only while it is still this one
      do {
         // Only the thread whose compareAndSet succeeds sets IDLE. If another observer has been
         // swapped in, the loop ends without touching it.
         if (activeObserver.compareAndSet(streamObserver, null)) {
            streamObserver.a(PreviewView.StreamState.IDLE)
            break
         }
      } while (activeObserver.get() === streamObserver)
      // Cancelled without interrupting, then cleared so a repeated cleanup does nothing.
      val pending = streamObserver.e
      if (pending != null) {
         pending.cancel(false)
         streamObserver.e = null
      }
      val observable = (this.payload as i_2).e
      // Removal happens under the lock on observable.b, so only one caller gets the entry back. A
      // second call finds null and schedules no task.
      synchronized(observable.b) {
         val removed = observable.b.remove(streamObserver) as f0_2?
         if (removed != null) {
            removed.a.set(false)
            com.bumptech.glide.d_2.F().execute(ObserverTask(observable, 3, removed))
         }
      }
   }

   /**
    * Expects extra as a CameraDescriptor that is also a SessionCameraInfo, and payload as a
    * mutable list.
    */
   override fun attach(completer: b_2): String {
      val cameraInfo = this.extra as CameraDescriptor
      @Suppress("UNCHECKED_CAST")
      val callbacks = this.payload as MutableList<Any>
      val captureCallback = StreamCaptureCallback(completer, cameraInfo)
      // Added to the list before registration, on both the queued and the immediate path.
      callbacks.add(captureCallback)
      val executor = com.bumptech.glide.d_2.t()
      val sessionInfo = cameraInfo as SessionCameraInfo
      synchronized(sessionInfo.lock) {
         val control = sessionInfo.control
         if (control == null) {
            // No session yet: keep the callback until one is attached
            var pending = sessionInfo.pendingCallbacks
            if (pending == null) {
               pending = ArrayList()
               sessionInfo.pendingCallbacks = pending
            }
            pending.add(Pair(captureCallback, executor))
         } else {
            // With a session present, registration runs on the control's executor, not on the
            // caller's thread.
            control.executor.execute(m_2(control, 4, executor, captureCallback))
         }
      }
      return "waitForCaptureResult"
   }

   fun onTransformationChanged(info: SurfaceTransform) {
      when (this.kind) {
         2 -> {
            // Worked example: info rotation 90 with owner rotation 180 gives -90, which is
            // normalized to 270. With q set, the sign flips first, so the result is 90.
            val rotation = info.rotationDegrees - (this.owner as RotationInfo).rotationDegrees
            val relativeRotation = if ((this.extra as SettableSurface).q) -rotation else rotation
            val normalized = (relativeRotation % 360 + 360) % 360
            val surface = this.payload as SettableSurface
            // Must run on the main thread, because surface.s is read and written here.
            ThreadChecker.checkMainThread()
            // The new value is forwarded only when the rotation actually changes. If w is null,
            // the value is only stored.
            if (surface.s != normalized) {
               surface.s = normalized
               val request = surface.w
               // -1 is the same "no target rotation" value that the other branch checks.
               request?.c(SurfaceTransform(surface.p_3, normalized, -1))
            }
         }
         else -> {
            val provider = this.owner as d_2
            com.bumptech.glide.c.l("PreviewView", "Preview transformation info updated. " + info)
            val lensFacing: Int? = (this.extra as i_2).i_3.a()
            // A null lens facing is treated like facing 0.
            val isFrontCamera = if (lensFacing == null) {
               com.bumptech.glide.c.I("PreviewView", "The lens facing is null, probably an external.")
               true
            } else {
               lensFacing == 0
            }
            val previewView = provider.a
            val transform = previewView.c_3
            val resolution = (this.payload as SurfaceRequest).b
            com.bumptech.glide.c.l(
               "PreviewTransform",
               "Transformation info set: " + info + " " + resolution + " " + isFrontCamera
            )
            // All transform fields are set before previewView.c() and b() run, so both see the new
            // values.
            transform.b = info.cropRect
            transform.c_3 = info.rotationDegrees
            val targetRotation = info.targetRotation
            transform.d = targetRotation
            transform.a = resolution
            transform.e = isFrontCamera
            // With a known target rotation, d follows the implementation type. With -1 it is
            // always true.
            if (targetRotation != -1) {
               val implementation = previewView.b
               previewView.d = implementation is TexturePreviewImpl
            } else {
               previewView.d = true
            }
            previewView.c()
            previewView.b()
         }
      }
   }
}
