/*
 * Shows one photo full screen. The still image is scaled to the view's size. When the file is a
 * motion photo, its embedded video is extracted on an IO coroutine and played muted on a
 * TextureView layered over the image. The still-image load waits for layout so that the view has a
 * real size. Video setup starts from the surface-texture callback, or at once if the surface
 * already exists, and videoReady keeps it to a single run. mediaPlayer and videoSurface are shared
 * by the setup code, the player listeners and releasePlayer, which tears both down when the
 * surface is lost, playback fails or the activity is destroyed.
 */
package com.solraren.collage.ui.composition

import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Toast
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import com.solraren.collage.R
import com.solraren.collage.model.PhotoItem
import com.solraren.collage.ui.tools.motion.util.MotionPhotoDetector
import com.solraren.collage.ui.tools.motion.util.VideoCacheUtil
import com.solraren.component.BasicApplication
import com.solraren.component.LogUtils
import com.solraren.component.activity.base.BasicActivity
import com.solraren.component.util.ToastHolder
import com.bumptech.glide.Glide
import app.binding.EditorPreviewBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

/**
 * 单张媒体预览（静态图与动态照片均支持）。
 *
 * 双浮层：底层 [EditorPreviewBinding.zoomImage] 静态图、顶层 [EditorPreviewBinding.textureView] 视频。
 */
class OpusPreviewActivity : BasicActivity() {

    /**
     * Inflated on first access, which happens at setContentView; every view in this screen is
     * reached through it.
     */
    private val binding: EditorPreviewBinding by lazy {
        EditorPreviewBinding.inflate(LayoutInflater.from(this))
    }

    /**
     * Together with videoSurface, this is non-null only between a successful setup in
     * prepareVideoIfNeeded and the next releasePlayer call.
     */
    private var mediaPlayer: MediaPlayer? = null
    private var videoSurface: Surface? = null
    /** 是否已启动视频提取，避免重复触发 */
    private var videoReady: Boolean = false

    companion object {
        const val DEFAULT_FLAG: Int = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
        )
        setContentView(binding.root)


        // A missing extra yields null and takes the early return. No image, title or click handler
        // is then set up.
        val item = intent.getSerializableExtra("image_photo_item")
                as PhotoItem?
            ?: run {
                nativeToast(R.string.act_prompt_album_not_exist)
                return
            }
        val path = item.path
        // An empty path or a file that no longer exists gets the same toast and early return.
        if (path.isEmpty() || !File(path).exists()) {
            nativeToast(R.string.act_prompt_album_not_exist)
            return
        }

