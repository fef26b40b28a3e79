/*
 * Lets the user choose images and hands the chosen PhotoItems to the listener stored in
 * PickerConfig. On one distribution channel with SDK 36 or higher it launches the system photo
 * picker, copies each returned URI into the cache in the block run by AddressFetchThread, and
 * filters the results before delivering them. Otherwise it asks for storage permission, loads
 * MediaStore images through a CursorLoader, groups them by bucket, and lets the user tap
 * thumbnails into selectedList. Taps and the confirm button pass through VIP and free-usage checks
 * that may open VipDialog first. Every successful path ends in deliverResult, which resets the
 * PickerConfig flags shared with other screens and finishes.
 */
package com.solraren.collage.ui.pickimg

import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.exifinterface.media.ExifInterface
import androidx.loader.app.LoaderManager
import androidx.loader.content.CursorLoader
import androidx.loader.content.Loader
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import address.AddressFetchThread
import app.binding.FragmentHomeBinding
import com.solraren.collage.R
import com.solraren.collage.config.ToolsType
import com.solraren.collage.loginandpay.login.SavedUser
import com.solraren.collage.loginandpay.login.isLoggedIn
import com.solraren.collage.loginandpay.login.isVip2
import com.solraren.collage.model.ImageGroupModel
import com.solraren.collage.model.PhotoItem
import com.solraren.collage.myutil.MyUtils
import com.solraren.collage.myutil.PermissionUtils
import com.solraren.collage.myutil.VipDialog
import com.solraren.collage.myutil.ViewUtils.canUseFreeTrial
import com.solraren.collage.myutil.CollageUtils.checkPermissions
import com.solraren.collage.myutil.CollageUtils.getMediaAccessLevel
import com.solraren.collage.myutil.CollageUtils.getStoragePermissions
import com.solraren.collage.myutil.ViewUtils.hasFreeUsageOrVip
import com.solraren.collage.myutil.CollageUtils.pendingDialog
import com.solraren.collage.ui.tools.motion.util.MotionPhotoDetector
import com.solraren.collage.util.SystemUtil
import com.solraren.component.BasicApplication
import com.solraren.component.LogUtils
import com.solraren.component.activity.base.BasicActivity
import com.solraren.component.util.AppUtils
import com.solraren.component.util.KvUtils
import com.solraren.component.util.ToastHolder
import com.hjq.permissions.XXPermissions
import compat.PhotoPickerCompat
import imaging.ImageTintUtil
import unit.dp
import java.io.File
import kotlin.math.max
import kotlin.math.min

/**
 * The screen's state lives in its own lists and adapters plus the global PickerConfig fields,
 * which callers set before launching it and which are reset on delivery or destruction.
 */
class PicSelectActivity : BasicActivity() {
    /**
     * Read from intent extras, so it can be null. Checks use == true or != false, so a null value
     * counts as not replacing in one place and as adding in another.
     */
    var replacePicMode: Boolean? = false
    var addPicMode: Boolean? = false
    /**
     * Passing the same id to LoaderManager.initLoader again reuses the existing loader instead of
     * building a new one.
     */
    val loaderId = 1
    /**
     * Every image kept from the last cursor parse; it fills the leading group that shows all
     * images.
     */
    private val pendingItems = ArrayList<PhotoItem>()
    /**
     * Insertion order is kept, and the cursor is sorted newest first, so the bucket holding the
     * newest image comes first.
     */
    private val groupMap = LinkedHashMap<String, ImageGroupModel>()
    private val groups = ArrayList<ImageGroupModel>()
    /**
     * Starts empty; its imgList is what PickAdapter is built with until applyGroup swaps in a
     * loaded group.
     */
    private var currentGroup = ImageGroupModel()
    private lateinit var localImgAdapter: PickAdapter
    private lateinit var selectAdapter: SelectAdapter
    private lateinit var groupAdapter: GroupAdapter
    /**
     * Holds cache copies made by addToSelection, in tap order. It is shared with SelectAdapter and
     * may be passed straight to deliverResult.
     */
    val selectedList = ArrayList<PhotoItem>()
    private var pickerTitle = ""
    /**
     * True while the group list is hidden, so the next toggle shows it.
     */
    private var groupListVisible = true
    /**
     * getColumnIndex reads by position in this array: 0 is DATA, 1 the display name, 4 size, 6
     * MIME type, 7 width, 8 height and 11 the bucket name.
     */
    val projection = arrayOf(
        MediaStore.Images.ImageColumns.DATA,
        MediaStore.Images.ImageColumns.DISPLAY_NAME,
        MediaStore.Images.ImageColumns.DATE_ADDED,
        MediaStore.Images.ImageColumns.DATE_MODIFIED,
        MediaStore.Images.ImageColumns.SIZE,
        MediaStore.Images.ImageColumns.TITLE,
        MediaStore.Images.ImageColumns.MIME_TYPE,
        MediaStore.Images.ImageColumns.WIDTH,
        MediaStore.Images.ImageColumns.HEIGHT,
        MediaStore.Images.ImageColumns.ORIENTATION,
        MediaStore.Images.ImageColumns._ID,
        MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME
    )

