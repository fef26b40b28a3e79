/*
 * Runs when a template is chosen. It fills the shared PickerConfig fields so the picker asks for
 * exactly the template's number of pictures, opens PicSelectActivity, registers the completion
 * callback and logs an analytics event. PickerConfig is global state, so these settings remain
 * until the next caller overwrites them.
 */
package com.solraren.collage.ui.toolbox

import app.analytics.EventTracker
import com.solraren.collage.config.ToolsType
import com.solraren.collage.model.IconModel
import com.solraren.collage.ui.pickimg.PicSelectActivity
import com.solraren.collage.ui.pickimg.PickerConfig
import com.google.common.reflect.AdAndPermissionCallback

internal class TemplateAdapterConvertAction(
    private val adapter: TemplateAdapter,
    private val item: TemplateModel,
    private val template: TemplateEnum,
) : () -> Unit {
    override fun invoke() {
        val type = item.enum
        val position = TemplateAdapter.INITIAL_TYPE
        val iconTypeModel = IconModel(ToolsType.ICON_TOOL_TEMPLATE_PUZZLE, -1)

        // 模板拼图，点击模板传入数量 type.nums
        val num = type?.nums ?: 0
        val isRemoveBg = iconTypeModel.type != ToolsType.ICON_TOOL_CUTOUT
        PickerConfig.isNotCutout = isRemoveBg
        PickerConfig.toolType = iconTypeModel.type
        PickerConfig.selectPosition = position
        // The minimum and maximum both equal nums, so a template with nums 4 needs exactly 4
        // pictures; a null enum gives 0.
        PickerConfig.minSelectCount = num
        PickerConfig.maxSelectCount = num
        val bigClassify = iconTypeModel.type?.toolType
        PicSelectActivity.start(adapter.context, "模板拼图预览_模板${type?.type}", false)
        PickerConfig.mSelectFinishedListener = AdAndPermissionCallback(type, 10, adapter, iconTypeModel)
        EventTracker.track("首页", "模板拼图列表页面", "点击使用模板${template.type}", "event_fun")
    }
}
