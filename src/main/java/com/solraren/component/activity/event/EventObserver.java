/*
 * Declares an empty interface with no methods to implement.
 */
package com.solraren.component.activity.event;

public interface EventObserver {
}
