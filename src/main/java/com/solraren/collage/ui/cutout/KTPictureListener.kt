package com.solraren.collage.ui.cutout

import com.solraren.collage.model.FreeSpliceModel

/**
 * Set before an extra cut-out is started: puts the new cut-out onto the first CutOutActivity's
 * canvas as one more layer.
 */
class KTPictureListener(private val activity: CutOutActivity) : CutOutListener {
    override fun execute(path: String, ktPath: String) {
        val model = FreeSpliceModel(path = path, ktPath = ktPath)
        activity.initEditor()
        activity.applyModelToEditor(model)
    }
}
