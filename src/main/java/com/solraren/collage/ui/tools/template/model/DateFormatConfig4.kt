/*
 * Returns the current date as MM.dd/yyyy, the layout DateFormatConfig1 uses but without its
 * prefix.
 */
package com.solraren.collage.ui.tools.template.model

import java.text.SimpleDateFormat

/**
 * 日期格式配置4（MM.dd/yyyy）
 */
object DateFormatConfig4 : () -> String {
    override fun invoke(): String {
        return SimpleDateFormat("MM.dd/yyyy").format(System.currentTimeMillis())
    }
}
