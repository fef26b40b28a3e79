package com.solraren.component.net

/**
 * 描述:网络状态通知
 *
 */
class NetState(val value: Boolean = true)
