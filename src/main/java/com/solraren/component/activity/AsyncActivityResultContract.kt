/*
 * Stores the request in createIntent and, when the result arrives, wraps the code and data in an
 * ActivityResult for that request's callback; the contract's own output is Unit.
 */
package com.solraren.component.activity

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContract

class AsyncActivityResultContract : ActivityResultContract<AsyncActivityResult, Unit>() {
    var pendingResult: AsyncActivityResult? = null

    override fun createIntent(context: Context, input: AsyncActivityResult): Intent {
        // Only the latest request is held, and each launch replaces it.
        pendingResult = input
        return input.intent
    }

    override fun parseResult(resultCode: Int, intent: Intent?) {
        pendingResult?.run {
            callback?.invoke(ActivityResult(resultCode, intent))
        }
    }
}
