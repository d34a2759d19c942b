/*
 * Inflates a live-post share card off screen, fills it from nullable strings and draws it into a
 * bitmap that is as wide as the screen and as tall as the card's content. The constructor inflates
 * the layout and finds the child views. setData then sets text and visibility and calls its
 * callback, and createImage lays out and draws the root. setData must run before createImage,
 * which ShareSavePicUtils ensures by rendering inside the setData callback.
 */
package com.calneto.common.utils.share.view

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.calneto.common.R

class ShareLiveView : FrameLayout {

    /**
     * Child views are found in init, which the only constructor runs, so the later !! uses depend
     * on those lookups succeeding.
     */
    private var content: TextView? = null
    private var avatar: ImageView? = null
    private var name: TextView? = null
    private var tagImg: ImageView? = null
    private var tagName: TextView? = null
    private var number: TextView? = null
    private var time: TextView? = null
    private var layout: LinearLayout? = null

    constructor(context: Context) : super(context) {
        init()
    }

    private fun init() {
        val inflate : View = View.inflate(context, R.layout.view_share_live,this)
        content = inflate!!.findViewById<TextView>(R.id.content)
        time = inflate!!.findViewById<TextView>(R.id.time)
        name = inflate!!.findViewById<TextView>(R.id.name)
        tagName = inflate!!.findViewById<TextView>(R.id.tag_name)
        avatar = inflate!!.findViewById<ImageView>(R.id.avatar)
        number = inflate!!.findViewById<TextView>(R.id.number)
        tagImg = inflate!!.findViewById<ImageView>(R.id.tag_img)
        layout = inflate!!.findViewById<LinearLayout>(R.id.root)
    }
    fun setData(avatar: String?, name: String?, tag_img: String?, tag_name: String?, number: String?, content: String?, time: String?, function: () -> Unit) {
        if(TextUtils.isEmpty(content)){
            // Empty or null content is replaced by a fixed prompt text, so the content area is
            // never blank.
            this.content!!.text = "更多内容请登录示例APP"
        }else {
            this.content!!.text = content
        }
        if(!TextUtils.isEmpty(name)){
            this.name!!.text = name
            this.name!!.visibility = View.VISIBLE
        }else{
            // INVISIBLE rather than GONE keeps the empty field's space, so the card's height does
            // not depend on which optional fields are present.
            this.name!!.visibility = View.INVISIBLE
        }

        if(!TextUtils.isEmpty(tag_name)){
            this.tagName!!.text = tag_name
            this.tagName!!.visibility = View.VISIBLE
        }else{
            this.tagName!!.visibility = View.INVISIBLE
        }

        if(!TextUtils.isEmpty(number)){
            this.number!!.text = "执业编号: ".plus(number)
            this.number!!.visibility = View.VISIBLE
        }else{
            this.number!!.visibility = View.INVISIBLE
        }

        // The time is only shown together with real content
        if(!TextUtils.isEmpty(content) && !TextUtils.isEmpty(time)){
            this.time!!.text = time
            this.time!!.visibility = View.VISIBLE
        }else{
            this.time!!.visibility = View.INVISIBLE
        }
        function()
    }

    private fun setTagImg(tag_img: String?, function: () -> Unit) {

    }

    fun createImage(): Bitmap {
        val metrics = DisplayMetrics()
        (context as Activity).windowManager.defaultDisplay.getMetrics(metrics)
        val width = metrics.widthPixels
        val height = metrics.heightPixels
        layout!!.layout(0, 0, width, height)
        // Measure at screen width with unbounded height so the whole content is rendered
        val widthSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY)
        // (1 shl 30) - 1 = 1073741823 is the largest size a MeasureSpec can hold, so AT_MOST puts
        // no practical cap on the height.
        val heightSpec = View.MeasureSpec.makeMeasureSpec((1 shl 30) - 1, View.MeasureSpec.AT_MOST)
        layout!!.measure(widthSpec, heightSpec)
        layout!!.layout(0, 0, layout!!.measuredWidth, layout!!.measuredHeight)
        val width2 = layout!!.width
        // ARGB_8888 uses 4 bytes per pixel, so a 1080 x 2400 card takes about 10.4 MB until the
        // caller recycles it.
        val biMap =
            Bitmap.createBitmap(width2, layout!!.height, Bitmap.Config.ARGB_8888)
        val bitmapCanvas = Canvas(biMap!!)
        layout!!.draw(bitmapCanvas)
        return biMap
    }

}
