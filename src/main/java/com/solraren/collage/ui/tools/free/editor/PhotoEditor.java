package com.solraren.collage.ui.tools.free.editor;

import android.content.Context;
import android.widget.ImageView;

public interface PhotoEditor {
    /**
     * Registers the listener that receives this editor's callbacks.
     */
    void setOnPhotoEditorListener(OnPhotoEditorListener listener);

    /**
     * What a {@link PhotoEditorImpl} is built from: the canvas view and its background image.
     */
    final class Builder {
        public final Context context;
        public final PhotoEditorView photoEditorView;
        public final ImageView imageView;

        public Builder(Context context, PhotoEditorView photoEditorView) {
            this.context = context;
            this.photoEditorView = photoEditorView;
            this.imageView = photoEditorView.getSource();
        }
    }
}
