/*
 * Lets the user order a list of photos and merges them into one motion photo, a JPEG cover with a
 * video attached. initView copies the delivered photos into spliceModel's data list and binds that
 * list to a draggable RecyclerView. doNext then runs the merge on an IO coroutine, reports
 * progress to a percent dialog and switches to the main thread for toasts and navigation. While
 * work runs, busyFlag and the title bar's enabled state are switched, and a finally block restores
 * them. On success the output goes to ResultActivity and this screen finishes; each failure path
 * tracks an event, shows a toast and dismisses the dialog.
 */
package com.solraren.collage.ui.tools.motion

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.TitleListBinding
import com.solraren.collage.R
import com.solraren.collage.model.DeliverModel
import com.solraren.collage.model.IconModel
import com.solraren.collage.model.PhotoItem
import com.solraren.collage.model.SplicePhotoModel
import com.solraren.collage.ui.base.BaseFunctionActivity
import com.solraren.collage.ui.result.ResultActivity
import com.solraren.collage.ui.tools.motion.util.MotionPhotoMerger
import com.solraren.collage.ui.tools.motion.util.VideoCacheUtil
import com.solraren.collage.util.PercentProgressDialog
import com.solraren.collage.util.SystemUtil
import com.solraren.component.BasicApplication
import com.solraren.component.activity.titlebar.TitleBar
import com.solraren.component.util.KvUtils
import com.solraren.component.util.ToastHolder
import dialog.LoadingDialogs
import app.analytics.EventTracker
import imaging.ImageTintUtil
import app.io.AppHelper
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Live 图拼接页：排列所选照片并合成为一张动态照片。
 */
class MotionPhotoActivity : BaseFunctionActivity() {

    /**
     * doNext sets isBusy to true before the merge starts, and the coroutine's finally block sets
     * it back to false, even when the job is cancelled.
     */
    private val busyFlag = MotionBackCallback(false)
    /**
     * Serves both as the title text and as the title of every tracked event, so it is set before
     * the first trackEvent call in initView.
     */
    var currentPage: String = ""
    /**
     * onDestroy cancels this job, and isActivityAlive treats a null or active job as alive, so
     * cancellation makes the worker drop its files and stop without a toast.
     */
    private var doNextJob: Job? = null

    /**
     * Stays null when LoadingDialogs.canShow refuses, which is why every use is a safe call.
     */
    private var progressDialog: PercentProgressDialog? = null
    private val binding: TitleListBinding by lazy {
        TitleListBinding.inflate(LayoutInflater.from(this))
    }

