/*
 * Holds the editable state of a photo splice layout: layout type, photo and text lists, frame,
 * corner and spacing sizes, and selection, edit and drag positions, where -1 means none.
 */
package com.solraren.collage.model

import android.graphics.Color
import com.solraren.collage.base.BaseModel
import com.solraren.collage.config.ToolsType
import com.solraren.collage.ui.tools.vhsplice.SpliceFragment

/**
 * Only the constructor properties feed equals, hashCode and copy, so the replace, click and flag
 * fields in the body are ignored by them and reset to their defaults in a copy.
 */
data class SpliceModel(
    // 最外层容器布局类型
    var stitchingType: ToolsType? = null,
    // 图片列表
    var dataList: MutableList<SplicePhotoModel> = mutableListOf(),

    var fromClick: Boolean = false,
    // 边框颜色 外
    var frameColor: Int = Color.parseColor("#FFFFFFFF"),
    // 图片圆角
    var imgCorner: Int = 0,
    // 扩展属性选中的框
    var selectedPos: Int = -1,
    // 编辑图片框的值
    var editPos: Int = -1,
    // 表格表格的边数量
    var gridSize: Int = 3,
    // 内间隔
    var gridInSize: Int = 0,
    // 外间隔
    var gridOutSize: Int = 0,
    // 内框宽度
    var framePXIn: Int = 0,
    // 外框宽度
    var framePXOut: Int = 0,
    // 显示表格和横竖排序功能
    var showSortImg: Boolean = false,
    // 表格拖动框
    var dragTargetPos: Int = -1,
    // 拼缀文字
    var textList: MutableList<SpliceTextModel> = mutableListOf(),
) : BaseModel() {
    // 是否是竖向布局
    val isVerSplice: Boolean get() = stitchingType == ToolsType.ICON_TOOL_VERTICAL

    // 点击替换/标记状态
    var replaceList: MutableList<Int> = mutableListOf()
    var clickModelValue: SpliceFragment.ClickModel = SpliceFragment.ClickModel.SIGN
    var lastClickMode: SpliceFragment.ClickModel = SpliceFragment.ClickModel.SIGN
    /**
     * The backing field is transient, so serializers that honor that flag skip the last touched
     * photo.
     */
    @Transient
    var lastOnTouchView: SplicePhotoModel? = null
    var showReplacePicImg: Boolean = false
    var showBlankView: Boolean = false
}
