/*
 * Opens a full-screen card dialog for a template when the template is tapped. The click action is
 * built first with convertClickAction from the adapter, the item and the template enum. Then, if
 * an enum exists and the context is an Activity valid for showing, a ScreenSizeDialog is shown and
 * its window gets an inflated ConstraintCardBinding. The card shows the enum's image. Its
 * container and first image close the dialog, and its text view dispatches the prepared action.
 */
package com.solraren.collage.ui.tools.template

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import app.binding.ConstraintCardBinding
import com.solraren.collage.R
import com.solraren.collage.loginandpay.vip.DispatchClickListener
import com.solraren.collage.loginandpay.vip.dialog.DialogCloseListener
import com.solraren.collage.loginandpay.vip.dialog.ScreenSizeDialog
import com.solraren.collage.ui.tools.template.model.TemplateEnum
import com.solraren.collage.ui.tools.template.model.TemplateModel
import dialog.LoadingDialogs.isValidForShow

class TemplateVipClickListener(private val context: Context, private val templateEnum: TemplateEnum?,
                               private val adapter: TemplateAdapter, private val item: TemplateModel) : View.OnClickListener {

    override fun onClick(v: View) {
        // The action is built even when templateEnum is null, although it is then never used.
        val action = convertClickAction(
            adapter = adapter,
            item = item,
            templateEnum = templateEnum,
        )
        templateEnum?.also { temp ->
            if (context is Activity && context.isValidForShow()) {
                // The dialog is shown before the content is placed on its window.
                ScreenSizeDialog(context, R.style.DialogFullScreen, 1).apply {
                    show()
                    setCancelable(true)
                    val window = window
                    window?.run {
                        // The layout is inflated with no parent because setContentView attaches it
                        // to the window.
                        val binding = ConstraintCardBinding.inflate(
                            LayoutInflater.from(this@TemplateVipClickListener.context), null, false
                        )
                        setContentView(binding.root)
                        val params = attributes
                        //设置居中显示
                        params.gravity = Gravity.CENTER
                        // Reassigning attributes is what makes the window apply the changed
                        // gravity; editing params alone does not.
                        attributes = params
                        //设置 window 背景
                        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

                        // The image comes from the enum, and the view is scaled to 1.2 times its
                        // size when isEnlarge is set.
                        val imgRes = temp.resId
                        val img = binding.imageView2
                        img.setImageResource(imgRes)
                        if (temp.isEnlarge) {
                            img.scaleX = 1.2f
                            img.scaleY = 1.2f
                        }
                        // The close codes are 0 for the container and 1 for the first image, and
                        // this@apply is the dialog itself.
                        binding.container.setOnClickListener(DialogCloseListener(this@apply, 0))
                        binding.imageView1.setOnClickListener(DialogCloseListener(this@apply, 1))
                        // The text view passes the precomputed action with code 5 and the dialog
                        // to DispatchClickListener.
                        binding.textView1.setOnClickListener(DispatchClickListener(action, 5, this@apply))
                    }
                }
            }
        }
    }

}
