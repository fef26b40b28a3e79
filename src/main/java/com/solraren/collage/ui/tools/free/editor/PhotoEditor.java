package com.solraren.collage.ui.tools.free.editor;

public interface PhotoEditor {
    /**
     * Registers the listener that receives this editor's callbacks.
     */
    void setOnPhotoEditorListener(OnPhotoEditorListener listener);
}
