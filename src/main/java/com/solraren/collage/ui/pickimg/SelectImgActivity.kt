/*
 * Lets the user pick images from the device media store, browsable as an "all images" album or by
 * folder, and hands the picks to PickConfig.callback. onCreate builds the three lists through
 * initRV, then starts a media loader once permission is granted. buildGroups turns one cursor row
 * into a PhotoItem and files it into allPhotos and the album maps. Clicks in the image grid add to
 * selectedList, which the horizontal strip, the confirm button and confirmSelection all read.
 * initRV must run before buildGroups or showGroup, because they use the lateinit adapters.
 */
package com.solraren.collage.ui.pickimg

import android.database.Cursor
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.core.content.ContextCompat
import androidx.loader.app.LoaderManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.solraren.collage.R
import com.solraren.collage.base.BaseActivity
import com.solraren.collage.loginandpay.vip.VipPayActivity
import com.solraren.collage.model.ImageGroupModel
import com.solraren.collage.model.PhotoItem
import com.solraren.collage.myutil.isVip
import com.solraren.collage.myutil.MyUtils.reportEvent
import com.solraren.collage.myutil.runWithPermission
import picker.LocalImgAdapter
import picker.MediaLoaderCallbacks
import picker.PickConfig
import picker.SelectAdapter
import app.util.DpUtil
import common.TipDialog
import adapter.GroupAdapter
import image.ImageSaver
import kotlinx.android.synthetic.main.activity_select_img.*
import org.jetbrains.anko.startActivity

class SelectImgActivity : BaseActivity(R.layout.activity_select_img) {
    /**
     * Loader id passed to initLoader, so the LoaderManager reuses this loader instead of starting
     * another.
     */
    private val initLoaderId = 1
    /**
     * Every row with a non-empty path, including rows that have no folder name and so join no
     * album.
     */
    private val allPhotos = ArrayList<PhotoItem>()
    /**
     * Albums keyed by the all-images title or by folder name, so each folder gets one
     * ImageGroupModel however many rows share it.
     */
    private val groupMap = mutableMapOf<String, ImageGroupModel>()
    private val groupList = ArrayList<ImageGroupModel>()
    /**
     * Starts as an empty model; showGroup swaps it, so the grid must be re-fed with setData rather
     * than relying on the list passed at construction.
     */
    private var currentGroup = ImageGroupModel()
    /**
     * Shared by both click handlers, the strip adapter and the confirm button, with the newest
     * pick at index 0.
     */
    private val selectedList = ArrayList<PhotoItem>()
    private lateinit var groupAdapter: GroupAdapter
    private lateinit var localImgAdapter: LocalImgAdapter
    private lateinit var selectAdapter: SelectAdapter

    private val allImagesTitle = "全部图片"
    /**
     * True while the album list is hidden; toggleGroupList flips it and its animation listener
     * reads it.
     */
    private var isGroupCollapsed = true // 默认收起


    /**
     * Creates the album list, the 3-column image grid and the horizontal strip of picks; a grid
     * click passes the limit checks and then inserts a new PhotoItem at DEFAULT_INDEX.
     */
    private fun initRV() {
        groupAdapter = GroupAdapter(
            groupList,
            clickGroupCallback = {
                showGroup(it)
                toggleGroupList()
            }
        )
        rv_aps_group.adapter = groupAdapter
        rv_aps_group.layoutManager = LinearLayoutManager(this)

        localImgAdapter = LocalImgAdapter(
            currentGroup.imgList,
            clickImgCallback = {
                if (PickConfig.isMultiple) {
                    // Room left is the tier limit minus images already present minus current
                    // picks, e.g. vipMaxCount 9, existingCount 2 and 7 picked gives 0, so the
                    // click is refused.
                    if (isVip()) {
                        if (PickConfig.vipMaxCount - PickConfig.existingCount - selectedList.size <= 0) {
                            showToast("已达到可选图片上限")
                            return@LocalImgAdapter
                        }
                    } else {
                        if (PickConfig.normalMaxCount - PickConfig.existingCount - selectedList.size <= 0) {
                            // One callback logs an event tagged with PickConfig.source and opens
                            // VipPayActivity; the other confirms what is already picked.
                            TipDialog(this,
                                "普通用户单次只可添加${PickConfig.normalMaxCount}张图片，开通会员可畅享单次${PickConfig.vipMaxCount}张批量编辑",
                                "先拼前${PickConfig.normalMaxCount}张",
                                {
                                    reportEvent(this, "打开会员购买页-选择图片页面-" + PickConfig.source, "pay_click")
                                    startActivity<VipPayActivity>()
                                },
                                { confirmSelection() }).show()
                            return@LocalImgAdapter
                        }
                    }
                } else {
                    // In single mode a second pick is refused until the first is removed from the
                    // strip.
                    if (selectedList.size > 0) {
                        showToast("只能选一张")
                        return@LocalImgAdapter
                    }
                }

                val photoItem = PhotoItem()
                photoItem.path = it.path
                photoItem.flag = System.currentTimeMillis()
                selectedList.add(DEFAULT_INDEX, photoItem)
                selectAdapter.setData(selectedList)
                updateSureButton()
            }
        )
        rv_si_content.adapter = localImgAdapter
        rv_si_content.layoutManager = GridLayoutManager(this, 3)

        // Removing an item or opening its preview both act on the same selectedList, so the count
        // on the button is refreshed after each delete.
        selectAdapter = SelectAdapter(
            selectedList,
            deleteCallback = { photoItem ->
                selectedList.remove(photoItem)
                selectAdapter.setData(selectedList)
                updateSureButton()
            },
            previewCallback = { photoItem ->
                startActivity<PreviewActivity>("image_path" to photoItem.path)
                overridePendingTransition(R.anim.slide_out_bottom, R.anim.slide_in_bottom)
            }
        )
        rv_asi_select.adapter = selectAdapter
        rv_asi_select.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
    }


