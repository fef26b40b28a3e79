package com.solraren.component.activity.event

/**
 * One action sent through a view model's EventFlow: its type (the template it was made from) and
 * its data.
 */
class ActionEvent(val action: Action<*>) : EventObserver {
    val template: ActionEventTemplate<*>
        get() = action.type

    override fun toString(): String {
        return "{action:${action}}"
    }
}

class Action<Data>(val type: ActionEventTemplate<Data>, val data: Data?) {
    override fun toString(): String {
        return "{type:${type},data:${data}}"
    }
}
