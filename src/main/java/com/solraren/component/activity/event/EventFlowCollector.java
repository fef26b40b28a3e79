/*
 * Receives emitted values and hands each one to a FunClickCallback together with the caller's
 * continuation. It does this in one of two ways, chosen by the mode fixed at construction.
 */
package com.solraren.component.activity.event;

import callback.FunClickCallback;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.m_2;

import kotlinx.coroutines.flow.d_2;
import kotlinx.coroutines.l_2;

public final class EventFlowCollector implements d_2 {
    public final int mode;
    public final FunClickCallback block;


    public EventFlowCollector(FunClickCallback block, int mode) {
        this.mode = mode;
        this.block = block;
    }

    @Override
    public final Object emit(Object o, kotlin.coroutines.a_2 continuation) {
        // 0: 通过 EventFlow$consume$2$1 执行 block；其他：直接调用 block
        switch (mode) {
            case 0: {
                Object d = l_2.d(new EventFlow$consume$2$1(this.block, o, null), continuation);
                // The suspension marker is returned as is. Any other result becomes m_2.a, which
                // drops the callback's own return value.
                return d != CoroutineSingletons.COROUTINE_SUSPENDED ? m_2.a : d;
            }
            default: {
                Object d = this.block.invoke(o, continuation);
                return d != CoroutineSingletons.COROUTINE_SUSPENDED ? m_2.a : d;
            }
        }
    }
}
