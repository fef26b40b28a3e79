/*
 * Binds each SplicePhotoModel to a row that shows its still image, sized to the photo's aspect
 * ratio, and on the first bind of that model object plays a muted video resolved from the photo's
 * path on a TextureView. Each bound holder owns one PlaybackState in playbackStates: convert
 * replaces it, onViewRecycled and onDetachedFromRecyclerView release it, and async loads check
 * that it is still current before starting a player. The public touch fields and selectedPosition
 * are read and written by ItemTouchListener. Mirror flags on the model become 180-degree rotations
 * in convert and in applyMirror.
 */
package com.solraren.collage.ui.tools.motion

import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.view.ViewConfiguration
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.solraren.collage.R
import com.solraren.collage.model.SpliceModel
import com.solraren.collage.model.SplicePhotoModel
import com.solraren.collage.ui.tools.motion.util.VideoCacheUtil
import com.solraren.component.LogUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.io.File
import java.util.Collections
import java.util.IdentityHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.util.DpUtil

/**
 * 动态照片适配器
 * 展示Live Photo/Motion Photo编辑界面，支持播放控制和镜像操作
 */
class MotionAdapter(
    val spliceModel: SpliceModel,
    val rootView: View,
    val onModified: () -> Unit = { /* do nothing */ }
) : BaseQuickAdapter<SplicePhotoModel, BaseViewHolder>(R.layout.item_motion) {

    // Main.immediate runs each load on the main thread, so playbackStates and videoPaths are
    // touched only there; only the cache lookup moves to IO.
    private val scope = CoroutineScope(Dispatchers.Main.immediate + Job())
    // Keys are photo paths. A null value records a lookup that found no video, and the containsKey
    // check keeps that result, so the same path is not looked up again.
    private val videoPaths = mutableMapOf<String, String?>()
    
    // 使用 IdentityHashMap 跟踪已添加的模型（利用对象引用身份）
    private val addedModels = Collections.newSetFromMap(IdentityHashMap<SplicePhotoModel, Boolean>())

    // -1 means no row is selected; any other value is an adapter position set by
    // ItemTouchListener.
    var selectedPosition = -1

    // 持有所有活跃的视频播放状态
    val playbackStates = mutableMapOf<BaseViewHolder, PlaybackState>()

    // 播放器状态包装类
    class PlaybackState(
        val holder: BaseViewHolder,
        path: String
    ) {
        var player: MediaPlayer? = null
        var surface: Surface? = null
        var loadJob: Job? = null
        var imageView: AppCompatImageView? = null // 存储图片引用，供播放控制使用

        // Can be called repeatedly, since each field is nulled after it is freed. Cancelling first
        // stops a pending load from starting playback on this state. Listeners are cleared so no
        // callback fires on a released player, and the surface is freed after the player.
        fun release() {
            // 1. 取消协程任务
            loadJob?.cancel()
            loadJob = null

            // 2. 停止 MediaPlayer
            player?.apply {
                setOnPreparedListener(null)
                setOnErrorListener(null)
                setOnCompletionListener(null)
                setOnVideoSizeChangedListener(null)
                // stop can throw in some player states, for example before preparation has
                // finished; runCatching keeps that from skipping release.
                runCatching { stop() }
                runCatching { release() }
            }
            player = null

            // 3. 释放 Surface
            surface?.release()
            surface = null
        }
    }

    var touchDownX: Float = 0f
    var touchDownY: Float = 0f
    var isMoved: Boolean = false
    // Lazy, so context is first read on the first MOVE, when rows already exist.
    val touchSlop: Int by lazy { ViewConfiguration.get(context).scaledTouchSlop }


    companion object {
        /**
         * Scales the video to cover the view and centres it, cropping the overflow. E.g. a
         * 1000x500 view and 1920x1080 video: scale = max(0.5208, 0.4630) = 0.5208, giving
         * 1000x562.5, so the matrix scales by (1.0, 1.125) relative to the view and shifts y by
         * -31.25.
         */
        fun fitTextureToView(view: TextureView, videoWidth: Int, videoHeight: Int) {
            val viewWidth = view.width
            val viewHeight = view.height
            if (videoWidth <= 0 || videoHeight <= 0 || viewWidth <= 0 || viewHeight <= 0) return

            // 按较大比例缩放铺满视图，并居中裁剪
            val scale = maxOf(viewWidth.toFloat() / videoWidth, viewHeight.toFloat() / videoHeight)
            val scaledWidth = videoWidth * scale
            val scaledHeight = videoHeight * scale

            val matrix = Matrix()
            matrix.setScale(scaledWidth / viewWidth, scaledHeight / viewHeight)
            matrix.postTranslate((viewWidth - scaledWidth) / 2f, (viewHeight - scaledHeight) / 2f)
            view.setTransform(matrix)
        }
    }

    /** Shows [list] itself (not a copy), so changes to the model's list are the adapter's. */
    fun setDataList(list: MutableList<SplicePhotoModel>) = setNewInstance(list)

    /** The model list already moved the item; only the rows are told. */
    fun moveItem(from: Int, to: Int) = notifyItemMoved(from, to)

    fun refreshItem(position: Int) = notifyItemChanged(position)

    // 开始播放视频
    fun startPlayback(
        state: PlaybackState,
        textureView: TextureView,
        imageView: AppCompatImageView,
        videoPath: String,
        surfaceTexture: SurfaceTexture
    ) {
        // A player already exists when both the bind-time start and the texture listener fire, so
        // the second call returns here.
        if (state.player != null) return
        try {
            val surface = Surface(surfaceTexture)
            state.surface = surface

            // The player is stored before setDataSource, so if that throws, release in the catch
            // still frees it.
            MediaPlayer().also { state.player = it }.apply {
                setDataSource(videoPath)
                setSurface(surface)
                // Played once, with no sound; the listeners carry the state, texture and image so
                // their callbacks act on this row.
                isLooping = false
                setVolume(0f, 0f)
                setOnCompletionListener(VideoCompletionListener(state, imageView))
                setOnVideoSizeChangedListener(VideoSizeChangedListener(this@MotionAdapter, textureView))
                setOnPreparedListener(VideoPreparedListener(this@MotionAdapter, state, textureView, imageView))
                setOnErrorListener(VideoErrorListener(videoPath, state, imageView))
                prepareAsync()
            }
        } catch (e: Exception) {
            // On any setup failure the still image is shown and everything created so far is
            // freed.
            LogUtils.logDebug("huhuhu", "play failed: ${e.message} $videoPath")
            imageView.visibility = View.VISIBLE
            state.release()
        }
    }

    fun applyMirror(position: Int, item: SplicePhotoModel) {
        // Positions outside the model list are ignored. A row with no bound holder is left
        // unchanged and gets its rotation from the model in convert.
        if (position < 0 || position >= spliceModel.dataList.size) return

        // 在 playbackStates 中找到对应位置的 holder 和 player
        val entry = playbackStates.entries.find {
            it.key.bindingAdapterPosition == position
        } ?: return

        val holder = entry.key
        val state = entry.value
        val imageView = state.imageView
        val textureView = holder.getView<TextureView>(R.id.texture_video)

        // A 180-degree turn about Y flips left-right for mirrorX, and about X flips top-bottom for
        // mirrorY; image and video get the same turn so they stay aligned.
        val rotationY = if (item.mirrorX) 180f else 0f
        val rotationX = if (item.mirrorY) 180f else 0f

        imageView?.rotationY = rotationY
        imageView?.rotationX = rotationX

        textureView?.rotationY = rotationY
        textureView?.rotationX = rotationX
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        // Every player and surface is freed when the list leaves its RecyclerView.
        playbackStates.values.forEach { it.release() }
        playbackStates.clear()
    }

    override fun onViewRecycled(holder: BaseViewHolder) {
        // The listener is cleared so a texture that becomes available later cannot start playback
        // for a recycled holder, and the image is shown again for the next bind.
        playbackStates.remove(holder)?.release()
        holder.getView<TextureView>(R.id.texture_video).surfaceTextureListener = null
        holder.getView<AppCompatImageView>(R.id.image_photo).visibility = View.VISIBLE
    }

    override fun convert(helper: BaseViewHolder, item: SplicePhotoModel) {
        val path = item.photoItem.path
        val imageView = helper.getView<AppCompatImageView>(R.id.image_photo)
        val textureView = helper.getView<TextureView>(R.id.texture_video)

        // 清除旧状态
        playbackStates[helper]?.release()

        // 创建新状态
        val state = PlaybackState(helper, path).apply {
            this.imageView = imageView
        }
        playbackStates[helper] = state

        // 检查该模型对象是否已添加过
        val isFirstLoad = addedModels.add(item)

        imageView.visibility = View.VISIBLE
        
        // 预加载图片获取尺寸，设置容器高度保持图片原始比例
        val options = BitmapFactory.Options().apply {
            inJustDecodeBounds = true
        }
        BitmapFactory.decodeFile(path, options)
        
        if (options.outWidth > 0 && options.outHeight > 0) {
            val itemPadding = DpUtil.dpToPx(80f)
            val targetWidth = context.resources.displayMetrics.widthPixels - itemPadding
            // E.g. a 1080px screen, 80dp as 220px and a 4000x3000 photo: width 860, height
            // 860*3000/4000 = 645.
            val targetHeight = (targetWidth.toFloat() * options.outHeight / options.outWidth).toInt()
            
            val layoutParams = imageView.layoutParams
            if (layoutParams != null && layoutParams.height != targetHeight) {
                layoutParams.height = targetHeight
                imageView.layoutParams = layoutParams
            }
        }
        Glide.with(imageView.context).load(path).into(imageView)
        val initRotationY = if (item.mirrorX) 180f else 0f
        val initRotationX = if (item.mirrorY) 180f else 0f
        imageView.rotationY = initRotationY
        imageView.rotationX = initRotationX
        textureView.rotationY = initRotationY
        textureView.rotationX = initRotationX
        val layoutSelection =
            helper.getView<View>(R.id.layout_selection)
        // Uses the holder's current position, the same value ItemTouchListener compares against
        // selectedPosition.
        layoutSelection.visibility =
            if (helper.bindingAdapterPosition == selectedPosition) View.VISIBLE else View.GONE
        helper.itemView.setOnTouchListener(ItemTouchListener(this@MotionAdapter, helper, item))

        // 只在首次加载时启动异步视频播放
        if (isFirstLoad) {
            // Falls back to the internal cache when there is no external cache directory.
            val cacheDir = imageView.context.externalCacheDir ?: imageView.context.cacheDir
            state.loadJob = scope.launch {
                val videoPath = if (videoPaths.containsKey(path)) {
                    videoPaths[path]
                } else {
                    withContext(Dispatchers.IO) { VideoCacheUtil.getCachedVideoPath(path, cacheDir) }
                        .also { videoPaths[path] = it }
                }
                // 检查 holder 是否已重新绑定
                if (playbackStates[helper] != state) return@launch
                // The path is used only if it names an existing file; otherwise the image stays
                // and no player is made.
                videoPath?.takeIf { File(it).isFile }?.let {
                    // The listener covers a texture that becomes available later. If it is already
                    // available, playback starts now, and the player check in startPlayback stops
                    // a second start.
                    textureView.surfaceTextureListener =
                        VideoTextureListener(this@MotionAdapter, state, textureView, imageView, it)
                    textureView.surfaceTexture?.takeIf { textureView.isAvailable }?.let { texture ->
                        startPlayback(state, textureView, imageView, it, texture)
                    }
                }
            }
        }
    }
}
