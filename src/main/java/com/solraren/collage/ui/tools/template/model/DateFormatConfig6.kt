/*
 * Returns MM/dd, a newline, two spaces, then yyyy; the newline and spaces are copied through
 * literally.
 */
package com.solraren.collage.ui.tools.template.model

import java.text.SimpleDateFormat

/**
 * 日期格式配置6-换行（MM/dd换行yyyy）
 */
object DateFormatConfig6 : () -> String {
    override fun invoke(): String {
        return SimpleDateFormat("MM/dd\n  yyyy").format(System.currentTimeMillis())
    }
}
