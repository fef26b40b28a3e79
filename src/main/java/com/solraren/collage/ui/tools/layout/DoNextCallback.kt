/*
 * Each call makes a fresh PhotoItem and starts saveLayoutResult with it and the bitmap on a
 * GlobalScope IO coroutine, so invoke returns before anything is saved.
 */
package com.solraren.collage.ui.tools.layout

import android.graphics.Bitmap
import com.solraren.collage.model.PhotoItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/** 拿到合成位图后，在 IO 线程保存并进入结果页。 */
internal class DoNextCallback(private val activity: LayoutActivity) : (Bitmap) -> Unit {

    override fun invoke(it: Bitmap) {
        val waterItem = PhotoItem()
        GlobalScope.launch(Dispatchers.IO) {
            saveLayoutResult(activity, it,waterItem)
        }
    }
}