    /**
     * Within this class it is only read and cleared in onResume, where a non-null value triggers
     * initLoader.
     */
    var mediaAccessLevel: PermissionUtils.MediaAccessLevel? = null
    /**
     * True while the system picker path is in use; onResume then skips the MediaStore work, and
     * onActivityResult ignores results when it is false.
     */
    private var oppoPickerActive = false


    /**
     * Falls back to column 0 when the position is outside the projection or the column is missing.
     * For example, index 12 or a -1 from the cursor both give 0, so the DATA column is read
     * instead.
     */
    private fun getColumnIndex(cursor: Cursor, index: Int): Int {
        val value = if (projection.size > index) cursor.getColumnIndex(projection[index]) else 0
        return if (value >= 0) value else 0
    }

    private fun getLongColumn(cursor: Cursor, index: Int): Long {
        return cursor.getLong(getColumnIndex(cursor, index))
    }

    /**
     * The title text and the divider both toggle the group list, and the first text runs the VIP
     * check and then confirms. The other two views hand their clicks to PicSelectClickListener
     * with the codes 2 and 4.
     */
    private fun bindClickListeners() {
        binding.secondText.setOnClickListener { v: View -> toggleGroupList() }
        binding.divider.setOnClickListener { v: View -> toggleGroupList() }
        binding.thirdText.setOnClickListener(PicSelectClickListener(this, 2))
        binding.firstText.setOnClickListener { v: View -> checkVip() }
        binding.titleText.setOnClickListener(PicSelectClickListener(this, 4))


    }

    /**
     * Needs SDK 30 or higher and picker extension version 2 or higher. Otherwise it falls through
     * to the same permission and MediaStore flow that onCreate uses.
     */
    private fun launchPicker(maxSelect: Int) {
        if (Build.VERSION.SDK_INT >= 30 && PhotoPickerCompat.extensionVersion() >= 2) {
            val intent = Intent(MediaStore.ACTION_PICK_IMAGES)
            intent.setType("image/*")
            // Without this extra the picker allows a single image, so the extra is added only when
            // more than one may be chosen.
            if (maxSelect > 1) {
                intent.putExtra(MediaStore.EXTRA_PICK_IMAGES_MAX, maxSelect)
            }
            try {
                // The same request code is matched in onActivityResult.
                startActivityForResult(intent, 28496)

            } catch (t: Throwable) {
                // If the launch fails, the flag is cleared so onResume and onActivityResult treat
                // the screen as the in-app grid, and the permission flow starts.
                LogUtils.logError("bayes_log", "launchOppoPhotoPicker error:" + t.message)
                oppoPickerActive = false
                updatePartialAccessBanner()
                checkPermissions(
                    this,
                    2,
                    onConfirm = { setProgressVisible(this,true) },
                    callback = { grantedAll ->
                        updatePartialAccessBanner()
                        if (grantedAll) {
                            initLoader()
                            setProgressVisible(this,false)
                        } else {
                            finish()
                        }
                    }
                )
                binding.secondText.setText(pickerTitle)
                setTitleIcon(R.drawable.ic_arrow_down)
                bindClickListeners()
            }
            // Returns here so the fallback below does not run after a successful launch.
            return
        }
        oppoPickerActive = false
        updatePartialAccessBanner()
        checkPermissions(
            this,
            2,
            onConfirm = { setProgressVisible(this,true) },
            callback = { grantedAll ->
                updatePartialAccessBanner()
                if (grantedAll) {
                    initLoader()
                    setProgressVisible(this,false)
                } else {
                    finish()
                }
            }
        )
        binding.secondText.setText(pickerTitle)
        setTitleIcon(R.drawable.ic_arrow_down)
        bindClickListeners()
    }

