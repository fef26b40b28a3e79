/*
 * Runs once the download is permitted. It saves the photo item to the album through
 * CompositionFiles and reports success when no error code comes back.
 */
package com.solraren.collage.ui.composition

import com.solraren.collage.model.PhotoItem
import com.solraren.component.LogUtils
import imaging.ImageTintUtil

internal class DownloadGrantedAction(
    private val host: OpusPreviewActivity,
    private val photoItem: PhotoItem,
) : () -> Unit {
    override fun invoke() {
        LogUtils.logDebug("bayes_log", "[download]: granted ------")
        val errCode = CompositionFiles.saveToAlbum(host, photoItem)
        ImageTintUtil.showSaveResult(errCode == null)
    }
}