    /* ── lifecycle ── */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 处理中由 busyFlag 拦截返回
        onBackPressedDispatcher.addCallback(this, busyFlag)
    }

    override fun onDestroy() {
        // Cancelling here lets the worker's finally block run under NonCancellable and restore
        // busyFlag and the title bar.
        doNextJob?.cancel()
        super.onDestroy()
    }

    /* ── init ── */
    override fun initView() {
        setContentView(binding.root)

        // 标题
        currentPage = "live图拼接"
        binding.titleBar.setTitle(currentPage)
        binding.titleBar.tvRight.setOnClickListener(
            MotionPhotoClickListener(
                this,
                0
            )
        )
        trackEvent("live图拼接-曝光")
        binding.titleBar.setTitle(currentPage)
        // setOnClickListener replaces the listener set just above, so the one built with 1 is the
        // listener that stays on the right button.
        binding.titleBar.tvRight.setOnClickListener(
            MotionPhotoClickListener(
                this,
                1
            )
        )

        // 初始化数据
        val model = spliceModel
        // Clearing first keeps a second run of initView from adding the same photos twice.
        model.dataList.clear()
        // A missing deliverModel or photo list yields an empty list, which doNext later rejects.
        deliverModel?.photoList.orEmpty().forEach { photoItem ->
            ImageTintUtil.applyTint(photoItem)
            model.dataList.add(
                SplicePhotoModel(photoItem = photoItem, time = System.currentTimeMillis())
            )
        }

        // RecyclerView
        val adapter = MotionAdapter(spliceModel, binding.root)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        // doNext reads spliceModel.dataList in whatever order it holds at tap time, so that order
        // becomes the merge order.
        adapter.setDataList(model.dataList)
        val dragCallback = MotionDragCallback(this@MotionPhotoActivity, adapter)
        ItemTouchHelper(dragCallback).attachToRecyclerView(binding.recyclerView)

    }



    /**
     * Validates the list, locks the UI, then merges, compresses the cover, writes the motion photo
     * file and hands it to ResultActivity. Each exit path dismisses the dialog.
     */
    fun doNext() {
        trackEvent("点击下一步")
        // Returns before busyFlag is set, so back navigation and the title bar stay usable.
        if (spliceModel.dataList.isEmpty()) {
            trackEvent("下一步-live图拼接拼接失败-无图片")
            showToast(getString(R.string.save_error))
            progressDialog?.dismiss()
            return
        }

        progressDialog?.setCancelable(false)
        progressDialog?.setCanceledOnTouchOutside(false)
        // 进入处理中：busyFlag 拦截返回，标题栏置灰
        busyFlag.isBusy = true
        findViewById<TitleBar>(R.id.titleBar)?.isEnabled = false

        val message = AppHelper.getStringById(R.string.saving)
        // When no dialog can be shown, the merge still runs without visible progress.
        progressDialog = if (!LoadingDialogs.canShow(this)) {
            null
        } else {
            PercentProgressDialog(this@MotionPhotoActivity, message, false).apply { show() }
        }

        doNextJob = null
        doNextJob = lifecycleScope.launch(Dispatchers.IO) {
            var tempVideo: File? = null
            var outFile: File? = null
            try {
                // One source per entry in list order, carrying its orientation along with the
                // mirror flags.
                val sources = spliceModel.dataList.map { item ->
                    MotionPhotoMerger.Source(
                        path = item.photoItem.path,
                        orientation = item.photoItem.orientation,
                        // 镜像翻转透传给合成管线
                        mirrorX = item.mirrorX,
                        mirrorY = item.mirrorY
                    )
                }
                val workDir = ImageTintUtil.createWorkDir()
                // Returning here still passes through finally, which unlocks the UI.
                if (workDir == null) {
                    withContext(Dispatchers.Main) {
                        trackEvent("下一步-live图拼接失败-无临时目录")
                        showToast(getString(R.string.failed_reason_msg))
                        progressDialog?.dismiss()
                    }
                    return@launch
                }

                var failReason: MotionPhotoMerger.FailReason? = null
                // 合成进度只前进不后退
                var lastPercent = -1
                var lastLoggedStep = -1
                // isCancelled turns true once the activity is finishing or destroyed, or the job
                // is no longer active. failReasonOut records why a null result came back.
                val result = VideoCacheUtil.merge(
                    sources = sources,
                    workDir = workDir,
                    isCancelled = { !isActivityAlive() },
                    failReasonOut = { r -> failReason = r },
                    progressCallback = { f ->
                        val pct = (f * 95f).toInt().coerceIn(0, 100)
                        if (pct > lastPercent) {
                            // The merge fills 0 to 95 percent. For example, f = 0.5 gives 47; a
                            // later f = 0.49 gives 46 and is dropped, because only values above
                            // lastPercent reach the dialog. The 96 and 98 marks come after
                            // compression.
                            lastPercent = pct
                            progressDialog?.setPercent(pct)
                        }
                        val tenth = pct / 10
                        if (tenth > lastLoggedStep) {
                            lastLoggedStep = tenth
                        }
                    }
                )
                // Kept so the catch block can delete the temporary video if a later step throws.
                tempVideo = result?.videoFile
                // If the user left during the merge, the bitmap and video are released quietly,
                // with no toast.
                if (!isActivityAlive()) {
                    result?.coverBitmap?.recycle()
                    result?.videoFile?.delete()
                    return@launch
                }
                if (result == null) {
                    // 尺寸过长单独提示，其余为合成失败
                    val isTooLong = failReason == MotionPhotoMerger.FailReason.OUTPUT_TOO_LONG
                    withContext(Dispatchers.Main) {
                        if (isTooLong) {
                            trackEvent("下一步-live图拼接失败-尺寸过长")
                            showToast(getString(R.string.spice_too_long_tips))
                        } else {
                            trackEvent("下一步-live图拼接失败-合成异常")
                            showToast(getString(R.string.failed_reason_msg))
                        }
                        progressDialog?.dismiss()
                    }
                    return@launch
                }

                val coverBitmap = result.coverBitmap
                progressDialog?.setPercent(96)

                val coverW = coverBitmap.width
                val coverH = coverBitmap.height
                val coverBytes = ByteArrayOutputStream().use { baos ->
                    val quality =
                        if (KvUtils.kv?.decodeLong("picture_saved_quality", 0L) == 211L) 70 else 100
                    coverBitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos)
                    baos.toByteArray()
                }
                // Recycled right after compression, since later steps need only the bytes and the
                // width and height captured above.
                coverBitmap.recycle()
                progressDialog?.setPercent(98)

                // The millisecond timestamp keeps repeated runs from overwriting each other in the
                // work directory.
                val targetFile = File(workDir, "studio_motion_" + System.currentTimeMillis() + ".jpg")
                outFile = targetFile
                // Each marker flag comes from SystemUtil.getChannel, so a matching channel name
                // turns on its own marker.
                val okWrite = VideoCacheUtil.writeMotionPhoto(
                    coverBytes = coverBytes,
                    videoBytesFile = result.videoFile,
                    outputFile = targetFile,
                    coverWidth = coverW,
                    coverHeight = coverH,
                    insertOppoImageMarker = SystemUtil.getChannel().equals("oppo", ignoreCase = true),
                    insertXiaomiMotionPhotoTag = SystemUtil.getChannel().equals("xiaomi"),
                    insertVivoMarker = SystemUtil.getChannel().equals("vivo", ignoreCase = true)
                )
                // The video is deleted as soon as writeMotionPhoto returns, whether it succeeded
                // or not.
                result.videoFile.delete()
                if (!isActivityAlive()) {
                    targetFile.delete()
                    return@launch
                }
                // Requires both a true return value and an existing regular file.
                if (!okWrite || !targetFile.isFile) {
                    withContext(Dispatchers.Main) {
                        trackEvent("下一步-live图拼接失败-组装失败")
                        showToast(getString(R.string.failed_reason_msg))
                        progressDialog?.dismiss()
                    }
                    return@launch
                }

                // 准备输出模型 → 进 ResultActivity
                val resultPhoto = PhotoItem().apply {
                    path = targetFile.absolutePath
                    // Dimensions come from the merge result, not from the cover's width and
                    // height.
                    width = result.width.toLong()
                    height = result.height.toLong()
                    name = targetFile.name
                    mimeType = "image/jpeg"
                    isMotionPhoto = true
                }
                withContext(Dispatchers.Main) {
                    trackEvent("下一步-live图拼接成功")
                    val model = DeliverModel().apply {
                        // Carries over the incoming icon model, or falls back to a new one.
                        iconModel = deliverModel?.iconModel ?: IconModel()
                        photoList.add(resultPhoto)
                    }
                    ResultActivity.start(this@MotionPhotoActivity, currentPage, spliceModel, model)
                    progressDialog?.dismiss()
                    // Finishing after start means leaving the result screen does not return here.
                    finish()
                }
            } catch (e: CancellationException) {
                // Rethrown so cancellation ends the coroutine instead of being reported as a
                // failure by the generic catch below.
                throw e
            } catch (e: Exception) {
                // Removes whichever intermediate files exist when a step throws.
                tempVideo?.delete()
                outFile?.delete()
                if (isActivityAlive()) {
                    withContext(Dispatchers.Main) {
                        trackEvent("下一步-live图拼接失败-异常${e.message}")
                        showToast(getString(R.string.failed_reason_msg))
                        progressDialog?.dismiss()
                    }
                }
            } finally {
                // 处理结束（含取消）：解除返回拦截并重新启用标题栏
                withContext(NonCancellable + Dispatchers.Main) {
                    // NonCancellable lets this main-thread switch run even after the job was
                    // cancelled.
                    busyFlag.isBusy = false
                    findViewById<TitleBar>(R.id.titleBar)?.isEnabled = true
                }
            }
        }
    }

    /* ── misc ── */
    private fun isActivityAlive(): Boolean =
        !isFinishing && !isDestroyed && doNextJob?.isActive != false

    /**
     * Reuses one shared Toast, so a new message replaces the shown text instead of queueing. An
     * empty message shows nothing, and a message over 15 characters, such as one with 20, uses
     * LENGTH_LONG.
     */
    override fun showToast(msg: String) {
        if ("" != msg) {
            val duration = if (msg.length > 15) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
            if (ToastHolder.toast != null) {
                ToastHolder.toast!!.setText(msg)
                ToastHolder.toast!!.setDuration(duration)
            } else {
                // Built with the application context so the shared toast does not hold on to this
                // activity.
                ToastHolder.toast = Toast.makeText(BasicApplication.getInstance(), msg, duration)
            }
            ToastHolder.toast?.show()
        }
    }

    /**
     * Every event is logged under the same fixed category, with currentPage as its title.
     */
    fun trackEvent(eventName: String) {
        val title = this.currentPage
        EventTracker.track("首页功能按钮", title, eventName, "event_fun")
    }

    companion object
}
