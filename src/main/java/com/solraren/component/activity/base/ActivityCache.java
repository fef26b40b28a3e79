/*
 * Holds one shared, insertion-ordered map in a public static field.
 */
package com.solraren.component.activity.base;

import java.util.LinkedHashMap;

public abstract class ActivityCache {

    public static final LinkedHashMap cache = new LinkedHashMap<>();

}
