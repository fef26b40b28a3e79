package tasks

import android.app.Activity
import android.view.View
import com.huawei.hms.jos.JosApps
import com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo
import android.view.inputmethod.InputMethodManager
import androidx.cardview.widget.CardView
import com.solraren.collage.ui.tools.grid.GridAdapter
import com.solraren.collage.ui.tools.template.view.AsymmetricRectangleView
import com.solraren.collage.ui.tools.template.view.TemplatePuzzleView
import com.solraren.collage.ui.tools.vhsplice.addText.TextStickerLayer
import com.solraren.collage.ui.tools.vhsplice.addText.TextStickerView

/**
 * Work posted to run after the current layout pass; [kind] selects what is done with [target]
 * and [arg]. Each kind belongs to the screen that posts it.
 */
class DelayedLayoutRunnable(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
    @JvmField val arg: Any?
) : Runnable {
    override fun run() {
        when (kind) {
            // Grid cell: the card has its size now, so round it by the corner setting.
            8 -> (arg as GridAdapter).applyCardCorner(target as CardView)
            // Template piece: retry the selection frame once the piece is laid out.
            10 -> (target as TemplatePuzzleView).showChooseFrame(arg as AsymmetricRectangleView)
            // Splice text: show the keyboard for the inline editor once it has focus.
            11 -> (target as InputMethodManager).showSoftInput(arg as View, InputMethodManager.SHOW_IMPLICIT)
            // Splice text: a new sticker has been laid out, so its box is known; open its editor.
            12 -> (target as TextStickerLayer).showInlineEditor(arg as TextStickerView)
            // Huawei update check (HuaweiUpdateCallback): offer the update the store found.
            7 -> JosApps.getAppUpdateClient(target as Activity).showUpdateDialog(target, arg as ApkUpgradeInfo, false)
        }
    }
}
