package com.solraren.collage.ui.tools.template

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.solraren.collage.model.DeliverModel
import com.solraren.collage.model.IconModel
import com.solraren.collage.model.PhotoItem
import com.solraren.collage.ui.pickimg.PickImgCallback
import com.solraren.collage.ui.pickimg.PickerConfig
import com.solraren.collage.ui.tools.template.model.TemplateEnum

/**
 * Picker result for "use this template": opens FunTemplatePuzzleActivity with the template under
 * "template_enum" and the picked photos under "deliver", then closes the picker. Registered by
 * TemplateUseAction; it clears itself so a later pick does not reopen the template.
 */
class TemplatePickCallback(
    private val templateEnum: TemplateEnum?,
    private val adapter: TemplateAdapter,
    private val iconModel: IconModel,
) : PickImgCallback {

    override fun onImagesPicked(activity: FragmentActivity?, list: MutableList<PhotoItem>?) {
        PickerConfig.mSelectFinishedListener = null
        val photos = list?.toMutableList() ?: mutableListOf()
        val context = activity ?: adapter.context
        val deliverModel = DeliverModel(iconModel = iconModel, photoList = photos)
        Intent(context, FunTemplatePuzzleActivity::class.java).run {
            putExtra("template_enum", templateEnum)
            putExtra("deliver", deliverModel)
            context.startActivity(this)
        }
        activity?.finish()
    }
}
