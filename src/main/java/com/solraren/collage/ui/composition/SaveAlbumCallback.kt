package com.solraren.collage.ui.composition

/**
 * Ignores the saved path.
 */
private object SaveAlbumCallback : (String) -> Unit {
    /**
     * Has no effect for any path, including an empty one.
     */
    override fun invoke(path: String) {
    }

}