    private fun updatePartialAccessBanner() {
        // The banner is shown only when the user granted access to some photos, not all.
        val partial = getMediaAccessLevel(this) == PermissionUtils.MediaAccessLevel.PARTIAL
        binding.emptyLayout.visibility = if (partial) View.VISIBLE else View.GONE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only picker results are handled. A cancelled pick or a missing Intent closes the screen
        // without calling the listener.
        if (!oppoPickerActive || requestCode != 28496) return
        if (resultCode != RESULT_OK || data == null) {
            finish()
            return
        }
        val uriList = ArrayList<Uri>()
        val clipData = data.clipData
        // A multi-select result arrives in clipData; a single pick may arrive only in data.data,
        // which is checked next.
        if (clipData != null) {
            for (i in 0 until clipData.itemCount) {
                val uri = clipData.getItemAt(i).uri
                uriList.add(uri)
            }
        }
        if (uriList.isEmpty()) {
            val single = data.data
            if (single != null) {
                uriList.add(single)
            }
        }
        if (uriList.isEmpty()) {
            finish()
            return
        }
        // Read once here, so a change to the global while the copying runs does not affect the
        // filtering.
        val detectMotionPhoto = PickerConfig.motionPhotoEnabled
        // Copying and decoding run in the block passed to AddressFetchThread, which is started
        // below. UI work is posted back through runOnUiThread.
        val thread = AddressFetchThread({
            val built = ArrayList<PhotoItem>()
            var removedNotMotionCount = 0
            var removedTooLongCount = 0
            // Only advances for images that were kept
            var orderIndex = 0
            for (uri in uriList) {
                try {
                    // A null item means the copy failed; it is skipped without being counted in
                    // either removal tally.
                    val photoItem = buildPhotoItemFromUri(this, uri, orderIndex, detectMotionPhoto)
                        ?: continue
                    // Rejected items have their cached copy deleted so that only delivered files
                    // stay in picked_images.
                    if (isTooLongImage(photoItem)) {
                        File(photoItem.path).delete()
                        removedTooLongCount++
                        continue
                    }
                    if (detectMotionPhoto && photoItem.isMotionPhoto != true) {
                        File(photoItem.path).delete()
                        removedNotMotionCount++
                        continue
                    }
                    // The added orderIndex keeps the flags strictly increasing in pick order even
                    // within one millisecond. Three kept images read at the same time 1000 get
                    // 1000, 1001 and 1002, so sorting by flag in deliverResult keeps pick order.
                    photoItem.flag = System.currentTimeMillis() + orderIndex
                    built.add(photoItem)
                    orderIndex++
                } catch (e: Throwable) {
                    LogUtils.logError("bayes_log", "processOppoPicked build item error:" + e.message)
                }
            }
            runOnUiThread(Runnable {
                setProgressVisible(this,false)
                if (built.isEmpty()) {
                    // The message names the most specific reason: the motion-photo filter first,
                    // then over-long images, then the generic empty-selection text.
                    val tip = if (detectMotionPhoto && removedNotMotionCount > 0) {
                        "实况图选择页仅支持实况图片"
                    } else if (removedTooLongCount > 0) {
                        getString(R.string.image_loading_moer1)
                    } else {
                        getString(R.string.select_none)
                    }
                    showToast(tip)
                    return@Runnable
                }
                if (detectMotionPhoto && removedNotMotionCount > 0) {
                    showToast("已自动过滤非实况图")
                } else if ((detectMotionPhoto && removedNotMotionCount > 0) || removedTooLongCount > 0) {
                    showToast("已自动过滤图片")
                }
                // The limit applies only when showCamera is set, the tool is not the template
                // puzzle, and addPicMode is exactly false. With a maximum of 9, 7 already chosen
                // and 3 built, 10 is over 9, so a toast shows and nothing is delivered.
                if (PickerConfig.showCamera
                    && PickerConfig.selectedCount + built.size > PickerConfig.maxSelectCount
                    && PickerConfig.toolsType != ToolsType.ICON_TOOL_TEMPLATE_PUZZLE
                    && addPicMode == false
                ) {
                    showToast(getString(R.string.dialog_common_tip_15))
                    return@Runnable

                } else {
                    deliverResult(built)
                }
            })
        }, 0)
        thread.start()
    }

