package com.solraren.collage.ui.tools.cutout.drawview;

import android.graphics.Path;

import java.io.IOException;
import java.io.Serializable;
import java.io.Writer;

/**
 * An action can be written out through a Writer or replayed onto a Path, and implementations must
 * stay Serializable.
 */
public interface Action extends Serializable {

    /**
     * Serializes the action
     *
     * @param writer Writer
     * @throws IOException
     */
    void perform(Writer writer) throws IOException;

    /**
     * Draws on the path provided
     *
     * @param path Path
     */
    void perform(Path path);

}
