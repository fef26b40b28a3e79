/*
 * Handles a refused download permission by writing one debug log line.
 */
package com.solraren.collage.ui.composition

import com.solraren.component.LogUtils

internal object DownloadDeniedCallback : (String) -> Unit {
    override fun invoke(it: String) {
        LogUtils.logDebug("bayes_log","[download]: denied ------")
    }
}
