/*
 * Returns the current month and day as MM/dd, separated by a slash and with no year.
 */
package com.solraren.collage.ui.tools.template.model

import java.text.SimpleDateFormat

/**
 * 日期格式配置7（MM/dd）
 */
object DateFormatConfig7 : () -> String {
    override fun invoke(): String {
        return SimpleDateFormat("MM/dd").format(System.currentTimeMillis())
    }
}