    /**
     * initRV comes first so the adapters exist before updateSureButton and before any loader
     * result arrives.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initRV()
        updateSureButton()
        // 加载手机媒体库图片
        runWithPermission(this) {
            try {
                // Any failure is swallowed, leaving the grid and album list empty.
                LoaderManager.getInstance(this).initLoader(initLoaderId, null, MediaLoaderCallbacks(this))
            } catch (e: Throwable) {
                // 加载失败时不做处理
            }
        }
        // title
        tv_asi_title.text = allImagesTitle
        setTitleIcon(R.drawable.select_img_down)
        tv_asi_title.setOnClickListener { toggleGroupList() }
        v_aps_group_bg.setOnClickListener { toggleGroupList() }

        //  点击确定按钮
        tv_asi_sure.setOnClickListener {
            confirmSelection()
        }
        //  点击返回按钮
        tv_aps_back.setOnClickListener { finish() }
    }

    /**
     * Each pick goes through ImageSaver.save before the list is handed to the callback; if no
     * callback is set the screen still closes.
     */
    private fun confirmSelection() {
        selectedList.forEach { x -> ImageSaver.save(x) }
        PickConfig.callback?.onSelected(selectedList)
        finish()
    }

    private fun updateSureButton() {
        val selectSize = selectedList.size
        if (PickConfig.isMultiple) {
            // The denominator uses vipMaxCount for every user, e.g. vipMaxCount 9 and
            // existingCount 2 with 3 picked shows OK(3/7).
            val tip = PickConfig.vipMaxCount - PickConfig.existingCount
            val stringBuilder = StringBuilder().append(getString(R.string.ok)).append("(").append(selectSize).append("/").append(tip).append(")")
            tv_asi_sure.text = stringBuilder
        }
        // An empty selection gives a white button with grey text; any pick makes it filled with
        // white text.
        val bgColor = if (selectSize > 0) R.color._1A62 else R.color.white
        val textColor = if (selectSize > 0) R.color.white else R.color.mine_666666
        tv_asi_sure.setBackgroundColor(ContextCompat.getColor(this, bgColor))
        tv_asi_sure.setTextColor(ContextCompat.getColor(this, textColor))
    }


    /**
     * setCompoundDrawables draws nothing unless the drawable has bounds, hence the 16dp setBounds
     * first.
     */
    private fun setTitleIcon(iconResId: Int) {
        val drawable = ContextCompat.getDrawable(this, iconResId)
        val size = DpUtil.dp2px(16f) // 设定图标大小
        drawable?.setBounds(0, 0, size, size)
        tv_asi_title.compoundDrawablePadding = DpUtil.dp2px(6f) // 设置文字和图标的间距
        tv_asi_title.setCompoundDrawables(null, null, drawable, null) // 将图标放到右边
    }

