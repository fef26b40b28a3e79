/*
 * One click listener shared by the bottom bar and the VIP dialog, where kind picks the branch and
 * owner and payload are cast to match it. Kind 0 expects a BottomAdapter and a BottomFunEnum; any
 * other kind expects a VipDialog and an (Int) -> Unit.
 */
package com.solraren.collage.myutil

import android.view.View
import com.solraren.collage.config.BottomFunEnum

class SwitchClickListener(val owner: Any, val kind: Int, val payload: Any) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            BottomAdapter.ITEM_TYPE -> {
               onClickInner(v)
            }
            else -> {
                VipDialog.featureTitle
                onClickInner1(v)
            }
        }
    }

    private fun onClickInner(v: View) {
        val owner = owner as BottomAdapter
        val data = payload as BottomFunEnum
        val locked = owner.locked
        if (locked) {
            return
        }
        val choose = data.choose
        val clickListener = owner.click
        // Tapping the chosen entry deselects everything and reports false; tapping another makes
        // it the only chosen one and reports true. E.g. with A chosen, tapping B leaves only B
        // chosen and calls click(B, true); tapping B again leaves none chosen and calls click(B,
        // false).
        if (choose) {
            for (item in owner.items) {
                item.choose = false
            }
            owner.notifyDataSetChanged()
            clickListener.invoke(data, false)
        } else {
            for (item in owner.items) {
                item.choose = false
            }
            // Add-picture and add-canvas never stay highlighted, yet still report true.
            if (data != BottomFunEnum.FUN_ADD_PIC && data != BottomFunEnum.FUN_ADD_CANVAS) {
                data.choose = true
            }
            owner.notifyDataSetChanged()
            clickListener.invoke(data, true)
        }
    }

    private fun onClickInner1(v: View) {
        val owner = owner as VipDialog
        val data = payload as (Int) -> Unit
        owner.trackEvent(owner.eventSource)
        owner.dismiss()
        data.invoke(1)
    }
}
