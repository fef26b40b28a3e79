/*
 * Dispatches a click according to type. Type 0 treats target as a dialog's button layout and extra
 * as the WhichButton that was pressed. Type 1 routes the click to the item binder of a
 * BaseBinderAdapter. Any other type routes it to the item provider of a BaseProviderMultiAdapter.
 * For the adapter cases, extra is the clicked BaseViewHolder, and its adapter position selects the
 * data item passed to the handler.
 */
package com.afollestad.materialdialogs.internal.button

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.dialog.DialogAdapter
import com.afollestad.materialdialogs.WhichButton
import com.bumptech.glide.CallbackUtils
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class DialogButtonClickListener : View.OnClickListener {
    @JvmField
    val type: Int
    @JvmField
    val extra: Any?
    @JvmField
    val target: Any?

    constructor(target: Any?, type: Int, extra: Any?) {
        this.target = target
        this.type = type
        this.extra = extra
    }

    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                val action = extra as WhichButton

                val layout = target as DialogActionButtonLayout
                val dialog = layout.dialog
                when (action) {
                    WhichButton.POSITIVE -> {
                        // Positive listeners run first, then an adapter of type DialogAdapter on
                        // the content RecyclerView is told of the positive click.
                        CallbackUtils.invokeAll(dialog.positiveListeners, dialog)
                        dialog.view.contentLayout.recyclerView?.adapter?.let {
                            when (it) {
                                is DialogAdapter -> it.onPositiveButtonClicked()
                            }
                        }
                    }

                    WhichButton.NEGATIVE -> CallbackUtils.invokeAll(dialog.negativeListeners, dialog)

                    WhichButton.NEUTRAL -> CallbackUtils.invokeAll(dialog.neutralListeners, dialog)
                }
                // Dismissal happens after the listeners have run, and only when auto-dismiss is
                // on.
                if (dialog.autoDismissEnabled) {
                    dialog.dismiss()
                }
            }

            1 -> {
                val holder = extra as BaseViewHolder
                val position: Int = holder.adapterPosition
                // A holder without an adapter position is ignored, so data.get never receives
                // NO_POSITION (-1).
                if (position == RecyclerView.NO_POSITION) {
                    return
                }

                val adapter: BaseBinderAdapter = target as BaseBinderAdapter
                // The binder is picked by the holder's view type, so each row kind gets its own
                // click handler.
                val binder = adapter.getItemBinder(holder.itemViewType)
                // The clicked view must be non-null here, or the !! throws.
                binder.onClick(holder, v!!, adapter.data.get(position), position)
            }

            else -> {
                val holder = extra as BaseViewHolder
                val position: Int = holder.adapterPosition
                if (position == RecyclerView.NO_POSITION) {
                    return
                }

                val adapter: BaseProviderMultiAdapter<Any?> =
                    target as BaseProviderMultiAdapter<Any?>
                val itemViewType = holder.itemViewType
                // The provider is looked up by view type in mItemProviders.
                val provider: BaseItemProvider<Any?> = adapter.mItemProviders.get(itemViewType)
                provider.onClick(holder, v!!, adapter.data.get(position), position)
            }
        }
    }
}