    /**
     * The adapters must exist before any loader result arrives, because parseCursorData and
     * applyGroup call submitList on them.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Tapping a group shows its images in the grid and slides the list closed again.
        groupAdapter = GroupAdapter(groups) { model: ImageGroupModel ->
            applyGroup(this, model)
            toggleGroupList()
        }
        binding.listView.adapter = groupAdapter
        binding.listView.layoutManager = LinearLayoutManager(this)
        // The first lambda tells the adapter which items exceed the aspect-ratio limit, and the
        // second handles taps.
        localImgAdapter =
            PickAdapter(currentGroup.imgList, { item: PhotoItem ->
                isTooLongImage(
                    item
                )
            }, { item: PhotoItem ->
                if (isTooLongImage(item)) {
                    showToast(getString(R.string.image_loading_moer1))
                } else {
                    val tools = PickerConfig.toolsType
                    // With showCamera set, VIP users may add up to the remaining limit. Users with
                    // no usage or trial left get the tag 1 dialog. Others add freely up to
                    // columnCount, then need the reward flag or the tag 2 dialog. With columnCount
                    // 3, maxSelectCount 9 and none pre-selected, a non-VIP user with usage left
                    // opens the dialog on the fourth tap.
                    if (PickerConfig.showCamera) {
                        val isVip =
                            if (PickerConfig.toolsType == ToolsType.ICON_TOOL_LIVE) isVip2() else hasFreeUsageOrVip()
                        val freeUse23TotalCount = canUseFreeTrial(tools)
                        if (isVip) {

                            if ((selectedList.size + PickerConfig.selectedCount) >= PickerConfig.maxSelectCount) {
                                showToast(getString(R.string.dialog_common_tip_15))
                            } else {
                                addToSelection(item)
                            }
                        } else if (!freeUse23TotalCount && SavedUser.usageCount <= 0) {
                            showVipDialog(1) {
                                addToSelection(item)
                            }
                        } else if (selectedList.size < PickerConfig.columnCount) {
                            addToSelection(item)
                        } else if (KvUtils.mmkv?.decodeBool("watch_video_have_reword_now") ?: false) {
                            if ((selectedList.size + PickerConfig.selectedCount) >= PickerConfig.maxSelectCount) {
                                showToast(getString(R.string.dialog_common_tip_15))
                            } else {
                                addToSelection(item)
                            }
                        } else {
                            if ((selectedList.size + PickerConfig.selectedCount) >= PickerConfig.maxSelectCount) {
                                showToast(getString(R.string.dialog_common_tip_15))
                            } else {
                                showVipDialog(2) {
                                    addToSelection(item)
                                }
                            }
                        }
                    } else {

                        // Without showCamera only one image may be selected.
                        if (selectedList.size > 0) {
                            showToast(getString(R.string.dialog_survey_scan_tip))
                        } else {
                            addToSelection(item)
                        }
                    }


                }
            })
        binding.bottomListView.adapter = localImgAdapter
        binding.bottomListView.layoutManager = GridLayoutManager(this, 3)
        selectAdapter = SelectAdapter(selectedList, { position: Int ->
            if (position in 0 until selectedList.size) {
                selectedList.removeAt(position)
                selectAdapter.submitList(selectedList)
                updateSelectionUi()
            }
        }, { item: PhotoItem ->
            MyUtils.openPreview(this, item.path, item.isMotionPhoto == true)
        })
        binding.gridView.adapter = selectAdapter
        binding.gridView.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        (binding.gridView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        updateSelectionUi()
        pickerTitle = getString(R.string.select_picture)
        intent?.getStringExtra("sourcePage")
        replacePicMode = intent?.getBooleanExtra("select_replace_pic", false)
        addPicMode = intent?.getBooleanExtra("add_pic", false)
        // This path relies on the system picker, so it skips the storage permission request and
        // the MediaStore loader.
        if (SystemUtil.getChannel().equals("oppo", ignoreCase = true) && Build.VERSION.SDK_INT >= 36) {
            oppoPickerActive = true
            binding.secondText.setText(pickerTitle)
            setTitleIcon(R.drawable.ic_arrow_down)
            bindClickListeners()
            // When the activity is recreated, it closes instead of launching the picker a second
            // time.
            if (savedInstanceState != null) {
                finish()
                return
            }
            val maxSelect = getMaxSelectable()
            // getMaxSelectable may already have called finish when no slots remain, so the picker
            // is not launched then.
            if (!isFinishing) launchPicker(maxSelect)
            return
        }
        updatePartialAccessBanner()
        // onConfirm shows the progress overlay while permission is requested. A refusal closes the
        // screen, and a full grant starts the loader.
        checkPermissions(
            this,
            2,
            onConfirm = { setProgressVisible(this,true) },
            callback = { grantedAll ->
                updatePartialAccessBanner()
                if (grantedAll) {
                    initLoader()
                    setProgressVisible(this,false)
                } else {
                    finish()
                }
            }
        )
        binding.secondText.setText(pickerTitle)
        setTitleIcon(R.drawable.ic_arrow_down)
        bindClickListeners()
    }

    override fun onDestroy() {
        // A rotation keeps the globals, because the recreated activity still needs them. A real
        // exit resets them to their defaults.
        if (!isChangingConfigurations) {
            PickerConfig.motionPhotoEnabled = false
            PickerConfig.showCamera = true
        }
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // In picker mode the MediaStore grid is never shown, so the reload and permission checks
        // are skipped.
        if (oppoPickerActive) {
            return
        }
        if (mediaAccessLevel != null) {
            initLoader()
        }
        mediaAccessLevel = null

        updatePartialAccessBanner()
        // On return from settings with permission granted, the progress overlay and any pending
        // permission dialog are cleared.
        if (XXPermissions.isGranted(
                this,
                getStoragePermissions()
            )
        ) {
            updatePartialAccessBanner()
            setProgressVisible(this,false)
            pendingDialog?.dismiss()
        }

    }

    private fun setTitleIcon(iconId: Int) {
        val icon: Drawable? = ContextCompat.getDrawable(this, iconId)
        // setCompoundDrawables uses the drawable's own bounds, so without setBounds the icon would
        // not be drawn; here it is 16dp square.
        val sizePx: Int = 16.0f.dp
        if (icon != null) {
            icon.setBounds(0, 0, sizePx, sizePx)
        }
        binding.secondText.compoundDrawablePadding = 6.0f.dp
        binding.secondText.setCompoundDrawables(null, null, icon, null)
    }

    /**
     * Inflated on first access, which is the setContentView call in onCreate.
     */
    val binding: FragmentHomeBinding by lazy { FragmentHomeBinding.inflate(LayoutInflater.from(this)) }

