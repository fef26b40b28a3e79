/*
 * Returns the current date as yyyy/MM/dd, building a new formatter on every invoke.
 */
package com.solraren.collage.ui.tools.template.model

import java.text.SimpleDateFormat

/**
 * 日期格式配置2（yyyy/MM/dd）
 */
object DateFormatConfig2 : () -> String {
    override fun invoke(): String {
        return SimpleDateFormat("yyyy/MM/dd").format(System.currentTimeMillis())
    }
}
