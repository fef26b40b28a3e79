/*
 * Lays out a photo collage as a FrameLayout in which each cell is a closed Path holding one child
 * AsymmetricRectangleView2 that shows a decoded picture and can take part in drag-to-swap. Callers
 * set the pictures with setPics and then call layoutByRatio, which sizes the layout, builds the
 * cell paths and background rectangle, and starts getBitmaps. Bitmaps decode on an IO coroutine.
 * Back on the main thread, a drag view is added and bound for each cell. Every draw paints the
 * background and runs drawClips, which uses LayoutPlacer's shared fields to position and resize
 * each cell's view, shrinking cells toward one another when the outside ratio is above zero.
 * Detaching recycles the bitmaps and removes the drag views, and the next attach decodes them
 * again.
 */
package com.solraren.collage.ui.layout.dragdemo

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout
import placement.LayoutPlacer
import com.solraren.collage.model.PhotoItem
import com.solraren.collage.ui.layout.ImageItem
import com.solraren.collage.ui.layout.RatioBean
import com.solraren.collage.ui.layout.utils.LayoutUtils
import com.solraren.collage.ui.template.AsymmetricRectangleView2
import com.solraren.collage.util.DialogUtils
import com.solraren.collage.util.ProgressAlertDialog
import com.solraren.component.BasicApplication
import com.solraren.component.util.DensityUtils
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.ceil
import kotlin.math.roundToInt

open class LayoutTemplateView : FrameLayout {
  private val context: Context

  //布局模版上的边框集合
  private var clipPaths: Array<Path?>? = null
  /**
   * One slot per cell, filled by loadBitmaps. Null after a detach, which is what
   * onAttachedToWindow checks before decoding again.
   */
  private var bitmaps: Array<Bitmap?>? = null
  /**
   * File paths from setPics, read by cell index in both decode passes.
   */
  private var picPaths: ArrayList<String?>? = null

  //当前模版中，使用的图片个数
  private var picCount = 0
  /**
   * Passed into every LayoutSettingModel that drawClips builds.
   */
  private var borderMode = 2
  /**
   * Set only by layoutByRatio and forced as the measured size in onMeasure, so both stay 0 until
   * layoutByRatio has run.
   */
  private var layoutWidth = 0//layout 宽度
  private var layoutHeight = 0//layout高度
  /**
   * Ends up holding the last drag view that addDragView created.
   */
  private var mainView: AsymmetricRectangleView2? = null
  /**
   * Fills bgRect in onDraw. setBgColor and setBorderStyle both write its colour.
   */
  private val mBgPaint: Paint by lazy { Paint(Paint.ANTI_ALIAS_FLAG) }

  //每一小块的图片集合
  private var imageItems: List<ImageItem>? = null
  /**
   * Created once, on the first getBitmaps call, and reused for every later load.
   */
  private var progressDialog: ProgressAlertDialog? = null
  /**
   * The running decode; cancelled before a new load starts and on detach.
   */
  private var loadJob: Job? = null
  /**
   * Largest picture width seen by the bounds-only decode. It only ever grows, including across
   * separate loads, and the same holds for maxHeight.
   */
  var maxWidth: Long = 0
    private set
  var maxHeight: Long = 0
    private set
  /**
   * Shared by both decode passes of every picture; loadBitmaps flips inJustDecodeBounds before
   * each pass.
   */
  private val decodeOptions: BitmapFactory.Options = BitmapFactory.Options()

  //宫格中的拖拽视图
  private val dragViews: ArrayList<AsymmetricRectangleView2?> = ArrayList()

  //上传的图片
  private val photoItems: ArrayList<PhotoItem?> = ArrayList()

  //倒角角度
  private var radius: Int = 0

  //缩放比例
  private var outsideRatio = 0f

  //内间距比例
  private var insideRatio = 0f
  /**
   * Inset in pixels applied on every side of a cell's view in addDragView, also handed to each
   * LayoutSettingModel.
   */
  private var spacing: Int = 0

  //当前长按拖动的宫格下标
  private var dragSourceIndex: Int? = null

  //当前交换目标的宫格下标
  private var swapIndex: Int? = null

  //交换调用接口
  private var replaceListener: DragChangeListener? = null
  /**
   * Background rectangle in pixels, set by layoutByRatio from the cell coordinates and drawn first
   * in onDraw.
   */
  var bgRect: RectF? = null
    private set

  //单个宫格区域
  private var tempRect = RectF()
  /**
   * Rebuilt for each cell on every drawClips pass; only the current cell's values are kept.
   */
  private var settingModel: LayoutSettingModel? = null

  /**
   * A ViewGroup skips onDraw by default; without this the background and drawClips would never
   * run.
   */
  init {
    setWillNotDraw(false)
  }

  /**
   * Unlike the other two constructors, this one does not call layoutByRatio, so the size and paths
   * stay empty until a caller does.
   */
  constructor(context: Context) : super(context) {
    this.context = context
  }

  constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
    this.context = context
    // A null ratio gives a square layout. picCount is still 0 here, so no cell paths or bitmaps
    // exist yet.
    layoutByRatio(null)
  }

  constructor(context: Context, attributeSet: AttributeSet?, defInt: Int) : super(context, attributeSet, defInt) {
    this.context = context
    layoutByRatio(null)
  }

  /**
   * 检查两个 Bitmap 是否都已成功加载，用于换位可见性控制。
   */
  fun hasBitmapsAt(indexA: Int, indexB: Int): Boolean {
    // Both indices must be real cells; any out-of-range index answers false instead of throwing.
    if (indexA !in 0 until picCount || indexB !in 0 until picCount) return false
    return bitmaps?.getOrNull(indexA) != null && bitmaps?.getOrNull(indexB) != null
  }

  /**
   * 清除当前换位操作的视觉状态（高亮、半透明）。
   */
  fun clearSwapState() {
    // The source is unhidden and the target unhighlighted first, then every view is reset, so
    // stale flags on other views also clear before both indices are forgotten.
    dragSourceIndex?.let { dragViews.getOrNull(it)?.setDragSourceHidden(false) }
    swapIndex?.let { dragViews.getOrNull(it)?.setSwapHighlight(false) }
    resetHighlights()
    dragSourceIndex = null
    swapIndex = null
  }

  /**
   * 设置背景颜色
   */
  fun setBgColor(color: Int) {
    mBgPaint.color = color
    invalidate()
  }

  /**
   * Shows every drag view again and removes all swap highlights; null entries are skipped.
   */
  fun resetHighlights() {
    for (view in dragViews) {
      view?.setDragSourceHidden(false)
      view?.setSwapHighlight(false)
    }
  }

  fun resetChosenViews() {
    //取消选择
    for (view in dragViews) {
      if (view != null) {
        // Only chosen views are touched; each loses its chosen flag, gets chooseIndex -1 as the
        // "no order" value, and redraws.
        if (view.getIsChoose()) {
          view.chosen = false
          view.chooseIndex = -1
          view.invalidate();
        }
      }
    }
  }

  private fun addDragView() {
    // Creates one view per cell in cell order. drawClips later finds a cell's view by the same
    // index, so this order is what ties a view to its cell.
    for (index in 0 until picCount) {
      // 计算mainView的尺寸和位置
      val path = clipPaths?.getOrNull(index) ?: continue
      val bean = RectF()
      path.computeBounds(bean, true)
      // The view is the path's bounding box shrunk by spacing on every side: bounds 0,0–300,200
      // with spacing 10 give a 280x180 view placed at margin 10,10.
      val viewWidth = bean.width().toInt() - (spacing * 2)
      val viewHeight = bean.height().toInt() - (spacing * 2)
      val view = AsymmetricRectangleView2(context, radius, viewWidth, viewHeight)
      view.layoutParams = FrameLayout.LayoutParams(viewWidth, viewHeight).apply {
        topMargin = bean.top.toInt() + spacing
        leftMargin = bean.left.toInt() + spacing
      }
      mainView = view
      addView(view)
      // draw is false because the view has not been laid out yet; bindBitmap only flags it to
      // reset its bitmap later.
      this.bindBitmap(view, bitmaps?.getOrNull(index), index, false)
      dragViews.add(view)
    }

  }


  /**
   * 绑定图片
   */
  fun bindBitmap(mainView: AsymmetricRectangleView2?, bitmap: Bitmap?, dragIndex: Int, draw: Boolean) {
    // Nothing changes when either the view or the bitmap is missing, so a cell whose decode failed
    // keeps its view without a picture or swap callback.
    if (mainView == null || bitmap == null) {
      return
    }
    // The callback carries this layout and the cell index, which is how a gesture on the view is
    // tied back to its cell.
    val finalClick = SwapCallback(mainView, this, dragIndex)
    mainView.strokeRadius = 0f
    mainView.sourceBitmap = bitmap
    mainView.swapCallback = finalClick
    bitmap.let {
      it.width
    }
    mainView.sourceBitmap?.height
    // With draw true the view reloads now and reapplies its last translation so the picture keeps
    // its pan. Otherwise the reset waits for the view's own next pass.
    if (draw) {
      AsymmetricRectangleView2.reloadView(mainView)
      mainView.translateImage(mainView.lastX, mainView.lastY);
    } else {
      mainView.needResetBitmap = true
    }
  }


  /**
   * Draws nothing itself. For each cell it clips the canvas to the path and computes that cell's
   * view origin and size, then moves the view. onDraw calls it on every frame, possibly under a
   * scaled canvas.
   */
  fun drawClips(canvas: Canvas) {
    //裁切画布
    for (index in 0 until picCount) {
      // Save and restore around each cell keep a clip from carrying over into the next cell.
      canvas.save()
      val path = clipPaths?.get(index)
      if (path != null) {
        canvas.clipPath(path)
        // A fresh RectF per cell, so the model's bounds never share an object with another cell.
        tempRect = RectF()
        path.computeBounds(tempRect, true)
        settingModel = LayoutSettingModel(index, outsideRatio, borderMode, spacing)
        settingModel?.bounds = tempRect
        val tempSettingModel = settingModel
        // Moves the view through x and y, which needs no layout pass, and reassigns layoutParams
        // only when the size really changed. This avoids requesting a layout from inside every
        // draw.
        val onPlaced: (Float, Float, Int, Int) -> Unit = { originX, originY, width, height ->
          val view = dragViews.getOrNull(index)
          if (view != null) {
            view.x = originX
            view.y = originY
            val params = view.layoutParams
            if (params != null && (params.width != width || params.height != height)) {
              params.width = width
              params.height = height
              view.layoutParams = params
            }
          }
        }
        if (tempSettingModel != null) {
          // alpha is the outside ratio, between 0 and 1 after percentToFloat.
          val alpha = tempSettingModel.outSideRatio
          LayoutPlacer.mode = tempSettingModel.childType
          // This matches the scale onDraw applies to the canvas: ratio 0.3 gives 0.9, and the
          // largest ratio, 1, gives 2/3.
          LayoutPlacer.scaleRatio = 1.0f - alpha / 3.0f
          LayoutPlacer.boxWidth = tempSettingModel.bounds.width()
          LayoutPlacer.boxHeight = tempSettingModel.bounds.height()
          // With no shrinking, each view takes its cell's bounds rounded up and sits at the cell's
          // top-left corner.
          if (alpha == 0.0f) {
            LayoutPlacer.intWidth = ceil(LayoutPlacer.boxWidth).toInt()
            LayoutPlacer.intHeight = ceil(LayoutPlacer.boxHeight).toInt()
            LayoutPlacer.offsetX = 0.0f
            LayoutPlacer.offsetY = 0.0f
            LayoutPlacer.originX = tempSettingModel.bounds.left
            LayoutPlacer.originY = tempSettingModel.bounds.top
          } else {
            // Example: a 300x200 cell at ratio 0.3 gives intWidth ceil(270) = 270 and intHeight
            // 180, so offsetX = 30 and offsetY = 20 are the space the shrink freed.
            LayoutPlacer.intWidth = ceil(LayoutPlacer.boxWidth * LayoutPlacer.scaleRatio).toInt()
            LayoutPlacer.intHeight = ceil(LayoutPlacer.boxHeight * LayoutPlacer.scaleRatio).toInt()
            LayoutPlacer.offsetX = LayoutPlacer.boxWidth - LayoutPlacer.intWidth
            LayoutPlacer.offsetY = LayoutPlacer.boxHeight - LayoutPlacer.intHeight
            val offsetX = LayoutPlacer.offsetX
            val offsetY = LayoutPlacer.offsetY
            val left = tempSettingModel.bounds.left
            val top = tempSettingModel.bounds.top
            val tag = tempSettingModel.picCount
            val cellIndex = tempSettingModel.index
            // Chooses placement by the model's picCount, then by LayoutPlacer.mode taken from the
            // model's childType. Each branch adds a multiple of offsetX and offsetY to the cell's
            // corner.
            when (tag) {
              // For 2, 4, 5 and 6 cells LayoutPlacer's placeByCount methods set the origin; the
              // other counts set it inline below.
              2 -> LayoutPlacer.placeByCount2(tempSettingModel)
              3 -> when (LayoutPlacer.mode) {
                // Three-cell modes: each case sets originX and originY for cell 0, 1 or 2 from
                // halves or wholes of the freed offsets.
                0 -> {
                  LayoutPlacer.originX = offsetX / 2
                  LayoutPlacer.originY = top + when (cellIndex) {
                    0 -> 3 * offsetY / 2
                    1 -> offsetY / 2
                    else -> -offsetY / 2
                  }
                }

                1 -> {
                  LayoutPlacer.originX = left + when (cellIndex) {
                    0 -> 3 * offsetX / 2
                    1 -> offsetX / 2
                    else -> -offsetX / 2
                  }
                  LayoutPlacer.originY = offsetY / 2 + top
                }

                2 -> {
                  LayoutPlacer.originX = left + when (cellIndex) {
                    0 -> offsetX
                    1 -> 0f
                    else -> offsetX / 2
                  }
                  LayoutPlacer.originY = top + if (cellIndex == 0 || cellIndex == 1) offsetY else 0f
                }

                3 -> {
                  LayoutPlacer.originX = left + if (cellIndex == 1) 0f else offsetX
                  LayoutPlacer.originY = top + when (cellIndex) {
                    0 -> offsetY
                    1 -> offsetY / 2
                    else -> 0f
                  }
                }

                4 -> {
                  LayoutPlacer.originX = left + when (cellIndex) {
                    0 -> offsetX / 2
                    1 -> offsetX
                    else -> 0f
                  }
                  LayoutPlacer.originY = top + if (cellIndex == 0) offsetY else 0f
                }

                5 -> {
                  LayoutPlacer.originX = left + if (cellIndex == 0) offsetX else 0f
                  LayoutPlacer.originY = top + when (cellIndex) {
                    0 -> offsetY / 2
                    1 -> offsetY
                    else -> 0f
                  }
                }
              }

              4 -> LayoutPlacer.placeByCount4(tempSettingModel)
              5 -> LayoutPlacer.placeByCount5(tempSettingModel)
              6 -> LayoutPlacer.placeByCount6(tempSettingModel)
              // Seven-cell layouts, one table per mode, same pattern of fractional offsets per
              // cell index.
              7 -> when (LayoutPlacer.mode) {
                0 -> {
                  LayoutPlacer.originX = left + when (cellIndex) {
                    0 -> offsetX * 2
                    1 -> offsetX
                    3 -> -offsetX
                    4 -> 3 * offsetX / 2
                    5 -> offsetX / 2
                    6 -> -offsetX / 2
                    else -> 0f
                  }
                  LayoutPlacer.originY = top + when (cellIndex) {
                    0, 1, 2, 3 -> offsetY
                    else -> 0f
                  }
                }

                1 -> {
                  LayoutPlacer.originX = left + when (cellIndex) {
                    0, 4 -> 3 * offsetX / 2
                    2, 6 -> -offsetX / 2
                    else -> offsetX / 2
                  }
                  LayoutPlacer.originY = top + when (cellIndex) {
                    0, 1, 2 -> 3 * offsetY / 2
                    3 -> offsetY / 2
                    else -> -offsetY / 2
                  }
                }

                2 -> {
                  LayoutPlacer.originX = left + when (cellIndex) {
                    0, 5 -> offsetX
                    2 -> 3 * offsetX / 2
                    3 -> offsetX / 2
                    4 -> -offsetX / 2
                    else -> 0f
                  }
                  LayoutPlacer.originY = top + when (cellIndex) {
                    0, 1 -> 3 * offsetY / 2
                    5, 6 -> -offsetY / 2
                    else -> offsetY / 2
                  }
                }

                3 -> {
                  LayoutPlacer.originX = left + when (cellIndex) {
                    0, 1, 2 -> offsetX
                    else -> 0f
                  }
                  LayoutPlacer.originY = top + when (cellIndex) {
                    0 -> 3 * offsetY / 2
                    1 -> offsetY / 2
                    2 -> -offsetY / 2
                    3 -> 2 * offsetY
                    4 -> offsetY
                    6 -> -offsetY
                    else -> 0f
                  }
                }

                4 -> {
                  LayoutPlacer.originX = left + when (cellIndex) {
                    0 -> 3 * offsetX / 2
                    1 -> offsetX / 2
                    2 -> -offsetX / 2
                    3 -> offsetX * 2
                    4 -> offsetX
                    6 -> -offsetX
                    else -> 0f
                  }
                  LayoutPlacer.originY = top + when (cellIndex) {
                    0, 1, 2 -> offsetY
                    else -> 0f
                  }
                }

                5 -> {
                  LayoutPlacer.originX = left + when (cellIndex) {
                    0, 1 -> 3 * offsetX / 2
                    2, 3, 4 -> offsetX / 2
                    else -> -offsetX / 2
                  }
                  LayoutPlacer.originY = top + when (cellIndex) {
                    0, 5 -> offsetY
                    2 -> 3 * offsetY / 2
                    3 -> offsetY / 2
                    4 -> -offsetY / 2
                    else -> 0f
                  }
                }

                6 -> {
                  LayoutPlacer.originX = left + when (cellIndex) {
                    0 -> 3 * offsetX / 2
                    1 -> offsetX / 2
                    3, 5 -> 3 * offsetX / 4
                    else -> -offsetX / 2
                  }
                  LayoutPlacer.originY = top + when (cellIndex) {
                    0, 1, 2 -> 3 * offsetY / 2
                    3, 4 -> offsetY / 2
                    else -> -offsetY / 2
                  }
                }

                7 -> {
                  LayoutPlacer.originX = left + when (cellIndex) {
                    0, 5 -> 3 * offsetX / 4
                    2 -> 3 * offsetX / 2
                    3 -> offsetX / 2
                    else -> -offsetX / 2
                  }
                  LayoutPlacer.originY = top + when (cellIndex) {
                    0, 1 -> 3 * offsetY / 2
                    2, 3, 4 -> offsetY / 2
                    else -> -offsetY / 2
                  }
                }

                8 -> {
                  LayoutPlacer.originX = left + when (cellIndex) {
                    0, 2, 4 -> 3 * offsetX / 2
                    1, 3, 5 -> offsetX / 2
                    else -> -offsetX / 2
                  }
                  LayoutPlacer.originY = top + when (cellIndex) {
                    0, 1 -> 3 * offsetY / 2
                    2, 3, 6 -> offsetY / 2
                    else -> -offsetY / 2
                  }
                }
              }

              // Eight-cell layouts, one table per mode.
              8 -> when (LayoutPlacer.mode) {
                0 -> {
                  LayoutPlacer.originX = left + when (cellIndex) {
                    0, 2, 4, 6 -> offsetX
                    else -> 0f
                  }
                  LayoutPlacer.originY = top + when (cellIndex) {
                    0, 1 -> 2 * offsetY
                    2, 3 -> offsetY
                    4, 5 -> 0f
                    else -> -offsetY
                  }
                }

                1 -> {
                  LayoutPlacer.originX = left + when (cellIndex) {
                    0, 4 -> offsetX * 2
                    1, 5 -> offsetX
                    3, 7 -> -offsetX
                    else -> 0f
                  }
                  LayoutPlacer.originY = top + when (cellIndex) {
                    0, 1, 2, 3 -> offsetY
                    else -> 0f
                  }
                }

                2 -> {
                  LayoutPlacer.originX = left + when (cellIndex) {
                    0, 5 -> 3 * offsetX / 2
                    1, 6 -> offsetX / 2
                    2, 7 -> -offsetX / 2
                    3 -> offsetX
                    else -> 0f
                  }
                  LayoutPlacer.originY = top + when (cellIndex) {
                    0, 1, 2 -> 3 * offsetY / 2
                    3, 4 -> offsetY / 2
                    else -> -offsetY / 2
                  }
                }

                3 -> {
                  LayoutPlacer.originX = left + when (cellIndex) {
                    0, 1, 2 -> 3 * offsetX / 2
                    3, 4 -> offsetX / 2
                    else -> -offsetX / 2
                  }
                  LayoutPlacer.originY = top + when (cellIndex) {
                    0, 5 -> 3 * offsetY / 2
                    1, 6 -> offsetY / 2
                    2, 7 -> -offsetY / 2
                    3 -> offsetY
                    else -> 0f
                  }
                }

                4 -> {
                  LayoutPlacer.originX = left + when (cellIndex) {
                    0, 3, 6 -> offsetX
                    2 -> offsetX * 2
                    5 -> -offsetX
                    else -> 0f
                  }
                  LayoutPlacer.originY = top + when (cellIndex) {
                    0, 1 -> 3 * offsetY / 2
                    2, 3, 4, 5 -> offsetY / 2
                    else -> -offsetY / 2
                  }
                }

                5 -> {
                  LayoutPlacer.originX = left + when (cellIndex) {
                    0, 1 -> offsetX * 3 / 2
                    2, 4, 6 -> offsetX / 2
                    else -> -offsetX / 2
                  }
                  LayoutPlacer.originY = top + when (cellIndex) {
                    0 -> offsetY
                    1 -> 0f
                    2, 3 -> 3 * offsetY / 2
                    4, 5 -> offsetY / 2
                    else -> -offsetY / 2
                  }
                }

                6 -> {
                  LayoutPlacer.originX = left + when (cellIndex) {
                    0, 1, 5 -> offsetX
                    3 -> -offsetX
                    4 -> offsetX * 2
                    else -> 0f
                  }
                  LayoutPlacer.originY = top + when (cellIndex) {
                    0 -> 2 * offsetY
                    1, 2, 3 -> offsetY
                    7 -> -offsetY
                    else -> 0f
                  }
                }

                7 -> {
                  LayoutPlacer.originX = left + when (cellIndex) {
                    0, 2, 5 -> offsetX
                    4 -> offsetX * 2
                    7 -> -offsetX
                    else -> 0f
                  }
                  LayoutPlacer.originY = top + when (cellIndex) {
                    0, 1 -> 2 * offsetY
                    2, 3 -> offsetY
                    else -> 0f
                  }
                }
              }

              9 -> when (LayoutPlacer.mode) {
                0 -> {
                  // Example with offsets 30 and 20: cell 0 moves by +45,+30, cell 4 by +15,+10 and
                  // cell 8 by -15,-10, so columns and rows shift toward the middle by steps of one
                  // offset.
                  LayoutPlacer.originX = left + when (cellIndex) {
                    0, 3, 6 -> 3 * offsetX / 2
                    1, 4, 7 -> offsetX / 2
                    else -> -offsetX / 2
                  }
                  LayoutPlacer.originY = top + when (cellIndex) {
                    0, 1, 2 -> 3 * offsetY / 2
                    3, 4, 5 -> offsetY / 2
                    else -> -offsetY / 2
                  }
                }

                1 -> {
                  LayoutPlacer.originX = left + when (cellIndex) {
                    0, 1, 2, 3 -> 3 * offsetX / 2
                    4 -> offsetX / 2
                    else -> -offsetX / 2
                  }
                  LayoutPlacer.originY = top + when (cellIndex) {
                    0, 5 -> 2 * offsetY
                    1, 6 -> offsetY
                    3, 8 -> -offsetY
                    4 -> offsetY / 2
                    else -> 0f
                  }
                }

                2 -> {
                  LayoutPlacer.originX = left + when (cellIndex) {
                    0, 5 -> offsetX * 2
                    1, 6 -> offsetX
                    3, 8 -> -offsetX
                    4 -> offsetX / 2
                    else -> 0f
                  }
                  LayoutPlacer.originY = top + when (cellIndex) {
                    0, 1, 2, 3 -> 3 * offsetY / 2
                    4 -> offsetY / 2
                    else -> -offsetY / 2
                  }
                }

                // Here shifts are whole offsets: the first column moves right by offsetX, the
                // middle column stays and the last column moves left, and rows do the same with
                // offsetY.
                3 -> {
                  LayoutPlacer.originX = left + when (cellIndex) {
                    1, 4, 7 -> 0f
                    2, 5, 8 -> -offsetX
                    else -> offsetX
                  }
                  LayoutPlacer.originY = top + when (cellIndex) {
                    0, 1, 2 -> offsetY
                    3, 4, 5 -> 0f
                    else -> -offsetY
                  }
                }

                4 -> {
                  LayoutPlacer.originX = left + when (cellIndex) {
                    0 -> offsetX / 2
                    1, 5 -> offsetX * 2
                    2, 6 -> offsetX
                    3, 7 -> 0f
                    else -> -offsetX
                  }
                  LayoutPlacer.originY = top + when (cellIndex) {
                    0 -> offsetY
                    1, 2, 3, 4 -> 0f
                    else -> -offsetY
                  }
                }

                5 -> {
                  LayoutPlacer.originX = left + when (cellIndex) {
                    0, 6 -> 3 * offsetX / 2
                    1, 4, 7 -> offsetX / 2
                    3 -> offsetX * 2
                    5 -> -offsetX
                    else -> -offsetX / 2
                  }
                  LayoutPlacer.originY = top + when (cellIndex) {
                    0, 1, 2 -> 3 * offsetY / 2
                    3, 4, 5 -> offsetY / 2
                    else -> -offsetY / 2
                  }
                }

                6 -> {
                  LayoutPlacer.originX = left + when (cellIndex) {
                    0, 1, 2 -> 3 * offsetX / 2
                    3, 4, 5 -> offsetX / 2
                    else -> -offsetX / 2
                  }
                  LayoutPlacer.originY = top + when (cellIndex) {
                    0, 6 -> 3 * offsetY / 2
                    1, 4, 7 -> offsetY / 2
                    3 -> 2 * offsetY
                    5 -> -offsetY
                    else -> -offsetY / 2
                  }
                }
              }
            }
          }
          // Reads LayoutPlacer's shared fields right after this cell wrote them, so the write and
          // the read must stay inside the same loop pass.
          onPlaced.invoke(LayoutPlacer.originX, LayoutPlacer.originY, LayoutPlacer.intWidth, LayoutPlacer.intHeight)
        }
      }
      canvas.restore()
    }
  }


  private fun getBitmaps() {
    // Once a non-empty array exists, later calls, such as every layoutByRatio, return at once.
    // Only a detach, which drops the array, lets pictures decode again.
    if (bitmaps?.isNotEmpty() == true) {
      return
    }
    // Sized from the current picCount, so setPics must run before this.
    bitmaps = arrayOfNulls(picCount)
    if (progressDialog == null) {
      progressDialog = DialogUtils.createProgressDialog(context)
    }
    // The dialog is shown on the main thread, and decoding is switched to IO. A load that has not
    // finished is cancelled first, so only the latest one fills the arrays and adds drag views.
    loadJob?.cancel()
    // A new main-thread scope per load; the returned job is the only handle kept for cancelling
    // it.
    loadJob = CoroutineScope(Dispatchers.Main).launch {
      progressDialog?.show()
      // 在IO线程中执行耗时操作
      withContext(Dispatchers.IO) {
        loadBitmaps()
      }

    }
  }

  //加载图片
  private suspend fun loadBitmaps() {
    // Two passes per picture: a bounds-only decode updates maxWidth and maxHeight, then a full
    // decode with the same options fills the cell's slot.
    for (index in 0 until picCount) {
      decodeOptions.inJustDecodeBounds = true
      BitmapFactory.decodeFile(picPaths?.getOrNull(index), decodeOptions)
      // Example: pictures of 4000x3000 and 3000x4000 leave maxWidth and maxHeight both at 4000.
      maxWidth = maxOf(maxWidth, decodeOptions.outWidth.toLong())
      maxHeight = maxOf(maxHeight, decodeOptions.outHeight.toLong())
      decodeOptions.inJustDecodeBounds = false
      // A failed decode leaves that slot null, and bindBitmap later skips the cell.
      bitmaps?.set(index, BitmapFactory.decodeFile(picPaths?.getOrNull(index), decodeOptions))
    }
    // 在主线程中更新UI
    withContext(Dispatchers.Main) {
      // Drag views are added only after every picture has decoded, so none show until the whole
      // load finishes.
      invalidate()
      addDragView()
      progressDialog?.dismiss()
    }
  }



  /**
   * 设置layout 边框一体化，形状
   */
  fun setBorderStyle(inside: Int, outside: Int, cornerRadius: Int, strokeColor: Int) {
    // inside is used only from 0 to 95 and stored as hundredths, for example 40 gives 0.40; values
    // outside the range leave insideRatio unchanged.
    if (inside >= 0 && inside < 96) {
      this.insideRatio = BigDecimal.valueOf(inside.toLong()).divide(BigDecimal.valueOf(100L), 2, BigDecimal.ROUND_HALF_UP).toFloat()
    }

    outsideRatio = percentToFloat(outside)
    mBgPaint.color = strokeColor
    // Unlike setRadius, no minimum is applied here. radius is read only when addDragView creates
    // views, so it does not change views that already exist.
    radius = cornerRadius
    this.postInvalidate()
  }

  /**
   * Width starts at LayoutUtils.baseWidth. A portrait ratio fixes the height at baseHeight and
   * derives the width, a landscape ratio derives the height, and 1:1 or null gives a square.
   */
  fun layoutByRatio(ratio: RatioBean?) {
    var width: Int = LayoutUtils.baseWidth
    val height: Int
    if (ratio != null) {
      if (ratio.w < ratio.h) {
        height = LayoutUtils.baseHeight
        // Exactly 3:4 keeps baseWidth instead of deriving it. Other portrait ratios use integer
        // division: 9:16 with a base height of 1600 gives width 900.
        if (ratio.w != 3 || ratio.h != 4) {
          width = (ratio.w * height / ratio.h)
        }
      } else if (ratio.w == 1 && ratio.h == 1) {
        height = width
      } else {
        // Example: 16:9 with a base width of 1080 gives height 9 * 1080 / 16 = 607, truncated.
        height = (ratio.h * width / ratio.w)
      }
    } else {
      height = width
    }
    val layoutRatio = RatioBean(width, height)
    layoutWidth = layoutRatio.w
    layoutHeight = layoutRatio.h
    // Every cell starts with an empty Path, so entries exist even for cells that have no
    // coordinates.
    clipPaths = Array<Path?>(picCount) { Path() }

    // Coordinates are in dp and become pixels through dp2px. A missing point counts as 0,0, the
    // first point starts the outline and the rest are joined with straight lines.
    imageItems?.forEachIndexed { index, imageItem ->
      val coordinates = imageItem.coordinates ?: return@forEachIndexed
      val path = clipPaths?.getOrNull(index) ?: return@forEachIndexed
      coordinates.forEachIndexed { index2, point ->
        val x = point?.x ?: 0f
        val y = point?.y ?: 0f
        if (index2 == 0) {
          path.moveTo(dp2px(x).toFloat(), dp2px(y).toFloat())
        } else {
          path.lineTo(dp2px(x).toFloat(), dp2px(y).toFloat())
        }
      }
      path.close()
    }
    // Max starts at 1 and min at 0, so the background always contains the origin and spans at
    // least 1dp even with no coordinates.
    var maxX = 1f
    var maxY = 1f

    var minX = 0f
    var minY = 0f
    var rectWidth = 0f
    var rectHeight = 0f
    imageItems?.forEachIndexed { _, imageItem ->
      imageItem.coordinates?.forEachIndexed { _, point ->
        val absX = point?.x ?: 0f
        val absY = point?.y ?: 0f
        if (absX > maxX) {
          maxX = absX
        }
        if (absX < minX) {
          minX = absX
        }
        if (absY > maxY) {
          maxY = absY
        }
        if (absY < minY) {
          minY = absY
        }
      }
    }
    rectWidth = maxX
    rectHeight = maxY
    // The right and bottom edges come from the largest coordinates; minX and minY only move the
    // left and top edges when a point is negative.
    bgRect = RectF(DensityUtils.dpToPx(minX), DensityUtils.dpToPx(minY), DensityUtils.dpToPx(rectWidth), DensityUtils.dpToPx(rectHeight))
    // Starts decoding for the cells just built, unless bitmaps already exist.
    getBitmaps()
  }


  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)
    //绘制背景
    run {
      canvas.save()
      // Skipped with no pictures, no background rectangle, or a colour value of 0, which is fully
      // transparent.
      if (picCount > 0 && bgRect != null && mBgPaint.color != 0) {
        canvas.drawRect(bgRect!!, mBgPaint)
      }
      canvas.restore()
    }

    // A positive outside ratio shrinks everything drawn after the background and centres it. The
    // background stays full size, so it shows as a frame around the cells.
    if (outsideRatio > 0f) {
      val bgWidth2 = bgRect?.width() ?: 0f
      val bgHeight2 = bgRect?.height() ?: 0f
      // Same scale as drawClips: ratio 0.3 gives 0.9.
      val scale2: Float = 1.0f - (outsideRatio / 3.0f)
      canvas.save()
      canvas.scale(scale2, scale2)//缩放不是以视图中心为缩放中心，而是以width * scale、height * scale这两个系数乘积构成矩形区域的一个顶点为缩放中心
      // The shift is in scaled units: a 1000px-wide background at scale 0.9 gives 50 / 0.9 ≈ 55.6,
      // which lands 50px in on screen, so the cells span 50 to 950.
      canvas.translate((bgWidth2 - bgWidth2 * scale2) / 2f / scale2, (bgHeight2 - bgHeight2 * scale2) / 2f / scale2)
      run {
        drawClips(canvas)
      }
      canvas.restore()
      // Returns so the unscaled drawClips below does not also run.
      return
    }
    run {
      drawClips(canvas)
    }
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // Pictures released at the last detach are decoded again, once layoutByRatio has set the cells.
    if (bitmaps == null && clipPaths != null) {
      getBitmaps()
    }
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    // A load still running stops here, and its dialog closes with the view.
    loadJob?.cancel()
    progressDialog?.dismiss()
    // Every decoded bitmap is released on detach. The drag views that show them go, and the array
    // is dropped, so the next attach decodes the pictures again and adds fresh drag views.
    bitmaps?.filterNotNull()?.forEach {
      if (!it.isRecycled) {
        it.recycle()
      }
    }
    dragViews.forEach { removeView(it) }
    dragViews.clear()
    bitmaps = null
  }


  /**
   * The parent's measure specs are ignored and the size from layoutByRatio always wins.
   */
  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    setMeasuredDimension(layoutWidth, layoutHeight)
  }


  companion object {
    const val defaultValue = 0

    /**
     * Zero or negative dp gives 0. Otherwise dp times density plus 0.5, rounded: 10dp at density 3
     * gives 30.5, which rounds to 31.
     */
    fun dp2px(dp: Float): Int {
      return if (dp <= 0f) {
        0f
      } else {
        val newdp = BasicApplication.getInstance().resources.displayMetrics.density//密度比例
        (dp * newdp + 0.5f)
      }.roundToInt()
    }

    fun percentToFloat(percent: Int): Float {
      // Values up to 5 snap to 0 and values above 95 snap to 1; anything between becomes
      // hundredths, for example 30 gives 0.30.
      return if (percent <= 5) 0.0f else if (percent > 95) 1.0f else {
        BigDecimal.valueOf(percent.toLong()).divide(BigDecimal.valueOf(100L), 2, 4).toFloat()
      }
    }
  }

  /**
   * 设置间距
   */
  fun setInside(spacing: Int) {
    // Accepts 0 to 100, a wider range than setBorderStyle's 0 to 95; other values leave
    // insideRatio as it was.
    if (spacing < 0 || spacing >= 101) {
      return
    }
    val mBeforeSpacing = spacing;
    insideRatio = BigDecimal.valueOf(mBeforeSpacing.toLong()).divide(BigDecimal.valueOf(100L), 2, 4).toFloat();
    invalidate();
  }

  /**
   * 设置缩放
   */
  fun setOnOutside(mBeforeOffset: Int) {
    // Small values of 5 or less turn the shrink off entirely, because percentToFloat maps them to
    // 0.
    outsideRatio = percentToFloat(mBeforeOffset)
    invalidate()
  }

  /**
   * 设置上传的图片数组
   */
  fun setPics(photoData: List<PhotoItem>?) {
    // Replaces the paths and items and sets picCount. Nothing loads here; layoutByRatio must run
    // afterwards to build the matching cells and decode.
    picPaths = arrayListOf()
    photoItems.clear()
    photoData?.forEach {
      picPaths?.add(it.path)
      photoItems.add(it)
    }
    this.picCount = picPaths?.size ?: 0
    while (photoItems.size < picCount) {
      photoItems.add(null)
    }


  }

  /**
   * 设置倒角
   */
  fun setRadius(radius: Int) {
    // Any value of 1 or less is stored as 1, so 0 becomes 1.
    this.radius = if (radius <= 1) 1 else radius
    postInvalidate();
  }

  /**
   * 设置替换监听
   */
  fun setReplaceListener(replaceListener: DragChangeListener) {
    this.replaceListener = replaceListener;
  }

}
