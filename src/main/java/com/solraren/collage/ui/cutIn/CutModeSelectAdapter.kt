/*
 * Binds each cut mode to an item: fits its icon box to the mode's ratio, labels it with pixel size
 * and mode name, tints it by selection state and routes taps through ActionClickListener with
 * action 3.
 */
package com.solraren.collage.ui.cutIn

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.binding.ImageTextBinding
import callbacks.FunClickCallback
import com.solraren.collage.R
import com.solraren.collage.base.BaseRvAdapter
import com.solraren.collage.base.MyViewHolder
import com.solraren.collage.loginandpay.login.ActionClickListener
import com.solraren.component.util.ResUtils
import imaging.ImageTintUtil
import app.util.DpUtil

//剪切模式选择适配器  Cutting mode selection adapter
class CutModeSelectAdapter(list: List<CutModeModel>,selected:FunClickCallback<CutModeModel, Int>) :
    BaseRvAdapter<CutModeModel, ImageTextBinding>(list, R.layout.item_cut) {

    companion object{
        const val DEFAULT_VALUE = 0
    }

    val selectCallback = selected

    override fun bindItem(holder: MyViewHolder<ImageTextBinding>, itemBean: CutModeModel) {
        itemBean as CutModeModel
        val vb = holder.binding as ImageTextBinding
        val imageLp = vb.image.layoutParams as ConstraintLayout.LayoutParams
        val widthHeight = DpUtil.dp2px(50f)
        // The longer side is 50 dp: ratio 2 gives 50 by 25 dp, ratio 0.5 gives 25 by 50 dp, and
        // ratio 0 or less keeps the layout's size.
        if(itemBean.ratio>1f){
            imageLp.width = widthHeight
            imageLp.height = (widthHeight/itemBean.ratio).toInt()
        }else if(itemBean.ratio>0f){
            imageLp.height = widthHeight
            imageLp.width = (widthHeight*itemBean.ratio).toInt()
        }
        // Pixel size shows only when both values are positive, e.g. "1080x1920" above the mode
        // name.
        val textValue = if(itemBean.widthPx>0&&itemBean.heightPx>0)
            itemBean.widthPx.toString() + "x" + itemBean.heightPx +"\n"+itemBean.mode
        else itemBean.mode

        vb.title.text = textValue
        var imageResId = R.drawable.ratio_1_1
        val resFree = ResUtils.getString(R.string.cut_mode_reset)
        // The reset mode is found by matching its text to the string resource and gets a square
        // box 1.35 times 50 dp with its own icon.
        if(itemBean.mode==resFree){
            imageLp.width = (widthHeight*1.35f).toInt()
            imageLp.height = imageLp.width
            imageResId = R.mipmap.cut_mode_free
        }

        vb.image.layoutParams = imageLp
        if(itemBean.isSelected){
            vb.title.setTextColor(ContextCompat.getColor(ResUtils.app, R.color.colorAccent))
            ImageTintUtil.tintImage(vb.image,imageResId,R.color.colorAccent)
        }
        else{
            vb.title.setTextColor(ContextCompat.getColor(ResUtils.app, R.color.icon_color))
            ImageTintUtil.tintImage(vb.image,imageResId,R.color.icon_color)
        }

        vb.container.setOnClickListener(ActionClickListener(this,3,itemBean,holder))
    }
}
