/*
 * Called with no arguments, returns today's date as yyyy/MM/dd in the default time zone.
 */
package com.solraren.collage.ui.tools.template.model

import java.text.SimpleDateFormat

/**
 * 日期格式配置9（yyyy/MM/dd）
 */
object DateFormatConfig9 : () -> String {
    override fun invoke(): String {
        return SimpleDateFormat("yyyy/MM/dd").format(System.currentTimeMillis())
    }
}
