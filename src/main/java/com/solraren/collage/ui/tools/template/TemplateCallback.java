/*
 * Listener for apply, update and size-change events; each implementer decides what each event
 * does.
 */
package com.solraren.collage.ui.tools.template;

public interface TemplateCallback {
    void onApply();

    void onSizeChanged(int width, int height);

    void onUpdate();
}
