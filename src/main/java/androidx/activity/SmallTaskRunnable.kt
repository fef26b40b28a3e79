/*
 * Runs one of several unrelated actions on a single target object, chosen by the integer kind each
 * time the runnable runs. The target is cast to the type that kind expects, so a mismatched pair
 * throws ClassCastException, and a kind with no branch does nothing. The actions rescan a file
 * cache's totals, scroll a picker grid, paint a checkerboard bitmap, resize a banner, recompute
 * splice frame spacing, refresh adapters, call a guarded callback, or shut down an executor.
 */
package androidx.activity

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.solraren.collage.R
import com.solraren.collage.loginandpay.login.FileCache
import com.solraren.collage.ui.pickimg.PicSelectActivity
import com.solraren.collage.ui.result.ResultActivity2
import com.solraren.collage.ui.toolbox.ToolBoxFragment
import com.solraren.collage.ui.tools.grid.GridActivity
import com.solraren.collage.ui.tools.layout.view.AsymmetricRectangleView2
import com.solraren.collage.ui.tools.template.view.AsymmetricRectangleView
import com.solraren.collage.ui.tools.vhsplice.SpliceActivity
import com.solraren.collage.ui.tools.vhsplice.SpliceAdapter
import com.solraren.component.LogUtils
import java.util.concurrent.ExecutorService

/**
 * Runnable that runs one of several small tasks on [target], selected by [kind].
 */
