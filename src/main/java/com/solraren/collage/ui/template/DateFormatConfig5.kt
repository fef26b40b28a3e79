/*
 * Returns today's date day first, as dd/MM/yyyy, in the default time zone.
 */
package com.solraren.collage.ui.template

import java.text.SimpleDateFormat

object DateFormatConfig5 : () -> String {
    override fun invoke(): String = SimpleDateFormat("dd/MM/yyyy").format(System.currentTimeMillis())
}
