/*
 * Shows the image produced by a collage operation, with its format, size and resolution, and
 * offers save-to-album (gated by free trial, remaining uses or VIP), optional deletion of the
 * originals, and a result back to the caller. When the photo is flagged as a motion photo, its
 * video is extracted on the IO dispatcher and played muted on a TextureView through a MediaPlayer
 * that playMotionVideo creates and releasePlayer tears down. Async callbacks check the shared
 * isDestroyed flag before touching views. pendingDeletePaths decides whether back finishes the
 * page or shows the VIP dialog. The original model's photo paths are blanked before RESULT_OK is
 * returned.
 */
package com.solraren.collage.ui.result

import android.content.Context
import android.content.Intent
import android.graphics.Matrix
import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.addCallback
import androidx.lifecycle.lifecycleScope
import app.binding.VideoTitleBinding
import com.solraren.collage.util.DialogHelper
import app.helper.CollageSpliceUtils
import app.io.AppHelper
import com.solraren.collage.R
import com.solraren.collage.loginandpay.login.isLoggedIn
import com.solraren.collage.loginandpay.login.isVip2
import com.solraren.collage.model.DeliverModel
import com.solraren.collage.model.PhotoItem
import com.solraren.collage.model.SpliceModel
import com.solraren.collage.myutil.CollageUtils
import com.solraren.collage.myutil.VipDialog
import com.solraren.collage.myutil.ViewUtils
import com.solraren.collage.ui.composition.CompositionFiles
import com.solraren.collage.ui.pickimg.PickerConfig
import com.solraren.collage.ui.tools.motion.util.VideoCacheUtil
import com.solraren.collage.util.SystemUtil
import com.solraren.component.BasicApplication
import com.solraren.component.LogUtils
import com.solraren.component.activity.base.BasicActivity
import com.solraren.component.util.ToastHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.MiscHelpers
import java.io.File
import java.text.DecimalFormat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import imaging.ImageTintUtil
import app.analytics.EventTracker

class ResultActivity : BasicActivity() {
    private val viewBinding by lazy { VideoTitleBinding.inflate(LayoutInflater.from(this@ResultActivity)) }

    /**
     * Set after the first successful save by a non-VIP user; once true, handleSeniorUserAction
     * skips every usage check for later saves on this page.
     */
    private var freeTrialUsed: Boolean = false //免费试用已使用

    private var deliverModel: DeliverModel? = null
    private var sourcePage: String = ""

    /**
     * Set after useVipFunction reports success, so a use is deducted at most once per page
     * instance.
     */
    private var seniorActionDone: Boolean = false //高级动作完成

    /**
     * Read once, on first use in onCreate, and only steers the layout; saveFile calls isVip2()
     * again so it sees the current state.
     */
    private val isVip: Boolean by lazy { isVip2() }

    private var deleteFinished: Boolean = true //原图删除完成
    /**
     * Filled by saveFile for type 3 and cleared when deletion succeeds; while it is non-empty the
     * back callback keeps the page open.
     */
    private var pendingDeletePaths: Array<String>? = null //待删除的原图路径列表
    /**
     * Set first thing in onDestroy; coroutines, player callbacks and permission callbacks check it
     * so they don't touch views after teardown.
     */
    private var isDestroyed: Boolean = false //页面是否已销毁
    private var vipDialog: VipDialog? = null

    private var mediaPlayer: MediaPlayer? = null
    private var previewSurface: Surface? = null
    /**
     * Kept so releasePlayer can cancel a video extraction that is still running.
     */
    private var motionJob: Job? = null // 动态照片异步任务

    /**
     * Lazy, so the extra is read only when the back callback, saveFile or clearOriginalPaths first
     * touch it.
     */
    private val oriSpliceModel: SpliceModel? by lazy {
        if (Build.VERSION.SDK_INT >= 33) {
            intent?.getSerializableExtra("oriModel", SpliceModel::class.java) // 低版本手机取值导致崩溃
        } else {
            val tempOri: SpliceModel? = intent?.getSerializableExtra("oriModel") as? SpliceModel
            tempOri
        }
    }

