/*
 * Styles a TextView by running the inherited background, padding and margin first, then text,
 * size, color and bold, each kept at its current value when unset.
 */
package com.solraren.component.vew

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.util.TypedValue
import android.widget.TextView
import com.solraren.component.activity.ActivityRuntime

class TextStyle(
    var text: CharSequence?,
    var size: Float? = null,
    var color: Int? = null,
    val bold: Boolean = false,
    background: Background? = null,
    padding: Padding? = null,
    margin: Margin? = null
) : ViewStyle<TextView>(padding = padding, margin = margin, background = background) {

    override fun invoke(view: TextView): TextView {
        super.invoke(view)
        // A null text keeps whatever the view already shows.
        view.text = text ?: view.text

        // sp converted to px; without a size the current size is kept
        view.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            this.size?.let {
                val context = view.context
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, it, context.resources.displayMetrics)
            } ?: view.textSize
        )

        this.color?.let {
            // valueOf uses this one color for every state, replacing any pressed or disabled
            // colors.
            view.setTextColor(ColorStateList.valueOf(it))
        }
        // False leaves the typeface as it is; true with a null family switches to the default bold
        // typeface, not a bold form of the current one.
        if (bold) {
            view.setTypeface(null, Typeface.BOLD)
        }
        return view
    }

}
