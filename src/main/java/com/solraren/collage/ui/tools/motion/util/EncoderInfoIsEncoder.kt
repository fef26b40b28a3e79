package com.solraren.collage.ui.tools.motion.util

import android.media.MediaCodecInfo

/**
 * Function object, so it can be passed wherever a codec predicate is expected.
 */
internal object EncoderInfoIsEncoder : (MediaCodecInfo) -> Boolean {
    override fun invoke(info: MediaCodecInfo) = info.isEncoder
}
