/*
 * Holds a shared empty lambda for callers that need a do-nothing callback.
 */
package com.solraren.collage.util

internal val ShowAlertDialogNoOp: () -> Unit = {}