    /**
     * Recomputed on every access, and null once onDestroy clears deliverModel.
     */
    private val firstPhotoItem: PhotoItem?
        get() = deliverModel?.photoList?.firstOrNull()

    companion object {
        // The extra keys must match the ones onCreate reads; with a null deliverModel the extra is
        // omitted and onCreate skips the whole image and info section.
        fun start(context: Context, fromPage: String?, oriSpliceModel: SpliceModel, deliverModel: DeliverModel?) {
            val intent = Intent(context, ResultActivity::class.java)
            intent.putExtra("oriModel", oriSpliceModel)
            deliverModel?.let { intent.putExtra("deliver", it) }
            intent.putExtra("sourcePage", fromPage)
            context.startActivity(intent)
        }
    }

    private fun logEvent(about: String) {
        EventTracker.track(sourcePage, title.toString(), about, "event_fun")
    }

    private fun reportResult(type: Int, errMsg: String?, isSuccess: Boolean) {
        CollageSpliceUtils.reportSaveShareResult(sourcePage, title.toString(), type, PickerConfig.toolsType, isSuccess, errMsg)
    }

    /**
     * 动态照片播放（Live Photo / Motion Photo）
     */
    private fun playMotionVideo(videoPath: String, surface: SurfaceTexture, textureView: TextureView) {
        // Both the immediate start in onCreate and onSurfaceTextureAvailable can reach this
        // method, so the second call returns here rather than building a second player.
        if (mediaPlayer != null) {
            LogUtils.logDebug("ResultMotion", "playMotionVideo: player 已存在，跳过")
            return
        }
        try {
            LogUtils.logDebug("ResultMotion", "playMotionVideo: 开始创建 MediaPlayer, path=$videoPath")
            // The Surface wraps the TextureView's SurfaceTexture and is stored so releasePlayer
            // can release it with the player.
            val s = Surface(surface)
            previewSurface = s
            val mp = MediaPlayer()
            mediaPlayer = mp
            mp.setDataSource(videoPath)
            mp.setSurface(s)
            mp.isLooping = false
            // Volume 0 on both channels, so the video plays silently.
            mp.setVolume(0f, 0f)

            mp.setOnVideoSizeChangedListener { _, width, height ->
                LogUtils.logDebug("ResultMotion", "onVideoSizeChanged: videoWidth=$width, videoHeight=$height")
                // The video size may only be known or may change after preparation, so the
                // transform is recomputed here as well as in onPrepared.
                adjustTextureTransform(textureView, width, height)
            }

            mp.setOnPreparedListener {
                LogUtils.logDebug("ResultMotion", "onPrepared: isDestroyed=$isDestroyed, videoWidth=${mp.videoWidth}, videoHeight=${mp.videoHeight}")
                // Preparation is async and can finish after onDestroy, so playback starts only
                // while the page is alive; hiding the still image reveals the TextureView.
                if (!isDestroyed) {
                    adjustTextureTransform(textureView, mp.videoWidth, mp.videoHeight)
                    mp.start()
                    LogUtils.logDebug("ResultMotion", "onPrepared: 已调用 mp.start()")
                    viewBinding.icon.visibility = View.GONE
                }
            }

            mp.setOnCompletionListener {
                LogUtils.logDebug("ResultMotion", "onCompletion: 播放完成")
                // After one pass, the still image is shown again over the last frame.
                if (!isFinishing) {
                    lifecycleScope.launch {
                        viewBinding.icon.visibility = View.VISIBLE
                    }
                }
            }

            // Returning true marks the error as handled, so MediaPlayer does not go on to call the
            // completion listener; the still image is restored and the player torn down.
            mp.setOnErrorListener { _, what, extra ->
                LogUtils.logError("ResultMotion", "onError: what=$what, extra=$extra, path=$videoPath")
                viewBinding.icon.visibility = View.VISIBLE
                releasePlayer()
                true
            }

            // Callbacks are delivered on the main looper because the player is created on the main
            // thread.
            mp.prepareAsync()
        } catch (e: Exception) {
            LogUtils.logError("ResultMotion", "playMotionVideo 异常: ${e.message}")
            e.printStackTrace()
            viewBinding.icon.visibility = View.VISIBLE
            releasePlayer()
        }
    }

