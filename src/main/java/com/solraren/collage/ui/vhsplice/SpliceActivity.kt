/*
 * Hosts the splice screen, which shows the shared spliceModel's photos in a reorderable list and
 * merges them into one saved image. initView builds the adapter and binds the splice preview. On
 * the first build it also attaches a touch helper and sets the list layout. Both the preview's
 * callback and the helper's reset callback lead to refreshAdapter. The title bar's right button
 * runs doNext, which renders the model off the main thread, saves the bitmap into a new PhotoItem
 * and opens the result screen with it. Selection lives in each item's photoItem.isSelected plus
 * selectedPosition, and the two must stay in step.
 */
package com.solraren.collage.ui.vhsplice

import android.view.LayoutInflater
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solraren.collage.model.DeliverModel
import com.solraren.collage.model.PhotoItem
import com.solraren.collage.ui.base.BaseFunctionActivity
import com.solraren.collage.ui.result.ResultActivity2
import com.solraren.collage.util.DialogUtils
import com.solraren.component.BasicApplication
import com.solraren.component.LogUtils
import com.solraren.component.util.ResUtils
import com.solraren.component.util.ToastHolder
import databinding.ActivitySpliceBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import photo.PhotoItemHelper
import save.SpliceSaveUtil

class SpliceActivity : BaseFunctionActivity() {

    private val binding by lazy {
        ActivitySpliceBinding.inflate(LayoutInflater.from(this))
    }

    /**
     * Resolved once from the delivered icon model; a missing deliverModel or iconModel counts as
     * horizontal, and the value stays fixed for the activity's lifetime.
     */
    private val verSpliceLazy by lazy {
        deliverModel?.iconModel?.isVerSplice == true
    }
    private val isVerSplice: Boolean
        get() = verSpliceLazy


    private val titleLazy by lazy {
        if (isVerSplice) "竖向拼接" else "横向拼接"
    }

    /**
     * Index of the selected item, or -1 when none; reset to -1 whenever the touch helper's second
     * callback runs.
     */
    private var selectedPosition = -1

    override fun initView() {
        setContentView(binding.root)
        pageTitle = titleLazy

        binding.titleBar.setTitle(deliverModel?.iconModel?.type?.toolType ?: "")

        isVerSplice
        // Every item starts this build with hasLoaded false, whatever earlier builds left.
        spliceModel.dataList.forEach {
            it.hasLoaded = false
        }

        // spanCount is handed only to the touch helper: 3 when vertical, 12 when horizontal.
        val spanCount = if (isVerSplice) 3 else 12
        val itemLayoutId = if (isVerSplice) 2131427456 else 2131427455
        // Moves the single selection. For example, with item 1 selected and item 4 tapped, item 4
        // is marked and redrawn with the payload, item 1 is unmarked and redrawn, and
        // selectedPosition becomes 4. Tapping the selected item again changes nothing, and an
        // out-of-range tap still overwrites selectedPosition without marking anything.
        adapter = SpliceAdapter(spliceModel, itemLayoutId) { position ->
            if (position != selectedPosition) {
                if (spliceModel.dataList.size > position && position != RecyclerView.NO_POSITION)
                {
                    spliceModel.dataList[position].photoItem.isSelected = true
                    adapter?.notifyItemChanged(
                        position, "payload_pic_choose"
                    )
                }
                if (selectedPosition >= 0 && spliceModel.dataList.size > selectedPosition) {
                    spliceModel.dataList[selectedPosition].photoItem.isSelected = false
                    adapter?.notifyItemChanged(
                        selectedPosition, "payload_pic_choose"
                    )
                }
            }
            selectedPosition = position
        }

        adapter?.setList(spliceModel.dataList)

        // The touch helper and layout manager are set up on the first build only, and later builds
        // just set the new adapter and refresh it.
        if (touchHelper == null) {


            // Move events are forwarded to the adapter; the second callback drops every selection
            // and refreshes the list.
            touchHelper = SpliceTouchHelper(
                spliceModel, spanCount,
                { fromPosition, toPosition ->
                    adapter?.j(fromPosition, toPosition)
            }) {
                selectedPosition = -1
                spliceModel.dataList.forEach {
                    if (it.photoItem.isSelected) {
                        it.photoItem.isSelected = false
                    }
                }
                refreshAdapter()
            }.also {
                it.attachToRecyclerView(binding.recyclerView)
            }

            binding.recyclerView.apply {
                // The scroll direction follows the splice direction, so vertical splices scroll
                // vertically.
                layoutManager = LinearLayoutManager(
                    binding.recyclerView.context,
                    if (isVerSplice) LinearLayoutManager.VERTICAL else LinearLayoutManager.HORIZONTAL,
                    false
                )
                adapter = this@SpliceActivity.adapter
            }
        } else {
            binding.recyclerView.adapter = adapter
            refreshAdapter()
        }

        // Any change reported by the splice preview triggers a list refresh.
        binding.spliceView.bindData(
            this,
            pageTitle,
            spliceModel
        ) {
            refreshAdapter()
        }

        binding.titleBar.apply {
            tvRight.setOnClickListener {
                doNext()
            }
        }

    }

