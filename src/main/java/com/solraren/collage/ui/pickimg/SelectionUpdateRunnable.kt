/*
 * Applies the photos returned by a picker run to PicSelectActivity, or decides what to do when
 * none are left after filtering. The numbers of photos dropped for not being live or for being too
 * long arrive in shared IntRefs and become toast messages. Nothing runs once the activity is
 * finishing or destroyed.
 */
package com.solraren.collage.ui.pickimg

import android.widget.Toast
import com.solraren.collage.R
import com.solraren.collage.model.PhotoItem
import com.solraren.component.BasicApplication
import com.solraren.component.util.ToastHolder
import kotlin.jvm.internal.Ref

class SelectionUpdateRunnable(val activity: PicSelectActivity, val list: MutableList<PhotoItem>, val droppedNotLive: Ref.IntRef, val droppedTooLong: Ref.IntRef, val reportDropped: Boolean) : Runnable {
    override fun run() {
        if (!activity.isFinishing && !activity.isDestroyed) {
            if (list.isEmpty()) {
                // With an empty list, too-long drops come first: the user is told and the screen
                // closes.
                if (droppedTooLong.element > 0) {
                    activity.getString(R.string.picker_dropped_all_too_long).toast()
                    activity.finish()
                } else if (reportDropped && !activity.pendingCheck) {
                    activity.pendingCheck = true
                    activity.getString(R.string.picker_recheck_live).toast()
                    activity.launchPicker(activity.maxSelectable())
                } else {
                    activity.getString(R.string.picker_no_selection).toast()
                    activity.finish()
                }
            } else {
                val messages = mutableListOf<String>()
                // Not-live drops are reported only when reportDropped is set, while too-long drops
                // are always reported.
                if (reportDropped && droppedNotLive.element > 0) {
                    val message =
                        activity.getString(R.string.picker_dropped_not_live, droppedNotLive.element)
                    messages.add(message)
                }
                if (droppedTooLong.element > 0) {
                    val message =
                        activity.getString(R.string.picker_dropped_too_long, droppedTooLong.element)
                    messages.add(message)
                }
                if (messages.isNotEmpty()) {
                    // Both messages share one toast, so 2 not-live and 1 too-long drops show as
                    // two lines.
                    messages.joinToString(separator = "\n").toast()
                }
                // selectedItems is refilled in place, then handed to the adapter before the UI
                // update and the VIP check.
                activity.selectedItems.apply {
                    clear()
                    addAll(list)
                }
                activity.selectAdapter.submitList(activity.selectedItems)
                activity.updateSelectionUi()
                activity.checkVip()
            }
        }
    }

    // Reuses one shared Toast; texts longer than 15 chars are shown long
    private fun String.toast() {
        // The application context is used, so the Toast kept in ToastHolder does not hold this
        // activity.
        val application = BasicApplication.getInstance()
        // Empty text shows no toast.
        if (this != "") {
            val duration = if (length > 15) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
            val current = ToastHolder.toast
            // An existing toast takes the new text and duration and is shown again, so no second
            // Toast is created.
            if (current != null) {
                current.setText(this)
                current.duration = duration
            } else {
                ToastHolder.toast = Toast.makeText(application, this, duration)
            }
            ToastHolder.toast?.show()
        }
    }
}
