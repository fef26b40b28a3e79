/*
 * Page-scoped ViewModel that carries string messages. requestSendDelayMsg logs the message and
 * sets it on a mutable result, and observers read it through the read-only sendDelayMsgResult.
 */
package com.solraren.component.activity.event

import androidx.lifecycle.ViewModel
import com.solraren.component.LogUtils
import com.kunminx.architecture.domain.message.MutableResult
import com.kunminx.architecture.domain.message.Result

class PageMessenger : ViewModel() {
    private val mutableSendDelayMsgResult: MutableResult<String> = MutableResult()
    /**
     * Exposes the holder only as the read-only Result type, so messages are set only through
     * requestSendDelayMsg.
     */
    val sendDelayMsgResult: Result<String>
        get() = mutableSendDelayMsgResult

    /**
     * 发送延迟时间消息,扔到每个页面所有订阅的投递者
     */
    fun requestSendDelayMsg(msg:String) {
        LogUtils.logDebug("bayes_log_eventbus", msg)
        // Setting the value is what delivers the message to observers of sendDelayMsgResult.
        mutableSendDelayMsgResult.value =msg
    }
}