    /**
     * 动态调整 TextureView 的 Transform，实现类似 ImageView.ScaleType 的居中/铺满效果
     */
    private fun adjustTextureTransform(textureView: TextureView, videoWidth: Int, videoHeight: Int) {
        // TextureView stretches its content to the view's own size by default, so the matrix is
        // expressed relative to viewWidth and viewHeight.
        val viewWidth = textureView.width
        val viewHeight = textureView.height
        // Before layout, or before the player knows the video size, a dimension is 0; the method
        // then does nothing and relies on a later call.
        if (videoWidth <= 0 || videoHeight <= 0 || viewWidth <= 0 || viewHeight <= 0) return

        val scaleX = viewWidth.toFloat() / videoWidth
        val scaleY = viewHeight.toFloat() / videoHeight

        // Follows the ImageView's scale type so the video lines up with the still image it
        // replaces; only CENTER_CROP fills, other types fit.
        val scaleType = viewBinding.icon.scaleType
        val isCenterCrop = (scaleType == ImageView.ScaleType.CENTER_CROP)

        // 根据对应的 ScaleType 计算等比缩放比例
        val rawScale: Float = if (isCenterCrop) {
            kotlin.math.max(scaleX, scaleY)  // 铺满
        } else {
            kotlin.math.min(scaleX, scaleY)  // 居中
        }
        // 如果是 CENTER_INSIDE，如果原图小则不放大
        val finalScale = if (scaleType == ImageView.ScaleType.CENTER_INSIDE && rawScale > 1f) 1f else rawScale

        val finalWidth = videoWidth * finalScale
        val finalHeight = videoHeight * finalScale

        val matrix = Matrix()
        // Example: view 1000x800, video 1920x1080, FIT_CENTER: scaleX 0.521, scaleY 0.741, min
        // 0.521 gives 1000x562.5, so the matrix scales (1.0, 0.703) and translates (0, 118.75) to
        // centre vertically.
        matrix.setScale(finalWidth / viewWidth, finalHeight / viewHeight)
        matrix.postTranslate((viewWidth - finalWidth) / 2f, (viewHeight - finalHeight) / 2f)
        textureView.setTransform(matrix)
    }

