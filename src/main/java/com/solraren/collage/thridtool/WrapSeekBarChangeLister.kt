/*
 * Adapts SeekBar.OnSeekBarChangeListener to a single lambda that receives every progress value,
 * whether or not the user made the change; start and stop tracking do nothing.
 */
package com.solraren.collage.thridtool

import android.widget.SeekBar

/**
 * 包装进度条的回调，用户只需要关注进度改变
 */
open class WrapSeekBarChangeLister(val onProgress: (Int) -> Unit) :
    SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        onProgress.invoke(progress)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {

    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {

    }
}
