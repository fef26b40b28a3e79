/*
 * Supplies the watermark text: the app name from resources with "@" in front.
 */
package com.solraren.collage.ui.tools.vhsplice

import app.io.AppHelper

object MarkWaterUtilTextLambda : () -> String {
    override fun invoke(): String {
        return "@" + AppHelper.getStringById(com.solraren.collage.R.string.app_name)
    }
}
