/*
 * Copies the original sizes into the crop view, derives its scale from the shown bitmap width,
 * links it to the touch image, then posts CropBoundsRunnable to set the frame.
 */
package com.solraren.collage.ui.cutIn

//截取框大小发生变化  Crop box size change
class CropSizeRunnable(
    private val activity: CutActivity,
    private val mOriWidth: Float,
    private val mOriHeight: Float,
    private val oriWidth:Int,
    private val oriHeight:Int): Runnable {
    override fun run() {
        activity.binding.cropImage.mOriWidth = mOriWidth
        activity.binding.cropImage.mOriHeight = mOriHeight
        activity.binding.cropImage.oriWidth = oriWidth
        activity.binding.cropImage.oriHeight = oriHeight
        val mainRect = activity.binding.touchImage.getBitmapRect()
        // Zero-wide or missing bounds are skipped to avoid an infinite ratio; e.g. 2000 / 500
        // gives 4.
        if(mainRect!=null&&mainRect.width()>0f){
            activity.binding.cropImage.mOriRatio = mOriWidth/mainRect.width()
        }

        activity.binding.cropImage.mainView = activity.binding.touchImage
        activity.binding.touchImage.post(CropBoundsRunnable(activity))
    }
}
