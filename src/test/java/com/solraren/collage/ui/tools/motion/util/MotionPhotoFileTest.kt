/*
 * Tests motion-photo files directly, with no screen involved: the detector has to tell a JPEG with
 * an embedded MP4 from a plain one, and extraction has to return exactly the embedded bytes. A
 * final round trip writes a motion photo with every vendor marker on, then detects it and extracts
 * it again. Each test works in its own temporary folder.
 */
package com.solraren.collage.ui.tools.motion.util

import com.solraren.collage.testing.MotionPhotos
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MotionPhotoFileTest {

    /**
     * The folder and everything in it are deleted after each test.
     */
    @get:Rule
    val tmp = TemporaryFolder()

    @Test
    fun detectorTellsMotionPhotoFromPlainJpeg() {
        val dir = tmp.newFolder("photos")
        val motion = MotionPhotos.write(dir, "motion.jpg", 1, MotionPhotos.mp4(1))
        val plain = MotionPhotos.write(dir, "plain.jpg", 2, null)
        // Same writer, different seeds; only the presence of an embedded video differs.
        assertTrue(MotionPhotoDetector.isMotionPhoto(motion.path))
        assertFalse(MotionPhotoDetector.isMotionPhoto(plain.path))
    }

    @Test
    fun extractVideoReturnsExactlyTheEmbeddedBytes() {
        val dir = tmp.newFolder("photos")
        val cache = tmp.newFolder("cache")
        val video = MotionPhotos.mp4(3)
        // A vendor trailer after the video is not part of it.
        val photo = MotionPhotos.write(dir, "motion.jpg", 3, video, "LIVE_" + video.size)
        assertArrayEquals(video, File(VideoCacheUtil.extractVideo(photo.path, cache)!!).readBytes())
        // A plain JPEG yields null instead of a file path.
        assertNull(VideoCacheUtil.extractVideo(MotionPhotos.write(dir, "plain.jpg", 4, null).path, cache))
    }

    @Test
    fun writtenMotionPhotoIsDetectedAndGivesBackItsVideo() {
        val cache = tmp.newFolder("cache")
        val video = MotionPhotos.mp4(5)
        val videoFile = tmp.newFile("merged.mp4").apply { writeBytes(video) }
        val out = File(tmp.root, "studio_motion_1.jpg")
        // With every vendor marker turned on, the extra markers must neither hide the file from
        // the detector nor change the video bytes that come back.
        assertTrue(VideoCacheUtil.writeMotionPhoto(MotionPhotos.jpeg(5), videoFile, out, 96, 72,
            insertOppoImageMarker = true, insertXiaomiMotionPhotoTag = true, insertVivoMarker = true))
        assertTrue(MotionPhotoDetector.isMotionPhoto(out.path))
        assertArrayEquals(video, File(VideoCacheUtil.extractVideo(out.path, cache)!!).readBytes())
    }
}
