/*
 * Checks that the result, preview and works-preview screens each play the video embedded in a
 * motion photo. Each test writes a JPEG the way the live tool saves its output and opens one
 * screen with it. A shared helper then confirms that the screen's cached copy of the video matches
 * the embedded bytes, fires the texture's surface callback by hand and waits until exactly one
 * muted shadow player has started on that copy.
 */
package com.solraren.collage.ui.tools.motion

import android.app.Activity
import android.content.Intent
import android.graphics.SurfaceTexture
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import com.solraren.collage.model.DeliverModel
import com.solraren.collage.model.PhotoItem
import com.solraren.collage.model.SpliceModel
import com.solraren.collage.testing.MotionPhotos
import com.solraren.collage.ui.composition.OpusPreviewActivity
import com.solraren.collage.ui.pickimg.PreviewActivity
import com.solraren.collage.ui.result.ResultActivity
import com.solraren.collage.ui.tools.motion.util.VideoCacheUtil
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.io.File

/** The screens that show a motion photo play its embedded video, muted, over the picture. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MotionPlaybackTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * The video bytes built from seed 7, both embedded by made() and compared against the
     * extracted copy.
     */
    private val video = MotionPhotos.mp4(7)

    /** A motion photo as the live tool writes it: studio_motion_<ms>.jpg in a work folder. */
    private fun made(): File {
        // The current time in milliseconds gives a fresh studio_motion_ file name on each call.
        val out = File(app.cacheDir, "work/studio_motion_" + System.currentTimeMillis() + ".jpg")
        val videoFile = File(app.cacheDir, "merged.mp4").apply { writeBytes(video) }
        // The three trailing flags turn all vendor markers off, leaving only what writeMotionPhoto
        // always writes.
        VideoCacheUtil.writeMotionPhoto(MotionPhotos.jpeg(7), videoFile, out, 96, 72, false, false, false)
        return out
    }

    /**
     * Returns the first TextureView found depth first, or null if the tree has none.
     */
    private fun texture(v: View): TextureView? = v as? TextureView
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { texture(g.getChildAt(it)) } }

    private fun assertPlaysVideoOf(activity: Activity, photo: File) {
        val players = ArrayList<ShadowMediaPlayer>()
        ShadowMediaPlayer.setCreateListener { _, shadow -> players.add(shadow) }
        // The cached copy under the external cache dir, or the internal one when that is null,
        // must hold exactly the embedded bytes.
        val path = VideoCacheUtil.getCachedVideoPath(photo.path, activity.externalCacheDir ?: activity.cacheDir)!!
        assertArrayEquals(video, File(path).readBytes())
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), ShadowMediaPlayer.MediaInfo(1000, 0))
        val view = texture(activity.window.decorView)!!
        MotionPhotos.idleUntil("surface listener") { view.surfaceTextureListener != null }
        view.surfaceTextureListener!!.onSurfaceTextureAvailable(SurfaceTexture(0), 100, 100)
        // The player is started only after the surface callback, so the looper is idled until a
        // player reaches STARTED.
        MotionPhotos.idleUntil("playback") { players.any { it.state == ShadowMediaPlayer.State.STARTED } }
        assertEquals(DataSource.toDataSource(path), players.single().dataSource)
        assertEquals(0f, players.single().leftVolume, 0f)
    }

    @Test
    fun resultScreenPlaysTheMadeMotionPhoto() {
        val photo = made()
        val item = PhotoItem(path = photo.path, name = photo.name, mimeType = "image/jpeg", isMotionPhoto = true)
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // ResultActivity.start only builds and starts an intent from the host, and that intent is
        // then used to build the real screen.
        ResultActivity.start(host, "live图拼接", SpliceModel(), DeliverModel(photoList = mutableListOf(item)))
        val intent = shadowOf(app).nextStartedActivity
        assertPlaysVideoOf(Robolectric.buildActivity(ResultActivity::class.java, intent).setup().get(), photo)
    }

    @Test
    fun previewPlaysAMotionPhoto() {
        val photo = made()
        val intent = Intent(app, PreviewActivity::class.java).putExtra("image_path", photo.path).putExtra("is_motion_photo", true)
        assertPlaysVideoOf(Robolectric.buildActivity(PreviewActivity::class.java, intent).setup().get(), photo)
    }

    @Test
    fun worksPreviewPlaysAMotionPhoto() {
        val photo = made()
        // No motion flag is passed, unlike the preview's is_motion_photo extra, so the screen has
        // to recognise the file as a motion photo itself.
        val intent = Intent(app, OpusPreviewActivity::class.java)
            .putExtra("image_photo_item", PhotoItem(path = photo.path, name = photo.name))
        assertPlaysVideoOf(Robolectric.buildActivity(OpusPreviewActivity::class.java, intent).setup().get(), photo)
    }
}
