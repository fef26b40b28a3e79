/*
 * Fits the crop frame to the touch image's bitmap bounds, using the current cut mode's ratio and
 * free flag (defaults 1 and false).
 */
package com.solraren.collage.ui.cutIn

//截取框设置
class CropBoundsRunnable(private val activity: CutActivity):Runnable {
    override fun run() {
        val mainRect = activity.binding.touchImage.getBitmapRect()
        if(mainRect!=null){
            activity.binding.cropImage.setCropRatio(
                mainRect,
                activity.maskInf.currentCutModeModel?.ratio?:1f,
                activity.maskInf.currentCutModeModel?.isFree?:false)
        }
    }
}
