package com.solraren.collage.loginandpay.vip

import android.app.Activity
import androidx.fragment.app.FragmentActivity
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

/**
 * The four fields mean different things depending on which entry point is called, and each method
 * casts them to the types it expects. A handler built for one callback throws ClassCastException
 * if another callback is invoked on it.
 *
 * (Its CameraX branches — preview stream cleanup, capture-result completer, transformation
 * updates — are cut: they served only camera-library internals that nothing in the app uses.)
 */
class VipActionHandler(val owner: Any, val kind: Int, val extra: Any, val payload: Any) :
   OnSuccessListener<PurchaseIntentResult>, ShareBoardlistener {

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
}
