/*
 * A generic response wrapper holding a status, a message and an optional result; a status of 0
 * means success.
 */
package com.solraren.collage.loginandpay.net

import com.solraren.collage.base.BaseModel

data class HttpEntity<T>(
    var status: Int = -1,
    var message: String = "",
    var result: T? = null
) : BaseModel() {
    init {
        println("init")
    }

    val isSuccess: Boolean
        get() = status == 0
}
