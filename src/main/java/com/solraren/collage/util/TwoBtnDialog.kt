/*
 * Two-button dialog built on BaseKtLayoutDialog with the dialog_two_btn layout and the factor
 * 0.8f. After construction it finds the inflated content view, sets the title and button labels
 * from string resources, and routes each button to its callback through DialogClickListener,
 * tagged 0 for left and 1 for right. The dialog can be dismissed with back or by touching outside
 * it.
 */
package com.solraren.collage.util

import android.content.Context
import android.view.ViewGroup
import androidx.annotation.StringRes
import com.solraren.collage.R
import common.DialogClickListener
import dialogbinding.TwoBtnDialogBinding
import res.getString

class TwoBtnDialog(
    context: Context,
    @StringRes titleResId: Int,
    @StringRes leftBtnTextRes: Int = R.string.btn_cancel,
    @StringRes rightBtnTextRes: Int = R.string.btn_confirm,
    onLeftClick: () -> Unit = {},
    onRightClick: () -> Unit = {},
) : BaseKtLayoutDialog(context, R.layout.dialog_two_btn, 0.8f) {

    companion object {
        const val NONE = 0
    }

    init {
        // The layout's root is taken as the first child of android.R.id.content. With no window or
        // no child, the labels and click callbacks are never set.
        window?.let { window ->
            val root = window.findViewById<ViewGroup>(android.R.id.content)
            val view = if (root != null && root.childCount != 0) {
                root.getChildAt(0)
            } else {
                null
            }

            view?.let {
                val binding = TwoBtnDialogBinding.bind(view)

                binding.tvTitle.text = getString(titleResId)
                val btnLeft = binding.btnLeft
                btnLeft.text = getString(leftBtnTextRes)
                val btnRight = binding.btnRight
                btnRight.text = getString(rightBtnTextRes)

                // The tag 0 marks the left button and 1 marks the right, matching the onLeftClick
                // and onRightClick callbacks passed in.
                btnLeft.setOnClickListener(DialogClickListener(this, onLeftClick, 0))
                btnRight.setOnClickListener(DialogClickListener(this, onRightClick, 1))
            }
        }
        setCanceledOnTouchOutside(true)
        setCancelable(true)
    }

}
