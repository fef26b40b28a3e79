/*
 * Builds the bottom toolbar of the splice screen as a three-column grid with add-picture, frame
 * and sort entries. Each tap goes to one of three places: the frame panel, the sort mode of the
 * SpliceListener, or the image picker. initBottom must run before any tap, because it stores the
 * activity, page, model and listener that the handlers read later. After the picker or the frame
 * panel changes the model, the list is redrawn through refreshAdapter on the listener's host.
 */
package com.solraren.collage.ui.vhsplice

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.solraren.collage.config.BottomFunEnum
import com.solraren.collage.databinding.LayoutFunBottomBinding
import com.solraren.collage.model.SpliceModel
import com.solraren.collage.myutil.BottomAdapter
import com.solraren.collage.myutil.ImagePicker
import com.solraren.collage.myutil.ViewVisibilityUtil
import kotlin.properties.Delegates
import listener.SpliceListener

class FunBottomView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    /**
     * Set in init from the inflated layout, which runs in the constructor, so Delegates.notNull
     * never throws on a later read.
     */
    private var binding: LayoutFunBottomBinding by Delegates.notNull()

    var activity: FragmentActivity? = null
    var spliceModel: SpliceModel? = null
    var currentPage: String = ""
    var spliceListener: SpliceListener? = null

    init {
        binding = LayoutFunBottomBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun initBottom(activity: FragmentActivity, currentPage: String, spliceModel: SpliceModel, spliceListener: SpliceListener?) {
        this.activity = activity
        this.currentPage = currentPage
        this.spliceModel = spliceModel
        this.spliceListener = spliceListener
        val bottomFuns = mutableListOf<BottomFunEnum>().apply {
            add(BottomFunEnum.FUN_ADD_PIC)
            add(BottomFunEnum.FUN_FRAME)
            add(BottomFunEnum.FUN_SORT)
        }
        // Every entry starts unchosen, so a rebuilt toolbar shows no panel or sort mode as active.
        bottomFuns.forEach { it.isChoose = false }
        // isChooseFun tells whether the tapped entry is now chosen. The frame panel and sort mode
        // each show only while their own entry is chosen, and every branch turns the other off.
        val bottomAdapter = BottomAdapter(bottomFuns) { type, isChooseFun ->
            when (type) {
                BottomFunEnum.FUN_ADD_PIC -> {
                    ViewVisibilityUtil.setVisible(binding.funFrameView, false)
                    this.spliceListener?.showSort(false)
                    // These are copied to locals because the properties are mutable, so Kotlin
                    // cannot smart-cast them to non-null.
                    val act = this.activity
                    val model = this.spliceModel
                    if (act != null && model != null) {
                        ImagePicker.choosePhotos(act, this.currentPage, model, true) {
                            // The listener's host must be a SpliceActivity, or this cast throws
                            // ClassCastException.
                            this.spliceListener?.let { listener ->
                                (listener.host as SpliceActivity).refreshAdapter()
                            }
                        }
                    }
                }
                BottomFunEnum.FUN_FRAME -> {
                    ViewVisibilityUtil.setVisible(binding.funFrameView, isChooseFun)
                    this.spliceListener?.showSort(false)
                }
                else -> {
                    ViewVisibilityUtil.setVisible(binding.funFrameView, false)
                    this.spliceListener?.showSort(isChooseFun)
                }
            }
        }
        binding.rvBottom.run {
            adapter = bottomAdapter
            // Three columns keep the three entries in one row.
            layoutManager = GridLayoutManager(this@FunBottomView.activity, 3)
        }

        // consume clicks on the frame panel
        binding.funFrameView.setOnClickListener { }

        val act = this.activity
        val model = this.spliceModel
        // Both were just set from non-null arguments, so the frame panel is set up on every call.
        if (model != null && act != null) {
            binding.funFrameView.run {
                initFrameColor(act, model)
                setOnListener {
                    this@FunBottomView.spliceListener?.let { listener ->
                        (listener.host as SpliceActivity).refreshAdapter()
                    }
                }
                loadSettings()
            }
        }
    }
}
