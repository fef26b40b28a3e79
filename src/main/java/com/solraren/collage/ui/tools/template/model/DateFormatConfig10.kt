/*
 * Formats the current time as yyyy/MM/dd in the default locale and time zone on each call.
 */
package com.solraren.collage.ui.tools.template.model

import java.text.SimpleDateFormat

/**
 * 日期格式配置10（yyyy/MM/dd）
 */
object DateFormatConfig10 : () -> String {
    override fun invoke(): String {
        return SimpleDateFormat("yyyy/MM/dd").format(System.currentTimeMillis())
    }
}
