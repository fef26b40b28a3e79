package com.solraren.component.activity.event

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector

class EventFlowCollector(
    @JvmField val block: suspend (Any?) -> Unit,
    @JvmField val mode: Int
) : FlowCollector<Any?> {

    /**
     * Only mode 0 runs block in its own coroutine scope (waiting for the children it starts).
     * Every other value calls block directly.
     */
    override suspend fun emit(value: Any?) {
        // 0: 在新的协程作用域中执行 block；其他：直接调用 block
        when (mode) {
            0 -> coroutineScope { block(value) }
            else -> block(value)
        }
    }
}
