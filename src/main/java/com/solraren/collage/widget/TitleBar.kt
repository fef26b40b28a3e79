/*
 * Custom title bar that reads the TitleBar styleable attributes, with defaults taken from
 * R.style.TitleBarStyle, into private fields. It then inflates include_title_bar into itself,
 * looks up the title, left and right views, and applies the stored values through the same public
 * setters that callers can use later. Attributes must be read before inflation, and the views
 * looked up before the setters run, because the setters only touch those view references. A tap on
 * the left image finishes the host Activity.
 */
package com.solraren.collage.widget

import android.app.Activity
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.solraren.collage.R

/**
 * TitleBar
 * <p>
 * 自定义标题栏
 *
 */
class TitleBar @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context!!, attrs, defStyleAttr), View.OnClickListener {
    /**
     * 标题文本内容
     */
    private var titleText: String? = null

    /**
     * 标题字体颜色
     */
    private var titleColor = 0

    /**
     * 标题字体样式：0-正常 1-粗体 2-斜体
     */
    private var titleTextStyle = 0

    /**
     * 标题栏背景色
     */
    private var backgroundColor = Color.WHITE

    /**
     * 左侧按钮图片
     */
    private var leftDrawable: Drawable? = null

    /**
     * 左侧按钮文本内容
     */
    private var leftText: String? = null

    /**
     * 左侧按钮文本颜色
     */
    private var leftTextColor = 0

    /**
     * 左侧按钮文本样式：0-正常 1-粗体 2-斜体
     */
    private var leftTextStyle = 0

    /**
     * 左侧按钮起始内边距
     */
    private var leftPaddingStart = 0

    /**
     * 左侧按钮末尾内边距
     */
    private var leftPaddingEnd = 0
    /**
     * These are the right-side counterparts of the left fields: icon, text, color, style (0
     * normal, 1 bold, 2 italic) and start and end padding in pixels.
     */
    private var rightDrawable: Drawable? = null
    private var rightText: String? = null
    private var rightTextColor = 0
    private var rightTextStyle = 0
    private var rightPaddingStart = 0
    private var rightPaddingEnd = 0

    /**
     * 是否隐藏右边动作栏
     */
    private var rightActionHidden = false
    /**
     * rootLayout is looked up without a cast and may be null. The other views are cast to non-null
     * types, so include_title_bar must contain tv_title, iv_left, tv_left, iv_right and tv_right,
     * or construction throws.
     */
    private val rootLayout: ConstraintLayout?
    val titleTextView: TextView?
    val leftImageView: ImageView?
    val leftTextView: TextView?
    val rightImageView: ImageView?
    val rightTextView: TextView?

