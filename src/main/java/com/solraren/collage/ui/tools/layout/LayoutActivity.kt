/*
 * Runs the collage layout screen. initView sizes the template choice from the number of delivered
 * photos, wires the option panel and the template view, and applies variant 0. applyTemplate picks
 * a fixed list of image items for the current templateCount and variant index, then pushes it with
 * selectedRatio into layoutTemplateView. ProxyClick switches among three option modes: it
 * recolours the labels and fills the panel, and populateRatios builds the ratio options while the
 * panel's cache is empty. drawPhotoView and doNext chain into DrawPhotoViewCallback,
 * renderPhotoView, DoNextCallback and saveLayoutResult, which render the collage, save it and open
 * the result page.
 */
package com.solraren.collage.ui.tools.layout

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import app.binding.ChildLayoutBinding
import app.bridge.TargetAdapter
import app.dispatch2.DispatchHolder
import com.solraren.collage.R
import com.solraren.collage.ui.base.BaseFunctionActivity2
import com.solraren.collage.ui.tools.layout.utils.LayoutStyleUtils
import com.solraren.component.BasicApplication
import app.io.AppHelper
import android.graphics.Bitmap
import com.solraren.collage.util.ProgressAlertDialog

/**
 * 布局拼图页：按图片数量提供模板，并可切换比例与边框。
 */
class LayoutActivity : BaseFunctionActivity2() {

    /**
     * Inflated on first access, which happens at setContentView in initView. Kotlin's default lazy
     * is synchronized, so later reads get the same instance: renderPhotoView reads it on the main
     * thread and saveLayoutResult on an IO thread.
     */
    val binding:ChildLayoutBinding by lazy {  ChildLayoutBinding.inflate(LayoutInflater.from(this)) }

    /**
     * applyTemplate hands this ratio to LayoutStyleUtils.setLayoutWH and
     * layoutTemplateView.updateLayout every time it builds a list. It starts null and this class
     * never assigns it, so applyTemplate passes null until other code sets this public var.
     */
    var selectedRatio: RatioBean? = null
    /**
     * applyTemplate sets this before its size check, so it holds the last list built. A
     * templateCount outside 2 to 9 leaves the previous list in place.
     */
    var templatePics: List<ImageItem>? = null
    /**
     * The current option mode, 1 to 3, chosen through ProxyClick. Because it starts at 1, a first
     * tap on feature one takes the toggle branch and only shows or hides the panel. A first tap on
     * feature two or three switches mode.
     */
    var mode = 1
    /**
     * The number of photos the template is built for. initView replaces the default 2 with the
     * delivered photo count, and applyTemplate builds items only for counts 2 to 9.
     */
    var templateCount:Int = 2
    /**
     * A variant index that initView sets to 0 and passes to applyTemplate; no other code in this
     * class assigns it.
     */
    var currentPhotoIndex = 0

    /** Title of this tool, shown on the result page. */
    var toolTitle = ""

    /**
     * templateCount must be set from the delivered photos before loadLayouts and the range check
     * below read it. The template view gets its listener and photos before variant 0 is applied
     * into it.
     */
    override fun initView() {
        // Attaches the root of the lazily inflated binding; this is where binding is first
        // created.
        setContentView(binding.root)
        toolTitle = "布局拼图"
        // ProxyClick is an inner class, so its handlers read and write this activity's mode,
        // binding and templateCount.
        binding.childBinding.clickHandler = ProxyClick()
        // A null deliverModel or photoList gives the default 2; otherwise the list size is used as
        // is. For example, 3 photos give 3, an empty list gives 0 and 12 photos give 12; the last
        // two skip the template set-up below.
        templateCount = deliverModel?.photoList?.size ?: 2

        // The panel receives this activity and spliceModel through init before it loads layouts,
        // and its click adapter is set last.
        with(binding.childLayoutView) {
            init(this@LayoutActivity, spliceModel)
            // This first load passes true. selectMode reloads with false when mode 1 is chosen
            // after another mode.
            loadLayouts(templateCount, true)
            // TargetAdapter here and DispatchHolder below both get this activity and the same
            // number 13.
            setOnClick(TargetAdapter(this@LayoutActivity, 13))
        }

        // The template view gets its replace listener and the delivered photos before
        // applyTemplate fills its photoItems. setPics is passed null when there is no
        // deliverModel.
        with(binding.layoutTemplateView) {
            setReplaceListener(
                DispatchHolder(
                    this@LayoutActivity,
                    13
                )
            )
            setPics(deliverModel?.photoList)
        }
        // A count of 0 or above 9 skips this block. A count of 1 enters it, but applyTemplate has
        // no case for 1, so it builds and shows nothing. With 4 photos, variant 0 of the four-item
        // lists is applied here.
        if(templateCount in 1..9) {
            with(binding.layoutTemplateView) {
                // Inside with, an unqualified name resolves first to a member of
                // layoutTemplateView. It falls back to this activity's property only if the view
                // has none. The view has templateCount and selectedIndex; currentPhotoIndex is
                // this activity's.
                templateCount = this@LayoutActivity.templateCount
                // The first template is applied as variant 0.
                selectedIndex = 0
                currentPhotoIndex = 0
                // Builds and shows variant 0 at once, so a template is laid out before any user
                // input.
                applyTemplate(currentPhotoIndex)
            }
        }
        // The title bar's right button hands this activity to NextButtonClickListener.
        binding.titleBar.tvRight.setOnClickListener(NextButtonClickListener(this))
    }

