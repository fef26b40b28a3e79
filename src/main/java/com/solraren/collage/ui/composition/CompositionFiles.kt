package com.solraren.collage.ui.composition

import android.app.Activity
import android.content.Context
import android.net.Uri
import com.solraren.collage.model.PhotoItem
import com.solraren.component.activity.event.PageMessenger

/**
 * The works-folder helpers of CptUtils.kt under the name the screens call them by.
 */
object CompositionFiles {
    fun loadCompositions(multList: MutableList<PhotoMultBeans>?) =
        com.solraren.collage.ui.composition.loadCompositions(multList)

    fun copyToWorkDir(path: String, messenger: PageMessenger?) =
        com.solraren.collage.ui.composition.copyToWorkDir(path, messenger)

    /** A saved result is recorded by copying it into the works folder. */
    fun recordSaved(path: String, messenger: PageMessenger?) = copyToWorkDir(path, messenger)

    fun saveToAlbum(context: Context, item: PhotoItem): Uri? = saveAlbum(context, item)

    fun checkStoragePermission(activity: Activity?, deniedAction: (Boolean) -> Unit, action: () -> Unit) =
        com.solraren.collage.ui.composition.checkStoragePermission(activity, deniedAction, action)
}
