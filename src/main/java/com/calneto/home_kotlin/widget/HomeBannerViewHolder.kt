/*
 * Adapts one banner ad for a banner view: createView inflates the item layout and keeps its image
 * view, and onBind later loads that ad's image URL into it.
 */
package com.calneto.home_kotlin.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.facebook.drawee.view.SimpleDraweeView
import com.calneto.bannerview.holder.ViewHolder
import com.calneto.home_kotlin.R
import com.calneto.lib_base_kotlin.model.data.HomeAdModel

class HomeBannerViewHolder : ViewHolder<HomeAdModel.Ad> {
    /**
     * Set in createView and read in onBind, so one holder serves one created view; if onBind runs
     * before createView, nothing is loaded.
     */
    private var mImageView: SimpleDraweeView? = null
    override fun createView(viewGroup: ViewGroup, context: Context, position: Int): View {
        val view = LayoutInflater.from(context).inflate(R.layout.item_home_banner, viewGroup, false)
        mImageView = view.findViewById<View>(R.id.home_simple_drawee_view) as SimpleDraweeView
        return view
    }

    override fun onBind(context: Context, data: HomeAdModel.Ad?, position: Int, size: Int) {
        mImageView?.setImageURI(data?.img_url)
    }
}
