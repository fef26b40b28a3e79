/*
 * Base for flow operators that read an upstream flow d and emit through flowCollect. collect takes
 * the cheapest route that keeps the requested context. With an optional channel, it calls
 * flowCollect directly if the context does not change. If only non-dispatcher elements change, it
 * runs undispatched in the new context. Otherwise it falls back to ChannelFlow's channel-based
 * collection, and collectTo feeds that channel through a SendingCollector.
 */
package kotlinx.coroutines.flow.internal

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.internal.threadContextElements

internal abstract class ChannelFlowOperator<S, T>(
    @JvmField val d: Flow<S>,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow
) : ChannelFlow<T>(context, capacity, onBufferOverflow) {

    /**
     * Subclasses emit their transformed values from upstream d into the given collector.
     */
    abstract suspend fun flowCollect(collector: FlowCollector<T>)

    // Only the non-dispatcher part of the context changes, so the upstream runs here without a channel
    private suspend fun collectWithContextUndispatched(collector: FlowCollector<T>, newContext: CoroutineContext) {
        // A SendingCollector already forwards into a channel and is used as is; any other
        // collector is wrapped so it emits in the caller's coroutineContext.
        val originalContextCollector =
            if (collector is SendingCollector) collector else UndispatchedContextCollector(collector, coroutineContext)
        return withContextUndispatched(newContext, originalContextCollector, threadContextElements(newContext)) {
            flowCollect(it)
        }
    }

    final override suspend fun collect(collector: FlowCollector<T>) {
        // The shortcuts apply only when no buffer was requested; any explicit capacity always goes
        // through a channel.
        if (capacity == Channel.OPTIONAL_CHANNEL) {
            val collectContext = coroutineContext
            val newContext = collectContext + context
            // Merging the operator's context into the caller's changes nothing here, so the
            // upstream is collected in place.
            if (newContext == collectContext)
                return flowCollect(collector)
            if (newContext[ContinuationInterceptor] == collectContext[ContinuationInterceptor])
                return collectWithContextUndispatched(collector, newContext)
        }
        // A different dispatcher or an explicit buffer needs a channel between producer and
        // collector.
        super.collect(collector)
    }

    final override suspend fun collectTo(scope: ProducerScope<T>) =
        flowCollect(SendingCollector(scope))

    /**
     * The upstream is printed first, followed by ChannelFlow's description.
     */
    final override fun toString(): String = "$d -> ${super.toString()}"
}
