/*
 * A floating VIP button that can be dragged within its parent, snapped to the nearer side on
 * release, or tapped to open VipPayActivity. ACTION_DOWN records the touch point and the parent's
 * size and window top. ACTION_MOVE shifts the view by the raw finger delta, clamped to the parent.
 * ACTION_UP decides drag versus tap from hasMoved, and the draggable and touch_enable attributes
 * gate all of this.
 */
package com.solraren.collage.ui.toolbox

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.animation.BounceInterpolator
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.solraren.collage.R
import com.solraren.collage.loginandpay.vip.activity.VipPayActivity
import com.solraren.component.LogUtils
import com.solraren.component.util.AppUtils
import kotlin.math.sqrt

/**
 * 可拖拽的 VIP 悬浮窗按钮
 *
 * @param context [Context] 上下文.
 * @param attrs [AttributeSet] 自定义属性配置 XML.
 * @param defStyleAttr [Int] 当前 View 样式.
 */
class VipPurchaseDragView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val logTag = "VipPurchaseDragView"

    /**
     * Raw screen position of the previous touch; each move shifts the view by the difference from
     * it.
     */
    private var lastTouchX = 0F

    private var lastTouchY = 0F

    /**
     * Set once a single step reaches 2 px; stays true until the next ACTION_DOWN and decides drag
     * versus tap on release.
     */
    private var hasMoved = false

    private var parentWidth = 0

    private var parentHeight = 0

    private var parentTop = 0

    private var draggable = false

    private var touchEnabled = false

    public var closeView: AppCompatImageView? = null

    init {
        this.isClickable = true
        // Layout and attributes apply only when attrs is given; built in code without attrs, the
        // view has no close_view and both flags stay false, so touches do nothing.
        attrs?.let {
            closeView =  LayoutInflater.from(context).inflate(R.layout.layout_vip_purchase, this)
                .findViewById(R.id.close_view)
            val typedArray: TypedArray = context.obtainStyledAttributes(it, R.styleable.VipPurchaseDragView)
            try {
                // Both default to true when the attribute is absent.
                draggable = typedArray.getBoolean(R.styleable.VipPurchaseDragView_draggable, true)
                touchEnabled = typedArray.getBoolean(R.styleable.VipPurchaseDragView_touch_enable, true)
            } catch (e: java.lang.Exception) {
                LogUtils.logError(logTag, e.message)
            } finally {
                typedArray.recycle()
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Returning true regardless keeps this view receiving the rest of each gesture even if no
        // child handles it.
        super.dispatchTouchEvent(ev)
        return true
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event == null || !touchEnabled) return hasMoved
        val rawX = event.rawX
        val rawY = event.rawY
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                hasMoved = false
                lastTouchX = rawX
                lastTouchY = rawY
                val parent = parent
                if (parent is ViewGroup) {
                    val location = IntArray(2)
                    parent.getLocationInWindow(location)
                    parentHeight = parent.measuredHeight  // 父布局高度
                    parentWidth = parent.measuredWidth  // 父布局宽度
                    parentTop = location[1]  // 父布局在窗口中的顶部位置
                }
            }

            MotionEvent.ACTION_MOVE -> {
                if (!draggable) return hasMoved
                // Moves outside 0..parentWidth across or parentTop..parentTop+parentHeight down,
                // in raw coordinates, are ignored without updating the last point.
                if (rawX < 0 || rawX > parentWidth || rawY < parentTop || rawY > parentHeight + parentTop) return hasMoved
                //x轴移动距离
                val dx = rawX - lastTouchX
                //y轴移动距离
                val dy = rawY - lastTouchY
                if (hasMoved.not()) {
                    //两点间的距离
                    val distance = sqrt((dx * dx + dy * dy).toDouble())
                    // Example: dx 1, dy 1 gives about 1.41, still a tap; dx 3, dy 0 gives 3, a
                    // drag. The view moves on small steps too.
                    hasMoved = distance >= 2
                }
                //移动后按钮的位置
                var moveX = x + dx
                var moveY = y + dy
                // 防止被拖向超出屏幕区域
                val maxX = parentWidth - width
                val maxY = parentHeight - height
                // With parentWidth 1080 and width 200, maxX is 880, so a moveX of 950 becomes 880
                // and -10 becomes 0.
                moveX = if (moveX < 0) 0F else if (moveX > maxX) maxX.toFloat() else moveX
                moveY = if (moveY < 0) 0F else if (moveY > maxY) maxY.toFloat() else moveY
                x = moveX
                y = moveY
                lastTouchX = rawX
                lastTouchY = rawY
            }

            MotionEvent.ACTION_UP -> {
                // With draggable off, release does nothing: no snapping and no tap action.
                if (draggable) {
                    if (hasMoved) {
                        LogUtils.logInfo(logTag, "是拖拽事件:")
                        val centerLine: Int = parentWidth / 2
                        // 使用动画，弹入左/右，具体看 LastTouch
                        if (lastTouchX <= centerLine) {
                            this.animate().setInterpolator(BounceInterpolator()).setDuration(500L).x(0F).start()
                        }else {
                            this.animate().setInterpolator(BounceInterpolator()).setDuration(500L).x(parentWidth - width.toFloat()).start()
                        }
                    } else {
                        LogUtils.logInfo(logTag, "是点击事件")
                        val currentTime = System.currentTimeMillis()
                        // Opens only if at least 800 ms have passed since the shared
                        // AppUtils.lastClickTime, or the difference is under 1 ms; last 1000, now
                        // 1500 is skipped, now 1800 opens.
                        if (1L > currentTime.minus(AppUtils.lastClickTime)
                            || currentTime.minus(AppUtils.lastClickTime) >= 800L) {
                            AppUtils.lastClickTime = currentTime
                            LogUtils.logDebug(logTag, "首页悬浮窗点击")
                            VipPayActivity.start(context, "首页悬浮窗")
                        }
                    }
                }
            }

        }
        return hasMoved
    }
}
