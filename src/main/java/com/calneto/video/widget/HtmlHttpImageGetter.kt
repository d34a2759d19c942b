package com.calneto.video.widget

import android.graphics.drawable.Drawable
import android.graphics.drawable.LevelListDrawable
import android.text.Html
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Fetches the images of HTML shown in a TextView (Html.fromHtml): each image is blank until it
 * arrives, then fills the text's width with its aspect ratio kept.
 */
class HtmlHttpImageGetter(private val textView: TextView) : Html.ImageGetter {

    override fun getDrawable(source: String?): Drawable {
        val holder = LevelListDrawable()
        Glide.with(textView.context).asDrawable().load(source).into(object : CustomTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                val width = textView.width - textView.paddingLeft - textView.paddingRight
                val height = if (resource.intrinsicWidth > 0 && width > 0)
                    resource.intrinsicHeight * width / resource.intrinsicWidth else resource.intrinsicHeight
                resource.setBounds(0, 0, if (width > 0) width else resource.intrinsicWidth, height)
                holder.addLevel(1, 1, resource)
                holder.setBounds(resource.bounds)
                holder.level = 1
                // Lays the text out again round the image's new size.
                textView.text = textView.text
            }

            override fun onLoadCleared(placeholder: Drawable?) {
            }
        })
        return holder
    }
}
