/*
 * Supplies banner pages with an ad image and its name as a title, built from the item_banner_rect
 * layout. Binding works the same way as in BannerNewsViewHolder.
 */
package com.calneto.recommend.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.calneto.bannerview.holder.ViewHolder
import com.calneto.lib_base.model.ADBean
import com.calneto.recommend.R

class BannerRectViewHolder : ViewHolder<ADBean.AD> {

    private var mImageView: SimpleDraweeView? = null
    private var tvTitle: TextView? = null
    /**
     * If createView ran twice on one holder, the fields would point at the newer page, so onBind
     * writes only to the last view created.
     */
    override fun onBind(context: Context?, data: ADBean.AD?, position: Int, size: Int) {
        mImageView?.setImageURI(data?.img_url)
        tvTitle?.text = data?.name
    }

    override fun createView(viewGroup: ViewGroup?, context: Context?, position: Int): View {
        val view = LayoutInflater.from(context).inflate(R.layout.item_banner_rect, viewGroup, false)
        mImageView = view.findViewById(R.id.simple_drawee_view)
        tvTitle = view.findViewById(R.id.tv_title)
        return view
    }

}
