/*
 * Event carrying one ListAction, printed through the action's own toString.
 */
package com.solraren.component.activity.event

class ListActionEvent(val action: ListAction<*>) : EventObserver {
    override fun toString(): String {
        return "{action:${action}}"
    }
}
