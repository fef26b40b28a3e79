/*
 * Returns today's month and day as MM/dd, with no year.
 */
package com.solraren.collage.ui.template

import java.text.SimpleDateFormat

object DateFormatConfig7 : () -> String {
    override fun invoke(): String = SimpleDateFormat("MM/dd").format(System.currentTimeMillis())
}
