/*
 * Handles deep-link, layout, photo-pick, sticker and cursor-loader callbacks in one adapter, and
 * each method casts the untyped target to the screen it expects (MainActivity,
 * FunTemplatePuzzleActivity, TextStickerLayer, PicSelectActivity or LayoutActivity) and then
 * updates that screen's state. A caller must build the adapter with a target whose type matches
 * the callbacks that will actually be invoked, because a mismatched target fails with
 * ClassCastException at the cast. The deep-link handlers write install and invite data through
 * KvUtils, while the other handlers only change fields or views of the target.
 */
package app.bridge

import android.net.Uri
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Base64
import android.view.View
import androidx.loader.content.CursorLoader
import com.solraren.collage.MainActivity
import com.solraren.collage.model.PhotoItem
import com.solraren.collage.model.SplicePhotoModel
import com.solraren.collage.ui.pickimg.PicSelectActivity
import com.solraren.collage.ui.tools.layout.LayoutActivity
import com.solraren.collage.ui.tools.layout.RatioBean
import com.solraren.collage.ui.tools.layout.utils.LayoutStyleUtils
import com.solraren.collage.ui.tools.layout.view.LayoutTemplateView
import com.solraren.collage.ui.tools.layout.view.LayoutViewCallback
import com.solraren.collage.ui.tools.layout.view.PhotoSelectListener
import com.solraren.collage.ui.tools.template.FunTemplatePuzzleActivity
import com.solraren.collage.ui.tools.vhsplice.addText.OnStickerChangeListener
import com.solraren.collage.ui.tools.vhsplice.addText.OnStickerDeselectListener
import com.solraren.collage.ui.tools.vhsplice.addText.TextStickerLayer
import com.solraren.collage.ui.tools.vhsplice.addText.TextStickerView
import com.solraren.collage.ui.tools.vhsplice.addText.TextStyleCallback
import com.umeng.umlink.MobclickLink
import com.umeng.umlink.UMLinkListener
import com.solraren.component.LogUtils
import com.solraren.component.util.KvUtils
import com.solraren.collage.myutil.MyUtils
import app.analytics.EventTracker

/**
 * Shared callback holder: [kind] selects which of the implemented callbacks this instance serves,
 * [target] is the object the callback works on.
 */
