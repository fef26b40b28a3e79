package com.solraren.component.activity

import android.content.Intent
import androidx.activity.result.ActivityResult

/**
 * Pairs an intent to launch with the callback that receives its result.
 */
data class AsyncActivityResult(
    val intent: Intent,
    val callback: (ActivityResult) -> Unit
)