    private fun initLoader() {
        try {
            val loaderManager = LoaderManager.getInstance(this)
            // On a repeat call with the same id, the existing loader delivers its last cursor
            // again instead of running a new query.
            loaderManager.initLoader(loaderId, null, object : LoaderManager.LoaderCallbacks<Cursor> {
                override fun onCreateLoader(id: Int, args: Bundle?): Loader<Cursor> {
                    val cursorLoader = CursorLoader(this@PicSelectActivity).apply {
                        this.uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                        this.projection = this@PicSelectActivity.projection
                        // Newest first, which sets the order of the "all" group and which image
                        // becomes each bucket's cover.
                        this.sortOrder = "${MediaStore.MediaColumns.DATE_ADDED} DESC"

                    }
                    return cursorLoader
                }

                override fun onLoadFinished(loader: Loader<Cursor>, data: Cursor?) {
                    // An empty cursor is not parsed, so the groups and grid keep their previous
                    // contents.
                    if (data != null && data.moveToFirst()) {
                        parseCursorData(data)
                    }
                }

                override fun onLoaderReset(loader: Loader<Cursor>) {

                }
            })
        } catch (e: Throwable) {
            LogUtils.logError("bayes_log", e.message)
        }
    }

    // Groups the loaded images by bucket, with a leading group that holds all of them
    private fun parseCursorData(cursor: Cursor) {
        pendingItems.clear()
        groupMap.clear()
        // Expects the cursor on its first row, which onLoadFinished guarantees. Inside do-while,
        // continue jumps to the moveToNext check, so skipped rows still advance.
        do {
            val filePath = cursor.getString(getColumnIndex(cursor, 0))
            if (filePath.isNullOrEmpty()) continue
            val item = PhotoItem().apply {
                path = filePath
                originPath = filePath
                name = cursor.getString(getColumnIndex(cursor, 1)) ?: ""
                size = getLongColumn(cursor, 4)
                mimeType = cursor.getString(getColumnIndex(cursor, 6)) ?: ""
                width = getLongColumn(cursor, 7)
                height = getLongColumn(cursor, 8)
            }
            // The live tool's picker lists motion photos only, tagged as such.
            if (PickerConfig.motionPhotoEnabled) {
                // Checks each file on disk; in this mode only motion photos are kept.
                item.isMotionPhoto = MotionPhotoDetector.isMotionPhoto(filePath)
                if (item.isMotionPhoto != true) continue
            }
            pendingItems.add(item)
            // Images with no bucket name all share one group whose title is an empty string.
            val bucket = cursor.getString(getColumnIndex(cursor, 11)) ?: ""
            // The first image seen for a bucket, which is its newest, becomes that group's cover.
            groupMap.getOrPut(bucket) { ImageGroupModel().apply { title = bucket; homeImg = item } }.imgList.add(item)
        } while (cursor.moveToNext())
        groups.clear()
        // The leading group always exists, so groups[0] below is safe even when every row was
        // filtered out.
        groups.add(ImageGroupModel().apply {
            title = pickerTitle
            pendingItems.firstOrNull()?.let { homeImg = it }
            imgList.addAll(pendingItems)
        })
        groups.addAll(groupMap.values)
        groupAdapter.submitList(groups)
        applyGroup(this, groups[0])
    }

    private fun addToSelection(showItem: PhotoItem) {
        // Works on a cache copy named with a timestamp prefix, so /x/IMG_1.png becomes
        // picked_images/123_IMG_1.png. A file with no extension gets .jpg. A missing or unreadable
        // source, or a failed copy, falls back to the original path.
        val finalPath =
            runCatching {
                val srcFile = File(showItem.path)
                if (!srcFile.exists() || !srcFile.canRead()) {
                    null
                } else {
                    val cacheDir = File(cacheDir, "picked_images")
                    if (!cacheDir.exists()) {
                        cacheDir.mkdirs()
                    }
                    val ext = srcFile.extension.ifEmpty { "jpg" }
                    val dest = File(
                        cacheDir,
                        "${System.currentTimeMillis()}_${srcFile.nameWithoutExtension}.$ext"
                    )
                    srcFile.inputStream().use { input ->
                        dest.outputStream().use { output ->
                            input.copyTo(output)
                        }
                    }
                    dest.absolutePath
                }
            }.onFailure { t ->
                LogUtils.logError(
                    "bayes_log",
                    "cacheSelectedImage error:" + t.message
                )
            }.getOrNull() ?: showItem.path

        // A new item keeps the gallery path as originPath, and its flag records tap time so
        // deliverResult can sort by pick order.
        val item = PhotoItem().apply {
            path = finalPath
            originPath = showItem.path
            name = showItem.name
            mimeType = showItem.mimeType
            width = showItem.width
            height = showItem.height
            size = showItem.size
            isMotionPhoto = showItem.isMotionPhoto
            flag = System.currentTimeMillis()
        }
        selectedList.add(item)
        selectAdapter.submitList(selectedList)
        // Posted so the scroll runs after the strip has laid out the new item.
        binding.gridView.post(Runnable {
            binding.gridView.smoothScrollToPosition(selectedList.size - 1)
        })
        updateSelectionUi()
    }

