package com.calneto.market_kotlin.view.widget.tab

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.calneto.market_kotlin.R
import com.calneto.market_kotlin.databinding.TabViewBinding

/**
 * One tab of StockDetailTabView: a title with an optional arrow, an underline when selected and a
 * marker image.
 */
class TabView(context: Context) : RelativeLayout(context) {
    private val binding = TabViewBinding.inflate(LayoutInflater.from(context), this, true)
    private var selectedDrawable: Drawable? = null
    private var normalDrawable: Drawable? = null

    val title: String
        get() = binding.tabViewText.text.toString()

    fun setTitle(title: String) {
        binding.tabViewText.text = title
    }

    fun selectTab(selected: Boolean) {
        isSelected = selected
        binding.tabViewText.setTextColor(resources.getColor(if (selected) R.color._f03a0b else R.color.text_second_title))
        binding.line.visibility = if (selected) View.VISIBLE else View.INVISIBLE
        showDrawable(selected)
    }

    /**
     * A true value hides the marker.
     */
    fun setMarkerGoneOrVisible(gone: Boolean) {
        binding.marker.visibility = if (gone) View.GONE else View.VISIBLE
    }

    /**
     * The arrow after the title: the first drawable while selected, the second otherwise.
     */
    fun setTitleDrawable(selected: Drawable, normal: Drawable, isSelected: Boolean) {
        selectedDrawable = selected
        normalDrawable = normal
        showDrawable(isSelected)
    }

    /**
     * The tab takes its word's width and a share, by width, of the row's room left over, so the row
     * fits the screen with every word whole.
     */
    fun setItemWidth(width: Int) {
        layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT, width.toFloat())
    }

    private fun showDrawable(selected: Boolean) {
        binding.tabViewText.setCompoundDrawablesWithIntrinsicBounds(null, null, if (selected) selectedDrawable else normalDrawable, null)
    }
}