    /**
     * Runs behind a progress dialog, and every branch dismisses it, including the error path.
     */
    private fun doNext() {
        val dialog = DialogUtils.showProgressDialog(this)
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                // With an empty list nothing is rendered; the user only gets a toast.
                if (spliceModel.dataList.size == 0) {
                    withContext(Dispatchers.Main) {
                        showToast(
                            ResUtils.getString(2131690002)
                        )
                        dialog?.dismiss()
                    }
                } else {
                    val newPhotoItem = PhotoItem()
                    // Rendering happens on the IO dispatcher; a null bitmap is reported by toast
                    // instead of being saved.
                    val model = SpliceSaveUtil.createSaveModel(spliceModel, false, null)
                    withContext(Dispatchers.Main) {
                        if (model.bitmap == null) {
                            showToast(
                                ResUtils.getString(2131690003)
                            )
                            dialog?.dismiss()
                        } else {
                            withContext(Dispatchers.IO) {
                                // Only a successful save fills in the original maximum size and
                                // opens the result screen; a failed save just closes the dialog
                                // without a message.
                                if (PhotoItemHelper.saveBitmap(model.bitmap, newPhotoItem, null)) {
                                    newPhotoItem.run {
                                        oriMaxWidth = model.oriMaxWidth
                                        oriMaxHight = model.oriMaxHeight
                                    }
                                    val sourceModel = deliverModel?.iconModel
                                    // A fresh DeliverModel carries only the saved photo, plus the
                                    // incoming icon model when there is one.
                                    val deliverModel2DB = DeliverModel().also { deliverModel ->
                                        deliverModel.photoList.add(newPhotoItem)
                                        if (sourceModel != null) {
                                            deliverModel.iconModel = sourceModel
                                        }
                                    }

                                    ResultActivity2.start(
                                        this@SpliceActivity,
                                        pageTitle,
                                        spliceModel,
                                        deliverModel2DB
                                    )
                                }
                            }
                            // Reached whether or not the save succeeded.
                            withContext(Dispatchers.Main) {
                                dialog?.dismiss()
                            }
                        }
                    }
                }
            } catch (exception: Exception) {
                // Any exception from rendering or saving is logged and surfaced as a generic
                // toast.
                LogUtils.d(
                    "bayes_log",
                    exception.message
                )

                withContext(Dispatchers.Main) {
                    showToast(
                        getString(2131690027)
                    )
                    dialog?.dismiss()
                }
            }
        }
    }

    // Reuses the shared toast instance; texts longer than 15 characters are shown longer.
    private fun showToast(text: String) {
        val application = BasicApplication.getInstance()
        // Empty text is ignored. For example, a 16-character message gets LENGTH_LONG and a
        // 15-character one gets LENGTH_SHORT.
        if (text != "") {
            val duration = if (text.length > 15) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
            val toast = ToastHolder.toast
            if (toast != null) {
                toast.setText(text)
                toast.duration = duration
            } else {
                ToastHolder.toast = Toast.makeText(application, text, duration)
            }
            ToastHolder.toast?.show()
        }
    }

    /**
     * Created in initView, so it is null before the first build.
     */
    private var adapter: SpliceAdapter? = null

    /**
     * Non-null only after the first initView, so its presence marks that the list layout and
     * helper are already set up.
     */
    private var touchHelper: SpliceTouchHelper? = null

    // Postpones the refresh while the list is still computing its layout.
    private fun refreshAdapter() {
        // Does nothing until the adapter exists.
        val ad = adapter ?: return

        if (!binding.recyclerView.Q()) {
            ad.g()
        } else {
            binding.recyclerView.run {
                // The deferred call captures the adapter held now, so a rebuild within the 300 ms
                // still refreshes the earlier adapter.
                postDelayed({ ad.g() }, 300)
            }
        }
    }

    companion object

}
