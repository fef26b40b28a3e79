/*
 * Base page that puts each subclass layout inside a shared frame with a status-bar placeholder,
 * builds the presenter from the class's type argument and runs start-up in a fixed order: frame,
 * layout, presenter, arguments, initData, onInitializeView, onInitializeViewListener, initEvents.
 * On destroy it releases the presenter. It also passes results to the share SDK, reports resume
 * and pause to analytics, hides the keyboard on touches outside the focused view and pins
 * resources to a default configuration.
 */
package com.solraren.component.activity.base

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.doOnAttach

import com.solraren.component.LogUtils
import com.solraren.component.R
import com.umeng.analytics.MobclickAgent
import com.umeng.socialize.UMShareAPI
import app.helper.CollageSpliceUtils
import permission.PermissionLauncher

/**
 * 自定义基础类
 */
@Suppress("DEPRECATION")
abstract class BaseComActivity<T : BasePresenter<*>> : BasicActivity(), BaseView, BaseInitClass {


    /**
     * Set only in setContentView, so reading it on a page with no layout throws, because it is
     * lateinit.
     */
    protected lateinit var bindingRootView: View

    // 是否使用兼容状态栏的布局
    val compatStatusBar = true

    // 状态栏是否使用浅色模式
    val statusBarLightMode = true

    //设置状态栏的颜色
    var statusBarColor: Int = 0


    //全局的presenter对象
    open var presenter: T? = null

    // 点击空白处是否隐藏键盘
    open var hideKeyboardOnTouch = true


    /**
     * 设置当前页面的布局文件ID
     */
    open fun getLayoutId(): Int {
        // Zero means no layout is inflated by onCreate, and the subclass must set its content
        // itself.
        return 0
    }

    /**
     * Filled from the compat frame, and stays null if loading that frame failed.
     */
    open var contentContainer: FrameLayout? = null
    var statusBarPlaceView: View? = null

    //悬浮视图容器
    private var floatContainer: RelativeLayout? = null


    //////////////////////////////以下是初始化的地方//////////////////////////
    override fun onCreate(savedInstanceState: Bundle?) {
        // BasicActivity.onCreate runs first, so font scale, the ViewModel-backed PageMessenger and
        // the cache entry already exist here.
        super.onCreate(savedInstanceState)
        //让屏幕竖立着
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        //加入到缓存的集合里面
        ActivityCache.cache[this::class.java] = this
        //点击空白处是否自动关闭键盘
        hideKeyboardOnTouch = true

        val lightStatusBar = statusBarLightMode
        // Overwrites any colour set before onCreate, so pages that need another colour must call
        // setStatusBar again afterwards.
        statusBarColor = Color.WHITE

        //设置切换页面的动画
        overridePendingTransition(R.anim.cx_fade_in, R.anim.cx_fade_out)


        // 沉浸式化状态栏处理
        if (compatStatusBar) {
            try {
                super.setContentView(R.layout.activity_compat_status_bar)
                contentContainer = findViewById(R.id.frame_layout_content_place)
                statusBarPlaceView = findViewById(R.id.view_status_bar_place)
                val rootViewGroup = findViewById<LinearLayout>(R.id.ll_Root)
                floatContainer = findViewById(R.id.min_float_container)

                // CollageSpliceUtils.lastIndex carries the status bar height between pages. When
                // it is 0, the system dimen is read, for example 72 px, and stored, so the next
                // page takes 72 directly. If the dimen is missing, it stays 0, the placeholder
                // gets zero height and later pages look it up again.
                val height = if (CollageSpliceUtils.lastIndex > 0) {
                    CollageSpliceUtils.lastIndex
                } else {
                    CollageSpliceUtils.lastIndex = 0
                    val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
                    if (resourceId > 0) {
                        CollageSpliceUtils.lastIndex = resources.getDimensionPixelSize(resourceId)
                    }
                    CollageSpliceUtils.lastIndex
                }
                var layoutParams = statusBarPlaceView?.layoutParams
                if (layoutParams == null) {
                    // -2 is WRAP_CONTENT, and only the width keeps it, because the height is
                    // replaced on the next line.
                    layoutParams = ViewGroup.LayoutParams(-2, -2)
                }
                layoutParams.height = height
                statusBarPlaceView?.layoutParams = layoutParams
                setStatusBar(statusBarColor, lightStatusBar)
                // Throws if the float container is missing or its params are not FrameLayout
                // params. The catch then logs it after the status bar has already been set, and
                // the margin is skipped.
                val floatContainerLayoutParams = floatContainer?.layoutParams as FrameLayout.LayoutParams
                //重新设置布局的距离
                floatContainerLayoutParams.topMargin = height
            } catch (e: Exception) {
                // After a failure here contentContainer can be null, and the later setContentView
                // then throws.
                LogUtils.logBayesError(e.message)
            }
        }

        val layoutId = getLayoutId()
        if (layoutId != 0) {
            // Goes to the override below, so the layout lands inside contentContainer rather than
            // replacing the compat frame.
            setContentView(layoutId)
        }
        //生成泛型类型的Presenter对象。
        presenter = TUtil.createTypeArgumentInstance(this) as T?
        presenter?.activity = this


        //获取页面传入的参数
        onReceiveArguments(this.intent.extras ?: Bundle())


        //初始化数据内容
        initData()

        //初始化VIEW
        onInitializeView()


        //初始化监听事件
        onInitializeViewListener()

        //初始化其他事件
        initEvents()

    }