class SmallTaskRunnable(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> (target as ComponentActivity).invalidateOptionsMenu()
            8 -> {
                val fileCache = target as FileCache
                // listFiles returns null when the directory can't be read, and then the stored
                // totals are left as they were.
                val fileList = fileCache.dir.listFiles()
                if (fileList != null) {
                    var totalSize = 0L
                    var fileCount = 0
                    for (file in fileList) {
                        totalSize += file.length()
                        fileCount++
                        fileCache.entries.put(file, file.lastModified())
                    }
                    // The totals are replaced rather than added to, so after the scan they count
                    // only the files that are present now.
                    fileCache.totalBytes.set(totalSize)
                    fileCache.fileCount.set(fileCount)
                }
            }
            9 -> {
                val activity = target as PicSelectActivity
                val list = activity.selectedList
                // The guard is needed because lastIndex would be -1 for an empty list.
                if (!list.isEmpty()) {
                    activity.binding.gridView.smoothScrollToPosition(list.lastIndex)
                }
            }
            10 -> {
                // Draws a checkerboard background behind the result image.
                val activity = target as ResultActivity2
                // Drawing is skipped for a finishing or destroyed activity, but hideRunnable is
                // still cleared below in both cases.
                if (!activity.isFinishing && !activity.isDestroyed) {
                    val width = activity.binding.pngTip.width
                    val height = activity.binding.pngTip.height
                    // The size comes from the laid-out view, and createBitmap needs both
                    // dimensions to be positive.
                    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                    val canvas = Canvas(bitmap)
                    val cellColor = ContextCompat.getColor(activity, R.color.cut_out_transparent_grey)
                    val paint = Paint()
                    // This gray is never used, because each cell sets its own color before it is
                    // drawn.
                    paint.color = Color.GRAY
                    paint.style = Paint.Style.FILL
                    var useCellColor = true
                    var rowStartsWithCellColor = true
                    var top = 0.0f
                    // The bitmap is tiled with 23-pixel cells; for a width of 50, cells start at
                    // 0, 23 and 46, and the last one is clipped by the bitmap edge.
                    while (top < height) {
                        var left = 0.0f
                        while (left < width) {
                            if (useCellColor) {
                                paint.color = cellColor
                            } else {
                                paint.color = Color.WHITE
                            }
                            val right = left + 23.0f
                            canvas.drawRect(left, top, right, top + 23.0f, paint)
                            useCellColor = !useCellColor
                            left = right
                        }
                        top += 23.0f
                        // Each row starts with the opposite color to the row before it: row 0
                        // starts with cellColor, row 1 with white, row 2 with cellColor again.
                        useCellColor = !rowStartsWithCellColor
                        rowStartsWithCellColor = useCellColor
                    }
                    val drawable = BitmapDrawable(activity.resources, bitmap)
                    val background = activity.binding.pngTip
                    background.visibility = View.VISIBLE
                    background.setImageDrawable(drawable)
                    // FIT_XY stretches the bitmap to the view bounds.
                    background.scaleType = ImageView.ScaleType.FIT_XY
                }
                activity.hideRunnable = null
            }
            11 -> {
                val fragment = target as ToolBoxFragment
                val bannerView = fragment.binding.toolbarLayout.banner
                // The height follows the banner's width at a fixed ratio, for example width 1050
                // gives 780; toInt truncates any fraction.
                val height = bannerView.width * 0.74285716f
                val layoutParams = bannerView.layoutParams
                layoutParams.height = height.toInt()
                bannerView.layoutParams = layoutParams
            }
            12 -> GridActivity.refreshGrid(target as GridActivity)
            13 -> {
                val view = target as AsymmetricRectangleView2
                val listener = view.dragStartListener
                // The flag is true only when a listener is set and returns true.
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
                if (spliceActivity.isVertical) {
                    // Before layout the list size is 0, so maxSpace becomes 0 and both frame
                    // widths come out as 0.
                    if (spliceActivity.binding.list.width <= 0) {
                        maxSpace = 0
                    } else {
                        // A third of the list width, less two thirds of the padding, using integer
                        // division; for example width 900 and padding 30 give 300 - 20 = 280.
                        maxSpace = spliceActivity.binding.list.width / 3 -
                            spliceActivity.resources.getDimensionPixelSize(R.dimen.stitching_padding_size) * 2 / 3
                    }
                } else if (spliceActivity.binding.list.height <= 0) {
                    maxSpace = 0
                } else {
                    maxSpace = spliceActivity.binding.list.height / 3 -
                        spliceActivity.resources.getDimensionPixelSize(R.dimen.stitching_padding_size_h) * 2 / 3
                }
                val spliceModel = spliceActivity.spliceModel
                // The grid sizes are read as percentages of maxSpace, so a size of 50 with
                // maxSpace 280 gives 140 pixels.
                spliceModel.framePXIn = (spliceModel.gridInSize * maxSpace / 100.0f).toInt()
                spliceModel.framePXOut = (spliceModel.gridOutSize * maxSpace / 100.0f).toInt()
                val vertical = spliceActivity.isVertical
                val width = spliceActivity.binding.list.width
                val height = spliceActivity.binding.list.height
                val framePXIn = spliceModel.framePXIn
                val framePXOut = spliceModel.framePXOut
                val gridInSize = spliceModel.gridInSize
                val gridOutSize = spliceModel.gridOutSize
                LogUtils.logDebug(
                    "bayes_log",
                    "[SpliceFrame] 更新间距 竖拼=$vertical rv=${width}x$height maxSpace=$maxSpace in=$framePXIn out=$framePXOut gridIn=$gridInSize gridOut=$gridOutSize"
                )
                val adapter = spliceActivity.adapter
                // The payload asks for a partial rebind of every item; if the adapter is not
                // created yet, nothing is refreshed.
                adapter?.notifyItemRangeChanged(0, spliceModel.dataList.size, "payload_frame")
            }
            16 -> (target as SpliceAdapter).notifyDataSetChanged()
            17 -> {
                // The cast is unchecked; any throwable from the callback is caught and printed, so
                // it doesn't reach the caller of run.
                val ensure = target as Function0<*>
                try {
                    ensure.invoke()
                } catch (th: Throwable) {
                    th.printStackTrace()
                }
            }
            // shutdown lets tasks already submitted finish but rejects any new ones.
            28 -> (target as ExecutorService).shutdown()
        }
    }
}