class TargetAdapter(
    var target: Any?,
    val kind: Int
) :
    UMLinkListener,
    LayoutViewCallback,
    PhotoSelectListener,
    OnStickerChangeListener,
    OnStickerDeselectListener,
    TextStyleCallback {

    constructor(view: View) : this(view.getOverlay(), 23)

    /**
     * A null pick is ignored, and an index at or beyond dataList's size is dropped instead of
     * throwing; otherwise the item is wrapped in a new SplicePhotoModel with isSelected cleared
     * and replaces entry i, so a list of size 3 accepts i = 2 but ignores i = 3.
     */
    override fun onPhotoSelected(i: Int, photoItem: PhotoItem?) {
        if (photoItem != null) {
            val activity = target as FunTemplatePuzzleActivity
            if (activity.spliceModel.dataList.size > i) {
                val model = SplicePhotoModel(photoItem)
                model.photoItem.isSelected = false
                activity.spliceModel.dataList.set(i, model)
            }
        }
    }

    override fun onStickerDeselected(textStickerView: TextStickerView?) {
        val textStickerLayer: TextStickerLayer = target as TextStickerLayer
        // This check runs before the null check, so inline editing is also finished when both the
        // argument and editingSticker are null.
        if (textStickerView == textStickerLayer.editingSticker) {
            textStickerLayer.finishInlineEditing(true)
        }
        if (textStickerView != null) {
            // Only the current selection is cleared; deselecting any other sticker leaves
            // currentSticker and the listener untouched, and the listener gets null to mean
            // nothing is selected.
            if (textStickerView == textStickerLayer.currentSticker) {
                textStickerLayer.currentSticker = null
                val onStickerSelected = textStickerLayer.onStickerSelected
                if (onStickerSelected != null) {
                    onStickerSelected.invoke(null)
                }
            }
        }
    }

    override fun onError(reason: String) {
        LogUtils.logDebug("app_log", "[initUMLink] onError: " + reason)
    }

    override fun onInstall(install_params: HashMap<String, String>, uri: Uri) {
        // The flag is written before any check, so it is set even when the install carries neither
        // params nor a URI.
        KvUtils.mmkv?.encode("is_init_um_u_link", true)
        // Handling stops early only when both the params and the URI string are empty; either one
        // alone lets it continue.
        if (install_params.isEmpty()) {
            val uri2: String = uri.toString()
            if (uri2.isEmpty()) {
                LogUtils.logDebug("app_log", "[initUMLink] onInstall: no params")
                return
            }
        }
        if (install_params.isNotEmpty()) {
            LogUtils.logDebug(
                "app_log",
                "[initUMLink] onInstall: install_params = " + install_params
            )
        }
        val uri3: String = uri.toString()
        // A non-empty URI is handed back to the link library together with the activity's
        // umLinkListener.
        if (uri3.isNotEmpty()) {
            LogUtils.logDebug("app_log", "[initUMLink] onInstall: uri = " + uri)
            val mainActivity: MainActivity = target as MainActivity
            MobclickLink.handleUMLinkURI(mainActivity, uri, mainActivity.umLinkListener)
        }
    }

    override fun onLink(path: String, query_params: HashMap<String, String>) {
        // Both a path and at least one query parameter are required; a link missing either is
        // ignored without logging.
        if (path.isEmpty() || query_params.isEmpty()) {
            return
        }
        LogUtils.logDebug(
            "app_log",
            "[initUMLink] onLink path:" + path
        )
        LogUtils.logDebug(
            "app_log",
            "[initUMLink] : onLink" + query_params
        )
        val string: String? = query_params["userId"] as String?
        if (TextUtils.isEmpty(string)) {
            return
        }
        // Invalid Base64 throws IllegalArgumentException, which ends handling silently; for
        // example "YWJj" decodes to the bytes of "abc", which is then logged and stored as
        // invite_user_id.
        val bytes: ByteArray = try {
            Base64.decode(string, Base64.DEFAULT)
        } catch (e: IllegalArgumentException) {
            return
        }
        val name = String(bytes, Charsets.UTF_8)
        LogUtils.logDebug(
            "app_log",
            "[initUMLink] invite user id: " + name
        )
        val mainActivity = target as MainActivity
        MyUtils.reportUmengEvent("邀请新会员-成功邀请", "feedback_click")
        EventTracker.trackEvent("启动页", mainActivity.pageTag, "邀请新会员-成功邀请", "event_other")
        KvUtils.mmkv?.encode("invite_user_id", name)
        MyUtils.showNewUserReward(mainActivity, mainActivity.pageTag)
    }

    /**
     * A loader id equal to the activity's loaderId gets a query over external images using its
     * projection, sorted descending by the projection's third column, so the projection needs at
     * least three entries; any other id gets a loader with only a context and no URI.
     */
    fun createCursorLoader(i: Int): CursorLoader {
        val picSelectActivity: PicSelectActivity = target as PicSelectActivity
        if (i == picSelectActivity.loaderId) {
            val strArr = picSelectActivity.projection
            return CursorLoader(
                picSelectActivity,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                strArr,
                null,
                null,
                strArr[2] + " DESC"
            )
        }
        return CursorLoader(picSelectActivity)
    }

    /**
     * Mode 1 treats index as a template position, setting it on the view with templateCount and as
     * currentPhotoIndex before applying; mode 2 treats it as a position in ratioList, where an
     * out-of-range index throws, and re-applies the current template with the new ratio; other
     * modes do nothing.
     */
    override fun applyLayoutSelection(index: Int) {
        val layoutActivity: LayoutActivity = target as LayoutActivity
        val i: Int = layoutActivity.mode
        if (i == 1) {
            val templateView: LayoutTemplateView = layoutActivity.binding.layoutTemplateView
            templateView.templateCount = layoutActivity.templateCount
            templateView.selectedIndex = index
            layoutActivity.currentPhotoIndex = index
            layoutActivity.applyTemplate(index)
            return
        }
        if (i == 2) {
            layoutActivity.selectedRatio =
                (LayoutStyleUtils.ratioList.value as List<*>)[index] as RatioBean
            layoutActivity.applyTemplate(layoutActivity.currentPhotoIndex)
        }
    }
}
