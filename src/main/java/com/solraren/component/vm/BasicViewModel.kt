/*
 * ViewModel base that owns a lazily built event flow and sends events into it on viewModelScope.
 */
package com.solraren.component.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.solraren.component.LogUtils
import com.solraren.component.activity.event.EventFlow
import com.solraren.component.activity.event.EventObserver
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.launch
import java.util.LinkedList

open class BasicViewModel : ViewModel() {

    private var childViewModels: LinkedList<BasicViewModel>? = null

    /**
     * 事件
     */
    val eventFlow: EventFlow<EventObserver> by lazy { createEventFlow() }

    /**
     * Open so subclasses can supply another flow; it runs once, on first access to eventFlow.
     */
    open fun createEventFlow(): EventFlow<EventObserver> {
        return EventFlow(viewModelScope, Int.MAX_VALUE, BufferOverflow.SUSPEND)
    }

    /**
     * 销毁
     */
    public override fun onCleared() {
        // Child models are cleared before the base cleanup, and the list is then dropped so a
        // repeated call does not clear them again.
        childViewModels?.forEach(BasicViewModel::onCleared)
        childViewModels?.clear()
        childViewModels = null
        super.onCleared()
    }

    /**
     * [sendEvent]发送事件
     */
    fun sendEvent(event: EventObserver) {
        LogUtils.log("bayes_log", "发送事件: $event")
        // Emitting happens in a coroutine, so sendEvent returns at once; once the scope is
        // cancelled, the launched coroutine does not run and the event is not delivered.
        viewModelScope.launch { eventFlow.emit(event) }
    }
}
