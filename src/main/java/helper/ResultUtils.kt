package helper

import android.app.Activity
import com.solraren.collage.config.ToolsType
import com.solraren.collage.model.BitmapQualityBean
import com.solraren.collage.util.DialogHelper
import gridsize.getGridMaxSize
import gridsize.getGridRowInfo

/** Save options of the result screen. */
object ResultUtils {
    /** The longest side a high-quality save may have. */
    private const val MAX_SIDE = 8192L

    /**
     * Fills the normal size (the picture as rendered: minW x minH) and the high-quality size (the
     * same layout at the largest source photo's resolution: maxW x maxH, longest side at most
     * MAX_SIDE) into bean, and hands both as "W×H" to result(high, normal).
     */
    @JvmStatic
    fun getQuality(type: ToolsType?, bean: BitmapQualityBean, result: (String, String) -> Unit) {
        val w = if (bean.width > 0) bean.width else 1024L
        val h = if (bean.height > 0) bean.height else 1024L
        bean.minW = w
        bean.minH = h
        var maxW: Long
        var maxH: Long
        if (type == ToolsType.ICON_TOOL_GRID) {
            val rowInfo = getGridRowInfo(bean.totalImgSize, bean.lineImageSize)
            val size = getGridMaxSize(rowInfo.first, rowInfo.second, bean)
            maxW = size.first
            maxH = size.second
        } else {
            val scale = maxOf(
                1.0,
                if (type == ToolsType.ICON_TOOL_HORIZON) bean.oriMaxHight.toDouble() / h else bean.oriMaxWidth.toDouble() / w
            )
            maxW = (w * scale).toLong()
            maxH = (h * scale).toLong()
        }
        val longest = maxOf(maxW, maxH)
        if (longest > MAX_SIDE) {
            maxW = maxW * MAX_SIDE / longest
            maxH = maxH * MAX_SIDE / longest
        }
        if (maxW < w || maxH < h) {
            maxW = w
            maxH = h
        }
        bean.maxW = maxW
        bean.maxH = maxH
        result("${maxW}×${maxH}", "${w}×${h}")
    }

    /** Asks before the original pictures are deleted after saving. */
    @JvmStatic
    fun showDeleteDialog(activity: Activity, onConfirm: () -> Unit) {
        DialogHelper.showDeleteConfirm(activity, onConfirm)
    }
}
