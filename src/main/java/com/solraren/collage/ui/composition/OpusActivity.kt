/*
 * Editing screen for the works library, which hands its logic to `OpusPresenter` through the
 * `OpusView` callbacks. `chosenPhotoPath` comes from the arguments, defaulting to "-2", and is
 * sent to the presenter in `initEvents` and on every refresh, whether by pull or by a
 * "composition" message. The presenter reports back through `setRightButtonText`, which may
 * replace the path, and `refreshTitle`, which shows the size of `CptConfig.selectedPhotos` and
 * dims the three action texts when it is empty.
 */
package com.solraren.collage.ui.composition

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.solraren.collage.R
import com.solraren.collage.myutil.CollageUtils
import com.solraren.collage.ui.composition.opus.OpusPresenter
import com.solraren.collage.ui.composition.opus.OpusView
import com.solraren.component.LogUtils
import com.solraren.component.activity.base.ActivityLifeCycleEvent
import com.solraren.component.activity.base.BaseComActivity
import com.hjq.permissions.XXPermissions
import com.scwang.smart.refresh.header.ClassicsHeader
import app.binding.FragmentTitleBinding

class OpusActivity : BaseComActivity<OpusPresenter>(), OpusView {

    /**
     * "-2" is the default when no path is passed; only "-1" changes the right button text.
     */
    var chosenPhotoPath = "-2"
    var choosePosition: Int? = 0

    override fun getSourcePage(): String = "作品库编辑页"

    val binding: FragmentTitleBinding by lazy {
        FragmentTitleBinding.bind(bindingRootView)
    }

    override fun onInitializeView() {
        binding.toolbarLayout.refreshLayout.setRefreshHeader(ClassicsHeader(this))
        // Reuses the current `chosenPhotoPath`, so a refresh keeps whatever the presenter last set
        // through `setRightButtonText`.
        binding.toolbarLayout.refreshLayout.setOnRefreshListener { presenter!!.refreshPhotos(chosenPhotoPath) }

        pageMessenger?.sendDelayMsgResult?.observe(
            this,
            Observer {
                LogUtils.logDebug(
                    "bayes_log_eventbus",
                    "作品库编辑页，监听到刷新事件$it"
                )
                if ("composition" == it) {
                    presenter!!.refreshPhotos(chosenPhotoPath)
                }
            }
        )

    }

    override fun onInitializeViewListener() {
        // select all / cancel, save, delete, upload to computer
        binding.titleBar.tvRight.setOnClickListener(OpusActionClickListener(this, 0))
        binding.firstText.setOnClickListener(OpusActionClickListener(this, 1))
        binding.secondText.setOnClickListener(OpusActionClickListener(this, 2))
        binding.thirdText.setOnClickListener(OpusActionClickListener(this, 3))
    }

    override fun onReceiveArguments(bundle: Bundle?) {
        chosenPhotoPath = bundle?.getString("choose_photo_path") ?: "-2"
        // Null when there is no bundle; otherwise the passed int, or `DEFAULT_VALUE` 0 when the
        // key is absent.
        choosePosition = bundle?.getInt("choose_photo_position", DEFAULT_VALUE)

        // Any failure while hiding the placeholder is only logged, so reading arguments always
        // finishes.
        try {
            statusBarPlaceView?.visibility = View.GONE
        } catch (e: Exception) {
            LogUtils.logBayesError(e.message)

        }
    }

    override fun onResume() {
        super.onResume()
        // Once storage permissions are granted, the pending permission dialog from `CollageUtils`
        // is closed on each resume.
        if (XXPermissions.isGranted(this, CollageUtils.getStoragePermissions())) {
            CollageUtils.pendingDialog?.dismiss()
        }
    }

    override fun onDestroy() {
        // The selection is shared with the works tab, where a non-empty one turns taps into
        // selecting, so it is emptied when this screen closes.
        CptConfig.selectedPhotos.clear()
        super.onDestroy()
    }

    /**
     * A null argument keeps the current path. Any value other than "-1", including the default
     * "-2", shows select-cancel text; "-1" shows plain cancel.
     */
    override fun setRightButtonText(string: String?) {
        string?.let {
            chosenPhotoPath = it
        }
        binding.titleBar.tvRight.text = if (chosenPhotoPath != "-1") {
            getString(R.string.text_select_cancel)
        } else {
            getString(R.string.text_cancel)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_title
    }

    override fun initData() {
        // The view is attached before CREATE is emitted, so the presenter already has its view
        // when it reacts to the event.
        presenter!!.view = this
        presenter!!.lifecycleSubject.onNext(ActivityLifeCycleEvent.CREATE)
    }

    override fun initEvents() {
        setRightButtonText(null)
        presenter!!.applyChoosePhotoPath(chosenPhotoPath)
    }

    /**
     * The title reads `text_selected` + count + `unit_speck`; for example, with 3 selected the
     * number 3 sits between the two strings.
     */
    override fun refreshTitle() {

        val size = CptConfig.selectedPhotos.size
        binding.titleBar.setTitle(
            getString(R.string.text_selected)
                    +
                    CptConfig.selectedPhotos.size
                    +
                    getString(R.string.unit_speck)
        )

        // Only the alpha changes, so the action texts stay clickable even when dimmed at 0.5.
        if (size == 0) {
            binding.firstText.alpha = 0.5f
            binding.thirdText.alpha = 0.5f
            binding.secondText.alpha = 0.5f
        } else {
            binding.firstText.alpha = 1f
            binding.thirdText.alpha = 1f
            binding.secondText.alpha = 1f
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
