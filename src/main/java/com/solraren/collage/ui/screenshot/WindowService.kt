/*
 * Runs a foreground service that shows a draggable, half-transparent floating view over other apps
 * and holds the MediaProjection that ScreenShotActivity obtained. onCreate creates the
 * notification channel and calls startForeground. Each later onStartCommand re-inflates the
 * overlay and, when a consent Intent is present, replaces any earlier projection with a new one.
 * onDestroy stops whatever projection is held at that time. mWindowManager is assigned only inside
 * onStartCommand on Android O and later, so getWindowManager must not run before that.
 */
package com.solraren.collage.ui.screenshot

import android.app.Notification
import android.app.Service
import android.content.Intent
import android.graphics.PixelFormat
import android.media.projection.MediaProjection
import android.media.projection.MediaProjectionManager
import android.os.Build
import android.os.IBinder
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.core.app.NotificationCompat
import com.solraren.collage.R
import com.solraren.collage.base.BaseApplication
import com.solraren.collage.model.DeliverModel
import floating.DragTouchListener
import com.solraren.component.LogUtils

class WindowService : Service() {
    private lateinit var mWindowManager: WindowManager

    lateinit var stop: View
    /**
     * Stays null until a start command brings a consent Intent, and is stopped and cleared again
     * in onDestroy.
     */
    var mediaProjection: MediaProjection? = null
    private val deliverModel = DeliverModel()

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onDestroy() {
        mediaProjection?.stop()
        mediaProjection = null
        super.onDestroy()
    }

    override fun onCreate() {
        super.onCreate()
        LogUtils.log("bayes_log", "[WindowService]: create")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel must exist before a notification can be posted on it.
            (getSystemService(NOTIFICATION_SERVICE) as android.app.NotificationManager).createNotificationChannel(
                android.app.NotificationChannel("screen_shot_service", "截屏", android.app.NotificationManager.IMPORTANCE_LOW)
            )
        }
        val builder = NotificationCompat.Builder(this, "screen_shot_service")
            .setContentTitle("My Service")
            .setContentText("Running")
            .setSmallIcon(R.mipmap.ws_local)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
        val notification: Notification = builder.build()

        // Promotes the service to the foreground with the notification built above; on O and later
        // it relies on the channel created just before.
        startForeground(9, notification)

    }


    /**
     * 接收 Activity 传递的数据
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val currentapiVersion = Build.VERSION.SDK_INT
        if (currentapiVersion >= Build.VERSION_CODES.O) {
            mWindowManager = getSystemService(WINDOW_SERVICE) as WindowManager

            val layoutParam = WindowManager.LayoutParams()
            val layoutId = R.layout.float_window
            // Every start command replaces the floating view with a freshly inflated one.
            if (::stop.isInitialized && stop.isAttachedToWindow) {
                mWindowManager.removeView(stop)
            }
            stop = View.inflate(this, layoutId, null)

            layoutParam.apply {
                packageName = BaseApplication.getInstance().packageName
                // TYPE_APPLICATION_OVERLAY needs API 26, which is why this whole block sits behind
                // the O check.
                type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                // NOT_TOUCH_MODAL lets touches outside the view pass to windows behind it, while
                // WATCH_OUTSIDE_TOUCH still reports them to the view as ACTION_OUTSIDE.
                this.flags =
                    WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
                format = PixelFormat.RGBA_8888
                width = ViewGroup.LayoutParams.WRAP_CONTENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                gravity = Gravity.TOP or Gravity.START
                // With TOP or START gravity, x and y are pixel offsets from the top-left corner,
                // so the view first appears 100 px in and 500 px down.
                x = 100
                y = 500
                alpha = 0.5f
            }
            getWindowManager().addView(stop, layoutParam)
            stop.setOnTouchListener(DragTouchListener(this))

            val data = intent?.getParcelableExtra<Intent>("data")
            // A missing intent or extra falls back to defaultFlag, which is 0.
            val resultCode = intent?.getIntExtra("resultCode", defaultFlag) ?: defaultFlag


            val mediaProjectionManager =
                getSystemService(MEDIA_PROJECTION_SERVICE) as MediaProjectionManager

            if (data == null) {
                LogUtils.log("bayes_log", "data is null")
            } else {
                // The previous projection is stopped before the new one replaces it, so repeated
                // starts do not leave an old one running.
                mediaProjection?.stop()
                mediaProjection = mediaProjectionManager.getMediaProjection(resultCode, data)
            }

        } else {
            Toast.makeText(this, "当前系统版本过低，请升级后使用该功能", Toast.LENGTH_SHORT).show()
        }
        // START_STICKY asks the system to recreate the service after it is killed. The intent then
        // arrives as null, and the null-safe reads above handle that.
        return START_STICKY
    }


    /**
     * Returns the field set in onStartCommand; calling it earlier throws
     * UninitializedPropertyAccessException because the field is lateinit.
     */
    fun getWindowManager(): WindowManager {
        return mWindowManager
    }

    companion object {
        const val defaultFlag = 0
    }
}
