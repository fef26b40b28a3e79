/*
 * Lets the user touch up a cut-out by hand. Erasing clears pixels of an editable copy, restoring
 * paints the original photo back through a shader, and done hands the copy to
 * CutOutEditor.callback. Both images are decoded on a worker thread from paths in the EraseModel
 * extra while a loading dialog shows, and then EraseImgUpdateRunnable is posted to the main
 * thread. The page is wired at once, so touches before loading ends find no bitmaps and only move
 * the cursor. Two seek bars set the erase and restore radii, and the mode switch enables one bar
 * and resizes the cursor.
 */
package com.solraren.collage.ui.cutout

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Shader
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import com.solraren.component.BasicApplication
import com.solraren.collage.R
import com.solraren.collage.model.EraseModel
import com.solraren.collage.thridtool.WrapSeekBarChangeLister
import com.solraren.collage.ui.tools.free.editor.BitmapLoader
import com.solraren.collage.util.LoadingDialog
import com.solraren.component.LogUtils
import com.solraren.component.activity.base.BasicActivity
import databinding.EraseImgBinding

class EraseImgActivity : BasicActivity() {
    companion object

    /**
     * Starts false, so the brush restores until setEraseMode(true) runs.
     */
    private var erasing = false
    /**
     * Radii in bitmap pixels, used until a seek bar changes them.
     */
    var eraseSize = 50
    var restoreSize = 20

    private var originalBitmap: Bitmap? = null
    private var sourceBitmap: Bitmap? = null
    /**
     * The copy the brush draws on, and the bitmap passed back on done.
     */
    var eraseBitmap: Bitmap? = null
    private var maskBitmap: Bitmap? = null

    val binding by lazy {
        EraseImgBinding.inflate(LayoutInflater.from(this))
    }

    private val maskColor = ContextCompat.getColor(BasicApplication.getInstance(), R.color.base_semi_transparent)

    private val activeProgressDrawable = AppCompatResources.getDrawable(BasicApplication.getInstance(), R.drawable.editor_seek_bactive)
    private val inactiveProgressDrawable = AppCompatResources.getDrawable(BasicApplication.getInstance(), R.drawable.editor_seek_binactive)

    private val activeThumb = AppCompatResources.getDrawable(BasicApplication.getInstance(), R.drawable.editor_seek_dot)
    private val inactiveThumb = AppCompatResources.getDrawable(BasicApplication.getInstance(), R.drawable.editor_seek_dot_e)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        val progressDialog = LoadingDialog(this, getString(R.string.text_is_loading), false)
        progressDialog.show()