    /**
     * Can be called repeatedly; a second call finds both fields null and only cancels a null job.
     */
    private fun releasePlayer() {
        motionJob?.cancel()
        motionJob = null
        mediaPlayer?.apply {
            // Listeners are cleared first so stop and release can't fire callbacks into a
            // half-torn-down page.
            setOnPreparedListener(null)
            setOnCompletionListener(null)
            setOnErrorListener(null)
            setOnVideoSizeChangedListener(null)
            try {
                // stop throws IllegalStateException if the player never reached a started or
                // prepared state, so its errors are swallowed to still reach release.
                stop()
            } catch (_: Throwable) {
            }
            try {
                release()
            } catch (_: Throwable) {
            }
        }
        mediaPlayer = null
        previewSurface?.release()
        previewSurface = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be attached before any view below is touched.
        setContentView(viewBinding.root)
        title = "结果页"

        deliverModel = intent.getSerializableExtra("deliver") as? DeliverModel
        sourcePage = intent.getStringExtra("sourcePage") + " 的" + title

        // The image, info line and motion playback are set up only when the deliver extra holds at
        // least one photo.
        firstPhotoItem?.let { photoItem ->
            viewBinding.textView.text = run {
                ImageTintUtil.fillMediaInfo(photoItem)
                // mimeType and size are read again from the file on disk, overwriting whatever the
                // model carried.
                photoItem.mimeType = ImageTintUtil.getMimeType(photoItem.path)
                photoItem.size = File(photoItem.path).length()

                val fileSizeL = photoItem.size
                val fileSizeSb = StringBuffer()
                val df = DecimalFormat("###.00")
                // Decimal units of 1000. Example: 1,500,000 bytes reaches the MB branch, 1.5
                // formats as "1.50" and gives "1.50MB"; 500 bytes falls to the else branch as
                // "500B".
                when {
                    fileSizeL >= 1000L * 1000 * 1000 -> fileSizeSb.append(
                        df.format((fileSizeL / (1000.0 * 1000 * 1000)).toDouble())
                    ).append("GB")

                    fileSizeL >= 1000L * 1000 -> fileSizeSb.append(df.format((fileSizeL / (1000.0 * 1000)).toDouble()))
                        .append("MB")

                    fileSizeL >= 1000L -> fileSizeSb.append(df.format((fileSizeL / 1000.0).toDouble())).append("KB")
                    fileSizeL <= 0L -> fileSizeSb.append("0B")
                    else -> fileSizeSb.append(fileSizeL.toInt()).append("B")
                }
                val fileSize = fileSizeSb.toString()
                AppHelper.getStringById(R.string.format) + ": " + photoItem.mimeType + " " + AppHelper.getStringById(
                    R.string.size
                ) + ": " + fileSize + " " + AppHelper.getStringById(R.string.resolution) + ": ${photoItem.width} x ${photoItem.height}"
            }

            if (isVip) {
                viewBinding.icon.also {
                    val layoutParams = it.layoutParams
                    // For VIP users the image box is 65% of the screen height with 130 px padding
                    // at the top and bottom.
                    layoutParams.height = (resources.displayMetrics.heightPixels * 0.65).toInt()
                    it.layoutParams = layoutParams

                    it.setPadding(0, 130, 0, 130)
                }
                // The +2 keeps the division defined when height is 0. Example: 3000x2000 gives
                // 3000/2002 ≈ 1.499, just under 1.5, so FIT_CENTER is used.
                val ratio = photoItem.width.toFloat() / (photoItem.height + 2)
                if (ratio >= 1.5f) {
                    viewBinding.icon.scaleType = ImageView.ScaleType.CENTER_CROP
                } else {
                    viewBinding.icon.scaleType = ImageView.ScaleType.FIT_CENTER
                }
            }

            try {
                // The still image is always loaded; for motion photos it stays visible until the
                // video starts.
                Glide.with(this).load(photoItem.path).into(viewBinding.icon)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            LogUtils.logDebug(
                "ResultMotion",
                "loadImage: isMotionPhoto=${photoItem.isMotionPhoto}, path=${photoItem.path}, exists=${
                    File(photoItem.path).isFile
                }"
            )
            if (photoItem.isMotionPhoto == true) {
                val path = photoItem.path
                // External cache is preferred; the internal cache is the fallback when external
                // storage is unavailable.
                val cacheDir = this.externalCacheDir ?: this.cacheDir
                motionJob = lifecycleScope.launch {
                    val videoPath = withContext(Dispatchers.IO) { VideoCacheUtil.extractVideo(path, cacheDir) }
                    LogUtils.logDebug(
                        "ResultMotion",
                        "startMotionPlayback: videoPath=$videoPath, isDestroyed=$isDestroyed, videoExists=${videoPath?.let { File(it).isFile }}"
                    )
                    // The page may have been destroyed while extraction ran, so the flag and the
                    // file are checked again after resuming.
                    if (!isDestroyed && videoPath != null && File(videoPath).isFile) {
                        val textureView = viewBinding.textureView
                        LogUtils.logDebug(
                            "ResultMotion",
                            "startMotionPlayback: textureView size=${textureView.width}x${textureView.height}, isAvailable=${textureView.isAvailable}, visibility=${textureView.visibility}"
                        )
                        // The listener is installed before the availability check, so playback
                        // starts whichever of the two happens first; the guard in playMotionVideo
                        // stops the other from starting it again.
                        textureView.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
                            override fun onSurfaceTextureAvailable(st: SurfaceTexture, width: Int, height: Int) {
                                LogUtils.logDebug("ResultMotion", "onSurfaceTextureAvailable: $width x $height")
                                playMotionVideo(videoPath, st, textureView)
                            }

                            override fun onSurfaceTextureSizeChanged(st: SurfaceTexture, width: Int, height: Int) {
                                LogUtils.logDebug("ResultMotion", "onSurfaceTextureSizeChanged: $width x $height")
                            }

                            // Returning true lets the TextureView release its SurfaceTexture
                            // itself once the player is gone.
                            override fun onSurfaceTextureDestroyed(st: SurfaceTexture): Boolean {
                                LogUtils.logDebug("ResultMotion", "onSurfaceTextureDestroyed")
                                releasePlayer()
                                return true
                            }

                            override fun onSurfaceTextureUpdated(st: SurfaceTexture) {}
                        }
                        val st = textureView.surfaceTexture
                        if (st != null && textureView.isAvailable) {
                            playMotionVideo(videoPath, st, textureView)
                        } else {
                            LogUtils.logDebug(
                                "ResultMotion", "startMotionPlayback: surface 未就绪，等待回调"
                            )
                        }
                    } else {
                        LogUtils.logDebug("ResultMotion", "startMotionPlayback: 未取到可播放的视频，终止")
                    }
                }
            } else {
                LogUtils.logDebug("ResultMotion", "loadImage: 未标记为动态照片，跳过播放")
            }
        }

