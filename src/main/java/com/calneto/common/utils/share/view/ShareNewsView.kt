/*
 * Inflates a news share card off screen, stamps it with the current time and draws it into a
 * bitmap. setData must run before createImage. createImage measures the root at screen width with
 * an open height, lays it out at that size and draws it onto a new ARGB_8888 bitmap. The view must
 * be built with an Activity context for the display lookup.
 */
package com.calneto.common.utils.share.view

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.DisplayMetrics
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.calneto.common.R
import com.calneto.lib_base.utils.TimeUtil
import java.util.Date

class ShareNewsView : FrameLayout {

    private var content: TextView? = null
    private var time: TextView? = null
    private var layout: LinearLayout? = null

    constructor(context: Context) : super(context) {
        init()
    }

    private fun init() {
        val inflate : View = View.inflate(context, R.layout.view_share_news,this)
        content = inflate!!.findViewById<TextView>(R.id.content)
        time = inflate!!.findViewById<TextView>(R.id.time)
        layout = inflate!!.findViewById<LinearLayout>(R.id.root)
    }

    fun setData(content: String?){
        // Null content leaves the text view empty instead of failing.
        this.content!!.text = content
        var currentTimeMillis = Date().time
        // The timestamp is taken when setData runs, not when the image is drawn, and the formatted
        // date and the weekday are joined by a tab.
        time!!.text = TimeUtil.getTimeStr(currentTimeMillis, "yyyy.MM.dd HH:mm")+"\t"+TimeUtil.getWeekDay(currentTimeMillis)
    }

    fun createImage(): Bitmap {
        val metrics = DisplayMetrics()
        (context as Activity).windowManager.defaultDisplay.getMetrics(metrics)
        val width = metrics.widthPixels
        val height = metrics.heightPixels
        layout!!.layout(0, 0, width, height)
        // Measure at screen width with unbounded height so the whole content is rendered
        val widthSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec((1 shl 30) - 1, View.MeasureSpec.AT_MOST)
        layout!!.measure(widthSpec, heightSpec)
        layout!!.layout(0, 0, layout!!.measuredWidth, layout!!.measuredHeight)
        val width2 = layout!!.width
        val biMap =
            Bitmap.createBitmap(width2, layout!!.height, Bitmap.Config.ARGB_8888)
        val bitmapCanvas = Canvas(biMap!!)
        layout!!.draw(bitmapCanvas)
        return biMap
    }

}
