/*
 * Tab item that shows a text label and an optional image, inflated from robot_view_tab directly
 * into this layout. The setSelected override styles the label according to selection, and the
 * setters return this so calls can be chained. A tap on the image is passed on to the registered
 * ImageOnclickListner, if one is set.
 */
package com.calneto.market_kotlin.view.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.calneto.market_kotlin.R

class RobotTabView @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    private var tabText: TextView
    private var tab_iv: ImageView
    /**
     * Stays null until setImageOnclickListner is called, and image taps are ignored while it is
     * null.
     */
    private var imageOnclickListner: ImageOnclickListner? = null

    init {
        val view: View = LayoutInflater.from(context).inflate(R.layout.robot_view_tab, this)
        tabText = view.findViewById(R.id.tab_text)
        tab_iv = view.findViewById(R.id.tab_iv)
        tab_iv.setOnClickListener {
            if (imageOnclickListner != null) {
                imageOnclickListner!!.click()
            }
        }
    }

    /**
     * A selected tab gets the _1e67f6 colour, bold type and the x54 dimension as its pixel text
     * size. An unselected tab goes back to white, default type and x48.
     */
    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        if (selected) {
            tabText.setTextColor(resources.getColor(R.color._1e67f6))
            tabText.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.x54))
            tabText.setTypeface(Typeface.DEFAULT_BOLD)
        } else {
            tabText.setTextColor(resources.getColor(R.color.white))
            tabText.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.x48))
            tabText.setTypeface(Typeface.DEFAULT)
        }

    }

    fun setText(text:String?):RobotTabView{
        tabText.text = text;
        return this;
    }

    fun setSrcShow(isShow:Boolean?):RobotTabView{
        // GONE takes the image out of the layout entirely, so it no longer occupies space.
        tab_iv.visibility = if (isShow!!) View.VISIBLE else View.GONE
        return this;
    }

    fun getImageView():ImageView{
        return tab_iv;
    }

    fun setImageOnclickListner(imageOnclickListner: ImageOnclickListner?):RobotTabView{
        this.imageOnclickListner=imageOnclickListner;
        return this;
    }

    interface ImageOnclickListner {
        fun click()
    }
}
