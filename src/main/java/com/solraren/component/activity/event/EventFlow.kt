package com.solraren.component.activity.event

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * A hot stream of page events: emit() puts an event in, collectors read sharedFlow through
 * flowTransformer (which may map or filter events; by default it passes them through).
 * capacity and overflow decide what happens when collectors fall behind.
 */
class EventFlow<T>(
    val scope: CoroutineScope,
    capacity: Int,
    overflow: BufferOverflow,
    val flowTransformer: (Flow<T>) -> Flow<T> = { it }
) {
    val sharedFlow: MutableSharedFlow<T> =
        MutableSharedFlow(replay = 0, extraBufferCapacity = capacity, onBufferOverflow = overflow)

    suspend fun emit(event: T) {
        sharedFlow.emit(event)
    }
}
