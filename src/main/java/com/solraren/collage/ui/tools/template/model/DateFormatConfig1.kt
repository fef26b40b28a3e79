/*
 * Returns "TODAY " followed by the current date as MM.dd/yyyy, in the default locale and time
 * zone.
 */
package com.solraren.collage.ui.tools.template.model

import java.text.SimpleDateFormat

/**
 * 日期格式配置1（TODAY MM.dd/yyyy）
 */
object DateFormatConfig1 : () -> String {
    override fun invoke(): String {
        return "TODAY ${SimpleDateFormat("MM.dd/yyyy").format(System.currentTimeMillis())}"
    }
}
