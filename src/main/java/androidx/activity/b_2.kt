package androidx.activity

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.view.View
import android.widget.ImageView
import androidx.camera.camera2.internal.compat.z_2
import androidx.camera.core.SafeCloseImageReaderProxy
import androidx.camera.core.impl.CameraCaptureCallback
import androidx.camera.core.impl.q0_2
import androidx.camera.core.impl.r0_2
import androidx.emoji2.text.s_2
import androidx.lifecycle.ProcessLifecycleOwner
import colors.ColorUtil
import com.solraren.collage.loginandpay.login.FileCache
import com.solraren.collage.ui.pickimg.PicSelectActivity
import com.solraren.collage.ui.result.ResultActivity2
import com.solraren.collage.ui.toolbox.ToolBoxFragment
import com.solraren.collage.ui.tools.grid.GridActivity
import com.solraren.collage.ui.tools.layout.view.AsymmetricRectangleView2
import com.solraren.collage.ui.tools.template.view.AsymmetricRectangleView
import com.solraren.collage.ui.tools.vhsplice.SpliceActivity
import com.solraren.collage.ui.tools.vhsplice.SpliceAdapter
import com.solraren.collage.util.SystemUtil
import com.solraren.component.LogUtils
import com.google.common.util.concurrent.v_2
import compat.RecreateCallbacks
import compat.RecreateHelper
import dispatch.ArgRunnable
import loader.MetadataParser
import app.camera.PendingLoader
import tasks.TaskAction
import tasks.TaskEntry
import tasks.TaskEntryImpl
import tasks.TaskJob
import typeface.TypefaceFactory
import java.util.concurrent.ExecutorService

/**
 * Runnable that runs one of several small tasks on [target], selected by [kind].
 */
