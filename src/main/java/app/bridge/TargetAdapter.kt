package app.bridge

import android.app.ActionBar
import android.app.Activity
import android.content.ClipData
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraDevice
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Log
import android.view.ContentInfo
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.menu.MenuBuilder
import androidx.camera.camera2.internal.compat.o_2
import androidx.camera.camera2.internal.compat.q_2
import androidx.camera.camera2.internal.compat.v_2
import androidx.camera.camera2.internal.compat.w_2
import androidx.camera.camera2.internal.compat.x_2
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.i0_2
import androidx.core.view.j0_2
import androidx.fragment.app.c1_2
import androidx.loader.content.CursorLoader
import androidx.profileinstaller.ProfileInstallReceiver
import androidx.viewpager2.widget.ViewPager2
import androidx.viewpager2.widget.m_2
import com.solraren.collage.MainActivity
import com.solraren.collage.model.PhotoItem
import com.solraren.collage.model.SplicePhotoModel
import com.solraren.collage.ui.base.BaseFunctionActivity2
import com.solraren.collage.ui.pickimg.PicSelectActivity
import com.solraren.collage.ui.tools.free.editor.PhotoEditorStateListener
import com.solraren.collage.ui.tools.free.editor.PhotoEditorView
import com.solraren.collage.ui.tools.free.editor.PhotoFilter
import com.solraren.collage.ui.tools.layout.LayoutActivity
import com.solraren.collage.ui.tools.layout.RatioBean
import com.solraren.collage.ui.tools.layout.utils.LayoutStyleUtils
import com.solraren.collage.ui.tools.layout.view.LayoutTemplateView
import com.solraren.collage.ui.tools.layout.view.OnLayoutSelectListener
import com.solraren.collage.ui.tools.layout.view.OnPhotoSelectedListener
import com.solraren.collage.ui.tools.template.FunTemplatePuzzleActivity
import com.solraren.collage.ui.tools.vhsplice.addText.OnStickerChangeListener
import com.solraren.collage.ui.tools.vhsplice.addText.OnStickerDeselectListener
import com.solraren.collage.ui.tools.vhsplice.addText.TextStickerLayer
import com.solraren.collage.ui.tools.vhsplice.addText.TextStickerView
import com.solraren.component.activity.base.BasicActivity
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.behavior.SwipeDismissBehavior
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.android.material.internal.CollapsingTextHelper
import com.google.common.base.r_2
import com.google.common.collect.r2_2
import com.google.common.util.concurrent.Service
import com.tencent.open.log.Tracer
import com.umeng.umlink.MobclickLink
import com.umeng.umlink.UMLinkListener
import java.io.File
import java.io.Serializable
import java.util.Objects
import app.io.AppHelper
import codec.Base64Coder
import com.solraren.component.LogUtils
import com.solraren.component.util.KvUtils
import com.solraren.collage.myutil.MyUtils
import sdk.SdkContext
import stats.EventTracker

/**
 * Shared callback holder: [kind] selects which of the implemented callbacks this instance serves,
 * [target] is the object the callback works on.
 */
