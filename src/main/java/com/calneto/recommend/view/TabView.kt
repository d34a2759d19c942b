/*
 * Draws a tab label by inflating view_tab into this LinearLayout and keeping its tab_text view.
 * Selection state is shown only through the label's color and size, which setSelected switches on
 * every call, so a tab host only needs to toggle isSelected. setText returns the view so creation
 * and labelling can be chained.
 */
package com.calneto.recommend.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView

import com.calneto.recommend.R

class TabView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    private var tabText: TextView

    init {
        val inflate = LayoutInflater.from(context).inflate(R.layout.view_tab, this)
        tabText = inflate.findViewById(R.id.tab_text)
    }

    /**
     * Selected tabs use the _222222 color at x48 size, unselected ones text_second_title at x44;
     * getDimension already returns pixels, hence COMPLEX_UNIT_PX.
     */
    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        if (selected) {
            tabText.setTextColor(resources.getColor(R.color._222222))
            tabText.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.x48))
            tabText.typeface = Typeface.DEFAULT
        } else {
            tabText.setTextColor(resources.getColor(R.color.text_second_title))
            tabText.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.x44))
            tabText.typeface = Typeface.DEFAULT
        }
    }

    fun setText(text: String): TabView {
        tabText.text = text
        return this
    }
}
