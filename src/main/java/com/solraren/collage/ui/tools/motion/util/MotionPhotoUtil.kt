package com.solraren.collage.ui.tools.motion.util

import java.io.File

/**
 * Reading motion photos: the embedded video for playback on the result screen.
 */
object MotionPhotoUtil {

    /** The embedded video of [path] as an MP4 under [outputDir]; null when there is none. */
    @JvmStatic
    fun extractVideo(path: String, outputDir: File): String? = VideoCacheUtil.getCachedVideoPath(path, outputDir)
}
