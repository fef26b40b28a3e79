/*
 * Returns the current date day first as dd/MM/yyyy, in the default locale and time zone.
 */
package com.solraren.collage.ui.tools.template.model

import java.text.SimpleDateFormat

/**
 * 日期格式配置5（dd/MM/yyyy）
 */
object DateFormatConfig5 : () -> String {
    override fun invoke(): String {
        return SimpleDateFormat("dd/MM/yyyy").format(System.currentTimeMillis())
    }
}
