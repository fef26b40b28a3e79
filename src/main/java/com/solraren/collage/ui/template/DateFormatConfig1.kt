/*
 * Returns today's date as MM.dd/yyyy text, passed with the prefix "TODAY " to i_2.c.
 */
package com.solraren.collage.ui.template

import java.text.SimpleDateFormat
import kotlinx.coroutines.i_2

object DateFormatConfig1 : () -> String {
    override fun invoke(): String {
        return i_2.c(
            "TODAY ",
            SimpleDateFormat("MM.dd/yyyy").format(System.currentTimeMillis())
        )
    }
}
