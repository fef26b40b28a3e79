/*
 * Returns today's date as MM.dd/yyyy, without the prefix that DateFormatConfig1 adds.
 */
package com.solraren.collage.ui.template

import java.text.SimpleDateFormat

object DateFormatConfig4 : () -> String {
    override fun invoke(): String = SimpleDateFormat("MM.dd/yyyy").format(System.currentTimeMillis())
}
