package com.solraren.collage.ui.tools.free.editor;

import java.util.LinkedHashMap;

/**
 * Builder with no fields or methods besides its constructor.
 */
public class TextStyleBuilder {
    public TextStyleBuilder() {
        new LinkedHashMap<>();
    }
}
