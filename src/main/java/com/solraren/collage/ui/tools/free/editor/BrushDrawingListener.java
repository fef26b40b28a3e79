/*
 * Interface with no methods; implementing it adds no obligations.
 */
package com.solraren.collage.ui.tools.free.editor;

public interface BrushDrawingListener {
}
