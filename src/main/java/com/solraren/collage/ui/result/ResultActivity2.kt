/*
 * Shows a finished collage and handles sharing, saving and deleting originals. onCreate reads the
 * splice and deliver models from the intent, copies the delivered photos into a local SpliceModel,
 * fills the quality labels and loads the first photo. If that photo is marked as a motion photo,
 * it extracts the video and plays it muted in a TextureView. A save goes through
 * checkStoragePermissionAndSave, saveImage, ResultImageSaveManager and saveFile, which writes to
 * the gallery, deducts usage, reports the result and, for action 3, deletes originals. Flags such
 * as destroyed, usageDeducted and saveRequested are shared across async callbacks, and most
 * callbacks check destroyed before touching views.
 */
package com.solraren.collage.ui.result

import android.content.Context
import android.content.Intent
import android.graphics.Matrix
import android.graphics.SurfaceTexture
import android.graphics.drawable.Drawable
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.Toast

import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope

import app.analytics.EventTracker
import app.binding.PreviewToolbarBinding as ActivityResult2Binding
import com.solraren.collage.R
import com.solraren.collage.model.BitmapQualityBean
import com.solraren.collage.model.DeliverModel
import com.solraren.collage.model.PhotoItem
import com.solraren.collage.model.SpliceModel
import com.solraren.collage.model.SplicePhotoModel
import com.solraren.collage.myutil.CollageUtils
import com.solraren.collage.myutil.MemberUtils
import com.solraren.collage.myutil.VipDialog
import com.solraren.collage.ui.composition.CompositionFiles
import com.solraren.collage.ui.pickimg.PickerConfig
import com.solraren.collage.ui.tools.motion.util.MotionPhotoUtil
import com.solraren.collage.util.dw
import com.solraren.component.BasicApplication
import com.solraren.component.LogUtils
import com.solraren.component.activity.base.BasicActivity
import com.solraren.component.util.ToastHolder
import com.bumptech.glide.Glide
import app.util.DpUtil
import helper.ResultUtils
import imaging.ImageTintUtil
import app.helper.CollageSpliceUtils

