/*
 * Builds the bottom tool bar of the splice screen as a four-column grid of add-picture, frame,
 * sort and text buttons. Taps toggle the frame and text panels, switch the host's sort UI through
 * the listener, or launch picture selection. The tool list and both panels are set up only in
 * initBottom, which must be called after construction. The text tool reaches into the host
 * SpliceActivity's sticker layer to reuse or create a text sticker. resetSelection collapses the
 * panels, clears the button highlights and hides the keyboard.
 */
package com.solraren.collage.ui.tools.vhsplice

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import app.bridge.TargetAdapter
import app.dispatch2.DispatchHolder
import tasks.DelayedLayoutRunnable
import com.solraren.collage.R
import com.solraren.collage.config.BottomFunEnum
import app.binding.FunFramePanelBinding
import com.solraren.collage.model.SpliceModel
import com.solraren.collage.myutil.BottomAdapter
import com.solraren.collage.myutil.ViewUtils
import com.solraren.collage.myutil.MyUtils.startPicSelect
import com.solraren.collage.ui.tools.vhsplice.addText.TextStickerView
import com.solraren.component.util.ResUtils
import kotlin.properties.Delegates

/**
 * @Description   底部功能的View
 */
class FunBottomView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    var hostActivity: FragmentActivity? = null //注入宿主Activity上下文
    /**
     * Read-only from outside and set in initBottom; the frame panel is initialised only when both
     * this and hostActivity are non-null.
     */
    var spliceModel: SpliceModel? = null
        private set
    /**
     * Its target is cast to SpliceActivity by the add-picture and text handlers, so any other
     * target type throws ClassCastException there.
     */
    var listener: DispatchHolder? = null //回调外部功能项
        private set

    //当前拼图模式
    var currentPage: String = ""
    /**
     * Delegates.notNull throws if the binding is read before it is assigned, so init assigns it at
     * once.
     */
    private var binding by Delegates.notNull<FunFramePanelBinding>()

    init {
        // With attachToRoot set to true, the inflated children become children of this
        // ConstraintLayout.
        binding = FunFramePanelBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun initBottom(
        activity: FragmentActivity,
        currentPage: String,
        spliceModel: SpliceModel,
        target: DispatchHolder?
    ) {
        hostActivity = activity
        this.currentPage = currentPage
        this.spliceModel = spliceModel
        listener = target

        // The insertion order here is the button order in the grid.
        val list: MutableList<BottomFunEnum> = mutableListOf()
        list.add(BottomFunEnum.FUN_ADD_PIC)
        list.add(BottomFunEnum.FUN_FRAME)
        list.add(BottomFunEnum.FUN_SORT)
        list.add(BottomFunEnum.FUN_T)

        // Enum entries are singletons, so a choose flag left over from an earlier call would
        // otherwise still show as selected.
        list.forEach { it.choose = false }
        binding.recyclerView.adapter =
            BottomAdapter(list) { type: BottomFunEnum, selected: Boolean ->
                when (type) {
                    BottomFunEnum.FUN_ADD_PIC -> {   //添加图层
                        hideEditViews()
                        listener?.setSortVisible(false)

                        // Copying the properties into locals lets the null check smart-cast them.
                        // The completion callback then asks the host activity to refresh its
                        // adapter.
                        val fragmentActivity = hostActivity
                        val model = this@FunBottomView.spliceModel
                        if (fragmentActivity != null && model != null) {
                            startPicSelect(fragmentActivity, this@FunBottomView.currentPage, model, true) {
                                listener?.run {
                                    (this.target as SpliceActivity).refreshAdapter()
                                }
                            }
                        }
                    }
                    BottomFunEnum.FUN_FRAME -> {  //创建边框
                        // The frame and text panels are mutually exclusive, because each one hides
                        // the other before toggling itself.
                        ViewUtils.setViewVisible(binding.textView, false)
                        ViewUtils.setViewVisible(binding.frameView, selected)
                        listener?.setSortVisible(false)
                    }
                    BottomFunEnum.FUN_T -> { //创建贴纸
                        ViewUtils.setViewVisible(binding.frameView, false)
                        ViewUtils.setViewVisible(binding.textView, selected)
                        listener?.setSortVisible(false)
                        // Deselecting only hides the text panel, and the sticker layer is left
                        // untouched.
                        if (selected) {  //输入文字
                            listener?.run {
                                (this.target as SpliceActivity).binding.stickerLayer.run {
                                    // The hint string is used only as the initial text of a newly
                                    // created sticker.
                                    val inText = ResUtils.getString2(R.string.input_hint_sticker)
                                    var textView = currentSticker
                                    if (textView == null) {
                                        // Fall back to the top-most text sticker in the layer
                                        for (i in childCount - 1 downTo 0) {
                                            // The safe cast yields null for children of other
                                            // types, so the loop keeps going past them.
                                            textView = getChildAt(i) as? TextStickerView
                                            if (textView != null) break
                                        }
                                    }

                                    if (textView == null) {
                                        // A new sticker is made only when no text sticker exists,
                                        // so repeated taps reuse one sticker instead of stacking
                                        // duplicates.
                                        val stickerView = TextStickerView(context)
                                        stickerView.setActionListener(deferredAction)
                                        stickerView.setStickerText(inText)
                                        stickerView.setShowHelpBox(true)
                                        stickerView.setSelectedMode(true)
                                        stickerView.setWidthPercent(0.5f)
                                        stickerView.setHeightPercent(0.5f)
                                        addView(
                                            stickerView,
                                            FrameLayout.LayoutParams(
                                                FrameLayout.LayoutParams.MATCH_PARENT,
                                                FrameLayout.LayoutParams.MATCH_PARENT
                                            )
                                        )
                                        selectSticker(stickerView)
                                        // Posting defers the code-12 runnable until after this
                                        // handler returns and the sticker has been added.
                                        stickerView.post(
                                            DelayedLayoutRunnable(
                                                this,
                                                12,
                                                stickerView
                                            )
                                        )
                                    } else {
                                        // An existing sticker is highlighted, selected and opened
                                        // in the inline editor instead.
                                        textView.run {
                                            setShowHelpBox(true)
                                            setSelectedMode(true)
                                            invalidate()
                                        }
                                        selectSticker(textView)
                                        showInlineEditor(textView)
                                    }
                                }
                            }
                        }

                    }
                    else -> {
                        // Among the listed entries only FUN_SORT reaches here: it hides both
                        // panels and ties the sort UI's visibility to the selected flag.
                        hideEditViews()
                        listener?.setSortVisible(selected)
                    }
                }
            }
        // A span count of 4 matches the four entries, so they fill exactly one row.
        binding.recyclerView.layoutManager = GridLayoutManager(activity, 4)

        binding.frameView.setOnClickListener(ToolClickListener(0))
        if (this.spliceModel != null && hostActivity != null) {
            val frameView = binding.frameView
            // Both properties were checked just above, and because they are mutable vars, !! is
            // needed instead of a smart cast.
            frameView.initFrameColor(hostActivity!!, this.spliceModel!!)
            frameView.setOnListener(DispatchHolder(this, 14))
            frameView.restoreSettings()
        }
        // The text panel needs only the model, so it is set up even when hostActivity is null.
        this.spliceModel?.let { model ->
            binding.textView.run {
                setData(model)
                setOnListener(TargetAdapter(this@FunBottomView, 15))
            }
        }
    }

    //复位和隐藏全部二级模块。
    private fun FunBottomView.hideEditViews() {
        ViewUtils.setViewVisible(binding.frameView, false)
        ViewUtils.setViewVisible(binding.textView, false)
    }

    //点击复位
    fun resetSelection() {
        // Unlike hideEditViews, this also clears the button highlights and dismisses the keyboard.
        ViewUtils.setViewVisible(binding.frameView, false)
        ViewUtils.setViewVisible(binding.textView, false)
        //取消主模式菜单点击效果。
        (binding.recyclerView.adapter as? BottomAdapter)?.apply {
            // Setting choose to false on every item and refreshing all rows removes any
            // highlighted tool.
            items.forEach { it.choose = false }
            notifyDataSetChanged()
        }
        val manager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // HIDE_NOT_ALWAYS hides the keyboard unless it was shown with SHOW_FORCED, and it uses
        // this view's window token.
        manager.hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    fun addTextSticker(view: TextStickerView?) {
        // The sticker, which may be null, is passed unchanged to the text panel.
        binding.textView.syncWithSticker(view)
    }
}
