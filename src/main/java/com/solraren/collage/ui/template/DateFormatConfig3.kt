/*
 * Returns today's month and day only, as MM.dd, with no year.
 */
package com.solraren.collage.ui.template

import java.text.SimpleDateFormat

object DateFormatConfig3 : () -> String {
    override fun invoke(): String = SimpleDateFormat("MM.dd").format(System.currentTimeMillis())
}
