/*
 * Custom title bar layout. Its constructor reads the title, left and right images, right text and
 * its color, the background color and the right text visibility from XML attributes, with
 * fallbacks from TitleBarDefaultStyle. It then inflates its binding into itself and applies each
 * value. Public setters change the title and right text later, and getters expose the action views
 * to callers.
 */
package com.solraren.component.activity.titlebar

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.solraren.collage.loginandpay.login.DispatchClickListener
import com.solraren.component.R
import com.solraren.component.databinding.TitleBarLayoutBinding as BaseViewDataBinding

class TitleBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Set in init only after the attributes are read, so the setters must not run before that.
     */
    private lateinit var binding: BaseViewDataBinding

    private var backgroundColor = Color.WHITE
    private var rightActionTextColor = 0
    /**
     * Stays false unless the attribute is present, so the right text starts hidden by default.
     */
    private var rightActionTextShow: Boolean? = false

    private var title: String? = null
    private var leftActionDrawable: Drawable? = null
    private var rightActionDrawable: Drawable? = null
    private var rightActionText: String? = null

    init {
        val defaultStyle = R.style.TitleBarDefaultStyle
        // defStyleAttr is passed as 0, so values come from the XML attributes first and then from
        // TitleBarDefaultStyle.
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.TitleBar,
            0, defaultStyle
        )
        val length = typedArray.indexCount
        // getIndex visits only attributes that have values, so any field not set keeps its
        // initializer.
        for (i in 0 until length) {
            val attr = typedArray.getIndex(i)
            if (attr == R.styleable.TitleBar_tb_title_text) {
                title = typedArray.getString(attr)
            } else if (attr == R.styleable.TitleBar_tb_left_action_img) {
                leftActionDrawable = typedArray.getDrawable(attr)
            } else if (attr == R.styleable.TitleBar_tb_right_action_img) {
                rightActionDrawable = typedArray.getDrawable(attr)
            } else if (attr == R.styleable.TitleBar_tb_right_action_text) {
                rightActionText = typedArray.getString(attr)
            } else if (attr == R.styleable.TitleBar_tb_right_action_textColor) {
                rightActionTextColor = typedArray.getColor(attr, Color.BLACK)
            } else if (attr == R.styleable.TitleBar_tb_background_color) {
                backgroundColor = typedArray.getColor(attr, Color.WHITE)
            } else if (attr == R.styleable.TitleBar_tb_right_action_text_show) {
                rightActionTextShow = typedArray.getBoolean(attr, true)
            }
        }
        // The TypedArray is recycled once every value has been copied out.
        typedArray.recycle()
        // Inflates the layout and attaches it to this view, so the binding's views become its
        // children.
        binding = BaseViewDataBinding.inflate(LayoutInflater.from(context), this, true)
        setTitle(title)
        setLeftActionDrawable(leftActionDrawable)
        setRightActionDrawable(rightActionDrawable)
        // An unset color stays 0, which is fully transparent.
        binding.tvRightActionText.setTextColor(rightActionTextColor)
        // The visibility set here can be overridden by the next line: with show false and text
        // "Save", the text still becomes visible.
        binding.tvRightActionText.visibility = if (rightActionTextShow == true) View.VISIBLE else View.GONE
        setRightActionText(rightActionText)
        binding.titleBarRoot.setBackgroundColor(backgroundColor)
        // The back image uses DispatchClickListener with this view and 13.
        binding.ivLeftActionImg.setOnClickListener(DispatchClickListener(this, 13))
    }

    fun setTitle(title: String?) {
        binding.tvTitle.text = title
    }

    /**
     * A null drawable hides the left image instead of leaving an empty view.
     */
    private fun setLeftActionDrawable(leftActionDrawable: Drawable?) {
        val ivLeftActionImg = binding.ivLeftActionImg
        if (leftActionDrawable != null) {
            ivLeftActionImg.setImageDrawable(leftActionDrawable)
            ivLeftActionImg.visibility = View.VISIBLE
        } else {
            ivLeftActionImg.visibility = View.GONE
        }
    }

    private fun setRightActionDrawable(rightActionDrawable: Drawable?) {
        val ivRightActionImg = binding.ivRightActionImg
        if (rightActionDrawable != null) {
            ivRightActionImg.setImageDrawable(rightActionDrawable)
            ivRightActionImg.visibility = View.VISIBLE
        } else {
            ivRightActionImg.visibility = View.GONE
        }
    }

    fun setRightActionText(rightActionText: Int) {
        // Resolves a string resource id; resources.getText throws if the id does not exist.
        setRightActionText(resources.getText(rightActionText).toString())
    }

    private fun setRightActionText(rightActionText: String?) {
        // Null or empty text leaves the current text and visibility unchanged, so this call can
        // never hide the view.
        if (!TextUtils.isEmpty(rightActionText)) {
            val tvRightActionText = binding.tvRightActionText
            tvRightActionText.text = rightActionText
            tvRightActionText.visibility = View.VISIBLE
        }
    }

    /**
     * These getters let callers attach listeners or change the action views directly.
     */
    val ivLeft: View
        get() = binding.ivLeftActionImg

    val ivRight: View
        get() = binding.ivRightActionImg

    val tvRight: TextView
        get() = binding.tvRightActionText

    companion object {
        const val ZERO = 0
    }
}
