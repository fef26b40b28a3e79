/*
 * Tests the live-photo splicing screen end to end under Robolectric. Photos are written as JPEGs,
 * with or without an embedded MP4, and reach the screen through a DeliverModel intent extra. The
 * tests then drive it with real touch events, the selection popup, the list's drag helper and the
 * title bar's next button. Picker tests go through the live tool card's click listener and the
 * static PickerConfig, which holds the tool's picker settings and the callback that hands picked
 * photos back. Merge tests first register an AVC encoder in the shadow codec list, and the
 * mirroring test also swaps in shadows that feed fixed half-black frames and expose what the
 * merger writes.
 */
package com.solraren.collage.ui.tools.motion

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.SurfaceTexture
import android.media.Image
import android.media.MediaCodec
import android.media.MediaCodecInfo
import android.media.MediaFormat
import android.media.MediaMetadataRetriever
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.solraren.collage.R
import com.solraren.collage.config.ToolsType
import com.solraren.collage.model.DeliverModel
import com.solraren.collage.model.IconModel
import com.solraren.collage.model.PhotoItem
import com.solraren.collage.testing.MotionPhotos
import com.solraren.collage.testing.ToolPhotos
import com.solraren.collage.loginandpay.vip.DispatchClickListener
import com.solraren.collage.ui.toolbox.ToolBoxFragment
import com.solraren.collage.loginandpay.login.UserInfModel
import com.solraren.collage.loginandpay.login.saveUserInfo
import com.solraren.collage.myutil.VipDialog
import com.solraren.collage.myutil.ViewUtils
import com.solraren.collage.thridtool.PopupManager
import com.solraren.component.util.KvUtils
import org.junit.Assert.assertNull
import com.solraren.collage.ui.tools.motion.util.VideoCacheUtil
import com.solraren.collage.ui.pickimg.PicSelectActivity
import com.solraren.collage.ui.pickimg.PickerConfig
import com.solraren.collage.util.PercentProgressDialog
import com.solraren.component.activity.titlebar.TitleBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.MediaCodecInfoBuilder
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaCodec
import org.robolectric.shadows.ShadowMediaCodecList
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.nio.ByteBuffer

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MotionPhotoActivityTest {

    private val app = RuntimeEnvironment.getApplication()

    /**
     * Writes p<seed>.jpg into the picked folder of the cache dir, embedding the MP4 built from the
     * same seed when video is true, and flags the item to match; a repeated seed reuses the same
     * file name, so a later call overwrites the file.
     */
    private fun photo(seed: Long, video: Boolean = true) = PhotoItem().apply {
        path = MotionPhotos.write(File(app.cacheDir, "picked"), "p$seed.jpg", seed, if (video) MotionPhotos.mp4(seed) else null).path
        name = "p$seed.jpg"
        mimeType = "image/jpeg"
        isMotionPhoto = video
    }

    /**
     * setup() runs the activity through create, start and resume with the photos as the deliver
     * extra under the live tool icon; with no arguments the list starts empty.
     */
    private fun start(vararg photos: PhotoItem): MotionPhotoActivity {
        val deliver = DeliverModel(iconModel = IconModel(ToolsType.ICON_TOOL_LIVE), photoList = photos.toMutableList())
        val intent = Intent(app, MotionPhotoActivity::class.java).putExtra("deliver", deliver)
        return Robolectric.buildActivity(MotionPhotoActivity::class.java, intent).setup().get()
    }

    private fun list(activity: MotionPhotoActivity) = activity.findViewById<RecyclerView>(R.id.rvList)

    /**
     * A down and an up at (5, 5), 50 ms apart, make a short tap that goes through the row's own
     * touch handling rather than performClick.
     */
    private fun tap(view: View) {
        val t = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 5f, 5f, 0))
    }

    /**
     * Searches the shown popup's view tree depth first for the TextView with this exact text; the
     * assertion fails if the popup is hidden, and the !! throws if no such button exists.
     */
    private fun popupButton(text: String): View {
        fun find(v: View): View? = when {
            v is TextView && v.text == text -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        val popup = PopupManager.getInstance().popupWindow
        assertTrue(popup.isShowing)
        return find(popup.contentView)!!
    }

    /**
     * Runs the live tool card's listener (without opening the home screen), opens the picker it
     * configures, picks [photos] and confirms.
     */
    private fun pickForLiveTool(vararg photos: PhotoItem): PicSelectActivity {
        // The fragment is never attached; the only effect checked is that the shared picker config
        // is switched to motion photos.
        DispatchClickListener(ToolBoxFragment(), 12, ToolsType.ICON_TOOL_LIVE).onClick(View(app))
        assertTrue(PickerConfig.motionPhotoEnabled)
        // The picker is built directly rather than from a started intent, so it reads whatever
        // PickerConfig holds at this point.
        val picker = Robolectric.buildActivity(PicSelectActivity::class.java).setup().get()
        picker.selectedList.addAll(photos)
        picker.binding.firstText.performClick()
        // Runs whatever the confirm click posted to the main looper, so the caller can check for
        // the VIP dialog or a started activity right away.
        shadowOf(Looper.getMainLooper()).idle()
        return picker
    }

    @Test
    fun theLiveToolsPickerListsOnlyMotionPhotos() {
        val gallery = File(app.cacheDir, "gallery")
        MotionPhotos.write(gallery, "live.jpg", 1, MotionPhotos.mp4(1))
        MotionPhotos.write(gallery, "plain.jpg", 2, null)
        // Both files go into one registered folder, so the single row counted below shows that the
        // plain JPEG was left out.
        com.solraren.collage.testing.Gallery.register(gallery)
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES)
        DispatchClickListener(ToolBoxFragment(), 12, ToolsType.ICON_TOOL_LIVE).onClick(View(app))
        val picker = Robolectric.buildActivity(PicSelectActivity::class.java).setup().get()
        val grid = picker.binding.bottomListView
        // The gallery loads on the loader's background thread.
        ToolPhotos.waitUntil { grid.adapter!!.itemCount > 0 }
        // The loaded rows are bound and laid out on the main looper, so it is idled before child
        // views are read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, grid.adapter!!.itemCount)
        assertEquals(View.VISIBLE, grid.getChildAt(0).findViewById<View>(R.id.ivMotion).visibility)
    }

    @Test
    fun onlyVipUsersPickForTheLiveTool() {
        // Not VIP: server usage left (enough for the other tools) but today's free try of this
        // tool used, and more photos than its free count.
        saveUserInfo(UserInfModel(usageCount = 5), null)
        KvUtils.put(1, ViewUtils.buildDateKey(ToolsType.ICON_TOOL_LIVE.name))
        pickForLiveTool(photo(1), photo(2), photo(3))
        // The VIP dialog is showing and no activity was started, so the pick never reached the
        // editor.
        assertTrue(ShadowDialog.getShownDialogs().any { it is VipDialog && it.isShowing })
        assertNull(shadowOf(app).nextStartedActivity)

        // Once the user is VIP, the same pick of three new photos goes through and starts the
        // editor with all three in its deliver extra.
        saveUserInfo(UserInfModel(isVip = true), null)
        pickForLiveTool(photo(4), photo(5), photo(6))
        val editor = shadowOf(app).nextStartedActivity
        assertEquals(MotionPhotoActivity::class.java.name, editor.component!!.className)
        assertEquals(3, (editor.getSerializableExtra("deliver") as DeliverModel).photoList.size)
    }

    @Test
    fun listShowsEachPhotoAndPlaysItsVideoMutedOnce() {
        val players = ArrayList<ShadowMediaPlayer>()
        // Every shadow player created from here on is collected, so the test can check how many
        // the row made.
        ShadowMediaPlayer.setCreateListener { _, shadow -> players.add(shadow) }
        val first = photo(1)
        val activity = start(first, photo(2))
        val rv = list(activity)
        assertEquals(2, rv.childCount)
        val row = rv.getChildAt(0)
        val texture = row.findViewById<TextureView>(R.id.texture_video)
        // The row attaches its surface listener later than setup, so the looper is idled until it
        // appears.
        MotionPhotos.idleUntil("video listener") { texture.surfaceTextureListener != null }
        // The row plays from the video cached for the first photo, under the external cache dir,
        // or the internal one when that is null.
        val video = File(VideoCacheUtil.getCachedVideoPath(first.path, activity.externalCacheDir ?: activity.cacheDir)!!)
        // The shadow player needs registered info to prepare a source; this one lasts 1000 ms and
        // prepares with no delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video.path), ShadowMediaPlayer.MediaInfo(1000, 0))
        // No real surface is created here, so the surface-available callback is fired by hand; the
        // row starts playback from it.
        texture.surfaceTextureListener!!.onSurfaceTextureAvailable(SurfaceTexture(0), 100, 100)
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails unless exactly one player was created, so a second start for the row
        // would fail the test.
        val player = players.single()
        assertEquals(DataSource.toDataSource(video.path), player.dataSource)
        assertEquals(0f, player.leftVolume, 0f)
        val cover = row.findViewById<View>(R.id.image_photo)
        // The still cover is hidden while the video plays and shown again after 2 s, past the 1000
        // ms duration, which shows that playback ran once and did not loop.
        assertEquals(View.INVISIBLE, cover.visibility)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        assertEquals(View.VISIBLE, cover.visibility)
    }

    @Test
    fun tapPopupDeletesMirrorsAndReplaces() {
        val activity = start(photo(1), photo(2), photo(3))
        val rv = list(activity)
        // File names of the rows in model order, checked after each popup action.
        fun names() = activity.spliceModel.dataList.map { File(it.photoItem.path).name }
        tap(rv.getChildAt(1))
        assertEquals(View.VISIBLE, rv.getChildAt(1).findViewById<View>(R.id.layout_selection).visibility)
        // Deleting the selected row 1 leaves p1 and p3; the idle lets the list apply the removal.
        popupButton("删除").performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("p1.jpg", "p3.jpg"), names())

        tap(rv.getChildAt(0))
        popupButton("左右翻转").performClick()
        assertTrue(activity.spliceModel.dataList[0].mirrorX)
        // Mirroring left to right sets mirrorX in the model and shows it by turning the row's
        // image 180 degrees about the Y axis.
        assertEquals(180f, rv.getChildAt(0).findViewById<View>(R.id.image_photo).rotationY, 0f)
        // The row stays selected: one tap clears the selection, the next opens the popup again.
        tap(rv.getChildAt(0))
        tap(rv.getChildAt(0))
        popupButton("上下翻转").performClick()
        assertTrue(activity.spliceModel.dataList[0].mirrorY)
        // Mirroring top to bottom sets mirrorY and turns the image 180 degrees about the X axis.
        assertEquals(180f, rv.getChildAt(0).findViewById<View>(R.id.image_photo).rotationX, 0f)

        tap(rv.getChildAt(0))
        tap(rv.getChildAt(0))
        popupButton("替换").performClick()
        assertEquals(PicSelectActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(PickerConfig.motionPhotoEnabled)
        // Replace opens the picker with motion photos enabled; calling the stored finish callback
        // with photo 4 puts it in the selected row 0, with p3 still after it.
        PickerConfig.mSelectFinishedListener!!.onImagesPicked(activity, listOf(photo(4)))
        assertEquals(listOf("p4.jpg", "p3.jpg"), names())
    }

    @Test
    fun dragReordersTheList() {
        val a = photo(1)
        val b = photo(2)
        val activity = start(a, b)
        val rv = list(activity)
        // ItemTouchHelper attaches itself to the list as an item decoration, so exactly one is
        // found among the decorations.
        val helper = (0 until rv.itemDecorationCount).map { rv.getItemDecorationAt(it) }.filterIsInstance<ItemTouchHelper>().single()
        // The helper keeps its callback in a private field, which is read by reflection so onMove
        // can be called without a touch gesture.
        val callback = ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }.get(helper) as ItemTouchHelper.Callback
        callback.onMove(rv, rv.getChildViewHolder(rv.getChildAt(0)), rv.getChildViewHolder(rv.getChildAt(1)))
        // Moving row 0 onto row 1 swaps the two items in the model.
        assertEquals(listOf(b.path, a.path), activity.spliceModel.dataList.map { it.photoItem.path })
    }

    @Test
    fun nextWithEmptyListToastsSaveError() {
        val activity = start()
        activity.findViewById<TitleBar>(R.id.titleBar).tvRight.performClick()
        // With an empty list, the next button ends in the save-error toast.
        assertEquals(activity.getString(R.string.save_error), ShadowToast.getTextOfLatestToast())
    }

    /** An AVC encoder in Robolectric's codec list, its sizes bounded by the AVC [level]. */
    private fun addAvcEncoder(level: Int) {
        val avc = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, 4096, 4096)
        val profileLevel = MediaCodecInfo.CodecProfileLevel().apply { profile = MediaCodecInfo.CodecProfileLevel.AVCProfileHigh; this.level = level }
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("test.avc.encoder").setIsEncoder(true)
            .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setMediaFormat(avc).setIsEncoder(true)
                .setProfileLevels(arrayOf(profileLevel))
                .setColorFormats(intArrayOf(MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible)).build()).build())
        // Input and output buffers are each 1 shl 22 = 4,194,304 bytes, and the codec copies every
        // input buffer straight to its output.
        ShadowMediaCodec.addEncoder(MediaFormat.MIMETYPE_VIDEO_AVC, ShadowMediaCodec.CodecConfig(1 shl 22, 1 shl 22) { input, output -> output.put(input) })
    }

    @Test
    fun nextBlocksBackWhileMergingAndShowsWhyTheShadowCodecCannotEncode() {
        // The merge runs up to the frames, which the shadow codec cannot take as images.
        addAvcEncoder(MediaCodecInfo.CodecProfileLevel.AVCLevel52)
        val activity = start(photo(1), photo(2))
        val titleBar = activity.findViewById<TitleBar>(R.id.titleBar)
        titleBar.tvRight.performClick()
        // Next shows the percent progress dialog while the merge runs.
        assertTrue(ShadowDialog.getLatestDialog() is PercentProgressDialog)
        activity.onBackPressedDispatcher.onBackPressed()
        // Back during the merge does not finish the activity, and the title bar stays disabled
        // until the merge ends.
        assertFalse(activity.isFinishing)
        assertFalse(titleBar.isEnabled)
        // The merge ends asynchronously, so the looper is idled until the title bar is enabled
        // again.
        MotionPhotos.idleUntil("merge end") { titleBar.isEnabled }
        assertEquals(activity.getString(R.string.failed_reason_msg), ShadowToast.getTextOfLatestToast())
        // After the merge has ended, back finishes the activity as usual.
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun nextTellsWhenTheEncoderCannotTakeTheHeight() {
        // AVC level 1 allows frames of at most 99 macroblocks (176 by 144, for example), too small
        // for the merged frame, so the merge ends in the spice_too_long_tips toast rather than the
        // generic failure.
        addAvcEncoder(MediaCodecInfo.CodecProfileLevel.AVCLevel1)
        val activity = start(photo(1), photo(2))
        val titleBar = activity.findViewById<TitleBar>(R.id.titleBar)
        titleBar.tvRight.performClick()
        MotionPhotos.idleUntil("merge end") { titleBar.isEnabled }
        assertEquals(activity.getString(R.string.spice_too_long_tips), ShadowToast.getTextOfLatestToast())
    }

    /** Every embedded video: 1 s whose frames are black on the left half and white on the right. */
    @Implements(MediaMetadataRetriever::class)
    class HalvesVideo : ShadowMediaMetadataRetriever() {
        /**
         * Every metadata key answers 1000, so a duration query reads 1000 ms.
         */
        @Implementation
        override fun extractMetadata(keyCode: Int): String = "1000"

        /**
         * Pixel index it lies in column it % w, and columns left of w / 2 are black: for w = 10,
         * columns 0 to 4 are black and 5 to 9 white. Time and option are ignored, so every frame
         * is the same.
         */
        @Implementation
        override fun getScaledFrameAtTime(timeUs: Long, option: Int, w: Int, h: Int): Bitmap =
            Bitmap.createBitmap(IntArray(w * h) { if (it % w < w / 2) Color.BLACK else Color.WHITE }, w, h, Bitmap.Config.ARGB_8888)
    }

    /** The encoder's input image, which the merger fills with each frame as YUV (rows 720 bytes apart). */
    object Frame : Image() {
        /**
         * A full 720 by 2048 byte luma plane, left public so the test can read what the merger
         * wrote.
         */
        val luma: ByteBuffer = ByteBuffer.allocate(720 * 2048)
        /**
         * One buffer with half as many rows serves as both chroma planes, which is enough for
         * 4:2:0 subsampling at this row stride.
         */
        private val chroma = ByteBuffer.allocate(720 * 1024)
        /**
         * Row stride 720 and pixel stride 1 put luma pixel (x, y) at byte y * 720 + x.
         */
        private fun plane(buffer: ByteBuffer) = object : Plane() {
            override fun getRowStride() = 720
            override fun getPixelStride() = 1
            override fun getBuffer() = buffer
        }
        override fun getPlanes() = arrayOf(plane(luma), plane(chroma), plane(chroma))
        override fun getFormat() = ImageFormat.YUV_420_888
        override fun getWidth() = 720
        override fun getHeight() = 2048
        override fun getTimestamp() = 0L
        override fun getTransform() = 0
        override fun getScalingMode() = 0
        /**
         * Closing does nothing, so the same object can be handed out again for every frame.
         */
        override fun close() {}
    }

    /** The shadow codec, which has no input images of its own, handing out [Frame]. */
    @Implements(MediaCodec::class)
    class FrameCodec : ShadowMediaCodec() {
        @Implementation
        protected fun getInputImage(index: Int): Image = Frame
    }

    @Test
    @Config(shadows = [HalvesVideo::class, FrameCodec::class])
    fun theMergedVideoIsMirroredAsTheRow() {
        addAvcEncoder(MediaCodecInfo.CodecProfileLevel.AVCLevel52)
        val activity = start(photo(1), photo(2))
        tap(list(activity).getChildAt(0))
        // Mirroring row 0 left to right before merging should put the white half of its frames on
        // the left.
        popupButton("左右翻转").performClick()
        val titleBar = activity.findViewById<TitleBar>(R.id.titleBar)
        titleBar.tvRight.performClick()
        MotionPhotos.idleUntil("merge end") { titleBar.isEnabled }
        // The top row's video frame, flipped left to right: white (luma 235) at its left edge.
        assertEquals(235, Frame.luma.get(10 * 720 + 10).toInt() and 0xFF)
    }
}
