package com.solraren.collage.ui.tools.template

import android.graphics.Bitmap
import app.binding.TemplatePuzzleBinding
import app.bridge.TargetAdapter
import com.solraren.collage.ui.base.BaseFunctionActivity2
import com.solraren.collage.ui.tools.template.model.TemplateEnum
import app.analytics.EventTracker
import com.solraren.collage.util.ProgressAlertDialog
import kotlinx.coroutines.CoroutineScope

/**
 * Description: com.solraren.collage.ui.tools.template.FunTemplatePuzzleActivity
 *
 */
class FunTemplatePuzzleActivity : BaseFunctionActivity2() {

    /**
     * Inflated on first access; initView passes its root to setContentView before any other use.
     */
    val binding by lazy { TemplatePuzzleBinding.inflate(layoutInflater) }

    /**
     * 子视图的宽高，绘制图片时用于缩放画布
     */
    var designWidth = 0
    var designHeight = 0

    var scope: CoroutineScope? = null

    /** Page name of this template, passed on to the result page. */
    var eventName = ""

    override fun initView() {
        setContentView(binding.root)
        // The intent must carry a TemplateEnum under "template_enum", or this cast throws and the
        // screen cannot open.
        val templateEnum: TemplateEnum = intent.getSerializableExtra("template_enum") as TemplateEnum
        binding.templatePuzzleView.init(
            templateEnum.type,
            //类型41的模板固定使用2张图片
            if (templateEnum.type == 41) 2 else templateEnum.nums,
            deliverModel?.photoList,
            // Swapped and replaced photos are written back into spliceModel.dataList.
            TargetAdapter(this, 9),
        )

        eventName = "模板拼图详情页面_模板${templateEnum.type}"
        EventTracker.track(
            "模板拼图列表页面",
            "模板拼图详情页面",
            "模板拼图详情页面曝光_模板${templateEnum.type}",
            "event_fun"
        )

        binding.templatePuzzleView.childView?.apply {
            // The child view has no size until layout, so its size is read afterwards. Until then
            // both values stay 0 and drawing falls back to uniform scaling.
            post {
                designWidth = width
                designHeight = height
            }
        }

        binding.titleBar.tvRight.setOnClickListener(
            DoNextClickListener(this@FunTemplatePuzzleActivity)
        )
    }

    /** Returns the step that draws the template at a given size and hands the bitmap to resB. */
    fun drawPhotoView(resB: (Bitmap) -> Unit, loading: ProgressAlertDialog?): (Int, Int, Float) -> Unit =
        DrawPhotoCallback(this, resB, loading)

    /** The step after drawing: save the bitmap and open the result page. */
    fun doNextAction(): (Bitmap) -> Unit = DoNextCallback(this)

    companion object

}
