/*
 * Fills the view with a white outline whose form comes from the shape XML attribute. The outline
 * is rebuilt only in onSizeChanged, and onDraw fills the stored path, so nothing is drawn before
 * the first size change. Shape 1 slants the bottom edge, shape 2 slants the top edge, and any
 * other value fills the whole rectangle.
 */
package com.solraren.collage.ui.tools.template.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.solraren.collage.R

/**
 *   @describe 非对称图层
 */
class AsymmetricMaskView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private val shape: Int

    private val rect = RectF()
    private var width = 0f
    private var height = 0f

    //Path 图形路径
    private var path = Path()

    //画笔
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        paint.isDither = true
        paint.style = Paint.Style.FILL
        paint.color = Color.WHITE
        // Reads shape once, and the typed array is recycled in finally even if the read fails. A
        // missing attribute gives 0, which draws the full rectangle.
        val a = context.obtainStyledAttributes(attrs, R.styleable.AsymmetricMaskView, 0, 0)
        try {
            shape = a.getInt(R.styleable.AsymmetricMaskView_shape, 0)
        } finally {
            a.recycle()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawPath(path, paint)
    }

    /**
     * 大小变化的时候  初始化相应大小的图形
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val tempPath = Path()
        // Sets rect to (0, 0, w, h) through RectF.set.
        rect[0f, 0f, w.toFloat()] = h.toFloat()
        width = rect.width()
        height = rect.height()
        // 尺寸无效时使用空路径
        if (!(width <= 0 || height <= 0)) {
            when (shape) {
                // 右下角上移，底边倾斜
                1 -> {
                    tempPath.moveTo(0f, 0f)
                    tempPath.lineTo(width, 0f)
                    // For a 100 x 200 view the right edge stops at y 174, so the bottom edge rises
                    // from (0, 200) to (100, 174).
                    tempPath.lineTo(width, height * 0.87f)
                    tempPath.lineTo(0f, rect.height())
                    tempPath.close()
                }
                // 左上角下移，顶边倾斜
                2 -> {
                    // The left edge starts 13 percent down, at y 26 for a height of 200, so the
                    // top edge rises toward the right corner.
                    tempPath.moveTo(0f, height * 0.13f)
                    tempPath.lineTo(width, 0f)
                    tempPath.lineTo(width, rect.height())
                    tempPath.lineTo(0f, rect.height())
                    tempPath.close()
                }
                // 其他取值为完整矩形
                else -> {
                    tempPath.moveTo(0f, 0f)
                    tempPath.lineTo(width, 0f)
                    tempPath.lineTo(width, height)
                    tempPath.lineTo(0f, rect.height())
                    tempPath.close()
                }
            }
        }
        path = tempPath
    }
}
