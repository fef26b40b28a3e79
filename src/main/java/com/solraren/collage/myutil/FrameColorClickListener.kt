/*
 * Lets the user set the frame colour in two ways that end alike: the colour is stored as
 * spliceModel.frameColor and then passed to colorSel. FrameColorClickListener opens a
 * colour-picker popup whose result arrives in FrameColorObserver, while ColorSelectListener takes
 * a colour handed over directly as an Int.
 */
package com.solraren.collage.myutil

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import com.solraren.collage.R
import com.solraren.collage.model.SpliceModel
import com.solraren.collage.ui.cutout.CutOutConfig
import top.defaults.colorpicker.ColorPickerPopup

class FrameColorClickListener(val requireCheck: Boolean,
                              val activity: Activity,
                              val spliceModel: SpliceModel,
                              val colorSel: (Int) -> Unit) : View.OnClickListener {
    override fun onClick(v: View) {
        val ctx: Context = activity
        // With requireCheck set, taps are ignored while CutOutConfig.isBusy is true; without it
        // the picker always opens.
        if (requireCheck && CutOutConfig.isBusy) {
            return
        }
        val colorPick = ColorPickerPopup.Builder(ctx)
        val checkIndex = spliceModel.frameColor
        // A frameColor of 0 counts as no colour yet, so the picker starts at opaque white; any
        // other value reopens the picker on the stored colour.
        colorPick.initialColor(if (checkIndex != 0) checkIndex else Color.parseColor("#FFFFFFFF"))
        colorPick.enableBrightness(true)
        colorPick.okTitle(ctx.getString(R.string.confirm))
        colorPick.cancelTitle(ctx.getString(R.string.cancel))
        colorPick.showIndicator(true)
        val build = colorPick.build()
        build.show(FrameColorObserver(spliceModel, colorSel))
    }
}

/** The colour chosen in the picker becomes the frame colour and goes to colorSel. */
class FrameColorObserver(val spliceModel: SpliceModel, val colorSel: (Int) -> Unit) :
    ColorPickerPopup.ColorPickerObserver() {
    override fun onColorPicked(color: Int) {
        spliceModel.frameColor = color
        colorSel(color)
    }
}

/** A swatch tapped in the colour list: same as a picked colour. */
class ColorSelectListener(val spliceModel: SpliceModel, val colorSel: (Int) -> Unit) : (Int) -> Unit {
    override fun invoke(color: Int) {
        spliceModel.frameColor = color
        colorSel(color)
    }
}