    private fun deliverResult(items: MutableList<PhotoItem>) {
        // Sorting by flag puts items in pick order before each one is processed and handed to the
        // listener.
        if (items.size > 1) {
            items.sortBy { it.flag }
        }
        for (photoItem in items) {
            ImageTintUtil.processPhoto(photoItem)
        }
        PickerConfig.mSelectFinishedListener?.onImagesPicked(this, items)
        // Reset here as well as in onDestroy, so the next caller starts from the defaults.
        PickerConfig.motionPhotoEnabled = false
        PickerConfig.showCamera = true
        finish()
    }

    private fun getMaxSelectable(): Int {
        // Without showCamera only one image can be picked.
        if (!PickerConfig.showCamera) {
            return 1
        }
        // For example, a maximum of 9 with 4 already used gives 5, and 150 free is capped at 100.
        // If nothing is left, the screen shows a toast, closes, and still returns 1.
        val available = PickerConfig.maxSelectCount - PickerConfig.selectedCount
        if (available <= 0) {
            showToast(getString(R.string.dialog_common_tip_15))
            finish()
            return 1
        }
        return if (available > 1) min(available, 100) else available
    }

    private fun updateSelectionUi() {
        val count = selectedList.size
        if (PickerConfig.showCamera) {
            // The label shows picked against remaining, for example (2/5) with 4 of 9 used before
            // opening.
            val maxCount = PickerConfig.maxSelectCount - PickerConfig.selectedCount
            binding.firstText.text =
                getString(R.string.tool_tip_218) + "(" + count + "/" + maxCount + ")"
        }
        val bgColor = if (count > 0) R.color.bg_color else R.color.white
        val textColor = if (count > 0) R.color.white else R.color.colorAccent
        binding.firstText.setBackgroundColor(ContextCompat.getColor(this, bgColor))
        binding.firstText.setTextColor(ContextCompat.getColor(this, textColor))
    }

    fun checkVip() {
        val type = PickerConfig.toolsType
        // The live tool checks the second VIP level; other tools accept free usage or VIP.
        if (if (PickerConfig.toolsType == ToolsType.ICON_TOOL_LIVE) !isVip2() else !hasFreeUsageOrVip()) {
            if (KvUtils.mmkv?.decodeBool("watch_video_have_reword_now") ?: false) {
                confirmSelection(type)
            } else {
                // For non-VIP users, the cutout tool always asks through the tag 2 dialog.
                // Everyone else without usage or trial gets the tag 1 dialog.
                if (type == ToolsType.ICON_TOOL_CUTOUT) {
                    showVipDialog(2) {
                        confirmSelection(type)
                    }
                } else {
                    //（剩余使用次数 ==0) 是否还有免费使用次数 ，
                    if (SavedUser.usageCount <= 0 && !canUseFreeTrial(type)) {
                        showVipDialog(1) {
                            confirmSelection(type)
                        }
                    } else {
                        // With columnCount 3, 1 used before and 3 picked now, 4 is over 3, so the
                        // tag 2 dialog opens.
                        val isOverType =
                            (PickerConfig.selectedCount + selectedList.size > PickerConfig.columnCount)
                        LogUtils.logDebug("bayes_log", "是否超出免费上限:$type")
                        //当前选择数量 +已选中数量 超出 限定数量
                        if (isOverType) {
                            showVipDialog(2) {
                                confirmSelection(type)
                            }
                        } else {
                            confirmSelection(type)
                        }
                    }
                }
            }


        } else {
            confirmSelection(type)
        }

    }