    init {
        // Values missing from the XML fall back to TitleBarStyle; the constructor's defStyleAttr
        // is not passed here.
        val ta: TypedArray = this.context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.TitleBar,
            0,
            R.style.TitleBarStyle
        )
        // Only attributes actually present are visited. Absent ones keep their field defaults:
        // white background, color 0 (fully transparent ARGB) and style 0.
        for (i in 0 until ta.indexCount) {
            when (val attr: Int = ta.getIndex(i)) {
                R.styleable.TitleBar_titleBackgroundColor -> backgroundColor =
                    ta.getColor(attr, Color.WHITE)
                R.styleable.TitleBar_leftImageSrc -> leftDrawable = ta.getDrawable(attr)
                R.styleable.TitleBar_leftText -> leftText = ta.getString(attr)
                R.styleable.TitleBar_leftTextColor -> leftTextColor = ta.getColor(attr, Color.BLACK)
                R.styleable.TitleBar_leftStartPadding -> leftPaddingStart =
                    ta.getDimensionPixelOffset(attr, 0)
                R.styleable.TitleBar_leftEndPadding -> leftPaddingEnd =
                    ta.getDimensionPixelOffset(attr, 0)
                R.styleable.TitleBar_leftTextStyle -> leftTextStyle = ta.getInt(attr, 0)
                R.styleable.TitleBar_rightImageSrc -> rightDrawable = ta.getDrawable(attr)
                R.styleable.TitleBar_rightText -> rightText = ta.getString(attr)
                R.styleable.TitleBar_rightTextColor -> rightTextColor =
                    ta.getColor(attr, Color.BLACK)
                R.styleable.TitleBar_rightStartPadding -> rightPaddingStart =
                    ta.getDimensionPixelOffset(attr, 0)
                R.styleable.TitleBar_rightEndPadding -> rightPaddingEnd =
                    ta.getDimensionPixelOffset(attr, 0)
                R.styleable.TitleBar_rightTextStyle -> rightTextStyle = ta.getInt(attr, 0)
                R.styleable.TitleBar_hideRightAction -> rightActionHidden = ta.getBoolean(attr, false)
                R.styleable.TitleBar_titleText -> titleText = ta.getString(attr)
                R.styleable.TitleBar_titleTextColor -> titleColor = ta.getColor(attr, Color.BLACK)
                R.styleable.TitleBar_titleTextStyle -> titleTextStyle = ta.getInt(attr, 0)
                else -> {}
            }
        }
        // The TypedArray must not be read after recycle, so every value is copied into a field
        // first.
        ta.recycle()
        // Passing this as the root attaches the layout's views as children of this bar.
        LayoutInflater.from(this.context).inflate(R.layout.include_title_bar, this)
        titleTextView = findViewById<View>(R.id.tv_title) as TextView
        rootLayout = findViewById(R.id.title_bar)
        leftImageView = findViewById<View>(R.id.iv_left) as ImageView
        leftTextView = findViewById<View>(R.id.tv_left) as TextView
        rightImageView = findViewById<View>(R.id.iv_right) as ImageView
        rightTextView = findViewById<View>(R.id.tv_right) as TextView
        if (null != leftImageView) {
            // 为左边按钮指定点击监听器
            leftImageView.setOnClickListener(this)
        }
        // The style values 0, 1 and 2 match Typeface NORMAL, BOLD and ITALIC, applied on top of
        // the view's current typeface.
        if (null != titleTextView) {
            // 设置指定字体风格
            titleTextView.setTypeface(titleTextView.typeface, titleTextStyle)
        }
        if (null != leftTextView) {
            // 设置指定字体风格
            leftTextView.setTypeface(leftTextView.typeface, leftTextStyle)
        }
        if (null != rightTextView) {
            // 设置指定字体风格
            rightTextView.setTypeface(rightTextView.typeface, rightTextStyle)
        }
        // 设置标题文本
        this.setTitle(titleText)
        // 设置标题文本颜色
        this.setTitleColor(titleColor)
        // 设置左侧按钮图标
        this.setLeftActionDrawable(leftDrawable)
        // 设置左侧按钮文本内容
        this.setLeftActionText(leftText)
        // 设置左侧按钮文本颜色
        this.setLeftActionTextColor(leftTextColor)
        // 设置左侧按钮内边距
        this.setLeftActionPadding(leftPaddingStart, leftPaddingEnd)
        // 设置右侧按钮图标
        this.setRightActionDrawable(rightDrawable)
        // 设置右侧按钮文本内容
        this.setRightActionText(rightText)
        // 设置右侧按钮文本颜色
        this.setRightActionTextColor(rightTextColor)
        // 设置右侧按钮内边距
        this.setRightActionPadding(rightPaddingStart, rightPaddingEnd)
        // The background color goes on the inflated title_bar view rather than on this bar.
        if (null != rootLayout) {
            // 设置指定背景色
            rootLayout.setBackgroundColor(backgroundColor)
        }

    }

    /**
     * 标题栏[TitleBar]中控件的点击监听器回调
     *
     * @param v 被点击的View对象
     */
    override fun onClick(v: View) {
        // Only the left image is given this listener, so iv_left is the only id handled.
        when (v.id) {
            R.id.iv_left -> {
                val ctx: Context = context
                // A context that is not itself an Activity, such as a wrapper around one, is not
                // unwrapped, so the tap then does nothing.
                if (ctx is Activity) {
                    ctx.finish()
                }
            }
            else -> {}
        }
    }

    /**
     * 设置左Action图标
     *
     *
     *
     * @param actionIcon Drawable
     */
    fun setLeftActionDrawable(actionIcon: Drawable?) {
        // A null icon leaves the left image's visibility as the layout set it; only a non-null
        // icon makes it visible.
        if (null != actionIcon) {
            leftImageView?.setImageDrawable(actionIcon)
            leftImageView?.visibility = View.VISIBLE
        }
    }

    /**
     * 设置左Action文本内容
     *
     *
     *
     * @param actionTxt 文本内容
     */
    fun setLeftActionText(actionTxt: String?) {
        // TextUtils.isEmpty is true for both null and "", and either one hides the left text.
        if (!TextUtils.isEmpty(actionTxt)) {
            leftTextView?.text = actionTxt
            leftTextView?.visibility = View.VISIBLE
        } else {
            leftTextView?.visibility = View.GONE
        }
    }

    /**
     * 设置左Action文本颜色
     *
     *
     *
     * @param actionTxtColor 文本颜色
     */
    fun setLeftActionTextColor(actionTxtColor: Int) {
        // The value is used directly as an ARGB color, not as a resource id.
        leftTextView?.setTextColor(actionTxtColor)
    }

    /**
     * 设置左侧按钮内边距
     *
     * @param actionPaddingStart 按钮起始内边距
     * @param actionPaddingEnd   按钮末尾内边距
     */
    private fun setLeftActionPadding(actionPaddingStart: Int, actionPaddingEnd: Int) {
        // Only horizontal padding is set; top and bottom are forced to 0.
        leftTextView?.setPadding(actionPaddingStart, 0, actionPaddingEnd, 0)
    }

    /**
     * 设置右Action图标
     *
     *
     *
     * @param actionIcon Drawable
     */
    fun setRightActionDrawable(actionIcon: Drawable?) {
        // Unlike the left icon, a null right icon hides the right image.
        if (null != actionIcon) {
            rightImageView?.setImageDrawable(actionIcon)
            rightImageView?.visibility = View.VISIBLE
        } else {
            rightImageView?.visibility = View.GONE
        }
    }

    /**
     * 设置右Action文本内容
     *
     *
     *
     * @param actionTxt 文本内容
     */
    fun setRightActionText(actionTxt: String?) {
        // rightActionHidden wins over any text. When the action is not hidden and the text is
        // empty, visibility and the previous text are left unchanged.
        if (null != rightTextView) {
            if (!rightActionHidden) {
                if (!TextUtils.isEmpty(actionTxt)) {
                    rightTextView.text = actionTxt
                    rightTextView.visibility = View.VISIBLE
                }
            } else {
                rightTextView.visibility = View.GONE
            }
        }
    }

    /**
     * 设置右Action文本颜色
     *
     *
     *
     * @param actionTxtColor 文本颜色
     */
    fun setRightActionTextColor(actionTxtColor: Int) {
        rightTextView?.setTextColor(actionTxtColor)
    }

    /**
     * 设置右侧按钮内边距
     *
     * @param actionPaddingStart 按钮起始内边距
     * @param actionPaddingEnd   按钮末尾内边距
     */
    private fun setRightActionPadding(actionPaddingStart: Int, actionPaddingEnd: Int) {
        // Only horizontal padding is set; top and bottom are forced to 0.
        rightTextView?.setPadding(actionPaddingStart, 0, actionPaddingEnd, 0)
    }

    /**
     * 设置标题[TitleBar]中间部分文本内容
     *
     *
     *
     * @param title 文本内容
     */
    fun setTitle(title: String?) {
        // A null title clears the text.
        titleTextView?.text = title
    }

    /**
     * 设置标题[TitleBar]中间部分文本颜色
     *
     *
     *
     * @param textColorResId 文本颜色
     */
    fun setTitleColor(textColorResId: Int) {
        // Despite the parameter name, the int is passed straight to setTextColor as an ARGB color;
        // a resource id would be read as a color value.
        titleTextView?.setTextColor(textColorResId)
    }

}
