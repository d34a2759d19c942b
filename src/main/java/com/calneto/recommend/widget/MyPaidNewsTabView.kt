/*
 * A LinearLayout tab that inflates R.layout.view_tab into itself and keeps its tab_text TextView.
 * It restyles that text whenever the selected state changes, and setText returns the view itself
 * so calls can be chained.
 */
package com.calneto.recommend.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.calneto.recommend.R

class MyPaidNewsTabView : LinearLayout {
    private var tabText: TextView

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context) : super(context, null)

    /**
     * init runs after whichever constructor is used, so both get the layout. Inflating with this
     * as root attaches view_tab to the tab, and the returned view is the tab itself, which is why
     * tab_text can be found through it.
     */
    init {
        var inflater: LayoutInflater = LayoutInflater.from(context)
        var view: View = inflater.inflate(R.layout.view_tab, this)
        tabText = view.findViewById(R.id.tab_text)
    }

    /**
     * Both branches set the same x48 size in pixels and the default typeface, so only the colour
     * changes: _222222 when selected, text_second_title otherwise.
     */
    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        if (selected) {
            tabText.setTextColor(resources.getColor(R.color._222222))
            tabText.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.x48))
            tabText.typeface = Typeface.DEFAULT
        } else {
            tabText.setTextColor(resources.getColor(R.color.text_second_title))
            tabText.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.x48))
            tabText.typeface = Typeface.DEFAULT
        }
    }

    fun setText(text: String?): MyPaidNewsTabView {
        tabText.text = text
        return this
    }

}
