/*
 * Holds picker settings as mutable static fields shared across the whole process, so each screen
 * reading them sees the last value written anywhere.
 */
package com.solraren.collage.ui.pickimg

import com.solraren.collage.config.ToolsType

/**
 * 图片选择配置类
 */
class PickerConfig {

    companion object {

        /**
         * 最大可选择图片数量
         */
        @JvmField
        var maxSelectCount: Int = 30

        /**
         * 列数
         */
        @JvmField
        var columnCount: Int = 8

        /**
         * 是否显示相机入口
         */
        @JvmField
        var showCamera: Boolean = true


        var mSelectFinishedListener: PickImgCallback? = null


        @JvmField
        var toolsType: ToolsType? = null

        @JvmField
        var motionPhotoEnabled: Boolean = false

        var selectedCount = 0
    }
}
