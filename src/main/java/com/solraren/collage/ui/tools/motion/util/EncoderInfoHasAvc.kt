package com.solraren.collage.ui.tools.motion.util

import android.media.MediaCodecInfo

internal object EncoderInfoHasAvc : (MediaCodecInfo) -> Boolean {
    override fun invoke(info: MediaCodecInfo): Boolean {
        // Case-insensitive match of the H.264 MIME type against each supported type.
        return info.supportedTypes.any { type -> type.equals("video/avc", ignoreCase = true) }
    }
}
