/*
 * Returns today's date as yyyy/MM/dd, the same text as configs 8, 9 and 10.
 */
package com.solraren.collage.ui.template

import java.text.SimpleDateFormat

object DateFormatConfig2 : () -> String {
    override fun invoke(): String = SimpleDateFormat("yyyy/MM/dd").format(System.currentTimeMillis())
}
