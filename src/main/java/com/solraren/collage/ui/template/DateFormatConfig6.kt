/*
 * Returns today's date on two lines: MM/dd, then the year indented two spaces.
 */
package com.solraren.collage.ui.template

import java.text.SimpleDateFormat

object DateFormatConfig6 : () -> String {
    override fun invoke(): String = SimpleDateFormat("MM/dd\n  yyyy").format(System.currentTimeMillis())
}
