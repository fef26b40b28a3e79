/*
 * Opens CutActivity with the saved path and photo item as extras when the save succeeded; a failed
 * save does nothing at all.
 */
package com.solraren.collage.loginandpay.vip.dialog

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.solraren.collage.model.SplicePhotoModel
import com.solraren.collage.ui.cutIn.CutActivity

//定义一个类来封装UI操作的参数
class SaveTemporaryPathUiAction(
    private val success: Boolean,
    private val context: Context,
    private val path: String,
    private val data: SplicePhotoModel
) : (Context) -> Unit {
    /**
     * The p1 argument is ignored; the stored context is the one that starts the activity.
     */
    override fun invoke(p1: Context) {
        if (success) {
            //保存成功，进入裁剪界面
            val photoItem = data.photoItem
            val intent = Intent(context, CutActivity::class.java)
            val bundle = Bundle()
            // The keys "path" and "photoItem" are the names the receiving screen must use to read
            // these extras back; photoItem goes in as a Serializable.
            bundle.putString("path", path)
            bundle.putSerializable("photoItem", photoItem)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