    /**
     * Builds the items for variant index of the current templateCount and hands them to
     * LayoutStyleUtils.setLayoutWH with selectedRatio. It then stores them in templatePics and
     * pushes them into layoutTemplateView. Each item comes from AppHelper.createImageItem with
     * four float arguments, passed exactly as written. Each call builds fresh items, even for the
     * same index. A count outside 2 to 9 yields null and nothing changes.
     */
    fun applyTemplate(index: Int) {
        // Each count branch is a nested when on index, and any index without its own case,
        // negatives included, takes that branch's else list. The number of variants differs: 6 for
        // two and three photos, 7 for four, 9 for five and seven, 11 for six, 8 for eight and
        // nine. So index 5 gives the else list for 2 photos but its own case for 5 photos. Every
        // list in a branch has exactly templateCount items, and every list's first item starts
        // with 0f, 0f.
        var templates = when(templateCount){
            // Two photos: every list here holds two items. The value the first item ends with in
            // its third or fourth argument reappears at the same side of the second item's start;
            // in variant 0, for example, -8f is the first item's fourth argument and the second
            // item's second.
            2->{
                    TemplateBean().apply {
                        // Variants 0, 3 and else repeat their shared value in the second and
                        // fourth positions (-8f, -4f, -3f). Variants 1, 2 and 4 repeat it in the
                        // first and third positions (-7f, -5f, -6f).
                        pic = when(index){
                            0->listOf(AppHelper.createImageItem(0f, 0f,-1f,-8f), AppHelper.createImageItem(0f, -8f,-1f,-2f))
                            1->listOf(AppHelper.createImageItem(0f, 0f,-7f,-2f), AppHelper.createImageItem(-7f, 0f,-1f,-2f))
                            2->listOf(AppHelper.createImageItem(0f, 0f,-5f,-2f), AppHelper.createImageItem(-5f, 0f,-1f,-2f))
                            3->listOf(AppHelper.createImageItem(0f, 0f,-1f,-4f), AppHelper.createImageItem(0f, -4f,-1f,-2f))
                            4->listOf(AppHelper.createImageItem(0f, 0f,-6f,-2f), AppHelper.createImageItem(-6f, 0f,-1f,-2f))
                            else->listOf(AppHelper.createImageItem(0f, 0f,-1f,-3f), AppHelper.createImageItem(0f, -3f,-1f,-2f))
                        }
                    }
                }
            // Three photos: six lists of three items. Variant 0 repeats its shared values (-3f,
            // -4f) only in the second and fourth positions, and variant 1 repeats its values (-5f,
            // -6f) only in the first and third. Variants 2 to 5 and else use both positions.
            3->{
                    TemplateBean().apply {
                        pic = when(index){
                            0->listOf(
                                AppHelper.createImageItem(0f, 0f, -1f, -3f),
                                AppHelper.createImageItem(0f, -3f, -1f, -4f),
                                AppHelper.createImageItem(0f, -4f, -1f, -2f)
                            )
                            1->listOf(
                                AppHelper.createImageItem(0f, 0f, -5f, -2f),
                                AppHelper.createImageItem(-5f, 0f, -6f, -2f),
                                AppHelper.createImageItem(-6f, 0f, -1f, -2f)
                            )
                            2->listOf(
                                AppHelper.createImageItem(0f, 0f, -7f, -8f),
                                AppHelper.createImageItem(-7f, 0f, -1f, -8f),
                                AppHelper.createImageItem(0f, -8f, -1f, -2f)
                            )
                            3->listOf(
                                AppHelper.createImageItem(0f, 0f, -7f, -8f),
                                AppHelper.createImageItem(-7f, 0f, -1f, -2f),
                                AppHelper.createImageItem(0f, -8f, -7f, -2f)
                            )
                            4->listOf(
                                AppHelper.createImageItem(0f, 0f, -1f, -8f),
                                AppHelper.createImageItem(0f, -8f, -7f, -2f),
                                AppHelper.createImageItem(-7f, -8f, -1f, -2f)
                            )
                            else->listOf(
                                AppHelper.createImageItem(0f, 0f, -7f, -2f),
                                AppHelper.createImageItem(-7f, 0f, -1f, -8f),
                                AppHelper.createImageItem(-7f, -8f, -1f, -2f)
                            )
                        }
                    }
                }

            // Four photos: seven lists of four items, so index 5 still has its own case and only
            // index 6 and above fall to else. Variant 1 chains -9f, -7f and -11f through the first
            // and third positions. Variant 2 chains -10f, -8f and -12f through the second and
            // fourth.
            4->{
                    TemplateBean().apply {
                        pic = when(index){
                            0->listOf(
                                AppHelper.createImageItem(0f, 0f, -7f, -8f),
                                AppHelper.createImageItem(-7f, 0f, -1f, -8f),
                                AppHelper.createImageItem(0f, -8f, -7f, -2f),
                                AppHelper.createImageItem(-7f, -8f, -1f, -2f)
                            )
                            1->listOf(
                                AppHelper.createImageItem(0f, 0f, -9f, -2f),
                                AppHelper.createImageItem(-9f, 0f, -7f, -2f),
                                AppHelper.createImageItem(-7f, 0f, -11f, -2f),
                                AppHelper.createImageItem(-11f, 0f, -1f, -2f)
                            )
                            2->listOf(
                                AppHelper.createImageItem(0f, 0f, -1f, -10f),
                                AppHelper.createImageItem(0f, -10f, -1f, -8f),
                                AppHelper.createImageItem(0f, -8f, -1f, -12f),
                                AppHelper.createImageItem(0f, -12f, -1f, -2f)
                            )
                            3->listOf(
                                AppHelper.createImageItem(0f, 0f, -7f, -3f),
                                AppHelper.createImageItem(-7f, 0f, -1f, -2f),
                                AppHelper.createImageItem(0f, -3f, -7f, -4f),
                                AppHelper.createImageItem(0f, -4f, -7f, -2f)
                            )
                            4->listOf(
                                AppHelper.createImageItem(0f, 0f, -5f, -8f),
                                AppHelper.createImageItem(-5f, 0f, -6f, -8f),
                                AppHelper.createImageItem(-6f, 0f, -1f, -8f),
                                AppHelper.createImageItem(0f, -8f, -1f, -2f)
                            )
                            5->listOf(
                                AppHelper.createImageItem(0f, 0f, -7f, -2f),
                                AppHelper.createImageItem(-7f, 0f, -1f, -3f),
                                AppHelper.createImageItem(-7f, -3f, -1f, -4f),
                                AppHelper.createImageItem(-7f, -4f, -1f, -2f)
                            )
                            else->listOf(
                                AppHelper.createImageItem(0f, 0f, -1f, -8f),
                                AppHelper.createImageItem(0f, -8f, -5f, -2f),
                                AppHelper.createImageItem(-5f, -8f, -6f, -2f),
                                AppHelper.createImageItem(-6f, -8f, -1f, -2f)
                            )
                        }
                    }
                }
            // Five photos: nine lists of five items, indices 0 to 7 plus else. Variant 1 is the
            // only one here whose items all keep 0f first and -1f third; it chains -14f, -16f,
            // -18f and -20f through the second and fourth positions.
            5->{
                    TemplateBean().apply {
                        pic = when(index){
                            0->listOf(
                                AppHelper.createImageItem(0f, 0f, -6f, -3f),
                                AppHelper.createImageItem(-6f, 0f, -1f, -3f),
                                AppHelper.createImageItem(-6f, -3f, -1f, -4f),
                                AppHelper.createImageItem(-6f, -4f, -1f, -2f),
                                AppHelper.createImageItem(0f, -3f, -6f, -2f)
                            )
                            1->listOf(
                                AppHelper.createImageItem(0f, 0f, -1f, -14f),
                                AppHelper.createImageItem(0f, -14f, -1f, -16f),
                                AppHelper.createImageItem(0f, -16f, -1f, -18f),
                                AppHelper.createImageItem(0f, -18f, -1f, -20f),
                                AppHelper.createImageItem(0f, -20f, -1f, -2f)
                            )
                            2->listOf(
                                AppHelper.createImageItem(0f, 0f, -6f, -3f),
                                AppHelper.createImageItem(-6f, 0f, -1f, -4f),
                                AppHelper.createImageItem(-5f, -3f, -6f, -4f),
                                AppHelper.createImageItem(0f, -3f, -5f, -2f),
                                AppHelper.createImageItem(-5f, -4f, -1f, -2f)
                            )
                            3->listOf(
                                AppHelper.createImageItem(0f, 0f, -7f, -3f),
                                AppHelper.createImageItem(-7f, 0f, -1f, -3f),
                                AppHelper.createImageItem(0f, -3f, -5f, -2f),
                                AppHelper.createImageItem(-5f, -3f, -6f, -2f),
                                AppHelper.createImageItem(-6f, -3f, -1f, -2f)
                            )
                            4->listOf(
                                AppHelper.createImageItem(0f, 0f, -5f, -8f),
                                AppHelper.createImageItem(-5f, 0f, -1f, -3f),
                                AppHelper.createImageItem(-5f, -3f, -1f, -4f),
                                AppHelper.createImageItem(-5f, -4f, -1f, -2f),
                                AppHelper.createImageItem(0f, -8f, -5f, -2f)
                            )
                            5->listOf(
                                AppHelper.createImageItem(0f, 0f, -5f, -4f),
                                AppHelper.createImageItem(-5f, 0f, -6f, -4f),
                                AppHelper.createImageItem(-6f, 0f, -1f, -4f),
                                AppHelper.createImageItem(0f, -4f, -7f, -2f),
                                AppHelper.createImageItem(-7f, -4f, -1f, -2f)
                            )
                            6->listOf(
                                AppHelper.createImageItem(0f, 0f, -6f, -3f),
                                AppHelper.createImageItem(-6f, 0f, -1f, -8f),
                                AppHelper.createImageItem(0f, -3f, -6f, -4f),
                                AppHelper.createImageItem(0f, -4f, -6f, -2f),
                                AppHelper.createImageItem(-6f, -8f, -1f, -2f)
                            )
                            7->listOf(
                                AppHelper.createImageItem(0f, 0f, -5f, -8f),
                                AppHelper.createImageItem(0f, -8f, -5f, -2f),
                                AppHelper.createImageItem(-5f, 0f, -6f, -2f),
                                AppHelper.createImageItem(-6f, 0f, -1f, -8f),
                                AppHelper.createImageItem(-6f, -8f, -1f, -2f)
                            )
                            else->listOf(
                                AppHelper.createImageItem(0f, 0f, -7f, -3f),
                                AppHelper.createImageItem(-7f, 0f, -1f, -3f),
                                AppHelper.createImageItem(0f, -3f, -1f, -4f),
                                AppHelper.createImageItem(0f, -4f, -7f, -2f),
                                AppHelper.createImageItem(-7f, -4f, -1f, -2f)
                            )
                        }
                    }
                }
            // Six photos: the largest branch, with eleven lists (indices 0 to 9 plus else) of six
            // items each. The else list ends with a trailing comma, which Kotlin accepts in
            // argument lists.
            6->{
                    TemplateBean().apply {
                        pic = when(index){
                            0->listOf(
                                AppHelper.createImageItem(0f, 0f, -5f, -8f),
                                AppHelper.createImageItem(-5f, 0f, -6f, -8f),
                                AppHelper.createImageItem(-6f, 0f, -1f, -8f),
                                AppHelper.createImageItem(0f, -8f, -5f, -2f),
                                AppHelper.createImageItem(-5f, -8f, -6f, -2f),
                                AppHelper.createImageItem(-6f, -8f, -1f, -2f)
                            )
                            1->listOf(
                                AppHelper.createImageItem(0f, 0f, -7f, -3f),
                                AppHelper.createImageItem(-7f, 0f, -1f, -3f),
                                AppHelper.createImageItem(0f, -3f, -7f, -4f),
                                AppHelper.createImageItem(-7f, -3f, -1f, -4f),
                                AppHelper.createImageItem(0f, -4f, -7f, -2f),
                                AppHelper.createImageItem(-7f, -4f, -1f, -2f)
                            )
                            2->listOf(
                                AppHelper.createImageItem(0f, 0f, -7f, -3f),
                                AppHelper.createImageItem(-7f, 0f, -1f, -3f),
                                AppHelper.createImageItem(0f, -3f, -5f, -4f),
                                AppHelper.createImageItem(-5f, -3f, -6f, -4f),
                                AppHelper.createImageItem(-6f, -3f, -1f, -4f),
                                AppHelper.createImageItem(0f, -4f, -1f, -2f)
                            )
                            3->listOf(
                                AppHelper.createImageItem(0f, 0f, -1f, -3f),
                                AppHelper.createImageItem(0f, -3f, -5f, -4f),
                                AppHelper.createImageItem(-5f, -3f, -6f, -4f),
                                AppHelper.createImageItem(-6f, -3f, -1f, -4f),
                                AppHelper.createImageItem(0f, -4f, -7f, -2f),
                                AppHelper.createImageItem(-7f, -4f, -1f, -2f)
                            )
                            4->listOf(
                                AppHelper.createImageItem(0f, 0f, -5f, -3f),
                                AppHelper.createImageItem(-5f, 0f, -6f, -3f),
                                AppHelper.createImageItem(-6f, 0f, -1f, -3f),
                                AppHelper.createImageItem(-6f, -3f, -1f, -4f),
                                AppHelper.createImageItem(-6f, -4f, -1f, -2f),
                                AppHelper.createImageItem(0f, -3f, -6f, -2f)
                            )
                            5->listOf(
                                AppHelper.createImageItem(0f, 0f, -5f, -3f),
                                AppHelper.createImageItem(-5f, 0f, -6f, -3f),
                                AppHelper.createImageItem(-6f, 0f, -1f, -3f),
                                AppHelper.createImageItem(0f, -3f, -5f, -4f),
                                AppHelper.createImageItem(0f, -4f, -5f, -2f),
                                AppHelper.createImageItem(-5f, -3f, -1f, -2f)
                            )
                            6->listOf(
                                AppHelper.createImageItem(0f, 0f, -5f, -3f),
                                AppHelper.createImageItem(-5f, 0f, -1f, -4f),
                                AppHelper.createImageItem(0f, -3f, -5f, -4f),
                                AppHelper.createImageItem(-5f, -4f, -6f, -2f),
                                AppHelper.createImageItem(0f, -4f, -5f, -2f),
                                AppHelper.createImageItem(-6f, -4f, -1f, -2f)
                            )
                            7->listOf(
                                AppHelper.createImageItem(0f, 0f, -6f, -4f),
                                AppHelper.createImageItem(-6f, 0f, -1f, -3f),
                                AppHelper.createImageItem(-6f, -3f, -1f, -4f),
                                AppHelper.createImageItem(0f, -4f, -5f, -2f),
                                AppHelper.createImageItem(-5f, -4f, -6f, -2f),
                                AppHelper.createImageItem(-6f, -4f, -1f, -2f)
                            )
                            // The first item keeps -1f third. The other five share -4f second and
                            // chain -13f, -15f, -17f and -19f through the first and third
                            // positions.
                            8->listOf(
                                AppHelper.createImageItem(0f, 0f, -1f, -4f),
                                AppHelper.createImageItem(0f, -4f, -13f, -2f),
                                AppHelper.createImageItem(-13f, -4f, -15f, -2f),
                                AppHelper.createImageItem(-15f, -4f, -17f, -2f),
                                AppHelper.createImageItem(-17f, -4f, -19f, -2f),
                                AppHelper.createImageItem(-19f, -4f, -1f, -2f)
                            )
                            9->listOf(
                                AppHelper.createImageItem(0f, 0f, -5f, -3f),
                                AppHelper.createImageItem(-5f, 0f, -6f, -3f),
                                AppHelper.createImageItem(-6f, 0f, -1f, -3f),
                                AppHelper.createImageItem(0f, -3f, -5f, -2f),
                                AppHelper.createImageItem(-5f, -3f, -1f, -4f),
                                AppHelper.createImageItem(-5f, -4f, -1f, -2f)
                            )
                            else->listOf(
                                AppHelper.createImageItem(0f, 0f, -6f, -3f),
                                AppHelper.createImageItem(-6f, 0f, -1f, -8f),
                                AppHelper.createImageItem(-6f, -8f, -1f, -2f),
                                AppHelper.createImageItem(0f, -3f, -5f, -2f),
                                AppHelper.createImageItem(-5f, -3f, -6f, -4f),
                                AppHelper.createImageItem(-5f, -4f, -6f, -2f),
                            )
                        }
                    }
                }
            // Seven photos: nine lists of seven items, indices 0 to 7 plus else.
            7->{
                    TemplateBean().apply {
                        pic = when(index){
                            0->listOf(
                                AppHelper.createImageItem(0f, 0f, -9f, -8f),
                                AppHelper.createImageItem(-9f, 0f, -7f, -8f),
                                AppHelper.createImageItem(-7f, 0f, -11f, -8f),
                                AppHelper.createImageItem(-11f, 0f, -1f, -8f),
                                AppHelper.createImageItem(0f, -8f, -5f, -2f),
                                AppHelper.createImageItem(-5f, -8f, -6f, -2f),
                                AppHelper.createImageItem(-6f, -8f, -1f, -2f)
                            )
                            1->listOf(
                                AppHelper.createImageItem(0f, 0f, -5f, -3f),
                                AppHelper.createImageItem(-5f, 0f, -6f, -3f),
                                AppHelper.createImageItem(-6f, 0f, -1f, -3f),
                                AppHelper.createImageItem(0f, -3f, -1f, -4f),
                                AppHelper.createImageItem(0f, -4f, -5f, -2f),
                                AppHelper.createImageItem(-5f, -4f, -6f, -2f),
                                AppHelper.createImageItem(-6f, -4f, -1f, -2f)
                            )
                            2->listOf(
                                AppHelper.createImageItem(0f, 0f, -7f, -3f),
                                AppHelper.createImageItem(-7f, 0f, -1f, -3f),
                                AppHelper.createImageItem(0f, -3f, -5f, -4f),
                                AppHelper.createImageItem(-5f, -3f, -6f, -4f),
                                AppHelper.createImageItem(-6f, -3f, -1f, -4f),
                                AppHelper.createImageItem(0f, -4f, -7f, -2f),
                                AppHelper.createImageItem(-7f, -4f, -1f, -2f)
                            )
                            // Items are grouped by first argument: the three starting at 0f come
                            // before the four starting at -7f, which chain -10f, -8f and -12f
                            // through the second and fourth positions.
                            3->listOf(
                                AppHelper.createImageItem(0f, 0f, -7f, -3f),
                                AppHelper.createImageItem(0f, -3f, -7f, -4f),
                                AppHelper.createImageItem(0f, -4f, -7f, -2f),
                                AppHelper.createImageItem(-7f, 0f, -1f, -10f),
                                AppHelper.createImageItem(-7f, -10f, -1f, -8f),
                                AppHelper.createImageItem(-7f, -8f, -1f, -12f),
                                AppHelper.createImageItem(-7f, -12f, -1f, -2f),
                            )
                            4->listOf(
                                AppHelper.createImageItem(0f, 0f, -5f, -8f),
                                AppHelper.createImageItem(-5f, 0f, -6f, -8f),
                                AppHelper.createImageItem(-6f, 0f, -1f, -8f),
                                AppHelper.createImageItem(0f, -8f, -9f, -2f),
                                AppHelper.createImageItem(-9f, -8f, -7f, -2f),
                                AppHelper.createImageItem(-7f, -8f, -11f, -2f),
                                AppHelper.createImageItem(-11f, -8f, -1f, -2f)
                            )
                            5->listOf(
                                AppHelper.createImageItem(0f, 0f, -5f, -8f),
                                AppHelper.createImageItem(0f, -8f, -5f, -2f),
                                AppHelper.createImageItem(-5f, 0f, -6f, -3f),
                                AppHelper.createImageItem(-5f, -3f, -6f, -4f),
                                AppHelper.createImageItem(-5f, -4f, -6f, -2f),
                                AppHelper.createImageItem(-6f, 0f, -1f, -8f),
                                AppHelper.createImageItem(-6f, -8f, -1f, -2f)
                            )
                            6->listOf(
                                AppHelper.createImageItem(0f, 0f, -5f, -3f),
                                AppHelper.createImageItem(-5f, 0f, -6f, -3f),
                                AppHelper.createImageItem(-6f, 0f, -1f, -3f),
                                AppHelper.createImageItem(0f, -3f, -6f, -4f),
                                AppHelper.createImageItem(-6f, -3f, -1f, -4f),
                                AppHelper.createImageItem(0f, -4f, -6f, -2f),
                                AppHelper.createImageItem(-6f, -4f, -1f, -2f)
                            )
                            7->listOf(
                                AppHelper.createImageItem(0f, 0f, -6f, -3f),
                                AppHelper.createImageItem(-6f, 0f, -1f, -3f),
                                AppHelper.createImageItem(0f, -3f, -5f, -4f),
                                AppHelper.createImageItem(-5f, -3f, -6f, -4f),
                                AppHelper.createImageItem(-6f, -3f, -1f, -4f),
                                AppHelper.createImageItem(0f, -4f, -6f, -2f),
                                AppHelper.createImageItem(-6f, -4f, -1f, -2f)
                            )
                            else->listOf(
                                AppHelper.createImageItem(0f, 0f, -5f, -3f),
                                AppHelper.createImageItem(-5f, 0f, -6f, -3f),
                                AppHelper.createImageItem(0f, -3f, -5f, -4f),
                                AppHelper.createImageItem(-5f, -3f, -6f, -4f),
                                AppHelper.createImageItem(0f, -4f, -5f, -2f),
                                AppHelper.createImageItem(-5f, -4f, -6f, -2f),
                                AppHelper.createImageItem(-6f, 0f, -1f, -2f)
                            )
                        }
                    }
                }

            // Eight photos: eight lists of eight items, indices 0 to 6 plus else. Variant 0 and
            // else share their first four items and differ only in the last four.
            8->{
                    TemplateBean().apply {
                        pic = when(index){
                            0->listOf(
                                AppHelper.createImageItem(0f, 0f, -7f, -10f),
                                AppHelper.createImageItem(-7f, 0f, -1f, -10f),
                                AppHelper.createImageItem(0f, -10f, -7f, -8f),
                                AppHelper.createImageItem(-7f, -10f, -1f, -8f),
                                AppHelper.createImageItem(0f, -8f, -7f, -12f),
                                AppHelper.createImageItem(-7f, -8f, -1f, -12f),
                                AppHelper.createImageItem(0f, -12f, -7f, -2f),
                                AppHelper.createImageItem(-7f, -12f, -1f, -2f)
                            )
                            1->listOf(
                                AppHelper.createImageItem(0f, 0f, -9f, -8f),
                                AppHelper.createImageItem(-9f, 0f, -7f, -8f),
                                AppHelper.createImageItem(-7f, 0f, -11f, -8f),
                                AppHelper.createImageItem(-11f, 0f, -1f, -8f),
                                AppHelper.createImageItem(0f, -8f, -9f, -2f),
                                AppHelper.createImageItem(-9f, -8f, -7f, -2f),
                                AppHelper.createImageItem(-7f, -8f, -11f, -2f),
                                AppHelper.createImageItem(-11f, -8f, -1f, -2f)
                            )
                            2->listOf(
                                AppHelper.createImageItem(0f, 0f, -5f, -3f),
                                AppHelper.createImageItem(-5f, 0f, -6f, -3f),
                                AppHelper.createImageItem(-6f, 0f, -1f, -3f),
                                AppHelper.createImageItem(0f, -3f, -7f, -4f),
                                AppHelper.createImageItem(-7f, -3f, -1f, -4f),
                                AppHelper.createImageItem(0f, -4f, -5f, -2f),
                                AppHelper.createImageItem(-5f, -4f, -6f, -2f),
                                AppHelper.createImageItem(-6f, -4f, -1f, -2f)
                            )
                            3->listOf(
                                AppHelper.createImageItem(0f, 0f, -5f, -3f),
                                AppHelper.createImageItem(0f, -3f, -5f, -4f),
                                AppHelper.createImageItem(0f, -4f, -5f, -2f),
                                AppHelper.createImageItem(-5f, 0f, -6f, -8f),
                                AppHelper.createImageItem(-5f, -8f, -6f, -2f),
                                AppHelper.createImageItem(-6f, 0f, -1f, -3f),
                                AppHelper.createImageItem(-6f, -3f, -1f, -4f),
                                AppHelper.createImageItem(-6f, -4f, -1f, -2f)
                            )
                            4->listOf(
                                AppHelper.createImageItem(0f, 0f, -7f, -3f),
                                AppHelper.createImageItem(-7f, 0f, -1f, -3f),
                                AppHelper.createImageItem(0f, -3f, -9f, -4f),
                                AppHelper.createImageItem(-9f, -3f, -7f, -4f),
                                AppHelper.createImageItem(-7f, -3f, -11f, -4f),
                                AppHelper.createImageItem(-11f, -3f, -1f, -4f),
                                AppHelper.createImageItem(0f, -4f, -7f, -2f),
                                AppHelper.createImageItem(-7f, -4f, -1f, -2f)
                            )
                            5->listOf(
                                AppHelper.createImageItem(0f, 0f, -5f, -8f),
                                AppHelper.createImageItem(0f, -8f, -5f, -2f),
                                AppHelper.createImageItem(-5f, 0f, -6f, -3f),
                                AppHelper.createImageItem(-6f, 0f, -1f, -3f),
                                AppHelper.createImageItem(-5f, -3f, -6f, -4f),
                                AppHelper.createImageItem(-6f, -3f, -1f, -4f),
                                AppHelper.createImageItem(-5f, -4f, -6f, -2f),
                                AppHelper.createImageItem(-6f, -4f, -1f, -2f)
                            )

                            6->listOf(
                                AppHelper.createImageItem(0f, 0f, -7f, -10f),
                                AppHelper.createImageItem(0f, -10f, -7f, -8f),
                                AppHelper.createImageItem(-7f, 0f, -11f, -8f),
                                AppHelper.createImageItem(-11f, 0f, -1f, -8f),
                                AppHelper.createImageItem(0f, -8f, -9f, -2f),
                                AppHelper.createImageItem(-9f, -8f, -7f, -2f),
                                AppHelper.createImageItem(-7f, -8f, -1f, -12f),
                                AppHelper.createImageItem(-7f, -12f, -1f, -2f)
                            )
                            else->listOf(
                                AppHelper.createImageItem(0f, 0f, -7f, -10f),
                                AppHelper.createImageItem(-7f, 0f, -1f, -10f),
                                AppHelper.createImageItem(0f, -10f, -7f, -8f),
                                AppHelper.createImageItem(-7f, -10f, -1f, -8f),
                                AppHelper.createImageItem(0f, -8f, -9f, -2f),
                                AppHelper.createImageItem(-9f, -8f, -7f, -2f),
                                AppHelper.createImageItem(-7f, -8f, -11f, -2f),
                                AppHelper.createImageItem(-11f, -8f, -1f, -2f)
                            )
                        }
                    }
                }


            // Nine photos: eight lists of nine items, indices 0 to 6 plus else. The else list
            // repeats variant 0 item for item, so index 7 and above, or any negative index, give
            // the same items as 0.
            9->{
                    TemplateBean().apply {
                        pic = when(index){
                            0->listOf(
                                AppHelper.createImageItem(0f, 0f, -5f, -3f),
                                AppHelper.createImageItem(-5f, 0f, -6f, -3f),
                                AppHelper.createImageItem(-6f, 0f, -1f, -3f),
                                AppHelper.createImageItem(0f, -3f, -5f, -4f),
                                AppHelper.createImageItem(-5f, -3f, -6f, -4f),
                                AppHelper.createImageItem(-6f, -3f, -1f, -4f),
                                AppHelper.createImageItem(0f, -4f, -5f, -2f),
                                AppHelper.createImageItem(-5f, -4f, -6f, -2f),
                                AppHelper.createImageItem(-6f, -4f, -1f, -2f)
                            )
                            1->listOf(
                                AppHelper.createImageItem(0f, 0f, -5f, -10f),
                                AppHelper.createImageItem(0f, -10f, -5f, -8f),
                                AppHelper.createImageItem(0f, -8f, -5f, -12f),
                                AppHelper.createImageItem(0f, -12f, -5f, -2f),
                                AppHelper.createImageItem(-5f, 0f, -6f, -2f),
                                AppHelper.createImageItem(-6f, 0f, -1f, -10f),
                                AppHelper.createImageItem(-6f, -10f, -1f, -8f),
                                AppHelper.createImageItem(-6f, -8f, -1f, -12f),
                                AppHelper.createImageItem(-6f, -12f, -1f, -2f)
                            )
                            2->listOf(
                                AppHelper.createImageItem(0f, 0f, -9f, -3f),
                                AppHelper.createImageItem(-9f, 0f, -7f, -3f),
                                AppHelper.createImageItem(-7f, 0f, -11f, -3f),
                                AppHelper.createImageItem(-11f, 0f, -1f, -3f),
                                AppHelper.createImageItem(0f, -3f, -1f, -4f),
                                AppHelper.createImageItem(0f, -4f, -9f, -2f),
                                AppHelper.createImageItem(-9f, -4f, -7f, -2f),
                                AppHelper.createImageItem(-7f, -4f, -11f, -2f),
                                AppHelper.createImageItem(-11f, -4f, -1f, -2f),
                            )
                            // Every item takes one value from -7f and -11f (or 0f and -1f) for the
                            // first and third positions, and one from -8f and -12f (or 0f and -2f)
                            // for the second and fourth.
                            3->listOf(
                                AppHelper.createImageItem(0f, 0f, -7f, -8f),
                                AppHelper.createImageItem(-7f, 0f, -11f, -8f),
                                AppHelper.createImageItem(-11f, 0f, -1f, -8f),
                                AppHelper.createImageItem(0f, -8f, -7f, -12f),
                                AppHelper.createImageItem(-7f, -8f, -11f, -12f),
                                AppHelper.createImageItem(-11f, -8f, -1f, -12f),
                                AppHelper.createImageItem(0f, -12f, -7f, -2f),
                                AppHelper.createImageItem(-7f, -12f, -11f, -2f),
                                AppHelper.createImageItem(-11f, -12f, -1f, -2f)
                            )
                            4->listOf(
                                AppHelper.createImageItem(0f, 0f, -1f, -8f),
                                AppHelper.createImageItem(0f, -8f, -9f, -12f),
                                AppHelper.createImageItem(-9f, -8f, -7f, -12f),
                                AppHelper.createImageItem(-7f, -8f, -11f, -12f),
                                AppHelper.createImageItem(-11f, -8f, -1f, -12f),
                                AppHelper.createImageItem(0f, -12f, -9f, -2f),
                                AppHelper.createImageItem(-9f, -12f, -7f, -2f),
                                AppHelper.createImageItem(-7f, -12f, -11f, -2f),
                                AppHelper.createImageItem(-11f, -12f, -1f, -2f)
                            )
                            5->listOf(
                                AppHelper.createImageItem(0f, 0f, -5f, -3f),
                                AppHelper.createImageItem(-5f, 0f, -6f, -3f),
                                AppHelper.createImageItem(-6f, 0f, -1f, -3f),
                                AppHelper.createImageItem(0f, -3f, -9f, -4f),
                                AppHelper.createImageItem(-9f, -3f, -11f, -4f),
                                AppHelper.createImageItem(-11f, -3f, -1f, -4f),
                                AppHelper.createImageItem(0f, -4f, -5f, -2f),
                                AppHelper.createImageItem(-5f, -4f, -6f, -2f),
                                AppHelper.createImageItem(-6f, -4f, -1f, -2f)
                            )
                            6->listOf(
                                AppHelper.createImageItem(0f, 0f, -5f, -3f),
                                AppHelper.createImageItem(0f, -3f, -5f, -4f),
                                AppHelper.createImageItem(0f, -4f, -5f, -2f),
                                AppHelper.createImageItem(-5f, 0f, -6f, -10f),
                                AppHelper.createImageItem(-5f, -10f, -6f, -12f),
                                AppHelper.createImageItem(-5f, -12f, -6f, -2f),
                                AppHelper.createImageItem(-6f, 0f, -1f, -3f),
                                AppHelper.createImageItem(-6f, -3f, -1f, -4f),
                                AppHelper.createImageItem(-6f, -4f, -1f, -2f)
                            )

                            else->listOf(
                                AppHelper.createImageItem(0f, 0f, -5f, -3f),
                                AppHelper.createImageItem(-5f, 0f, -6f, -3f),
                                AppHelper.createImageItem(-6f, 0f, -1f, -3f),
                                AppHelper.createImageItem(0f, -3f, -5f, -4f),
                                AppHelper.createImageItem(-5f, -3f, -6f, -4f),
                                AppHelper.createImageItem(-6f, -3f, -1f, -4f),
                                AppHelper.createImageItem(0f, -4f, -5f, -2f),
                                AppHelper.createImageItem(-5f, -4f, -6f, -2f),
                                AppHelper.createImageItem(-6f, -4f, -1f, -2f)
                            )
                        }
                    }
                }

            else->null
        }
        // The block is skipped when templates is null, which happens for counts outside 2 to 9, or
        // when pic is null. Nothing in the view changes then, and templatePics keeps its old list.
        templates?.pic?.let {
            // The same list object goes to setLayoutWH, then templatePics, then the view, in that
            // order.
            LayoutStyleUtils.setLayoutWH(selectedRatio,it)
            templatePics = it
            if(it.size>0){
                with(binding.layoutTemplateView) {
                    // The view takes the list, gets the same selectedRatio that setLayoutWH
                    // received, and queues a redraw; postInvalidate may be called from any thread.
                    photoItems = it
                    updateLayout(selectedRatio)
                    postInvalidate()
                }
            }
        }
    }