        @Suppress("DEPRECATION")
        val backgroundTask = Thread(
            {
                // A missing extra or one of another type leaves both bitmaps null, and the
                // runnable still runs.
                val erasePath = intent.getSerializableExtra("erase_model")

                if (erasePath != null && erasePath is EraseModel) {
                    LogUtils.log("app_log", "$erasePath")
                    originalBitmap = BitmapLoader.loadBitmap(erasePath.originPath)
                    sourceBitmap = BitmapLoader.loadBitmap(erasePath.sourcePath)
                }

                // Scale the source to the original's size when they differ
                val ob = originalBitmap
                if (ob != null) {
                    val sb = sourceBitmap
                    // Scaling happens only on a width mismatch, to the original's width and
                    // height, so that brush points line up in both images.
                    if (sb != null && sb.width != ob.width) {
                        sourceBitmap = Bitmap.createScaledBitmap(sb, ob.width, ob.height, true)
                    }
                }

                val bt = sourceBitmap
                if (bt != null) {
                    val bc = bt.config
                    if (bc != null) {
                        eraseBitmap = Bitmap.createBitmap(bt.width, bt.height, bc)
                    }
                    // The mask is built from the source after any scaling.
                    maskBitmap = BitmapLoader.createMask(bt)

                    val canvas = Canvas(eraseBitmap!!)
                    // Copying the source in makes the editable copy start as the current cut-out.
                    canvas.drawBitmap(bt, Matrix(), Paint())
                }

                runOnUiThread(
                    EraseImgUpdateRunnable(this, progressDialog)
                )
            }
        )
        backgroundTask.start()
        // The worker is already running here, so wiring the page cannot rely on the bitmaps.
        initPage()
    }

    /** The mode buttons, the two brush-size bars, the brush on the image, and done (saves back). */
    private fun initPage() {
        binding.ivErase.setOnClickListener { setEraseMode(true) }
        binding.ivArrow.setOnClickListener { setEraseMode(false) }
        binding.sbErase.setOnSeekBarChangeListener(WrapSeekBarChangeLister(EraseImgInitPage5(this)))
        binding.sbRestore.setOnSeekBarChangeListener(WrapSeekBarChangeLister(EraseImgInitPage6(this)))
        // Every touch action, down and up included, dabs once at its point, and returning true
        // keeps the gesture coming here.
        binding.ivImage.setOnTouchListener { _, event ->
            brush(event.x, event.y)
            true
        }
        binding.titleBar.tvRight.setOnClickListener {
            // The callback is cleared after use, so it fires at most once for this edit.
            eraseBitmap?.let { CutOutEditor.callback?.invoke(it) }
            CutOutEditor.callback = null
            finish()
        }
    }

    /**
     * One dab of the brush at view point (x, y): erasing clears the cut-out there, restoring paints
     * the original photo back. The radius is the mode's size in bitmap pixels.
     */
    private fun brush(x: Float, y: Float) {
        moveBrushCursor(x.toInt(), y.toInt())
        val target = eraseBitmap ?: return
        val original = originalBitmap ?: return
        val point = floatArrayOf(x, y)
        // Inverting the image matrix maps the view point into bitmap pixels, so the radius counts
        // in bitmap pixels too.
        Matrix().also { binding.ivImage.imageMatrix.invert(it) }.mapPoints(point)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        if (erasing) {
            paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        } else {
            // The shader draws the original at the same coordinates, so a restore circle copies
            // back exactly the pixels under it, and CLAMP repeats edge pixels outside its bounds.
            paint.shader = BitmapShader(original, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        }
        Canvas(target).drawCircle(point[0], point[1], (if (erasing) eraseSize else restoreSize).toFloat(), paint)
        binding.ivImage.invalidate()
    }

    fun updateBrushSize(size: Int) {
        // zoom is bitmap pixels per view pixel. For example, a 2000-wide original in a 1000-wide
        // view gives 2, so radius 50 becomes a 50 px cursor. At view width zero the zoom is
        // infinite and the cursor shrinks to nothing.
        val zoom = if (originalBitmap == null) {
            1f
        } else {
            originalBitmap!!.width.toFloat() / binding.ivImage.width
        }

        val adjustSize = (size / zoom).toInt()
        val brushCursor = binding.cursorView
        val layoutParams = brushCursor.layoutParams
        layoutParams.width = 2 * adjustSize
        layoutParams.height = 2 * adjustSize
        brushCursor.layoutParams = layoutParams
    }

    fun moveBrushCursor(x: Int, y: Int) {
        val brushCursor = binding.cursorView
        // Centres the cursor using its current measured size, which lags a resize until the next
        // layout.
        brushCursor.translationX = x.toFloat() - brushCursor.width / 2
        brushCursor.translationY = y.toFloat() - brushCursor.height / 2
    }

    fun setEraseMode(mode: Boolean) {
        erasing = mode
        // The active bar gets enabled styling and sets the cursor size, while the other bar is
        // disabled and styled inactive.
        if (erasing) {
            binding.ivErase.setImageResource(R.drawable.editor_erase_r)
            binding.ivArrow.setImageResource(R.drawable.editor_arrow_l)
            binding.sbErase.isEnabled = true
            binding.sbErase.thumb = activeThumb
            binding.sbErase.progressDrawable = activeProgressDrawable
            binding.sbRestore.isEnabled = false
            binding.sbRestore.thumb = inactiveThumb
            binding.sbRestore.progressDrawable = inactiveProgressDrawable
            updateBrushSize(eraseSize)
        } else {
            binding.ivErase.setImageResource(R.drawable.editor_erase)
            binding.ivArrow.setImageResource(R.drawable.editor_arrow_r)
            binding.sbErase.isEnabled = false
            binding.sbErase.thumb = inactiveThumb
            binding.sbErase.progressDrawable = inactiveProgressDrawable
            binding.sbRestore.isEnabled = true
            binding.sbRestore.thumb = activeThumb
            binding.sbRestore.progressDrawable = activeProgressDrawable
            updateBrushSize(restoreSize)
        }
    }
}