    abstract fun initData()

    abstract fun initEvents()


    /**
     * 重写设置当前页面内容的布局文件方法
     */
    override fun setContentView(layoutResID: Int) {
        try {
            // Inflating with a null parent drops the layout_ attributes of the root element, and
            // the container's default params apply instead.
            bindingRootView = LayoutInflater.from(this).inflate(layoutResID, null)
            if (compatStatusBar) {
                // contentContainer is null if the compat layout failed. The exception is then
                // logged and passed on to the caller.
                contentContainer!!.addView(bindingRootView)
            } else {
                // Without the compat frame, the inflated view becomes the whole window content and
                // there is no status-bar placeholder.
                super.setContentView(bindingRootView)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Rethrown after printing, so onCreate fails instead of running with no content.
            throw e
        }
    }

    override fun onInitializeView() {

    }

    override fun onInitializeViewListener() {

    }

    /**
     * 接收页面参数
     */
    override fun onReceiveArguments(args: Bundle?) {
    }

    /**
     * 页面返回结果，同时转发给友盟分享
     */
    @Deprecated(message = "Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result goes to the share SDK regardless of request code, so results of screens it
        // launched reach it.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    /**
     * 注销类
     */
    override fun onDestroy() {
        super.onDestroy()
        //通知presenter  状态变了
        presenter?.release()
        if (ActivityCache.cache.containsValue(this)) {
            ActivityCache.cache.remove(this::class.java)
        }
    }


    /**
     * 设置状态栏的颜色  有些特殊页面不一样
     */
    protected fun setStatusBar(colorInt: Int, isLightMode: Boolean) {
        // Both branches let content draw behind the status bar. The placeholder sized to the bar
        // height then shows colorInt there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowCompat.setDecorFitsSystemWindows(window, false)
        } else {
            @Suppress("DEPRECATION")
            WindowCompat.setDecorFitsSystemWindows(window, false)
        }
        // Only true is applied. Passing false does not switch the icons back from dark.
        if (isLightMode) {
            val currentWindow = window
            // 视图附加到窗口后设置状态栏外观
            currentWindow.decorView.doOnAttach { view ->
                WindowInsetsControllerCompat(currentWindow, view).isAppearanceLightStatusBars = isLightMode
            }
        }
        try {
            // The placeholder is null when the compat frame was not used, and then no colour is
            // set.
            statusBarPlaceView?.setBackgroundColor(colorInt)
        } catch (e: Exception) {
            LogUtils.logBayesError(e.message)
        }
    }

    /**
     * finish的过场动画
     */
    override fun finish() {
        super.finish()
        // Runs even when BasicActivity.finish returned early for a page that is already finishing.
        overridePendingTransition(R.anim.cx_fade_in, R.anim.cx_fade_out)
    }

    /**
     * Built on the first getResources call and never refreshed, so later configuration changes do
     * not reach it.
     */
    private var cachedResources: Resources? = null

    /**
     * 缓存资源，并以默认配置更新
     */
    override fun getResources(): Resources {
        if (cachedResources == null) {
            try {
                // If this fails, the error is logged, the cache stays null and the !! below
                // throws.
                cachedResources = super.getResources()
                Configuration().apply {
                    // Defaults include font scale 1, so text size ignores system settings, as
                    // attachBaseContext also arranges.
                    setToDefaults()
                    cachedResources?.updateConfiguration(this, cachedResources?.displayMetrics)
                }
            } catch (e: Throwable) {
                LogUtils.logBayesError(e.message)
            }
        }
        return cachedResources!!
    }


///////////////////////////////////////以下是权限请求回调的地方/////////////////////////////////////////

    /**
     * 权限请求Code
     */
    private val permissionRequestCode2 = 111


    // 动态权限申请回调
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 权限申请回调处理
        if (requestCode == permissionRequestCode2) {
            val deniedList = mutableListOf<String>()
            var idx = 0
            val len = grantResults.size
            // permissions and grantResults are parallel arrays and are walked by the same index.
            while (idx < len) {
                val result = grantResults[idx]
                val permission = permissions[idx]

                if (result == PackageManager.PERMISSION_DENIED) {
                    deniedList.add(permission)
                    PermissionLauncher.isRefused(this, permission)

                }
                idx++
            }

            if (deniedList.isNullOrEmpty()) {
                // 权限被授予了......
            }
        }
    }

