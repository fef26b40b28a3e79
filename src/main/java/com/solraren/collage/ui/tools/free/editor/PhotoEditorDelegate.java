/*
 * Implements the empty tap-listener interface and only keeps the editor it was constructed with.
 */
package com.solraren.collage.ui.tools.free.editor;

public final class PhotoEditorDelegate implements OnViewTapListener {
    public final PhotoEditorImpl editorImpl;

    public PhotoEditorDelegate(PhotoEditorImpl editorImpl) {
        this.editorImpl = editorImpl;
    }
}
