/*
 * Returns the current date as yyyy/MM/dd, using a fresh formatter and the default time zone.
 */
package com.solraren.collage.ui.tools.template.model

import java.text.SimpleDateFormat

/**
 * 日期格式配置8（yyyy/MM/dd）
 */
object DateFormatConfig8 : () -> String {
    override fun invoke(): String {
        return SimpleDateFormat("yyyy/MM/dd").format(System.currentTimeMillis())
    }
}