        // ---- 静态图 / 动态照片封面：观察 View 是否已完成布局
        //         · 已完成布局 → 宽高 > 0 时直接 load
        //         · 尚未 layout → 挂 OnLayoutChangeListener，等布局完成后再 load (避免拿到 0×0)
        run {
            // Decodes only the header, so the pixel size is read without allocating a bitmap. An
            // unreadable file leaves outWidth and outHeight non-positive.
            val probe = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeFile(path, probe)
            if (probe.outWidth > 0 && probe.outHeight > 0) {
                val v = binding.zoomImage
                // The view's width and height are trustworthy only when it has been laid out and
                // has no layout pending. Otherwise they may still be 0.
                if (ViewCompat.isLaidOut(v) && !v.isLayoutRequested) {
                    val sw = binding.zoomImage.width
                    val sh = binding.zoomImage.height
                    if (sw > 0 && sh > 0) {
                        loadFullResImage(
                            path,
                            probe.outWidth,
                            probe.outHeight,
                            specW = sw,
                            specH = sh,
                        )
                    }
                } else {
                    v.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(
                            view: View, l: Int, t: Int, r: Int, b: Int,
                            oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int,
                        ) {
                            // The listener removes itself first, so the image loads once rather
                            // than on every later layout change.
                            view.removeOnLayoutChangeListener(this)
                            val sw = binding.zoomImage.width
                            val sh = binding.zoomImage.height
                            if (sw > 0 && sh > 0) {
                                loadFullResImage(
                                    path,
                                    probe.outWidth,
                                    probe.outHeight,
                                    specW = sw,
                                    specH = sh,
                                )
                            }
                        }
                    })
                }
            } else {
                // bounds 解码失败 → 不限定尺寸直接加载
                Glide.with(this).load(path).into(binding.zoomImage)
            }
        }

        binding.titleBar.setTitle(item.name)
        binding.zoomImage.setClickCallBack(SwitchingCallback(this, 2))
        binding.textureView.setOnClickListener(ClickDispatcher(this, 2))

        // 动态照片 → 提取内嵌视频，在 textureView 上叠加播放。
        startVideoPlayback(item.path)

        // The primary and tertiary buttons pass 0 and 1. The secondary button relies on the
        // listener's default third argument.
        binding.primaryText.setOnClickListener(PreviewActionClickListener(this, item, 0))
        binding.tertiaryText.setOnClickListener(PreviewActionClickListener(this, item, 1))
        binding.secondaryText.setOnClickListener(PreviewActionClickListener(this, item))
    }

    /** 按视图尺寸等比缩小后加载原图到 zoomImage。 */
    private fun loadFullResImage(path: String, srcWidth: Int, srcHeight: Int, specW: Int, specH: Int) {
        // The image fits inside the view and is never enlarged. For example, a 4000x3000 source in
        // a 1080x1920 view gives scale min(0.27, 0.64) = 0.27 and a 1080x810 request. A source
        // smaller than the view stays at its own size because of coerceIn.
        val scale = minOf(specW.toFloat() / srcWidth, specH.toFloat() / srcHeight)
        val targetWidth = (srcWidth * scale).toInt().coerceIn(1, srcWidth)
        val targetHeight = (srcHeight * scale).toInt().coerceIn(1, srcHeight)
        Glide.with(this).load(path).override(targetWidth, targetHeight).into(binding.zoomImage)
    }

    /** textureView 视频播放初始化：显示叠加层，surface 可用后启动提取与播放。 */
    private fun startVideoPlayback(motionPath: String) {
        // The texture view is drawn above zoomImage. It stays visible only if a video is found;
        // otherwise prepareVideoIfNeeded hides it.
        binding.textureView.visibility = View.VISIBLE
        binding.zoomImage.visibility = View.VISIBLE
        binding.textureView.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
            override fun onSurfaceTextureAvailable(
                st: SurfaceTexture, width: Int, height: Int,
            ) {
                prepareVideoIfNeeded(st, motionPath)
            }

            override fun onSurfaceTextureSizeChanged(
                st: SurfaceTexture, width: Int, height: Int,
            ) {
                // A resized view changes the fitting scale, so the transform is recomputed for a
                // player that already exists.
                mediaPlayer?.let { applyVideoTransform(it.videoWidth, it.videoHeight) }
            }

            // Returning true lets TextureView release the SurfaceTexture itself, after the player
            // and its Surface are freed.
            override fun onSurfaceTextureDestroyed(st: SurfaceTexture): Boolean {
                releasePlayer()
                return true
            }

            override fun onSurfaceTextureUpdated(st: SurfaceTexture) = Unit
        }
        // surface 可能已经可用
        val st = binding.textureView.surfaceTexture
        // The availability callback does not fire for a surface that already existed before the
        // listener was set, so this case is handled here. videoReady stops a second start if the
        // callback fires too.
        if (st != null && binding.textureView.isAvailable && !videoReady) {
            prepareVideoIfNeeded(st, motionPath)
        }
    }

    /**
     * 把当前图片 (含动态照片) 的视频部分提取到缓存，然后用 MediaPlayer 在 textureView 上叠加播放。
     *
     * 协程：IO 线程提取视频到本地缓存，完成后切回主线程创建 MediaPlayer。
     */
    private fun prepareVideoIfNeeded(st: SurfaceTexture, motionPath: String) {
        if (videoReady) return
        // The flag is set before the coroutine launches, so a second call returns at once. Nothing
        // in this class resets it, so a recreated surface does not restart playback.
        videoReady = true
        lifecycleScope.launch(Dispatchers.IO) {
            // getExternalCacheDir returns null when shared storage is unavailable, and the
            // app-internal cache is then used.
            val cacheDir = getExternalCacheDir() ?: cacheDir
            val videoPath = if (MotionPhotoDetector.isMotionPhoto(motionPath)) {
                VideoCacheUtil.extractMotionVideo(motionPath, cacheDir)
            } else {
                // 静态图不需要视频预览
                null
            }
            LogUtils.logDebug("bayes_log", "[motion]: $motionPath -> $videoPath")
            withContext(Dispatchers.Main) {
                // A still photo gives a null path. Hiding the overlay leaves only zoomImage
                // showing.
                if (videoPath == null || !File(videoPath).isFile) {
                    binding.textureView.visibility = View.GONE
                    return@withContext
                }
                try {
                    // Each object is stored in its field as soon as it is created, so the catch
                    // block's releasePlayer can free a partly built setup.
                    val surface = Surface(st).also { videoSurface = it }
                    val mp = MediaPlayer().also { mediaPlayer = it }
                    mp.setDataSource(videoPath)
                    mp.setSurface(surface)
                    mp.isLooping = false
                    mp.setVolume(0f, 0f)
                    // Playback starts only after the asynchronous prepare, once the video size is
                    // known and the transform has been applied.
                    mp.setOnPreparedListener { player ->
                        applyVideoTransform(player.videoWidth, player.videoHeight)
                        player.start()
                    }
                    mp.setOnCompletionListener { /* 展示完毕 */ }
                    mp.setOnVideoSizeChangedListener { _, videoWidth, videoHeight ->
                        applyVideoTransform(videoWidth, videoHeight)
                    }
                    // Returning true marks the error as handled, so MediaPlayer does not go on to
                    // call the completion listener.
                    mp.setOnErrorListener { _, what, extra ->
                        LogUtils.logError("bayes_log",
                            "Motion video error: what=$what extra=$extra path=$videoPath")
                        // 出错时回退显示静态照片
                        binding.zoomImage.visibility = View.VISIBLE
                        releasePlayer()
                        true
                    }
                    mp.prepareAsync()
                } catch (e: Exception) {
                    LogUtils.logError("bayes_log", "Play motion photo failed: ${e.message}")
                    binding.zoomImage.visibility = View.VISIBLE
                    binding.textureView.visibility = View.GONE
                    releasePlayer()
                }
            }
        }
    }

    /**
     * 让 textureView 的画面按 centerInside 缩放并居中。
     */
    private fun applyVideoTransform(videoWidth: Int, videoHeight: Int) {
        val surfaceWidth = binding.textureView.width
        val surfaceHeight = binding.textureView.height
        if (videoWidth <= 0 || videoHeight <= 0 || surfaceWidth <= 0 || surfaceHeight <= 0) return
        // TextureView stretches each frame to fill the view, and the matrix shrinks it back to its
        // own aspect ratio. For a 1920x1080 video in a 1080x1920 view, scale = min(0.5625, 1.778)
        // = 0.5625 and the target is 1080x607.5. That gives a matrix scale of (1.0, 0.316) and a
        // vertical offset of (1920 - 607.5) / 2 = 656.25.
        val scale = minOf(surfaceWidth.toFloat() / videoWidth, surfaceHeight.toFloat() / videoHeight)
        val targetWidth = videoWidth * scale
        val targetHeight = videoHeight * scale
        val matrix = Matrix().apply {
            setScale(targetWidth / surfaceWidth, targetHeight / surfaceHeight)
            postTranslate(
                (surfaceWidth - targetWidth) / 2f,
                (surfaceHeight - targetHeight) / 2f,
            )
        }
        binding.textureView.setTransform(matrix)
    }

    /**
     * Safe to call repeatedly: both fields are nulled, so later calls do nothing. It is called on
     * surface loss, player error, setup failure and onDestroy.
     */
    fun releasePlayer() {
        mediaPlayer?.apply {
            // Listeners are cleared first so that no callback reaches a player that is being
            // released.
            setOnPreparedListener(null)
            setOnErrorListener(null)
            setOnCompletionListener(null)
            setOnVideoSizeChangedListener(null)
            // 停播 / 释放 native 资源，异常用 runCatching 忽略。
            runCatching { stop() }
            runCatching { release() }
        }
        mediaPlayer = null
        // The Surface is released after the player that drew into it.
        videoSurface?.release()
        videoSurface = null
    }

    private fun nativeToast(messageRes: Int) {
        val message = getString(messageRes)
        val context = BasicApplication.getInstance()
        // An empty message shows nothing.
        if (message == "") return
        // 文案较长时使用长时长
        val duration = if (message.length > 15) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
        // One shared Toast is reused, so a new message replaces the one on screen. It is created
        // from the application context, so it does not hold this activity.
        val toast = ToastHolder.toast
        if (toast != null) {
            toast.setText(message)
            toast.duration = duration
        } else {
            ToastHolder.toast = Toast.makeText(context, message, duration)
        }
        ToastHolder.toast?.show()
    }

    override fun onDestroy() {
        // The player is released before the base class tears the activity down.
        releasePlayer()
        super.onDestroy()
    }

}
