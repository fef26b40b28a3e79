/*
 * Loading dialog from `dialog_net_loading`, with 0.5f passed to the base; touching outside does
 * not cancel it.
 */
package com.solraren.collage.ui.composition

import android.content.Context
import com.solraren.collage.R
import com.solraren.collage.util.BaseKtLayoutDialog

class NetLoadingDialog(context: Context) : BaseKtLayoutDialog(context, R.layout.dialog_net_loading, 0.5f) {
    init {
        setCanceledOnTouchOutside(false)

    }
}
