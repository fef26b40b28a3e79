package com.solraren.collage.ui.tools.template

import com.solraren.collage.config.ToolsType
import com.solraren.collage.model.IconModel
import com.solraren.collage.ui.pickimg.PicSelectActivity
import com.solraren.collage.ui.pickimg.PickerConfig
import com.solraren.collage.ui.tools.template.model.TemplateEnum
import com.solraren.collage.ui.tools.template.model.TemplateModel
import app.analytics.EventTracker

/**
 * Description: com.solraren.collage.ui.tools.template.TemplateUseAction
 *
 */
internal class TemplateUseAction(
    private val adapter: TemplateAdapter,
    private val item: TemplateModel,
    private val templateEnum: TemplateEnum
) : () -> Unit {
    override fun invoke() {
        //使用当前模板进行图片的拼接操作
        val useEnum: TemplateEnum? = item.`enum`
        //用于告知图片选择的是什么工具类型
        val template = IconModel(ToolsType.ICON_TOOL_TEMPLATE_PUZZLE, -1)
        // Min and max are both set to this value, so exactly this many pictures must be picked.
        // With no enum the count is 0.
        val nums = useEnum?.nums ?: 0

        // These picker settings are shared, so they must be set before the picker opens.
        // The picker tells the cutout tool from the others by toolsType, and for this tool it
        // requires exactly maxSelectCount pictures, all of them free (columnCount).
        PickerConfig.showCamera = template.type != ToolsType.ICON_TOOL_CUTOUT
        PickerConfig.motionPhotoEnabled = false
        PickerConfig.toolsType = template.type
        PickerConfig.selectedCount = 0
        PickerConfig.columnCount = nums
        PickerConfig.maxSelectCount = nums
        template.type?.toolType
        PicSelectActivity.start2(
            adapter.context,
            "模板拼图预览_模板${useEnum?.type.toString()}",
            false
        )
        // Registered after the picker starts; the listener gets the template, the adapter and the
        // icon model.
        PickerConfig.mSelectFinishedListener = TemplatePickCallback(useEnum, adapter, template)
        EventTracker.track(
            "首页",
            "模板拼图列表页面",
            "点击使用模板${templateEnum.type}",
            "event_fun"
        )
    }
}

/**
 * The action of the preview's "use" button for [templateEnum]: pick exactly its number of photos,
 * then open the template. Without a template there is nothing to use.
 */
internal fun convertClickAction(
    adapter: TemplateAdapter,
    item: TemplateModel,
    templateEnum: TemplateEnum?,
): () -> Unit = if (templateEnum != null) TemplateUseAction(adapter, item, templateEnum) else ({ })
