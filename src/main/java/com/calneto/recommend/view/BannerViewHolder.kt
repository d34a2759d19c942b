/*
 * Supplies image-only banner pages from the item_banner layout. createView inflates the page and
 * keeps its drawee view, and onBind loads the ad's img_url into it.
 */
package com.calneto.recommend.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.facebook.drawee.view.SimpleDraweeView
import com.calneto.bannerview.holder.ViewHolder
import com.calneto.lib_base.model.ADBean
import com.calneto.recommend.R

class BannerViewHolder(private var mWidth:Int, private var mHeight:Int) : ViewHolder<ADBean.AD> {

    private var mImageView: SimpleDraweeView? = null
    /**
     * Shows no title. Before createView has run, the image field is null and the call is skipped.
     */
    override fun onBind(context: Context?, data: ADBean.AD?, position: Int, size: Int) {
        mImageView?.setImageURI(data?.img_url)
    }

    override fun createView(viewGroup: ViewGroup?, context: Context?, position: Int): View {
        val view = LayoutInflater.from(context).inflate(R.layout.item_banner, viewGroup, false)
        mImageView = view.findViewById(R.id.simple_drawee_view)
        return view
    }

}
