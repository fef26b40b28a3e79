package com.solraren.component.util

/**
 * Runs [notNullAction] with the receiver when it is not null, otherwise [nullAction].
 */
fun <T> T?.notNull(notNullAction: (T) -> Unit, nullAction: () -> Unit = {}) {
    // nullAction defaults to a no-op, so callers may pass only notNullAction.
    if (this != null) {
        notNullAction.invoke(this)
    } else {
        nullAction.invoke()
    }
}