class b_2(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : Runnable {

    /**
     * Always selects kind 20, which calls `a()` on the callback.
     */
    constructor(callback: q0_2, config: r0_2) : this(callback, 20)

    /**
     * `pendingResult` is cleared before it is handled, so the same result is never handled twice.
     * All of this runs under `lock`.
     */
    private fun resetPending() {
        val pendingLoader = target as PendingLoader
        synchronized(pendingLoader.lock) {
            pendingLoader.postedResult = null
            val pendingResult = pendingLoader.pendingResult
            if (pendingResult != null) {
                pendingLoader.pendingResult = null
                pendingLoader.handleResult(pendingResult)
            }
        }
    }

    override fun run() {
        when (kind) {
            0 -> (target as ComponentActivity).invalidateOptionsMenu()
            1 -> ComponentDialog.c(target as ComponentDialog)
            2 -> (target as OnBackPressedDispatcher).b()
            3 -> androidx.camera.camera2.internal.compat.e_2.a((target as z_2).b)
            4 -> (target as androidx.camera.camera2.internal.f_2).a()
            // `true` allows the running task to be interrupted.
            5 -> (target as v_2).cancel(true)
            6 -> {
                // Loads the emoji font and reports the result to the loader callback.
                val loader = target as androidx.emoji2.text.q_2
                synchronized(loader.d) {
                    // With no callback to report to, the font is never fetched.
                    if (loader.h == null) {
                        return
                    }
                }
                try {
                    val info = loader.d()
                    val resultCode = info.e
                    if (resultCode == 2) {
                        synchronized(loader.d) {}
                    }
                    // Any non-zero code, including 2, is thrown and then reported through `h.a` in
                    // the catch below.
                    if (resultCode != 0) {
                        throw RuntimeException("fetchFonts result is not OK. ($resultCode)")
                    }
                    val metadataRepo = try {
                        androidx.core.os.l_2.a("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                        val context = loader.a
                        val typeface = TypefaceFactory.impl.createFromFonts(context, arrayOf(info), 0)
                        val buffer = com.bumptech.glide.d_2.G(loader.a, info.a)
                        // A missing buffer or typeface is reported as a failure rather than
                        // building an empty repo.
                        if (buffer == null || typeface == null) {
                            throw RuntimeException("Unable to open file.")
                        }
                        // Each trace section opened above is closed in its own finally, so the
                        // sections stay balanced when parsing throws.
                        try {
                            androidx.core.os.l_2.a("EmojiCompat.MetadataRepo.create")
                            s_2(typeface, MetadataParser.parse(buffer))
                        } finally {
                            androidx.core.os.l_2.b()
                        }
                    } finally {
                        androidx.core.os.l_2.b()
                    }
                    // `h` is read under the same lock as the early check. `?.` skips the report if
                    // it became null while loading. `loader.b()` runs after both success and
                    // failure.
                    synchronized(loader.d) {
                        loader.h?.b(metadataRepo)
                    }
                    loader.b()
                } catch (e: Throwable) {
                    synchronized(loader.d) {
                        loader.h?.a(e)
                    }
                    loader.b()
                }
            }
            7 -> ProcessLifecycleOwner.c(target as ProcessLifecycleOwner)
            8 -> {
                val fileCache = target as FileCache
                val fileList = fileCache.cacheDir.listFiles()
                // When the directory cannot be listed, the previous totals are kept.
                if (fileList != null) {
                    var totalSize = 0
                    var fileCount = 0
                    for (file in fileList) {
                        totalSize += file.length().toInt()
                        fileCount++
                        fileCache.lastModifiedMap.put(file, file.lastModified())
                    }
                    fileCache.totalSize.set(totalSize)
                    fileCache.fileCount.set(fileCount)
                }
            }
            9 -> {
                val activity = target as PicSelectActivity
                val list = activity.selectedList
                // An empty selection leaves the list untouched.
                if (!list.isEmpty()) {
                    activity.binding.rvSelected.l0(kotlin.collections.h_2.j(list))
                }
            }
            10 -> {
                // Draws a checkerboard background behind the result image.
                val activity = target as ResultActivity2
                if (!activity.isFinishing && !activity.isClosed) {
                    val width = activity.binding.ivBackground.width
                    val height = activity.binding.ivBackground.height
                    // `createBitmap` throws for a zero width or height, so `ivBackground` must
                    // already be laid out.
                    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                    val canvas = Canvas(bitmap)
                    val cellColor = ColorUtil.getColor(SystemUtil.getContext(), 2131034258)
                    val paint = Paint()
                    // This colour is always replaced before the first cell is drawn.
                    paint.color = -7829368
                    paint.style = Paint.Style.FILL
                    var useCellColor = true
                    var rowStartsWithCellColor = true
                    var top = 0.0f
                    while (top < height) {
                        var left = 0.0f
                        while (left < width) {
                            if (useCellColor) {
                                paint.color = cellColor
                            } else {
                                paint.color = -1
                            }
                            // Cells are 23 px squares. For width 100, cells start at 0, 23, 46, 69
                            // and 92, and the last spans 92–115; the canvas clips it at 100.
                            val right = left + 23.0f
                            canvas.drawRect(left, top, right, top + 23.0f, paint)
                            useCellColor = !useCellColor
                            left = right
                        }
                        top += 23.0f
                        // Each row starts with the opposite colour of the previous row's start.
                        // This keeps the checkerboard whatever the column count.
                        useCellColor = !rowStartsWithCellColor
                        rowStartsWithCellColor = useCellColor
                    }
                    val drawable = BitmapDrawable(activity.resources, bitmap)
                    val background = activity.binding.ivBackground
                    background.visibility = View.VISIBLE
                    background.setImageDrawable(drawable)
                    background.scaleType = ImageView.ScaleType.FIT_XY
                }
                // Cleared even when nothing was drawn because the activity is finishing or closed.
                activity.backgroundRunnable = null
            }
            11 -> {
                val fragment = target as ToolBoxFragment
                val bannerView = fragment.binding.layoutBanner.bannerView
                // The height follows a fixed ratio to the width: a width of 700 gives 520.
                val height = bannerView.width * 0.74285716f
                val layoutParams = bannerView.layoutParams
                layoutParams.height = height.toInt()
                bannerView.layoutParams = layoutParams
            }
            12 -> GridActivity.refreshGrid(target as GridActivity)
            13 -> {
                val view = target as AsymmetricRectangleView2
                val listener = view.dragStartListener
                // False when no listener is set.
                view.gestureHandled = listener != null && listener.invoke()
            }
            14 -> {
                val view = target as AsymmetricRectangleView
                val listener = view.dragStartListener
                view.longPressed = listener != null && listener.invoke()
            }
            15 -> {
                val spliceActivity = target as SpliceActivity
                val maxSpace: Int
                if (spliceActivity.isVertical()) {
                    // Before layout the size is 0, which makes `maxSpace` and both frame sizes 0.
                    if (spliceActivity.binding.rvSplice.width <= 0) {
                        maxSpace = 0
                    } else {
                        // A third of the size minus two thirds of the dimension. Width 900 with a
                        // dimension of 30 gives 300 − 20 = 280.
                        maxSpace = spliceActivity.binding.rvSplice.width / 3 -
                            spliceActivity.resources.getDimensionPixelSize(2131100291) * 2 / 3
                    }
                } else if (spliceActivity.binding.rvSplice.height <= 0) {
                    maxSpace = 0
                } else {
                    maxSpace = spliceActivity.binding.rvSplice.height / 3 -
                        spliceActivity.resources.getDimensionPixelSize(2131100292) * 2 / 3
                }
                val spliceModel = spliceActivity.spliceModel
                // The grid sizes are percentages of `maxSpace`: a `gridInSize` of 50 with a
                // `maxSpace` of 280 gives 140 px.
                spliceModel.framePXIn = (spliceModel.gridInSize * maxSpace / 100.0f).toInt()
                spliceModel.framePXOut = (spliceModel.gridOutSize * maxSpace / 100.0f).toInt()
                val vertical = spliceActivity.isVertical()
                val width = spliceActivity.binding.rvSplice.width
                val height = spliceActivity.binding.rvSplice.height
                val framePXIn = spliceModel.framePXIn
                val framePXOut = spliceModel.framePXOut
                val gridInSize = spliceModel.gridInSize
                val gridOutSize = spliceModel.gridOutSize
                LogUtils.logDebug(
                    "bayes_log",
                    "[SpliceFrame] 更新间距 竖拼=$vertical rv=${width}x$height maxSpace=$maxSpace in=$framePXIn out=$framePXOut gridIn=$gridInSize gridOut=$gridOutSize"
                )
                val adapter = spliceActivity.adapter
                // Every item is notified with a frame payload. Nothing happens when there is no
                // adapter.
                adapter?.k("payload_frame", 0, spliceModel.dataList.size)
            }
            16 -> (target as SpliceAdapter).g()
            17 -> {
                val ensure = target as Function0<*>
                try {
                    ensure.invoke()
                } catch (th: Throwable) {
                    // Failures are only printed and never rethrown.
                    th.printStackTrace()
                }
            }
            18 -> {
                // Recreates the activity, relaunching it through reflection on API 26/27.
                val activity = target as Activity
                if (!activity.isFinishing) {
                    val sdkInt = Build.VERSION.SDK_INT
                    if (sdkInt >= 28) {
                        activity.recreate()
                    } else {
                        // API 26/27 take the reflective relaunch. Below 26 the same path runs with
                        // `recreate()`, but only when a stop method was found.
                        val needsRelaunch = sdkInt == 26 || sdkInt == 27
                        val relaunchMethod = RecreateHelper.requestRelaunchMethod
                        // When the reflective members are missing, control drops straight to the
                        // plain `recreate()` at the end.
                        if ((!needsRelaunch || relaunchMethod != null) &&
                            (RecreateHelper.stopMethodLegacy != null || RecreateHelper.stopMethod != null)
                        ) {
                            try {
                                val token = RecreateHelper.tokenField.get(activity)
                                if (token != null) {
                                    val activityThread = RecreateHelper.mainThreadField.get(activity)
                                    if (activityThread != null) {
                                        val application = activity.application
                                        val callbacks = RecreateCallbacks(activity)
                                        application.registerActivityLifecycleCallbacks(callbacks)
                                        val handler = RecreateHelper.mainHandler
                                        // This post is queued before the relaunch, and the finally
                                        // post is queued even if the relaunch throws. Both run
                                        // only after this task returns to the main handler.
                                        handler.post(ArgRunnable(callbacks, 9, token))
                                        try {
                                            if (sdkInt != 26 && sdkInt != 27) {
                                                activity.recreate()
                                            } else {
                                                // The `!!` cannot fail here: on API 26/27 the check
                                                // above only passes when `requestRelaunchMethod` is
                                                // non-null.
                                                relaunchMethod!!.invoke(
                                                    activityThread, token, null, null, 0, false, null, null, false, false
                                                )
                                            }
                                        } finally {
                                            handler.post(ArgRunnable(application, 10, callbacks))
                                        }
                                        // Returning skips the plain `recreate()` below. A null
                                        // token, a null thread or any throw falls through to it
                                        // instead.
                                        return
                                    }
                                }
                            } catch (th: Throwable) {
                                // Falls back to a plain recreate below.
                            }
                        }
                        activity.recreate()
                    }
                }
            }
            19 -> (target as CameraCaptureCallback).a()
            20 -> (target as q0_2).a()
            21 -> (target as TaskAction).perform()
            22 -> {
                val iterator = (target as LinkedHashSet<*>).iterator()
                while (iterator.hasNext()) {
                    // Every element must be a `TaskEntryImpl`, or the cast throws and the
                    // remaining entries are skipped.
                    val entry = iterator.next() as TaskEntry
                    (entry as TaskEntryImpl).processEntry(entry)
                }
            }
            23 -> {
                val entryImpl = target as TaskEntryImpl
                entryImpl.processSelf(entryImpl)
            }
            24 -> TaskJob.start(target as TaskJob)
            25 -> (target as SafeCloseImageReaderProxy).a()
            26 -> (target as androidx.concurrent.futures.b_2).a(null)
            27 -> resetPending()
            // Already queued tasks still run, but no new ones are accepted.
            28 -> (target as ExecutorService).shutdown()
            else -> (target as androidx.camera.core.d_2).c()
        }
    }
}
