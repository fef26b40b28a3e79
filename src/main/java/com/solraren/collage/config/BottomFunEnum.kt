/*
 * Lists the bottom-bar functions, each with a label and an icon resource id. FUN_ADD_PIC and
 * FUN_ADD_IMG share the same label and icon.
 */
package com.solraren.collage.config

import com.solraren.collage.R

/**
 * 底部功能按钮：名称与图标。[choose] 为当前是否选中（各页面进入时清零）。
 */
enum class BottomFunEnum(val funName: String, val resID: Int) {
    FUN_ADD_PIC("添加图片", R.mipmap.ic_fun_add),
    FUN_FRAME("边框", R.mipmap.ic_fun_margin),
    FUN_SORT("排序", R.mipmap.ic_fun_sort),
    FUN_T("文字", R.drawable.ic_fun_t),
    FUN_WORD_RANGE("台词范围", R.mipmap.ic_fun_word_range),
    FUN_ADJUST_PLACE("调整", R.mipmap.ic_fun_adjust),
    FUN_ADD_CANVAS("画布背景", R.mipmap.ic_fun_fs_bg),
    FUN_CANVAS_COLOR("画布颜色", R.mipmap.ic_fun_paint),
    FUN_CANVAS_SIZE("画布尺寸", R.mipmap.ic_fun_size),
    FUN_ADD_IMG("添加图片", R.mipmap.ic_fun_add);

    /**
     * There is one flag per constant, shared by every screen that uses that function.
     */
    var choose: Boolean = false
}