    /**
     * An inner handler whose three entry points select modes 1, 2 and 3. It changes this
     * activity's mode and the labels in binding. Through populateRatios it also fills
     * childLayoutView's cachedModels and adapter.
     */
    inner class ProxyClick{
        fun clickFeatureOne(){
            selectMode(1)
        }
        fun clickFeatureTwo(){
            selectMode(2)
        }
        fun clickFeatureThree(){
            selectMode(3)
        }

        /**
         * Re-selecting the current mode only shows or hides the panel. A new mode sets the frame
         * view for mode 3, shows the panel, stores the mode, dims all three labels and then lights
         * the chosen one. Example: starting in mode 1, the first tap on two switches to mode 2 and
         * fills the ratios, and the second tap hides the panel.
         */
        fun selectMode(mode:Int){
            if(mode == this@LayoutActivity.mode){
                // INVISIBLE counts as hidden here too and turns VISIBLE, and only VISIBLE turns
                // GONE.
                binding.childLayoutView.visibility = if(binding.childLayoutView.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            }else{
                // true only for mode 3, so switching to 1 or 2 passes false.
                binding.childLayoutView.showFrameView(mode == 3)
                binding.childLayoutView.visibility = View.VISIBLE
                // The mode is stored before the labels change, so the next tap on the same label
                // takes the toggle branch.
                this@LayoutActivity.mode = mode
                with(binding.childBinding){
                    // inColor and outColor feed setTextColor. inColors and outColors wrap the same
                    // two colour resources as ColorStateList for the drawable tints.
                    val inColor = ContextCompat.getColor(this@LayoutActivity, R.color.white)
                    val outColor = ContextCompat.getColor(this@LayoutActivity, R.color.color_white_dim2)

                    val inColors = ColorStateList.valueOf(ContextCompat.getColor(this@LayoutActivity, R.color.white))
                    val outColors = ColorStateList.valueOf(ContextCompat.getColor(this@LayoutActivity, R.color.color_white_dim2))
                    // All three labels are reset to the dim colour and tint first, so exactly one
                    // label ends highlighted whatever mode was active before.
                    labelOne.setTextColor(outColor)
                    labelTwo.setTextColor(outColor)
                    labelThree.setTextColor(outColor)
                    labelOne.compoundDrawableTintList = outColors
                    labelTwo.compoundDrawableTintList = outColors
                    labelThree.compoundDrawableTintList = outColors
                    // else catches 3 and any other value, lighting label three and loading nothing
                    // into the panel.
                    when(mode){
                        1->{
                            labelOne.setTextColor(inColor)
                            labelOne.compoundDrawableTintList = inColors
                            // Reloads the layouts for templateCount with false, where initView
                            // passed true.
                            binding.childLayoutView.loadLayouts(templateCount,false)
                        }
                        2->{
                            labelTwo.setTextColor(inColor)
                            labelTwo.compoundDrawableTintList = inColors
                            // Fills the panel's adapter with the ratio options, building them
                            // first while the cache is empty.
                            populateRatios()
                        }
                        else->{
                            labelThree.setTextColor(inColor)
                            labelThree.compoundDrawableTintList = inColors
                        }
                    }
                }

                // For mode 2 this runs after the branch above has already called populateRatios.
                // By then cachedModels is filled, so this call only hands the same list to the
                // adapter again.
                if(2 == mode) {
                    populateRatios()
                }
            }
        }
    }

    /** 首次使用时生成比例选项，并刷新到比例列表。 */
    private fun populateRatios() {
        // cachedModels and adapter belong to childLayoutView, so the options are kept by the panel
        // across mode switches. They are rebuilt only when the cache is null or empty.
        with(binding.childLayoutView) {
            if (cachedModels == null || cachedModels!!.size == 0) {
                cachedModels = ArrayList()
                // 50 dp converted to pixels, rounded half up by adding 0.5 before truncating.
                // Density 3.0 gives 150.5, truncated to 150; density 2.75 gives 138.
                val baseSize = (50 * BasicApplication.getInstance().resources.displayMetrics.density + 0.5f).toInt()
                // Ids run 0 to 8 in the order the options are added, and only 1:1 passes true as
                // its fifth argument.
                val ratio11 = FunRatioModel(0, "1:1", baseSize, baseSize, true)
                // Each ratio and its inverse swap the same two sizes, and the longer one is always
                // baseSize. With baseSize 150, 2:3 uses 100 (100.5 truncated) and 150, and 3:4
                // uses 112 (112.5 truncated) and 150.
                val size23 = (0.67 * baseSize).toInt()
                val ratio23 = FunRatioModel(1, "2:3", size23, baseSize)
                val ratio32 = FunRatioModel(2, "3:2", baseSize, size23)
                val size34 = (0.75 * baseSize).toInt()
                val ratio34 = FunRatioModel(3, "3:4", size34, baseSize)
                val ratio43 = FunRatioModel(4, "4:3", baseSize, size34)
                // 0.56 is close to 9/16, which is 0.5625. With baseSize 150 it gives 84, and the
                // 1:2 size below gives 75.
                val size916 = (0.56 * baseSize).toInt()
                val ratio916 = FunRatioModel(5, "9:16", size916, baseSize)
                val ratio169 = FunRatioModel(6, "16:9", baseSize, size916)
                val size12 = (baseSize * 0.5).toInt()
                val ratio12 = FunRatioModel(7, "1:2", size12, baseSize)
                val ratio21 = FunRatioModel(8, "2:1", baseSize, size12)
                // The add order sets the list order handed to the adapter: 1:1, 2:3, 3:2, 3:4,
                // 4:3, 9:16, 16:9, 1:2, 2:1.
                cachedModels?.apply {
                    add(ratio11)
                    add(ratio23)
                    add(ratio32)
                    add(ratio34)
                    add(ratio43)
                    add(ratio916)
                    add(ratio169)
                    add(ratio12)
                    add(ratio21)
                }
            }

            // Runs whether the cache was just built or not, so each call hands the adapter the
            // stored list again.
            adapter.setList(cachedModels)
        }
    }

    /** Renders the collage at w × h and hands the bitmap to the step that onDone returns. */
    fun drawPhotoView(w: Int, h: Int, dialog: ProgressAlertDialog?, onDone: () -> (Bitmap) -> Unit) {
        // onDone() runs here, at once, to get the step. invoke only launches rendering and
        // returns, so drawPhotoView comes back before the bitmap exists. renderPhotoView dismisses
        // dialog after the step has run. With onDone = { doNext() }, the bitmap is rendered, then
        // saved on IO, and the result page opens.
        DrawPhotoViewCallback(this, onDone(), dialog).invoke(w, h)
    }

    /** The step after rendering: save the bitmap and open the result page. */
    fun doNext(): (Bitmap) -> Unit = DoNextCallback(this)

    companion object

}