        // 设置标题栏
        viewBinding.titleBar.ivLeft.setOnClickListener {
            logEvent("返回")
            // Goes through the back callback below, so the pending-deletion checks and the
            // RESULT_OK branch apply.
            onBackPressedDispatcher.onBackPressed()
        }
        viewBinding.titleBar.tvRight.setOnClickListener {
            logEvent("取消")
            // Cancel bypasses the back callback, so the deletion checks are skipped and the paths
            // are not cleared.
            setResult(RESULT_CANCELED)
            finish()
        }

        viewBinding.divider.setOnClickListener {
            // 空点击事件
        }

        viewBinding.icon.setOnClickListener { }

        // 关闭按钮
        viewBinding.label.setOnClickListener {
            logEvent("关闭")
            onBackPressedDispatcher.onBackPressed()
        }

        // 继续编辑
        viewBinding.firstText.setOnClickListener {
            logEvent("继续编辑")
            firstPhotoItem?.path?.let { filePath ->
                if (filePath.isNotEmpty()) {
                    // Finishes without a new setResult, so the caller gets whatever result was
                    // last set (RESULT_CANCELED if none).
                    CollageUtils.checkPermissions(this@ResultActivity, 3, null) {
                        logEvent("继续编辑")
                        finish()
                    }
                }
            }
        }

        // 保存到相册
        viewBinding.secondText.setOnClickListener {
            logEvent("保存到相册")
            firstPhotoItem?.let { photoItem ->
                handleSeniorUserAction(2, photoItem)
            }
        }