class TargetAdapter(
    var target: Any?,
    val kind: Int
) :
    androidx.appcompat.app.d_2,
    androidx.core.view.e_2,
    androidx.core.os.f_2,
    r0.p_2,
    UMLinkListener,
    PhotoEditorStateListener,
    OnLayoutSelectListener,
    OnPhotoSelectedListener,
    OnStickerChangeListener,
    OnStickerDeselectListener,
    androidx.core.view.y_2,
    com.google.android.material.button.b_2,
    com.google.android.material.floatingactionbutton.h_2,
    com.google.android.material.internal.c,
    o4.a_2,
    androidx.appcompat.view.menu.e_2,
    r0.c,
    e1.b_2 {

    /**
     * The overlay of the view becomes the target, served as kind 23.
     */
    constructor(view: View) : this(view.getOverlay(), 23)
    /**
     * On API 28 and up the session is wrapped without a handler. Older releases wrap the given
     * handler instead.
     */
    constructor(session: CameraCaptureSession, handler: Handler) : this(
        if (Build.VERSION.SDK_INT >= 28) o_2(session, null) else q_2(
            session,
            androidx.camera.camera2.internal.compat.p_2(handler)
        ),
        3
    )

    /**
     * Same API 28 split as the session constructor. requireNonNull makes a null device fail here
     * rather than later.
     */
    constructor(cameraDevice: CameraDevice, handler: Handler) : this(
        if (Build.VERSION.SDK_INT >= 28) w_2(
            Objects.requireNonNull(cameraDevice), null
        ) else v_2(cameraDevice, x_2(handler)),
        4
    )

    constructor(tag: Int) : this(null, tag) {
        // Kind 26 only needs r2_2.a and skips the log file setup below.
        if (tag == 26) {
            this.target = r2_2.a
            return
        }
        // The log directory goes on external storage only when storageInfo.c is above
        // LogConfig.minFreeSpace. Otherwise it goes under the app files dir. If the context is
        // null, filesDir is null, and File(null, str) resolves to the relative path str.
        val str: String = LogConfig.logDirName
        var file: File? = null
        try {
            val storageInfo = AppHelper.getStorageInfo()
            if (storageInfo != null && storageInfo.c > LogConfig.minFreeSpace) {
                file = File(Environment.getExternalStorageDirectory(), str)
            } else {
                val context: Context? = SdkContext.context
                val filesDir: File? = context?.getFilesDir()
                file = File(filesDir, str)
            }
        } catch (th: Throwable) {
            // On any failure the file stays null and is still passed to the tracer config.
            logCriticalWithCause("openSDK_LOG", "getLogFilePath:", th)
        }
        val priority: Int = LogConfig.priority
        val bufferSize: Int = LogConfig.bufferSize
        val bufferCount: Int = LogConfig.bufferCount
        val flushInterval: Long = LogConfig.flushInterval
        val logFileExtension: String = LogConfig.logFileExtension
        val keepPeriod: Long = LogConfig.keepPeriod
        val fileTracerConfig =
            com.tencent.open.log.b_2(
                file,
                priority,
                bufferSize,
                bufferCount,
                "OpenSDK.Client.File.Tracer",
                flushInterval,
                10,
                logFileExtension,
                keepPeriod
            )
        this.target = com.tencent.open.log.a_2(fileTracerConfig)
    }

    /**
     * The cause passed on is always null, so the check is false exactly when the state is FAILED.
     */
    constructor(future: Service.State) : this(future, 27) {
        r_2.h(
            future != Service.State.FAILED, "A failure cause should be set if and only if the state is failed.  Got %s and %s instead.",
            future,
            null
        )
    }

    constructor(clipData: ClipData, i: Int) : this(androidx.core.view.d_2.f(clipData, i), 5)
    constructor(h: androidx.core.view.h_2) : this(null, 5) {
        androidx.core.view.d_2.j()
        val c: ContentInfo = h.a.C()
        Objects.requireNonNull(c)
        this.target = androidx.core.view.d_2.g(c)
    }

    override fun F(menuBuilder: MenuBuilder) {}

    override fun B(menuBuilder: MenuBuilder, menuItem: MenuItem): Boolean {
        return false
    }

    /**
     * Null items and out-of-range positions are ignored. The replacement model starts unselected.
     */
    override fun E(i: Int, photoItem: PhotoItem?) {
        if (photoItem != null) {
            val activity: BaseFunctionActivity2 = target as FunTemplatePuzzleActivity
            if (activity.adapter.getDataList().size > i) {
                val model = SplicePhotoModel(photoItem)
                model.photoItem.isSelected = false
                activity.adapter.getDataList().set(i, model)
            }
        }
    }

    override fun a(): androidx.core.view.h_2 {
        return androidx.core.view.h_2(z5.c((target as ContentInfo.Builder).build()))
    }

    override fun I(): ViewGroup.LayoutParams {
        val extendedFloatingActionButton: ExtendedFloatingActionButton =
            target as ExtendedFloatingActionButton
        return ViewGroup.LayoutParams(
            extendedFloatingActionButton.getCollapsedSize(),
            extendedFloatingActionButton.getCollapsedSize()
        )
    }

    override fun onStickerDeselected(textStickerView: TextStickerView?) {
        val textStickerLayer: TextStickerLayer = target as TextStickerLayer
        // This also runs when both the argument and editingSticker are null.
        if (textStickerView == textStickerLayer.editingSticker) {
            textStickerLayer.finishEditing(true)
        }
        if (textStickerView != null) {
            if (textStickerView == textStickerLayer.currentSticker) {
                textStickerLayer.currentSticker = null
                val onStickerSelected = textStickerLayer.onStickerSelected
                if (onStickerSelected != null) {
                    onStickerSelected.invoke(null)
                }
            }
        }
    }

    override fun J(typeface: Typeface) {
        val collapsingTextHelper: CollapsingTextHelper = target as CollapsingTextHelper
        if (collapsingTextHelper.p(typeface)) {
            collapsingTextHelper.j(false)
        }
    }

    override fun b(uri: Uri?) {
        androidx.core.view.d_2.l(target as ContentInfo.Builder, uri)
    }

    override fun k(resId: Int) {
        val actionBar: ActionBar? = (target as Activity).getActionBar()
        if (actionBar != null) {
            androidx.appcompat.app.f_2.a(actionBar, resId)
        }
    }

    override fun n(view: View): Boolean {
        val i = kind
        if (8 == i) {
            // Kind 8 steps the pager back one item. It only moves when viewPager.r is set, yet it
            // always reports handled.
            val currentItem: Int = (view as ViewPager2).getCurrentItem() - 1
            val viewPager: ViewPager2 = (target as m_2).d
            if (viewPager.r) {
                viewPager.c(currentItem)
            }
            return true
        } else {
            @Suppress("UNCHECKED_CAST")
            val behavior: SwipeDismissBehavior<View> = target as SwipeDismissBehavior<View>
            // When s(view) rejects the view, it is left untouched and false is returned.
            if (!behavior.s(view)) {
                return false
            }
            // Swipe away toward the side matching the dismiss direction and layout direction
            val isRtl: Boolean = j0_2.d(view) == 1
            val direction: Int = behavior.c
            // For example, direction 0 in RTL moves the view left by its full width. Direction 0
            // in LTR moves it right.
            view.offsetLeftAndRight(
                if (direction == 0 && isRtl || direction == 1 && !isRtl) {
                    -view.width
                } else {
                    view.width
                }
            )
            view.alpha = 0f
            return true
        }
    }

    override fun onError(reason: String) {
        LogUtils.logDebug("app_log", "[initUMLink] onError: " + reason)
    }

    override fun onInstall(install_params: HashMap<String, String>, uri: Uri) {
        // The flag is stored before any check, so it is set even when nothing follows.
        KvUtils.mmkv?.j("is_init_um_u_link", true)
        // Returns early only when both the params and the uri are empty. Params alone are just
        // logged.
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
        // Only a non-empty uri is forwarded to MobclickLink, using the activity's own listener.
        if (uri3.isNotEmpty()) {
            LogUtils.logDebug("app_log", "[initUMLink] onInstall: uri = " + uri)
            val mainActivity: MainActivity = target as MainActivity
            MobclickLink.handleUMLinkURI(mainActivity, uri, mainActivity.umLinkListener)
        }
    }

    override fun g(): Int {
        return (target as ExtendedFloatingActionButton).getCollapsedSize()
    }

    override fun e(): Int {
        return (target as ExtendedFloatingActionButton).getCollapsedSize()
    }

    fun writeLog(level: Int, tag: String?, msg: String?, th: Throwable?) {
        // The app-info header is written once, at level 32, to both sinks. Until app info is
        // non-empty the flag stays set, and each call tries again.
        if (logInitPending) {
            val appInfo: String? = SdkContext.getAppInfo()
            if (!TextUtils.isEmpty(appInfo)) {
                val str = appInfo + " SDK_VERSION:3.5.3.lite"
                if ((target as com.tencent.open.log.a_2?) == null) {
                    return
                }
                com.tencent.open.log.e_2.d.a(32, Thread.currentThread(), System.currentTimeMillis(), "openSDK_LOG", str, null)
                (target as com.tencent.open.log.a_2)
                    .a(32, Thread.currentThread(), System.currentTimeMillis(), "openSDK_LOG", str, null)
                logInitPending = false
            }
        }
        com.tencent.open.log.e_2.d.a(level, Thread.currentThread(), System.currentTimeMillis(), tag, msg, th)
        // Only levels covered by the 0x3c mask go to the file tracer
        if (level == (60 and level)) {
            val tracer: Tracer = (target as com.tencent.open.log.a_2?) ?: return
            tracer.a(level, Thread.currentThread(), System.currentTimeMillis(), tag, msg, th)
        }
    }

    override fun h() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    override fun q(): Int {
        return (target as ExtendedFloatingActionButton).getCollapsedPadding()
    }

    override fun s(): Int {
        return (target as ExtendedFloatingActionButton).getCollapsedPadding()
    }

    override fun j(): Drawable? {
        val ar: TypedArray = l().obtainStyledAttributes(
            null,
            intArrayOf(android.R.attr.homeAsUpIndicator),
            android.R.attr.actionBarStyle,
            0
        )
        // The drawable is read before recycle. The TypedArray must not be touched after recycle.
        val drawable: Drawable? = ar.getDrawable(0)
        ar.recycle()
        return drawable
    }

    override fun onBitmapLoaded(bitmap: Bitmap?) {
        val photoEditorView: PhotoEditorView = target as PhotoEditorView
        photoEditorView.imageFilterView.setFilterEffect(PhotoFilter.NONE)
        photoEditorView.imageFilterView.setSourceBitmap(bitmap)
        LogUtils.logDebug("PhotoEditorView", "onBitmapLoaded() called with: sourceBitmap = [$bitmap]")
    }

    override fun x(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val appBarLayout: AppBarLayout = target as AppBarLayout
        // Insets are kept only while i0_2.b holds; otherwise null is stored. Layout is requested
        // only when the stored value changes, so identical insets cause no extra pass. The
        // incoming insets are returned unchanged.
        val newInsets: WindowInsetsCompat? = if (i0_2.b(appBarLayout)) insets else null
        if (!androidx.core.util.b_2.a(appBarLayout.g, newInsets)) {
            appBarLayout.g = newInsets
            appBarLayout.setWillNotDraw(
                !(appBarLayout.r != null && appBarLayout.topInset > 0))
            appBarLayout.requestLayout()
        }
        return insets
    }

    override fun l(): Context {
        val activity: Activity = target as Activity
        val actionBar: ActionBar? = activity.getActionBar()
        // Falls back to the activity itself when there is no action bar.
        return if (actionBar != null) actionBar.getThemedContext() else activity
    }

    override fun onLink(path: String, query_params: HashMap<String, String>) {
        // Both a path and at least one query param are required.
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
        // userId is Base64 text. The decoded bytes are read as UTF-8 and stored under
        // invite_user_id before the reward is shown.
        val bytes: ByteArray = Base64Coder.decode(string)
        val name = String(bytes, Charsets.UTF_8)
        LogUtils.logDebug(
            "app_log",
            "[initUMLink] invite user id: " + name
        )
        val mainActivity: BasicActivity = target as MainActivity
        MyUtils.reportUmengEvent("邀请新会员-成功邀请", "feedback_click")
        EventTracker.trackEvent("启动页", mainActivity.pageTag, "邀请新会员-成功邀请", "event_other")
        KvUtils.mmkv?.i("invite_user_id", name)
        MyUtils.showNewUserReward(mainActivity, mainActivity.pageTag)
    }

    override fun d(flags: Int) {
        androidx.core.view.d_2.k(target as ContentInfo.Builder, flags)
    }

    override fun setExtras(bundle: Bundle?) {
        androidx.core.view.d_2.m(target as ContentInfo.Builder, bundle)
    }

    override fun c(response_code: Int, `object`: Serializable?) {
        var string: String = ""
        // Codes not listed, such as 9, log an empty message.
        when (response_code) {
            1 -> string = "RESULT_INSTALL_SUCCESS"
            2 -> string = "RESULT_ALREADY_INSTALLED"
            3 -> string = "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> string = "RESULT_NOT_WRITABLE"
            5 -> string = "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> string = "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> string = "RESULT_IO_EXCEPTION"
            8 -> string = "RESULT_PARSE_EXCEPTION"
            10 -> string = "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> string = "RESULT_DELETE_SKIP_FILE_SUCCESS"
        }
        // Only codes 6, 7 and 8 treat the payload as a Throwable and log at error level.
        if (response_code == 6 || response_code == 7 || response_code == 8) {
            Log.e("ProfileInstaller", string, `object` as Throwable?)
        } else {
            Log.d("ProfileInstaller", string)
        }
        (target as ProfileInstallReceiver).setResultCode(response_code)
    }

    override fun onCancel() {
        (target as c1_2).a()
    }

    fun createCursorLoader(i: Int): CursorLoader {
        val picSelectActivity: PicSelectActivity = target as PicSelectActivity
        // Sorting descends on projection[2], so projection needs at least three entries. Other ids
        // get a loader with no query set.
        if (i == picSelectActivity.loaderId) {
            val strArr: Array<String?> = picSelectActivity.projection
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

    override fun applyLayoutSelection(index: Int) {
        val layoutActivity: LayoutActivity = target as LayoutActivity
        val i: Int = layoutActivity.mode
        // Mode 1 switches template and moves the current photo index to the chosen one. Mode 2
        // picks a ratio, where index must lie within ratioList, and reapplies the current
        // template. Other modes do nothing.
        if (i == 1) {
            val templateView: LayoutTemplateView = layoutActivity.getBinding().templateView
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

    companion object {
        @JvmField
        var instance: TargetAdapter? = null

        @JvmField
        var logInitPending: Boolean = false

        @JvmStatic
        fun logDebug(str: String?, str2: String?) {
            // Levels used by the helpers: error 1, warn 2, info 4, debug 8, critical 16.
            getInstance()!!.writeLog(8, str, str2, null)
        }

        @JvmStatic
        fun logWarn(str: String?, str2: String?) {
            getInstance()!!.writeLog(2, str, str2, null)
        }

        @JvmStatic
        fun logCritical(str: String?, str2: String?) {
            getInstance()!!.writeLog(16, str, str2, null)
        }

        @JvmStatic
        fun logCriticalWithCause(str: String?, str2: String?, th: Throwable?) {
            getInstance()!!.writeLog(16, str, str2, th)
        }

        @JvmStatic
        fun getInstance(): TargetAdapter? {
            // The second check inside the lock keeps two threads from each building an instance. A
            // new instance sets logInitPending so its first write emits the header.
            if (instance == null) {
                synchronized(
                    TargetAdapter::class.java
                ) {
                    if (instance == null) {
                        instance = TargetAdapter(0)
                        logInitPending = true
                    }
                }
            }
            return instance
        }

        @JvmStatic
        fun logInfo(str: String?, str2: String?) {
            getInstance()!!.writeLog(4, str, str2, null)
        }

        /** Shuts down the file tracer of the shared instance and drops the instance. */
        @JvmStatic
        fun release() {
            synchronized(
                TargetAdapter::class.java
            ) {
                // The tracer is stopped before target is cleared. A later getInstance builds a
                // fresh instance with a new tracer and header.
                val adapter: TargetAdapter = getInstance()!!
                val tracer: com.tencent.open.log.a_2? = adapter.target as com.tencent.open.log.a_2?
                if (tracer != null) {
                    tracer.c()
                    val fileTracer: com.tencent.open.log.a_2 = adapter.target as com.tencent.open.log.a_2
                    fileTracer.e()
                    fileTracer.f()
                    fileTracer.o.quit()
                    adapter.target = null
                }
                if (instance != null) {
                    instance = null
                }
            }
        }

        @JvmStatic
        fun logError(str: String?, str2: String?) {
            getInstance()!!.writeLog(1, str, str2, null)
        }
    }
}
