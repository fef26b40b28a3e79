/*
 * Holds a single shared static raw LinkedHashMap, which keeps its entries in insertion order.
 */
package com.solraren.component.activity.base;

import java.util.LinkedHashMap;

public class ActivityCollector {

  public final static LinkedHashMap activities = new LinkedHashMap<>();
}