    override fun onResume() {
        super.onResume()
        //umeng统计
        MobclickAgent.onResume(this)
    }

    override fun onPause() {
        super.onPause()
        // 友盟的自动统计
        MobclickAgent.onPause(this)
    }

    /// ///////   * 继承BaseView服务
    override fun showLoading(msg: String?) {
    }

    override fun stopLoading() {
    }

    override fun showErrorMsg(code: String?, message: String?) {
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        try {
            // Checked only on ACTION_DOWN, so each gesture is judged once, at its start.
            if (ev.action == MotionEvent.ACTION_DOWN) {
                currentFocus?.let { focus ->
                    // 检查设置是否启用了“触摸时隐藏键盘”的功能
                    if (hideKeyboardOnTouch) {
                        // Window coordinates, which match ev.x and ev.y at the activity level. For
                        // example, a field at (40, 300) sized 600×120 covers x 40–640 and y
                        // 300–420. A touch at (100, 350) keeps the keyboard open, a touch at (100,
                        // 500) hides it, and a touch exactly on an edge counts as outside.
                        val location = IntArray(2)
                        focus.getLocationInWindow(location)
                        val viewLeft = location[0]
                        val viewTop = location[1]
                        val viewBottom = viewTop + focus.height
                        val viewRight = viewLeft + focus.width
                        val touchX = ev.x
                        val touchY = ev.y
                        if (touchX <= viewLeft || touchX >= viewRight || touchY <= viewTop || touchY >= viewBottom) {
                            val token = focus.windowToken
                            // A detached view has no token, and then nothing is hidden.
                            if (token != null) {
                                (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                                    token, InputMethodManager.HIDE_NOT_ALWAYS
                                )
                            }
                        }
                    }
                }
            }
            // The event is always dispatched further, because hiding the keyboard does not consume
            // the touch.
            return super.dispatchTouchEvent(ev)
        } catch (ex: Exception) {
            LogUtils.logBayesError(ex.message)
        }
        // Reached only after an exception, and reports the event as not handled.
        return false
    }
}
