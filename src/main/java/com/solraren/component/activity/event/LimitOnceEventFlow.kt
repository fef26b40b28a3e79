/*
 * Builds an EventFlow from the scope, the value 1 and an overflow policy. It then launches one
 * coroutine in that scope that collects the transformed shared flow and hands each item to the
 * consume callback, so collection starts at construction.
 */
package com.solraren.component.activity.event

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.launch

class LimitOnceEventFlow<T : EventObserver>(
    scope: CoroutineScope,
    isDropLatest: Boolean,
    consume: suspend (T) -> Unit
) {
    private val consumer: suspend (T) -> Unit = consume

    val eventFlow: EventFlow<T>

    init {
        eventFlow = run {
            // With isDropLatest, a new event is discarded while the buffer is full; otherwise the
            // oldest buffered event is discarded.
            EventFlow<T>(
                scope, 1,
                if (isDropLatest) BufferOverflow.DROP_LATEST else BufferOverflow.DROP_OLDEST
            ).apply {
                // Hands every collected event to the consumer
                scope.launch {
                    flowTransformer.invoke(sharedFlow).collect {
                        consumer.invoke(it)
                    }
                }
            }
        }
    }
}