import java.io.File
import java.lang.ref.WeakReference

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ResultActivity2 : BasicActivity() {
    /**
     * Inflated lazily on first access, which is the setContentView call in onCreate, so every
     * later access works on the same view tree that is on screen.
     */
    val binding: ActivityResult2Binding by lazy {
        ActivityResult2Binding.inflate(LayoutInflater.from(this))
    }
    /**
     * Holds the runnable that selectFormat("png") posts to pngTip, so a later selection or
     * onDestroy can remove it before it runs.
     */
    var hideRunnable: Runnable? = null
    /**
     * Read lazily from the "oriModel" extra. API 33+ uses the typed overload, and older versions
     * use an as? cast, so an extra of the wrong type gives null. When it is null, the quality
     * counts default to 0 and action 3 finds no originals to delete.
     */
    private val oriModel: SpliceModel? by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            this.intent?.getSerializableExtra("oriModel", SpliceModel::class.java)
        } else {
            this.intent?.getSerializableExtra("oriModel") as? SpliceModel
        }
    }

    /**
     * mediaPlayer, surface and motionJob are owned together and freed together by
     * releaseMediaPlayer. playMotionVideo treats a non-null player as meaning playback has already
     * started.
     */
    private var mediaPlayer: MediaPlayer? = null
    private var surface: Surface? = null
    private var motionJob: Job? = null

    private var deliverModel: DeliverModel? = null

    /**
     * Becomes true only when MemberUtils.deductUsageCount reports success. Share, saveFile and
     * checkVipThenSave check it so a second action does not deduct again.
     */
    private var usageDeducted = false
    /**
     * Set by checkVipThenSave when a free use is available. deductUsageCount then marks the tool
     * as used and returns without deducting.
     */
    private var vipPassed = false

    /**
     * Set inside the delete callback of saveFile on a live page, whether or not the deletion
     * succeeded.
     */
    var originalDeleteDone = false
    /**
     * Set at the start of deductUsageCount, before its early returns, so later calls to
     * checkVipThenSave let actions through without showing the VIP dialog again.
     */
    private var saveRequested = false
    /**
     * Originals waiting to be deleted by action 3. They are kept so that onActivityResult below
     * API 30 can run the deletion again with the same paths, and they are cleared once a deletion
     * succeeds.
     */
    private var originPaths: Array<String>? = null
    private val REQUEST_DELETE_ORIGIN = 1001
    /**
     * Set first in onDestroy. Coroutines and player or deletion callbacks that arrive later read
     * it and skip UI work.
     */
    var destroyed = false

    /** Click target of the data-bound views of activity_result2 and layout_save_setting. */
    inner class ProxyClick {
        /**
         * Gives binding expressions a way to reach the hosting activity through the click object.
         */
        val activity: ResultActivity2 get() = this@ResultActivity2
    }

    /**
     * Handles only REQUEST_DELETE_ORIGIN with RESULT_OK. On API 30+ an OK result is taken as
     * confirmation that the originals are gone, so the paths are cleared directly. Below 30 the
     * deletion is run again with the stored paths, and nothing happens if none are stored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_DELETE_ORIGIN && resultCode == RESULT_OK) {
            if (android.os.Build.VERSION.SDK_INT >= 30) {
                if (!destroyed) {
                    originPaths = null
                    clearOriginPaths()
                }
            } else {
                val paths = originPaths ?: return
                ImageTintUtil.deleteImages(this, paths) { success, msg ->
                    if (!destroyed) {
                        if (success) {
                            originPaths = null
                            clearOriginPaths()
                        } else {
                            toast(msg ?: "删除原图失败，请重试")
                        }
                    }
                }
            }

        }
    }


    /**
     * The first delivered photo. It supplies the path, pixel size and motion flag, and onDestroy
     * sets it to null.
     */
    var currentPhoto: PhotoItem? = null

    var vipDialog: VipDialog? = null
    private var qualityBean: BitmapQualityBean? = null
    private var normalIcon: Drawable? = null
    private var shareOriginalIcon: Drawable? = null
    /**
     * Defaults to "jpg". It changes only through selectFormat and is passed to the save manager.
     */
    private var format: String = "jpg"
    /**
     * The path shared by action 1. It stays "" when no photo was delivered.
     */
    private var currentPath: String = ""

    /**
     * Created lazily with a weak reference to this activity. onDestroy reads it, which creates it
     * even if nothing was ever saved.
     */
    private val imageSaveManager by lazy { ResultImageSaveManager(this, WeakReference(this)) }

    /**
     * A local model built in onCreate from the deliver extra and passed to the save manager as
     * spliceModel. It is separate from oriModel, which supplies the originals and grid sizes.
     */
    private val item = SpliceModel()

    var sourcePage: String = ""

    /** Page name in event reports, e.g. "拼图 的结果页". */
    var currentPage: String = ""

    companion object {
        @JvmStatic
        fun start(context: Context, sourcePage: String?,oriModel: SpliceModel,model: DeliverModel? ) {
            Intent(context, ResultActivity2::class.java).run {
                putExtra("oriModel", oriModel)
                putExtra("deliver", model)
                putExtra("sourcePage", sourcePage ?: "")
                context.startActivity(this)
            }
        }
    }


    /**
     * The order matters. The content view and click proxies are set first, then the extras are
     * parsed, then item is built, and only then does the setup that depends on the photo run.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)


        binding.click = ProxyClick()
        binding.saveSetting.click = ProxyClick()

        // 反序列化 deliver
        deliverModel = if (android.os.Build.VERSION.SDK_INT >= 33) {
            intent?.getSerializableExtra("deliver", DeliverModel::class.java)
        } else {
            (intent?.getSerializableExtra("deliver") as? DeliverModel)
        }
        // 读取 sourcePage（给 event_fun 用）
        sourcePage = intent.getStringExtra("sourcePage") ?: ""
        // For example, sourcePage "X" gives "X 的结果页". An empty source still leaves the suffix with
        // a leading space.
        currentPage = "$sourcePage 的结果页"



        // Copies the stitching type from the icon model and wraps each delivered photo in a
        // SplicePhotoModel, keeping list order. With no deliver extra, item stays empty.
        deliverModel?.let { model ->
            item.stitchingType = model.iconModel.type
            model.photoList.forEach {
                item.dataList.add(
                    SplicePhotoModel(
                        photoItem = it
                    )
                )
            }
        }

        // Takes only the first photo. An empty or missing list gives null, and the whole block
        // below is skipped, leaving currentPath "" and qualityBean null.
        currentPhoto = deliverModel?.photoList?.firstOrNull()

        currentPhoto?.let {
            currentPath = it.path



            //获取图片宽高像素
            ImageTintUtil.readImageSize(it)


            // Width and height are read after ImageTintUtil.readImageSize has run on the photo.
            // The image count, grid size and the inner and outer spacing come from oriModel, with
            // 0 when it is absent.
            qualityBean = BitmapQualityBean().apply {
                width = it.width
                height = it.height
                oriMaxWidth = it.oriMaxWidth
                oriMaxHight = it.oriMaxHight
                //原图数量

                totalImgSize = oriModel?.dataList?.size ?: 0
                lineImageSize = oriModel?.gridSize ?: 0
                //内边距
                gridInSize = oriModel?.gridInSize ?: 0
                //外边框
                gridOutSize = oriModel?.gridOutSize ?: 0
            }

            val bitmapQualityBean = qualityBean
            val mainImgType = item.stitchingType

            if (bitmapQualityBean != null) {
                // The callback receives two pixel-size strings and writes them into the high and
                // normal quality labels.
                ResultUtils.getQuality(mainImgType, bitmapQualityBean) { highPx, normalPx ->
                    binding.saveSetting.tvQualityHighPx.text = highPx
                    binding.saveSetting.tvQualityNormalPx.text = normalPx
                }
            }
            // VIP users only. The picture height becomes 65% of dw (for example, 1080 gives 702)
            // with 130 px of padding above and below.
            if (com.solraren.collage.loginandpay.login.isVip()) {
                //布局
                binding.ivPicture.layoutParams .apply {

                    height = (dw * 0.65).toInt()

                }.let {
                    binding.ivPicture.layoutParams = it
                    //padding
                    binding.ivPicture.setPadding(0,130,0,130)

                }
                currentPhoto?.let { photo ->
                    val w = photo.width
                    val h = photo.height
                    // The +2 in the divisor shifts the threshold. A 3000x1998 photo gives
                    // 3000/2000 = 1.5, so CENTER_CROP. A 3000x2000 photo gives 3000/2002 ≈ 1.4985,
                    // so FIT_CENTER. A zero dimension gives 0 and also FIT_CENTER.
                    // applyVideoTransform later reads this scale type.
                    val ratio = if (w > 0 && h > 0) w.toFloat() / (h + 2) else 0f
                    binding.ivPicture.scaleType = if (ratio >= 1.5f) {
                        ImageView.ScaleType.CENTER_CROP   // ✅ 宽图拉满，削居中
                    } else {
                        ImageView.ScaleType.FIT_CENTER    // ✅ 高图：全显+留白
                    }
                }
            }

            try {
                // The display width and 300 dp cap Glide's decode size. Any exception here is
                // shown as a toast of its message instead of crashing onCreate.
                val dm = DisplayMetrics()
                (getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getMetrics(
                    dm
                )
                Glide.with(this)
                    .load(it.path)
                    .override(dm.widthPixels, DpUtil.dp2px(300f))
                    .into(binding.ivPicture)
            } catch (e: Exception) {
                toast(e.message.toString())
            }

            LogUtils.debug(
                "ResultMotion",
                "loadImage: isMotionPhoto=${it.isMotionPhoto}, path=${it.path}, exists=${File(it.path).isFile}"
            )

            // The == true comparison treats a null flag as not being a motion photo. The video is
            // extracted into the external cache, or the internal cache when external storage is
            // unavailable.
            if (it.isMotionPhoto == true) {
                startMotionPlayback(it.path, getExternalCacheDir() ?: getCacheDir())
            } else {
                LogUtils.debug("ResultMotion", "loadImage: 未标记为动态照片，跳过播放")
            }
        }

        // Runs outside the photo block, so the quality icons are set even when no photo was
        // delivered.
        updateQualityIcons()

            binding.titleBar.ivLeft.setOnClickListener { finish() }

            binding.titleBar.tvRight.setOnClickListener { dispatchAction(1)}

        // A back press does not finish the activity directly. It goes to
        // ResultActivity2ClickListener with code 0 and the root view.
        onBackPressedDispatcher.addCallback(this) {
            ResultActivity2ClickListener(this@ResultActivity2, 0).onClick(binding.root)
        }


    }

    /**
     * destroyed is set before anything is released, so player, deletion and save callbacks
     * arriving during teardown skip UI work. super.onDestroy runs last, after the player, pending
     * runnable, save job, dialog and cached references are cleared.
     */
    override fun onDestroy() {
        destroyed = true
        releaseMediaPlayer()

        // ✅ 隐藏 Runnable
        hideRunnable?.let {
            binding.pngTip.removeCallbacks(it)
            hideRunnable = null
        }

        // 保存任务：页面仍被持有时回收并取消协程
        if (imageSaveManager.activityRef.get() != null) {
            imageSaveManager.recycleBitmaps()
            imageSaveManager.scope.coroutineContext.cancel()
        }

        // Dialog
        vipDialog?.takeIf { it.isShowing }?.let {
            // Dismissing can throw during teardown, so the exception is printed and cleanup goes
            // on.
            try {
                it.dismiss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        vipDialog = null

        // 资源引用
        normalIcon = null
        shareOriginalIcon = null
        qualityBean = null
        currentPhoto = null

        super.onDestroy()
    }
    override fun onResume() {
        super.onResume()
        // A user who is now logged in, for example after returning from a login screen, has any
        // showing vipDialog dismissed.
        if (com.solraren.collage.loginandpay.login.isLoggedIn()) {
            if (vipDialog?.isShowing == true) vipDialog?.dismiss()
        }
    }

    /**
     * Action 1 shares, 2 saves, and 3 asks for delete confirmation and then saves and deletes the
     * originals. Other values do nothing. Sharing starts the deduction but does not wait for its
     * result before sharing currentPath.
     */
    private fun dispatchAction(action: Int) {
        when (action) {
            1 -> {
                // 分享
                if (!usageDeducted) {
                    deductUsageCount(action)
                }
                com.bumptech.glide.MiscHelpers.shareImage(this, currentPath)
            }

            2 -> {
                checkStoragePermissionAndSave(action)
            }

            3 -> {
                ResultUtils.showDeleteDialog(this) {
                    checkStoragePermissionAndSave(action)
                }
            }
        }
    }

    private fun checkStoragePermissionAndSave(action: Int) {
        // Action 2 on Android 10+ saves right away. Action 3, or any action on older versions,
        // first goes through CollageUtils.checkPermissions and shows a toast if permission is
        // refused.
        if (action != 3 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Android 10+ 且不删除原图时无需存储权限
            saveImage(action)
        } else {
            CollageUtils.checkPermissions(this, 3, null) { ok ->
                if (ok) saveImage(action)
                else toast("保存权限未开启，请前往设置页手动开启")
            }
        }
    }

    /** 完整释放 MediaPlayer/Surface，避免后台残留/泄露 */
    private fun releaseMediaPlayer() {
        // 取消动态照片加载任务
        motionJob?.cancel()
        motionJob = null

        mediaPlayer?.let { mp ->
            mp.setOnPreparedListener(null)
            mp.setOnCompletionListener(null)
            mp.setOnErrorListener(null)
            mp.setOnVideoSizeChangedListener(null)
            runCatching { mp.stop() }
            runCatching { mp.release() }
        }
        mediaPlayer = null

        surface?.release()
        surface = null

    }
    /**
     * Read by updateQualityIcons to choose the marked label, and passed to the save manager.
     */
    var normalQuality: Boolean = false

    /**
     * Drawables are cached in normalIcon and shareOriginalIcon, shared with selectFormat, and
     * given bounds because setCompoundDrawables draws nothing without them. When normalQuality is
     * true, the normal label gets the icon_gaoqing drawable and the high label the other one. When
     * it is false, they swap.
     */
    fun updateQualityIcons() {
        // ✅ 缓存 Drawable（避免每次 setCompoundDrawables 都重建）
        val highIcon = normalIcon ?: run {
            ContextCompat.getDrawable(this, R.mipmap.icon_gaoqing)?.apply {
                setBounds(0, 0, intrinsicWidth, intrinsicHeight)
            }.also { normalIcon = it }
        }

        val originIcon = shareOriginalIcon ?: run {
            ContextCompat.getDrawable(this, R.mipmap.icon_share_original)?.apply {
                setBounds(0, 0, intrinsicWidth, intrinsicHeight)
            }.also { shareOriginalIcon = it }
        }
        binding.saveSetting.tvQualityNormal.setCompoundDrawables(
            if (normalQuality) highIcon else originIcon,
            null, null, null
        )
        binding.saveSetting.tvQualityHigh.setCompoundDrawables(
            if (normalQuality) originIcon else highIcon,
            null, null, null
        )
    }

    /**
     * Stores any string, but only "jpg" and "png" change the icons. Any other value is kept for
     * saving and the UI stays as it was.
     */
    fun selectFormat(format: String) {
        this.format = format
        val checkedIcon = normalIcon ?: run {
            ContextCompat.getDrawable(this, R.mipmap.icon_gaoqing)?.apply {
                setBounds(0, 0, intrinsicWidth, intrinsicHeight)
            }.also { normalIcon = it }
        }
        val uncheckedIcon = shareOriginalIcon ?: run {
            ContextCompat.getDrawable(this, R.mipmap.icon_share_original)?.apply {
                setBounds(0, 0, intrinsicWidth, intrinsicHeight)
            }.also { shareOriginalIcon = it }
        }
        if (format == "jpg") {
            binding.saveSetting.tvFormatJpg.setCompoundDrawables(checkedIcon, null, null, null)
            binding.saveSetting.tvFormatPng.setCompoundDrawables(uncheckedIcon, null, null, null)
            binding.pngTip.visibility = View.GONE
        } else if (format == "png") {
            // An earlier pending runnable is removed before the new one is posted, so at most one
            // is queued on pngTip.
            hideRunnable?.let { binding.pngTip.removeCallbacks(it) }
            val runnable = androidx.activity.SmallTaskRunnable(this, 10)
            hideRunnable = runnable
            binding.pngTip.post(runnable)
            binding.saveSetting.tvFormatJpg.setCompoundDrawables(uncheckedIcon, null, null, null)
            binding.saveSetting.tvFormatPng.setCompoundDrawables(checkedIcon, null, null, null)
        }
    }

    /**
     * Returns RESULT_OK to the caller and blanks each originPath in oriModel, so a second action 3
     * collects nothing to delete.
     */
    private fun clearOriginPaths() {
        setResult(RESULT_OK)
        oriModel?.dataList?.forEach { it.photoItem.originPath = "" }
    }

    /**
     * Always marks the tool as used and sets saveRequested. It then returns without deducting when
     * vipPassed is set, when the saved user's usageCount is zero or less, or when the page is
     * destroyed. Otherwise it deducts asynchronously and sets usageDeducted on success, or reports
     * and toasts the failure.
     */
    private fun deductUsageCount(action: Int) {
        MemberUtils.markUsed(PickerConfig.toolsType)
        saveRequested = true

        if (vipPassed) return
        if (com.solraren.collage.loginandpay.login.getSavedUser().usageCount <= 0) return

        if (destroyed) return

        MemberUtils.deductUsageCount(
            pageMessenger,
            sourcePage,
            currentPage,
            this,
        ) { success ->
            if (!destroyed) {
                if (success) {
                    usageDeducted = true
                } else {
                    // ✅ 上报保存失败
                    trackSaveResult(action, "使用次数扣除失败", false)
                    toast("使用次数扣除失败")
                }
            }
        }
    }

    /**
     * The manager builds the output image from item, oriModel and the chosen format and quality.
     * Only when it succeeds does it call back with the produced PhotoItem, which continues in
     * saveFile.
     */
    private fun saveImage(action: Int) {
        // 1. 创建一个回调函数，告诉 Manager 怎么更新 UI 和处理业务
        val onSaveSuccess: (PhotoItem) -> Unit = { resultPhotoItem ->
            saveFile(resultPhotoItem, action)
        }

        // 2. 调用 Manager 去干活
        imageSaveManager.newSaveNext(
            spliceModel = item,
            model = oriModel,
            currentPhoto = currentPhoto,
            format = format,
            normalQuality = normalQuality,
            qualityBean = qualityBean,
            onSuccess = onSaveSuccess,
        )
    }

    /**
     * Runs on lifecycleScope, so the coroutine ends with the activity. saveToGallery returns
     * non-null on success, and its onError reports the failure. On success, the file is recorded,
     * a toast is shown, non-VIP users who have not yet been charged are deducted, success is
     * reported, and action 3 deletes the originals.
     */
    private fun saveFile(resultPhotoItem: PhotoItem, action: Int) {
        lifecycleScope.launch {  //启动协程
            if (destroyed) return@launch

            val saveResult = ImageTintUtil.saveToGallery(
                this@ResultActivity2, resultPhotoItem,
                onError = { msg ->
                    if (!destroyed) {
                        trackSaveResult(action, msg, false)
                        toast(msg)

                    }
                },

                )
            if (saveResult != null) {
                if (!destroyed) {
                    CompositionFiles.recordSaved(
                        resultPhotoItem.path, pageMessenger
                    )
                    toast(this@ResultActivity2.getString(R.string.save_sucess))

                    if (!com.solraren.collage.loginandpay.login.isVip() && !usageDeducted) {
                        deductUsageCount(action)
                    }

                    // ✅ 保存成功上报
                    trackSaveResult(action, null, true)

                    if (action == 3 && !destroyed) {
                        // Keeps only non-empty originPath values. For example, three photos with
                        // one blank path give two paths. They are stored in the field before
                        // deletion so onActivityResult can reuse them below API 30.
                        val originPaths = oriModel?.dataList
                            ?.mapNotNull { it.photoItem.originPath.takeIf { p -> p.isNotEmpty() } }
                            ?.toTypedArray()
                            ?: emptyArray()

                        if (originPaths.isNotEmpty()) {
                            this@ResultActivity2.originPaths = originPaths
                            ImageTintUtil.deleteImages(this@ResultActivity2, originPaths) { success, msg ->
                                if (!destroyed) {
                                    originalDeleteDone = true
                                    if (success) {
                                        this@ResultActivity2.originPaths = null
                                        clearOriginPaths()
                                    } else {
                                        toast(msg ?: "删除原图失败，请重试")
                                    }
                                }
                            }
                        }
                    }


                }
            }

        }
    }


    /**
     * Acts on the activity passed in. It dispatches immediately when usage was already deducted, a
     * save was already requested, or use is unlimited. With a free use left, it sets vipPassed
     * first so deductUsageCount skips the deduction. Otherwise it reports the block and shows a
     * VipDialog.
     */
    fun checkVipThenSave(activity: ResultActivity2, action: Int) {
        if (activity.usageDeducted || activity.saveRequested || MemberUtils.hasUnlimitedUse()) {
            activity.dispatchAction(action)
            return
        }
        if (MemberUtils.hasFreeUse(PickerConfig.toolsType)) {
            activity.vipPassed = true
            activity.dispatchAction(action)
            return
        }
        // ✅ VIP 拦截
        activity.trackSaveResult(action, "不是高级会员", false)
        VipDialog(activity.currentPage, activity, com.solraren.collage.loginandpay.login.isLoggedIn()).show()
    }

    /**
     * Extraction runs on the IO dispatcher, and the code resumes on the main thread. Playback
     * proceeds only if the page is alive and the extracted file exists. The listener is installed
     * before availability is checked, so a texture that is not ready starts playback from its
     * callback. The null-player check in playMotionVideo stops a second start.
     */
    private fun startMotionPlayback(imagePath: String, outputDir: File) {
        motionJob = lifecycleScope.launch {
            // 在后台线程中从动态照片提取视频
            val videoPath = withContext(Dispatchers.IO) {
                MotionPhotoUtil.extractVideo(imagePath, outputDir)
            }
            LogUtils.debug(
                "ResultMotion",
                "startMotionPlayback: videoPath=$videoPath, isDestroyed=$destroyed, videoExists=${videoPath?.let { File(it).isFile }}"
            )

            if (!destroyed && videoPath != null && File(videoPath).isFile) {
                val textureView = binding.tvVideoMotion
                LogUtils.debug(
                    "ResultMotion",
                    "startMotionPlayback: textureView size=${textureView.width}x${textureView.height}, isAvailable=${textureView.isAvailable}, visibility=${textureView.visibility}"
                )
                // 设置SurfaceTextureListener
                textureView.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
                    override fun onSurfaceTextureAvailable(
                        surface: SurfaceTexture,
                        width: Int,
                        height: Int
                    ) {
                        // Surface可用时开始播放
                        playMotionVideo(videoPath, surface, textureView)
                    }

                    override fun onSurfaceTextureSizeChanged(
                        surface: SurfaceTexture,
                        width: Int,
                        height: Int
                    ) {
                        // Surface尺寸变化时，调整视频播放区域
                        mediaPlayer?.let { applyVideoTransform(textureView, it.videoWidth, it.videoHeight) }
                    }

                    // Returning true lets the TextureView release the SurfaceTexture itself.
                    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                        return true
                    }

                    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
                        // 视频帧更新时的回调
                    }
                }

                // 检查Surface是否可用，如果可用直接尝试播放
                val surfaceTexture = textureView.surfaceTexture
                if (surfaceTexture != null && textureView.isAvailable) {
                    playMotionVideo(videoPath, surfaceTexture, textureView)
                } else {

                    LogUtils.debug("ResultMotion", "startMotionPlayback: surface 未就绪，等待回调")

                }
                return@launch
            }
            LogUtils.debug("ResultMotion", "startMotionPlayback: 未取到可播放的视频，终止")
        }
    }

    /**
     * A TextureView stretches video to its own size, so this matrix rescales it. For a 1000x500
     * view and 1920x1080 video, scaleX ≈ 0.521 and scaleY ≈ 0.463. With FIT_CENTER, min gives
     * 888.9x500, so the matrix scales by 0.889 and 1.0 with dx ≈ 55.6. With CENTER_CROP, max gives
     * 1000x562.5 with dy = -31.25.
     */
    private fun applyVideoTransform(view: TextureView, videoWidth: Int, videoHeight: Int) {
        val viewWidth = view.width
        val viewHeight = view.height
        // If either size is still zero, the current transform is left as it is. The size-change
        // and prepared callbacks call this again once real sizes are known.
        if (videoWidth <= 0 || videoHeight <= 0 || viewWidth <= 0 || viewHeight <= 0) return

        val scaleX = viewWidth.toFloat() / videoWidth
        val scaleY = viewHeight.toFloat() / videoHeight

        // 按当前图片控件的 scaleType 选择缩放方式
        val scaleType = binding.ivPicture.scaleType
        val scale = when (scaleType) {
            ImageView.ScaleType.CENTER_CROP -> maxOf(scaleX, scaleY) // 填满可裁切
            ImageView.ScaleType.CENTER_INSIDE -> minOf(scaleX, scaleY)
                .let { s -> if (s > 1f) 1f else s } // 不放大
            else -> minOf(scaleX, scaleY)
        }


        val scaledWidth = videoWidth * scale
        val scaledHeight = videoHeight * scale

        val dx = (viewWidth - scaledWidth) / 2f
        val dy = (viewHeight - scaledHeight) / 2f

        val matrix = Matrix().apply {
            // 先缩放，再平移到居中
            setScale(scaledWidth / viewWidth, scaledHeight / viewHeight)
            postTranslate(dx, dy)
        }
        view.setTransform(matrix)
    }

    /**
     * The player is stored before it is configured, so the catch path can release it. It plays
     * muted and without looping. prepareAsync keeps preparation off the main thread, and playback
     * starts in onPrepared. Both completion and error show the still picture again.
     */
    private fun playMotionVideo(videoPath: String, surfaceTexture: SurfaceTexture, textureView: TextureView) {
        if (mediaPlayer != null) {
            LogUtils.debug("ResultMotion", "playMotionVideo: player 已存在，跳过")
            return
        }

        try {
            LogUtils.debug("ResultMotion", "playMotionVideo: 开始创建 MediaPlayer, path=$videoPath")
            surface = Surface(surfaceTexture)

            MediaPlayer().also { mediaPlayer = it }.apply {
                setDataSource(videoPath)
                setSurface(surface)
                isLooping = false
                setVolume(0f, 0f)

                // ✅ 关键：视频尺寸变化（部分设备 prepared 后才准）
                setOnVideoSizeChangedListener { _, w, h ->
                    applyVideoTransform(textureView, w, h)
                }

                setOnPreparedListener { mp ->
                    if (destroyed) return@setOnPreparedListener
                    applyVideoTransform(textureView, mp.videoWidth, mp.videoHeight)
                    mp.start()
                }

                setOnCompletionListener {
                    if (destroyed) return@setOnCompletionListener
                    // 播放完成，隐藏TextureView，显示原始图片
                    binding.tvVideoMotion.isVisible = false
                    binding.ivPicture.isVisible = true
                }

                setOnErrorListener { _, _, _ ->
                    // 播放错误时的处理
                    if (!destroyed) {
                        binding.tvVideoMotion.isVisible = false
                        binding.ivPicture.isVisible = true
                    }
                    // Returning true marks the error as handled, so MediaPlayer does not also call
                    // the completion listener.
                    true
                }

                prepareAsync()
            }


        } catch (e: Exception) {
            LogUtils.error("ResultMotion", "playMotionVideo 异常: ${e.message}")

            e.printStackTrace()
            binding.ivPicture.visibility = View.VISIBLE
            // mediaPlayer is assigned as soon as it is created, so after a throw inside apply both
            // the player and the Surface created above are held. This call frees them and lets a
            // later attempt pass the null check.
            releaseMediaPlayer() // ✅

        }
    }
    /**
     * Sends the named event under the "event_fun" category, tagged with the source and current
     * page names.
     */
    fun logEvent(name: String) {
        EventTracker.onEvent(sourcePage, currentPage, name, "event_fun")
    }

    private fun trackSaveResult(action: Int, msg: String?, ok: Boolean) {
        // Reports the action code, the current tool type and the outcome. msg is null on success.
        CollageSpliceUtils.reportSaveShareResult(sourcePage, currentPage, action, PickerConfig.toolsType, ok, msg)
    }

    // 复用同一个 Toast，长文本显示更久
    private fun toast(msg: String) {
        val application = BasicApplication.getInstance()
        // A message equal to "" shows nothing. Text longer than 15 characters gets LENGTH_LONG, so
        // 16 characters is long and 15 is short. Otherwise the shared ToastHolder toast is updated
        // in place, or created once from the application context.
        if (msg != "") {
            val duration = if (msg.length > 15) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
            val current = ToastHolder.toast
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
