/*
 * Returns today's date as yyyy/MM/dd, built with a new formatter on each call.
 */
package com.solraren.collage.ui.template

import java.text.SimpleDateFormat

object DateFormatConfig8 : () -> String {
    override fun invoke(): String = SimpleDateFormat("yyyy/MM/dd").format(System.currentTimeMillis())
}