    companion object {
        private const val DEFAULT_INDEX = 0

        private fun Cursor.getColumnIndexOf(dir: Int): Int {
            val index = getColumnIndex(MEDIA_PROJECTION[dir])
            // A missing column returns -1 from getColumnIndex and falls back to column 0.
            return if (index > 0) index else 0
        }

        /**
         * Callers index this array by position, so 0 is DATA and 11 is BUCKET_DISPLAY_NAME;
         * reordering it changes which field each read gets.
         */
        private val MEDIA_PROJECTION = arrayOf(
            MediaStore.Images.Media.DATA,                     //图片的真实路径
            MediaStore.Images.Media.DISPLAY_NAME,             //图片的显示名称  aaa.jpg
            MediaStore.Images.Media.DATE_ADDED,               //图片的添加时间
            MediaStore.Images.Media.DATE_MODIFIED,            //图片的修改时间
            MediaStore.Images.Media.SIZE,                     //图片的大小
            MediaStore.Images.Media.TITLE,                    //图片的标题  aaa
            MediaStore.Images.Media.MIME_TYPE,                //图片的类型     image/jpeg
            MediaStore.Images.Media.WIDTH,                    //图片的宽度
            MediaStore.Images.Media.HEIGHT,                   //图片的高度
            MediaStore.Images.Media.ORIENTATION,              //图片的方向
            MediaStore.Images.Media._ID,                      //图片ID
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME,      //图片文件目录名称区分不同手机目录不同
        )

        // 构建分组相册
        fun SelectImgActivity.buildGroups(cursor: Cursor) {
            // Read errors are only printed, so a row that fails midway keeps the fields read so
            // far and defaults for the rest.
            val item = PhotoItem()
            try {
                item.path = cursor.getString(cursor.getColumnIndexOf(0)) ?: ""
                item.name = cursor.getString(cursor.getColumnIndexOf(1)) ?: ""
                item.addTime = cursor.getLong(cursor.getColumnIndexOf(2))
                item.modifiedTime = cursor.getLong(cursor.getColumnIndexOf(3))
                item.size = cursor.getLong(cursor.getColumnIndexOf(4))
                item.mimeType = cursor.getString(cursor.getColumnIndexOf(6)) ?: ""
                item.width = cursor.getLong(cursor.getColumnIndexOf(7))
                item.height = cursor.getLong(cursor.getColumnIndexOf(8))
                item.orientation = cursor.getInt(cursor.getColumnIndexOf(9))
                item.id = cursor.getLong(cursor.getColumnIndexOf(10))
                item.dir = cursor.getString(cursor.getColumnIndexOf(11)) ?: ""
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Rows without a path are dropped; rows without a folder name reach allPhotos but no
            // album.
            if (item.path.isNotEmpty()) {
                allPhotos.add(item)
                if (item.dir.isEmpty()) return

                // 针对 "全部图片" 分组
                if (groupMap[allImagesTitle] == null) {
                    val imageGroupModel = ImageGroupModel()
                    imageGroupModel.title = allImagesTitle
                    imageGroupModel.homeImg = item
                    groupMap[allImagesTitle] = imageGroupModel
                    groupList.add(0, imageGroupModel)
                    showGroup(imageGroupModel)
                }
                groupMap[allImagesTitle]?.imgList?.add(item)

                // 针对用户相册分组
                if (groupMap[item.dir] == null) {
                    val m = ImageGroupModel()
                    m.homeImg = item
                    m.title = item.dir
                    groupMap[item.dir] = m
                    groupList.add(m)
                }
                groupMap[item.dir]?.imgList?.add(item)
                // Refreshes per row, so the grid and album list fill in while the cursor is still
                // being read.
                localImgAdapter.setData(currentGroup.imgList)
                groupAdapter.notifyDataSetChanged()
            }
        }

        // 显示分组相册
        fun SelectImgActivity.showGroup(model: ImageGroupModel) {
            // Replaces the grid's data and sets the title to the album name.
            currentGroup = model
            localImgAdapter.setData(currentGroup.imgList)
            tv_asi_title.text = currentGroup.title
        }
    }

    private fun toggleGroupList() {
        // Slides the list from one full height above its place down to it when opening, and the
        // reverse over 400 ms when closing.
        val animation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, if (isGroupCollapsed) -1f else 0f,
            Animation.RELATIVE_TO_SELF, if (isGroupCollapsed) 0f else -1f
        ).apply {
            duration = 400
        }
        if (isGroupCollapsed) {
            rv_aps_group.visibility = View.VISIBLE
            rv_aps_group.startAnimation(animation)
            v_aps_group_bg.visibility = View.VISIBLE
            isGroupCollapsed = false
            setTitleIcon(R.drawable.select_img_up)
        } else {
            animation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(a: Animation?) {}
                override fun onAnimationRepeat(a: Animation?) {}
                // Re-checks the flag so a reopen tapped during the closing slide does not leave
                // the list hidden.
                override fun onAnimationEnd(a: Animation?) {
                    if (isGroupCollapsed) rv_aps_group.visibility = View.GONE
                }
            })
            rv_aps_group.startAnimation(animation)
            // The dim background goes at once, while the list itself stays visible until its slide
            // ends.
            v_aps_group_bg.visibility = View.GONE
            isGroupCollapsed = true
            setTitleIcon(R.drawable.select_img_down)
        }
    }
}