        // Leaving only returns RESULT_OK from the last branch; while originals are pending
        // deletion, back shows the VIP dialog and the page stays open. deleteFinished starts true
        // and nothing sets it false, so the API 30+ branch never holds the page open.
        onBackPressedDispatcher.addCallback(this) {
            logEvent("返回")
            if (pendingDeletePaths?.isNotEmpty() == true) { // 存在待删除的原图

                val isLoginState = isLoggedIn()
                if (!isDestroyed) {
                    vipDialog?.let { dialog ->
                        if (dialog.isShowing) {
                            try {
                                dialog.dismiss()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }

                    // 销毁旧的
                    vipDialog = null
                    // Any dialog already showing is dismissed and replaced, so back presses never
                    // stack dialogs.
                    vipDialog = VipDialog(sourcePage, this@ResultActivity, isLoginState)
                    vipDialog?.show()
                }
            } else if (Build.VERSION.SDK_INT >= 30 && !deleteFinished) { // Android 11 删除未完成
                val isLoginState = isLoggedIn()
                if (!isDestroyed) {
                    vipDialog?.let { dialog ->
                        if (dialog.isShowing) {
                            try {
                                dialog.dismiss()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }

                    // 销毁旧的
                    vipDialog = null
                    vipDialog = VipDialog(sourcePage, this@ResultActivity, isLoginState)
                    vipDialog?.show()
                }
            } else {
                // The returned Intent carries no extras; the caller only sees the result code.
                val data = Intent()
                oriSpliceModel?.dataList?.forEach { spliceType ->
                    spliceType.photoItem.path = ""
                }
                setResult(RESULT_OK, data)
                finish()
            }
        }
    }

    /**
     * Checked in order: a use already granted on this page, a one-time free trial for the current
     * tool, remaining uses or VIP (which deducts a use), and otherwise the VIP dialog.
     */
    private fun handleSeniorUserAction(type: Int, photoItem: PhotoItem) {
        // 高级会员的逻辑
        if (seniorActionDone || freeTrialUsed) {// 已执行过操作，或已用过免费次数
            performAction(type, photoItem)
            return
        }

        if (ViewUtils.canUseFreeTrial(PickerConfig.toolsType)) { // 免费试用一次
            performAction(type, photoItem)
            return
        }

        if (ViewUtils.hasFreeUsageOrVip()) { // 有剩余使用次数 或 VIP
            if (!isDestroyed) {
                ViewUtils.useVipFunction(pageMessenger, sourcePage, title.toString(), this) { isOK ->
                    if (!isDestroyed) {
                        if (isOK) {
                            performAction(type, photoItem)
                            // Marked done only after a successful deduction; a failed deduction
                            // leaves it false, so the next tap tries again.
                            seniorActionDone = true
                        } else {
                            reportResult(type, "使用次数扣除失败", false)
                            toast("使用次数扣除失败")
                        }
                    }
                }
            }
        } else { // 无使用次数，且不是 VIP
            reportResult(type, "不是高级会员", false)
            vipDialog?.let { dialog ->
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
            }
            vipDialog = VipDialog(sourcePage, this, isLoggedIn())
            vipDialog?.show()
        }
    }

    /**
     * Type 2 saves, 1 shares, 3 saves after a delete confirmation and then deletes the originals.
     */
    private fun performAction(type: Int, photoItem: PhotoItem) {
        when (type) {
            2 -> {
                // From Android 10 a save to the album needs no storage permission check, so the
                // save starts straight away.
                if (type != 3 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    lifecycleScope.launch {
                        saveFile(photoItem, type)
                    }
                } else {
                    CollageUtils.checkPermissions(this, 3, null) { isOK ->
                        if (isOK) {
                            lifecycleScope.launch {
                                saveFile(photoItem, type)
                            }
                        }
                    }
                }
            }

            1 -> {
                MiscHelpers.shareImage(this, photoItem.path)
            }

            3 -> {
                DialogHelper.showDeleteConfirm(this) {
                    // Deletion touches files the app did not create, so the permission check runs
                    // before saving.
                    if (type == 3 || Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                        CollageUtils.checkPermissions(this, 3, null) { isOK ->
                            if (isOK) {
                                lifecycleScope.launch {
                                    saveFile(photoItem, type)
                                }
                            }
                        }
                    } else {
                        lifecycleScope.launch {
                            saveFile(photoItem, type)
                        }
                    }
                }
            }
        }
    }

    /**
     * 保存文件到相册
     *
     * @param photoItem 图片Item
     * @param type      类型
     */
    private suspend fun saveFile(photoItem: PhotoItem, type: Int) {
        // Checked before saving because this runs in a coroutine launched from a callback that may
        // arrive after teardown.
        if (isDestroyed) return

        // Returns null on failure, after the error lambda has reported and shown the message.
        val uri = ImageTintUtil.saveToAlbum(this@ResultActivity, photoItem) { errMsg ->
            if (!isDestroyed) {
                reportResult(type, errMsg, false)
                toast(errMsg)
            }
        }
        if (uri != null) {
            if (!isDestroyed) {
                CompositionFiles.copyToWorkDir(photoItem.path, pageMessenger)

                toast(getString(R.string.toast_save_success))

                // The free-use counter for the current tool goes up only once per page instance,
                // on the first successful save by a non-VIP user.
                if (!isVip2() && !freeTrialUsed) {
                    ViewUtils.incrementFreeUsage(PickerConfig.toolsType)
                    freeTrialUsed = true
                }

                reportResult(type, null, true)

                if (type == 3 && !isDestroyed) { // 保存后删除原图
                    // Empty paths are dropped, including those already blanked by an earlier
                    // deletion, so a second delete on this page finds nothing to delete.
                    val oriPathsArray: Array<String> = oriSpliceModel?.dataList?.mapNotNull { spliceType ->
                        spliceType.photoItem.path.takeIf { it.isNotEmpty() }
                    }?.toTypedArray() ?: arrayOf()
                    if (oriPathsArray.isNotEmpty()) {
                        // Stored before the request so that back stays blocked until deletion
                        // succeeds, and so onActivityResult can retry with the same paths.
                        pendingDeletePaths = oriPathsArray
                        ImageTintUtil.requestDeletePermission(this@ResultActivity, oriPathsArray) { isOK, err ->
                            if (!isDestroyed) {
                                // Set whether or not deletion succeeded; only pendingDeletePaths
                                // records the failure.
                                deleteFinished = true
                                if (isOK) {
                                    pendingDeletePaths = null
                                    clearOriginalPaths()
                                } else {
                                    val msg = err ?: "删除原图失败，请重试"
                                    toast(msg)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        // Set before releasing anything so callbacks that arrive during teardown return early.
        isDestroyed = true
        releasePlayer()
        vipDialog?.let { dialog ->
            if (dialog.isShowing) {
                try {
                    dialog.dismiss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        vipDialog = null
        deliverModel = null
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1001 with RESULT_OK is handled. On Android 11+ the deletion is then
        // treated as done; below that, the stored paths are passed to requestDeletePermission
        // again.
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {  // Android 11+
                if (!isDestroyed) {
                    pendingDeletePaths = null // 清空
                    clearOriginalPaths()
                }
            } else {  // Android 10 或以下弹系统授权弹窗
                pendingDeletePaths?.let { paths ->
                    ImageTintUtil.requestDeletePermission(this, paths) { isOK, err ->
                        if (!isDestroyed) {
                            if (isOK) {
                                pendingDeletePaths = null
                                clearOriginalPaths()
                            } else {
                                val msg = err ?: "删除原图失败，请重试"
                                toast(msg)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Marks the result OK and blanks the original paths; pendingDeletePaths is already null at
     * every call site, so the next back press takes the finishing branch.
     */
    private fun clearOriginalPaths() {
        setResult(RESULT_OK)
        oriSpliceModel?.dataList?.forEach { spliceType ->
            spliceType.photoItem.path = ""
        }
    }

    // 复用同一个 Toast，文字超过 15 个字符时长显示
    private fun toast(msg: String) {
        // The application context is used so the shared toast holds no reference to this activity.
        val application = BasicApplication.getInstance()
        // An empty message shows nothing.
        if (msg != "") {
            val duration = if (msg.length > 15) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
            val current = ToastHolder.toast
            // ToastHolder's toast is shared, so a toast still on screen just changes its text and
            // duration rather than queueing a new one.
            if (current != null) {
                current.setText(msg)
                current.duration = duration
            } else {
                ToastHolder.toast = Toast.makeText(application, msg, duration)
            }
            ToastHolder.toast?.show()
        }
    }
}
