package com.solraren.collage.ui.cutIn

//截取框大小发生变化  Crop box size change
class CropSizeRunnable(
    private val activity: CutActivity,
    private val mOriWidth: Float,
    private val mOriHeight: Float,
    private val oriWidth:Int,
    private val oriHeight:Int): Runnable {
    override fun run() {
        activity.binding.cropImageView.mOriWidth = mOriWidth
        activity.binding.cropImageView.mOriHeight = mOriHeight
        activity.binding.cropImageView.oriWidth = oriWidth
        activity.binding.cropImageView.oriHeight = oriHeight
        val mainRect = activity.binding.mainView.getBitmapRect()
        // This guard avoids dividing by zero. For example, 2000 over a 500 wide rect gives a ratio
        // of 4.
        if(mainRect!=null&&mainRect.width()>0f){
            activity.binding.cropImageView.mOriRatio = mOriWidth/mainRect.width()
        }

        activity.binding.cropImageView.mainView = activity.binding.mainView
        // Posted so the crop bounds are set after these sizes, using the main view's current rect.
        activity.binding.mainView.post(CropBoundsRunnable(activity))
    }
}
