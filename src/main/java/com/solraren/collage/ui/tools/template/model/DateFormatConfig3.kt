/*
 * Returns only the current month and day as MM.dd, for example 03.07, with no year.
 */
package com.solraren.collage.ui.tools.template.model

import java.text.SimpleDateFormat

/**
 * 日期格式配置3（MM.dd）
 */
object DateFormatConfig3 : () -> String {
    override fun invoke(): String {
        return SimpleDateFormat("MM.dd").format(System.currentTimeMillis())
    }
}