    private fun confirmSelection(type: ToolsType?) {
        if (selectedList.isNotEmpty()) {
            //唯一图片
            if (selectedList.size <= 1) {
                // With showCamera set, a single image is refused unless the tool is cutout or
                // puzzle, or the screen is replacing or adding.
                if (PickerConfig.showCamera) {
                    if (type == ToolsType.ICON_TOOL_CUTOUT
                        || type == ToolsType.ICON_TOOL_TEMPLATE_PUZZLE
                        || replacePicMode == true
                        || addPicMode != false
                    ) {

                    } else {
                        //多图工具
                        showToast(getString(R.string.dialog_results_tip_1))
                        return
                    }
                }
            }
            //拼图
            if (type == ToolsType.ICON_TOOL_TEMPLATE_PUZZLE && replacePicMode != true) {
                // The puzzle needs exactly maxSelectCount images, unless it is only replacing one.
                if (selectedList.size != PickerConfig.maxSelectCount) {
                    showToast("请选择" + PickerConfig.maxSelectCount + "张图")
                    return
                }
            }
            deliverResult(selectedList)
        } else {
            showToast(getString(R.string.dialog_results_tip_2))
        }
    }

    // Reuses one shared toast; longer messages are shown for longer
    private fun showToast(msg: String) {
        val application = BasicApplication.getInstance()
        // An empty message shows nothing. Messages over 15 characters use the long duration, so a
        // 20-character text stays longer.
        if ("" != msg) {
            val duration = if (msg.length > 15) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
            val toast = ToastHolder.toast
            if (toast != null) {
                toast.setText(msg)
                toast.duration = duration
            } else {
                ToastHolder.toast = Toast.makeText(application, msg, duration)
            }
            ToastHolder.toast?.show()
        }
    }

    private fun showVipDialog(tag: Int, result: () -> Unit) {
        val currentTime: Long = System.currentTimeMillis()
        val timeD: Long = currentTime - AppUtils.lastClickTime
        // Calls made 1 to 799 ms after the last recorded click are dropped. A gap of 0 still
        // passes. The timestamp in AppUtils may also be set by code outside this screen.
        if (1 <= timeD && timeD < 800) {
            return
        }
        AppUtils.lastClickTime = currentTime
        val toolsType = PickerConfig.toolsType
        val eventSource = "${toolsType?.toolType}-图片选择页"
        val dialog = VipDialog(eventSource, this, isLoggedIn()) { operation ->
            if (operation == 1 && tag == 2) {
                val remain = PickerConfig.columnCount - PickerConfig.selectedCount
                val selectedItems =
                    ArrayList<PhotoItem>()
                if (selectedList.size > 1) {
                    selectedList.sortBy { it.flag }
                }
                selectedList.forEachIndexed { index, photo ->
                    if (index < remain) {
                        selectedItems.add(photo)
                    }
                }
                deliverResult(selectedItems)
            } else if (operation == 2) {
                result.invoke()
            }
        }

        // The close button's text depends on the tag and on whether the tool is cutout.
        val eventName = if (tag == 2) {
            if (toolsType == ToolsType.ICON_TOOL_CUTOUT) {

                getString(
                    R.string.dialog_vip_immediate_options,
                    PickerConfig.columnCount,
                    PickerConfig.maxSelectCount
                )
            } else {
                getString(
                    R.string.dialog_vip_select_options,
                    PickerConfig.columnCount,
                    PickerConfig.maxSelectCount
                )
            }

        } else {
            getString(R.string.dialog_vip_unlock)
        }
        dialog.closeButton?.text = eventName
        // The upgrade button is shown only for tag 2 outside the cutout tool.
        if (tag == 2 && toolsType != ToolsType.ICON_TOOL_CUTOUT) {
            val upgradeText = getString(R.string.dialog_vip_local, PickerConfig.columnCount)
            dialog.eventSource = upgradeText
            val btnUpgrade = dialog.upgradeButton
            if (btnUpgrade != null) {
                btnUpgrade.text = upgradeText
                btnUpgrade.visibility = View.VISIBLE
            }
        }
        dialog.show()
    }

