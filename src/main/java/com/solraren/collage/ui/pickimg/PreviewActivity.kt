/*
 * Shows one picked image full screen and plays a motion photo's embedded video when there is one.
 * onCreate loads the image through Glide. An IO coroutine then extracts the video into the cache
 * dir. Back on the main thread, muted playback starts once the TextureView's surface exists. A
 * prepared player hides the image and shows the texture, and completion or an error swaps them
 * back. releasePlayer clears mediaPlayer, surface and pair both before each new playback and in
 * onDestroy. Any tap closes the screen.
 */
package com.solraren.collage.ui.pickimg

import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.Surface
import android.view.TextureView
import android.view.Window
import android.view.WindowManager
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.solraren.collage.R
import com.solraren.collage.ui.tools.motion.util.MotionPhotoDetector
import com.solraren.collage.ui.tools.motion.util.VideoCacheUtil
import com.solraren.component.BasicApplication
import com.solraren.component.LogUtils
import com.solraren.component.activity.base.BasicActivity
import com.solraren.component.util.ToastHolder
import com.bumptech.glide.Glide
import app.binding.FragmentVideoBinding
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PreviewActivity : BasicActivity() {

    private val binding by lazy { FragmentVideoBinding.inflate(LayoutInflater.from(this)) }

    private var mediaPlayer: MediaPlayer? = null
    private var surface: Surface? = null
    /**
     * The last video size reported by the player, kept so a texture resize can redo the fit; it is
     * null until a size arrives.
     */
    private var pair: Pair<Float, Float>? = null

    companion object {
        private const val TAG = "PreviewActivity"
        private const val EXTRA_IMAGE_PATH = "image_path"
        private const val EXTRA_IS_MOTION_PHOTO = "is_motion_photo"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Window features must be requested before setContentView, so this runs ahead of it.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        setContentView(binding.root)
        val imagePath = intent.getStringExtra(EXTRA_IMAGE_PATH)
        val isMotion = intent.getBooleanExtra(EXTRA_IS_MOTION_PHOTO, false)

        // A missing or empty path only shows the failure toast; the close-on-tap listeners below
        // are still set.
        if (imagePath.isNullOrEmpty() || !File(imagePath).exists()) {
            val message = getString(R.string.live_photo_play_failed)
            val application = BasicApplication.getInstance()
            if (message.isNotEmpty()) {
                // 短文本短时长，长文本长时长；复用同一个 Toast
                val duration = if (message.length <= 15) Toast.LENGTH_SHORT else Toast.LENGTH_LONG
                val toast = ToastHolder.toast
                if (toast != null) {
                    toast.setText(message)
                    toast.duration = duration
                } else {
                    ToastHolder.toast = Toast.makeText(application, message, duration)
                }
                ToastHolder.toast?.show()
            }
        } else {
            // Decodes only the bounds, which gives the image size without allocating pixels.
            val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            android.graphics.BitmapFactory.decodeFile(imagePath, options)
            if (options.outWidth > 0 && options.outHeight > 0) {
                // The view is not laid out yet during onCreate, so its size is 0 and the screen
                // dimensions are used instead.
                val targetWidth = binding.zoomImageView.width.takeIf { it > 0 }
                    ?: DisplayMetrics().also {
                        (getSystemService(WINDOW_SERVICE) as WindowManager).defaultDisplay.getMetrics(it)
                    }.widthPixels
                val targetHeight = binding.zoomImageView.height.takeIf { it > 0 }
                    ?: resources.displayMetrics.heightPixels
                // Fits the whole image inside the target: a 4000×3000 photo on a 1080×2340 screen
                // gives min(0.27, 0.78) = 0.27, so Glide loads 1080×810.
                val scale = minOf(
                    targetWidth.toFloat() / options.outWidth,
                    targetHeight.toFloat() / options.outHeight
                )
                // coerceIn keeps each side at least 1 and never above the original, so small
                // images are not upscaled.
                Glide.with(this)
                    .load(imagePath)
                    .override(
                        (options.outWidth * scale).toInt().coerceIn(1, options.outWidth),
                        (options.outHeight * scale).toInt().coerceIn(1, options.outHeight)
                    )
                    .into(binding.zoomImageView)
            } else {
                // If the bounds could not be read, Glide loads the image at its default size.
                Glide.with(this)
                    .load(imagePath)
                    .into(binding.zoomImageView)
            }
            binding.zoomImageView.isVisible = true

            lifecycleScope.launch(Dispatchers.IO) {
                // externalCacheDir is null when external storage is unavailable, so the internal
                // cacheDir is used.
                val cacheDir = externalCacheDir ?: cacheDir
                // A true intent flag skips detection; otherwise MotionPhotoDetector examines the
                // file itself.
                val videoPath = if (isMotion || MotionPhotoDetector.isMotionPhoto(imagePath)) {
                    VideoCacheUtil.extractVideo(imagePath, cacheDir)
                } else {
                    null
                }
                withContext(Dispatchers.Main) {
                    // Playback starts only when an existing regular file is at the returned path;
                    // otherwise the still image stays.
                    if (videoPath != null && File(videoPath).isFile) {
                        // The listener covers a surface that appears later, and the check below
                        // covers one that is already available, so playback starts in either
                        // order.
                        binding.textureView.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
                            override fun onSurfaceTextureAvailable(_surface: SurfaceTexture, width: Int, height: Int) {
                                playVideo(videoPath, _surface)
                            }

                            override fun onSurfaceTextureSizeChanged(
                                surface: SurfaceTexture,
                                width: Int,
                                height: Int
                            ) {
                                // A texture resize refits the video using the last reported size,
                                // if there is one.
                                pair?.let { applyAspectTransform(it.first.toInt(), it.second.toInt()) }
                            }

                            // Returning true lets the TextureView release the SurfaceTexture
                            // itself.
                            override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean = true

                            override fun onSurfaceTextureUpdated(surface: SurfaceTexture) = Unit
                        }
                        binding.textureView.surfaceTexture?.takeIf { binding.textureView.isAvailable }?.let {
                            playVideo(videoPath, it)
                        }
                    } else {
                        LogUtils.logDebug(TAG, "No video found for motion photo: $imagePath")
                    }
                }
            }
        }

        // Taps on the image, the video or the background all close the preview.
        binding.zoomImageView.setClickCallBack { finish() }
        binding.textureView.setOnClickListener { this@PreviewActivity.finish() }
        binding.root.setOnClickListener { this@PreviewActivity.finish() }
    }

    override fun onDestroy() {
        releasePlayer()
        super.onDestroy()
    }

    /**
     * Fits the video inside the TextureView. The texture stretches frames to fill the view, so the
     * matrix scales each axis back to the fitted size and centers the result. Example: a 1920×1080
     * video in a 1080×1920 view gives s = 0.5625 and a fitted size of 1080×607.5, so scaleX = 1,
     * scaleY ≈ 0.316 and dy ≈ 656.
     */
    private fun applyAspectTransform(width: Int, height: Int) {
        val vw = binding.textureView.width
        val vh = binding.textureView.height
        // An unknown video size or an unlaid-out view leaves the current transform as it is.
        if (width <= 0 || height <= 0 || vw <= 0 || vh <= 0) return

        val sx = vw.toFloat() / width
        val sy = vh.toFloat() / height
        val s = minOf(sx, sy)
        val scaledWidth = width * s
        val scaledHeight = height * s
        val scaleX = scaledWidth / vw
        val scaleY = scaledHeight / vh

        val dx = (vw - scaledWidth) / 2f
        val dy = (vh - scaledHeight) / 2f
        val matrix = Matrix().apply {
            setScale(scaleX, scaleY)
            postTranslate(dx, dy)
        }
        binding.textureView.setTransform(matrix)
    }

    private fun playVideo(videoPath: String, surfaceTexture: SurfaceTexture) {
        try {
            // Releases any earlier player and surface first, so repeated calls never leave two
            // players on one texture.
            releasePlayer()
            surface = Surface(surfaceTexture)
            MediaPlayer().also { mediaPlayer = it }.apply {
                setDataSource(videoPath)
                setSurface(surface)
                isLooping = false
                setVolume(0f, 0f)
                // The still image stays up until the player is prepared, and then the texture
                // replaces it.
                setOnPreparedListener { mp ->
                    binding.zoomImageView.isVisible = false
                    binding.textureView.isVisible = true
                    applyAspectTransform(mp.videoWidth, mp.videoHeight)
                    mp.start()
                }
                setOnCompletionListener {
                    binding.textureView.isVisible = false
                    binding.zoomImageView.isVisible = true
                }
                // Returning true marks the error as handled, so the completion listener is not
                // called after it.
                setOnErrorListener { _, _, _ ->
                    binding.textureView.isVisible = false
                    binding.zoomImageView.isVisible = true
                    true
                }
                setOnVideoSizeChangedListener { _, width, height ->
                    pair = width.toFloat() to height.toFloat()
                    applyAspectTransform(width, height)
                }
                prepareAsync()
            }
        } catch (e: Exception) {
            // A setup failure, such as a bad data source, is logged, keeps the image visible and
            // frees anything half built.
            LogUtils.logDebug(TAG, "Play failed: ${e.message}")
            binding.zoomImageView.isVisible = true
            releasePlayer()
        }
    }

    /**
     * Clears the listeners before stop and release, so no callback touches the views after
     * teardown. stop throws in some player states, so each call is wrapped separately and release
     * still runs.
     */
    fun releasePlayer() {
        mediaPlayer?.apply {
            setOnPreparedListener(null)
            setOnErrorListener(null)
            setOnCompletionListener(null)
            setOnVideoSizeChangedListener(null)
            runCatching { stop() }
            runCatching { release() }
        }
        mediaPlayer = null
        // The Surface wraps the texture and is released on its own, apart from the player.
        surface?.release()
        surface = null
        // Clearing pair stops later texture resizes from reapplying a stale video size.
        pair = null
    }
}
