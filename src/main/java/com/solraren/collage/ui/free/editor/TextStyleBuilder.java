/*
 * Keeps text style attributes by name in a map that preserves insertion order.
 */
package com.solraren.collage.ui.free.editor;

import java.util.LinkedHashMap;
import java.util.Map;

public class TextStyleBuilder {

    private final Map<String, Object> attributes = new LinkedHashMap<>();


}