    fun toggleGroupList() {
        // Offsets are fractions of the list's own height: -1 to 0 slides it down into view, and 0
        // to -1 slides it back up.
        val fromY = if (groupListVisible) -1f else 0f
        val toY = if (groupListVisible) 0f else -1f
        val animation: Animation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF,
            0f,
            Animation.RELATIVE_TO_SELF,
            0f,
            Animation.RELATIVE_TO_SELF,
            fromY,
            Animation.RELATIVE_TO_SELF,
            toY
        )
        animation.setDuration(400L)
        if (groupListVisible) {
            binding.listView.visibility = View.VISIBLE
            binding.listView.startAnimation(animation)
            binding.divider.visibility = View.VISIBLE
            groupListVisible = false
            setTitleIcon(R.drawable.ic_arrow_up)

        } else {
            animation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(a: Animation?) {}
                override fun onAnimationRepeat(a: Animation?) {}
                override fun onAnimationEnd(a: Animation?) {
                    // Checked again at the end, so a list reopened during the 400 ms slide-out is
                    // not hidden.
                    if (groupListVisible) binding.listView.visibility = View.GONE
                }
            })
            binding.listView.startAnimation(animation)
            binding.divider.visibility = View.GONE
            groupListVisible = true
            setTitleIcon(R.drawable.ic_arrow_down)
        }
    }

    companion object {
        /**
         * Sets the extras onCreate reads. The add_pic extra is not set, so addPicMode starts
         * false.
         */
        fun start2(
            context: Context,
            sourcePage: String,
            flag: Boolean
        ) {
            val intent =
                Intent(
                    context,
                    PicSelectActivity::class.java
                )
            intent.putExtra("sourcePage", sourcePage)
            intent.putExtra("select_replace_pic", flag)
            context.startActivity(intent)
        }

        /**
         * Uses the MediaStore size, or decodes only the bounds when it is missing. If the size is
         * still unknown, the image counts as not too long. A 1000×8001 image gives 8.001 and is
         * rejected; 1000×8000 gives exactly 8 and is allowed.
         */
        private fun isTooLongImage(p: PhotoItem): Boolean {
            var width = p.width
            var height = p.height
            if (width <= 0 || height <= 0) {
                kotlin.runCatching {
                    val options =
                        BitmapFactory.Options().apply { inJustDecodeBounds = true }
                    BitmapFactory.decodeFile(p.path, options)
                    width = options.outWidth.toLong()
                    height = options.outHeight.toLong()
                }.onFailure { t ->
                    LogUtils.logError("bayes_log", "isTooLongImage decode error:" + t.message)
                }
            }
            if (width <= 0 || height <= 0) return false
            val ratio = max(width, height).toFloat() / min(width, height).toFloat()
            return ratio > 8f
        }

        /**
         * Lives in the companion, so it is given the activity explicitly.
         */
        private fun applyGroup(activity1: PicSelectActivity, model: ImageGroupModel) {
            activity1.currentGroup = model
            activity1.localImgAdapter.submitList(activity1.currentGroup.imgList)
            activity1.binding.secondText.text = activity1.currentGroup.title
        }

        /**
         * Shows or hides the included progress overlay of the given activity.
         */
        private fun PicSelectActivity.setProgressVisible(activity1: PicSelectActivity,show:Boolean){
            activity1.binding.includedLayout.root.visibility = if (show) View.VISIBLE else View.GONE
        }

        /**
         * Copies the URI into picked_images as "<millis>_picker_<seed>.<ext>", with the extension
         * taken from the MIME type; for example image/heic gives .heic, and unknown types give
         * .jpg. Returns null if the copy throws or openInputStream returns null.
         */
        private fun buildPhotoItemFromUri(
            activity: PicSelectActivity,
            sourceUri: Uri,
            seed: Int,
            detectMotionPhoto: Boolean
        ): PhotoItem? {
            val mime = activity.contentResolver.getType(sourceUri) ?: "image/jpeg"
            val copiedPath =runCatching {
                val cacheDir =
                    File(activity.cacheDir, "picked_images")
                if (!cacheDir.exists()) {
                    cacheDir.mkdirs()
                }
                val ext = when {
                    mime.contains(
                        "png",
                        true
                    ) -> "png"

                    mime.contains(
                        "webp",
                        true
                    ) -> "webp"

                    mime.contains(
                        "gif",
                        true
                    ) -> "gif"

                    mime.contains(
                        "heic",
                        true
                    ) -> "heic"

                    mime.contains(
                        "heif",
                        true
                    ) -> "heif"

                    mime.contains(
                        "bmp",
                        true
                    ) -> "bmp"

                    else -> "jpg"
                }
                val dest = File(
                    cacheDir,
                    "${System.currentTimeMillis()}_picker_$seed.$ext"
                )
                activity.contentResolver.openInputStream(sourceUri)?.use { input ->
                    dest.outputStream().use { output ->
                        input.copyTo(output)
                    }
                    dest.absolutePath
                }
            }.onFailure { t ->
                LogUtils.logError(
                    "bayes_log",
                    "cachePickerUriToFile error:" + t.message
                )
            }.getOrNull() ?: return null

            val file = File(copiedPath)
            val item = PhotoItem()
            item.path = copiedPath
            item.originPath = copiedPath
            item.name = file.name
            item.mimeType = mime
            item.size = file.length()
            // Turns the EXIF tag into degrees; unreadable EXIF or any other value gives 0.
            item.orientation = runCatching {
                val exif = ExifInterface(copiedPath)
                when (exif.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL
                )) {
                    ExifInterface.ORIENTATION_ROTATE_90 -> 90
                    ExifInterface.ORIENTATION_ROTATE_180 -> 180
                    ExifInterface.ORIENTATION_ROTATE_270 -> 270
                    else -> 0
                }
            }.getOrElse { 0 }
            // Width and height are not set here, so isTooLongImage decodes the bounds for these
            // items when they are not positive.
            if (detectMotionPhoto) {
                item.isMotionPhoto = MotionPhotoDetector.isMotionPhoto(copiedPath)
            }
            return item
        }
    }

}
