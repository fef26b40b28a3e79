/*
 * Presents the saved compositions for an OpusView and drives selection and saving. refreshPhotos
 * reloads photoBeans, reapplies the choosePhotoPath mode and shows a toolbar image when the list
 * is empty. applyChoosePhotoPath creates the adapter once, stores the new mode, reloads and
 * attaches the list, and may scroll to a chosen position. The adapter's second callback switches
 * between the "-1" and "-2" modes. download saves every photo in the shared selection after a
 * storage permission check.
 */
package com.solraren.collage.ui.composition.opus

import android.net.Uri
import android.view.View
import com.solraren.collage.ui.composition.CompositionFiles
import com.solraren.collage.ui.composition.CptConfig
import com.solraren.collage.ui.composition.OpusActivity
import com.solraren.collage.ui.composition.OpusAdapter
import com.solraren.collage.ui.composition.PhotoMultBeans
import com.solraren.collage.ui.composition.ScrollToPositionRunnable
import com.solraren.component.LogUtils
import com.solraren.component.activity.base.BasePresenter
import app.analytics.EventTracker
import imaging.ImageTintUtil

/**
 * Holds the composition list and keeps the selected photos in CptConfig.selectedPhotos, which
 * download reads.
 */
class OpusPresenter : BasePresenter<OpusView>() {
    var photoBeans: ArrayList<PhotoMultBeans>? = null
    var adapter: OpusAdapter? = null
    /**
     * Starts as "-2", so nothing is selected until another mode or a path is applied.
     */
    var choosePhotoPath: String = "-2"

    fun updateSelection() {
        if (photoBeans == null) return
        // Cleared first so the shared set holds only the photos selected in this pass; beans
        // without a photo are skipped.
        CptConfig.selectedPhotos.clear()
        photoBeans?.forEach { it.photo?.let {
            // "-1" 全部选中，"-2" 全部不选，否则只选中路径相同的图片
            val selected = when (choosePhotoPath) {
                "-1" -> true
                "-2" -> false
                else -> it.path == choosePhotoPath
            }
            it.isSelected = selected
            if (selected) CptConfig.selectedPhotos.add(it)
        }}
        view?.refreshTitle()
    }

    companion object {
        @JvmStatic
        fun trackEvent(key: String) {
            EventTracker.onEvent(
                tag = "主页",
                parentTag = "我的作品页",
                key = key,
                reportType = "event_fun"
            )
        }

        @JvmStatic
        fun hasSelectedPhotos(): Boolean {
            LogUtils.logDebug("bayes_log", CptConfig.selectedPhotos.size.toString())
            return CptConfig.selectedPhotos.size > 0
        }
    }

    fun refreshPhotos(choosePhotoPathNew: String?) {
        // A null argument keeps the current mode, so a plain refresh keeps the selection.
        choosePhotoPathNew?.let { choosePhotoPath = it }
        if (photoBeans == null) {
            photoBeans = arrayListOf()
        }
        CompositionFiles.loadCompositions(photoBeans!!)
        updateSelection()
        adapter?.setList(photoBeans)
        photoBeans?.let {
            // The toolbar image shows only for an empty list: 0 compositions gives VISIBLE, 3
            // gives GONE.
            val show = it.size == 0
            (view as? OpusActivity)?.binding?.toolbarLayout?.imageView?.visibility = if (show) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    // 保存
    fun download() {
        trackEvent("点击保存")
        if (!hasSelectedPhotos()) return
        // With neither a host activity nor a fragment activity, it returns without saving.
        val activity = activity ?: fragmentActivity ?: return
        CompositionFiles.checkStoragePermission(
            activity,
            {},
            {
                val uris = ArrayList<Uri>()
                CptConfig.selectedPhotos.forEach {
                    CompositionFiles.saveToAlbum(activity, it)?.let { uri ->
                        uris.add(uri)
                    }
                }
                // Passes true only when no photo produced a Uri, so saving 2 of 3 photos counts as
                // a non-empty result.
                ImageTintUtil.showSaveResult(uris.isEmpty())
            }
        )
    }

    fun applyChoosePhotoPath(choosePhotoPathNew: String) {
        if (this.adapter == null) {
            // Clicks refresh with the given path. Code 0 refreshes the title, 1 switches to
            // select-none, and 2 switches to select-all without a title refresh.
            this.adapter = OpusAdapter(this.activity, { path, _ -> refreshPhotos(path) }) { it ->
                when (it) {
                    0 -> {
                        view?.refreshTitle()
                    }
                    1 -> {
                        choosePhotoPath = "-2"
                        view?.setRightButtonText("-2")
                        view?.refreshTitle()
                    }
                    2 -> {
                        choosePhotoPath = "-1"
                        view?.setRightButtonText("-1")
                    }
                }
            }
        }

        // The list is loaded before the scroll check below, which needs its size.
        this.choosePhotoPath = choosePhotoPathNew
        this.refreshPhotos(choosePhotoPathNew)
        val adapterKey = this
        view?.run {
            (this as OpusActivity)?.run {
                val rv = this.binding.toolbarLayout.recyclerView
                rv.adapter = adapterKey.adapter!!
                val w = 500
                val position = choosePosition ?: 0
                // Scrolls only when the position is beyond 5 and inside the data. Position 8 with
                // 10 items scrolls after 500 ms, while position 3 or 12 does not.
                if (position > 5 && adapterKey.adapter!!.data.size > position) {
                    rv.postDelayed(ScrollToPositionRunnable(rv, this@run), w.toLong())
                }
            }
        }
    }
}
