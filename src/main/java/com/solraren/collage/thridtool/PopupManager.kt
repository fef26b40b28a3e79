package com.solraren.collage.thridtool

import android.view.View
import android.widget.PopupWindow

/**
 * The one small popup (image operations, cut-out tools) shown at a time. [create] starts a new
 * one and makes it current; [getInstance] is the current one, so any click handler can dismiss
 * it. The content is set with [createPopup] (also called [initPopup] and [show]) and the caller
 * then positions [popupWindow] with showAtLocation.
 */
class PopupManager {

    lateinit var popupWindow: PopupWindow
        private set

    fun createPopup(contentView: View, width: Int, height: Int): PopupWindow {
        dismiss()
        popupWindow = MyPopupWindow(contentView, width, height)
        return popupWindow
    }

    fun initPopup(contentView: View, width: Int, height: Int): PopupWindow = createPopup(contentView, width, height)

    fun show(contentView: View, width: Int, height: Int): PopupWindow = createPopup(contentView, width, height)

    fun dismiss() {
        if (::popupWindow.isInitialized && popupWindow.isShowing) {
            popupWindow.dismiss()
        }
    }

    companion object {
        private var instance: PopupManager? = null

        /** A new current popup; the previous one is dismissed. */
        @JvmStatic
        fun create(): PopupManager {
            instance?.dismiss()
            return PopupManager().also { instance = it }
        }

        @JvmStatic
        fun getInstance(): PopupManager = instance ?: create()
    }
}
