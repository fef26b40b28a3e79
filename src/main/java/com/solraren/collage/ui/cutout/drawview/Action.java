package com.solraren.collage.ui.cutout.drawview;

import android.graphics.Path;

import java.io.IOException;
import java.io.Serializable;
import java.io.Writer;

/**
 * Defines any entity that is an action performed on a path.
 */
public interface Action extends Serializable {

    /**
     * Performs the given action on the path.
     *
     * @param path the path to perform the action on.
     */
    void perform(Path path);

    /**
     * Performs the action on the given {@link Writer}.
     *
     * @param writer the writer to perform the action on.
     * @throws IOException if an exception occurs while attempting to write to the writer.
     */
    void perform(Writer writer) throws IOException;
}
