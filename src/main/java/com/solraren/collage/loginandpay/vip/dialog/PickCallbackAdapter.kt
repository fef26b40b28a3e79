/*
 * Forwards the first picked image to callback with code 2 and then closes the picker activity.
 */
package com.solraren.collage.loginandpay.vip.dialog

import androidx.fragment.app.FragmentActivity
import com.solraren.collage.model.PhotoItem
import com.solraren.collage.ui.pickimg.PickImgCallback
import com.solraren.collage.ui.pickimg.PickerConfig

class PickCallbackAdapter(val callback: (Int, Any?) -> Unit) : PickImgCallback {
    override fun onImagesPicked(activity: FragmentActivity?, selectList: MutableList<PhotoItem>) {
        PickerConfig.mSelectFinishedListener = null
        // Any extra selections are ignored; an empty list skips the callback, but the picker still
        // finishes.
        if (selectList.isNotEmpty()) {
            callback.invoke(2, selectList[0])
        }
        activity?.finish()
    }
}
