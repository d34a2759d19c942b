/*
 * Supplies picture cells to an AdapterView from a list of image URIs, capped at three cells when
 * isLimited is set, and opens an image viewer on tap.
 */
package com.calneto.live_kotlin.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.databinding.DataBindingUtil
import com.calneto.lib_base.utils.PageJumpUtils
import com.calneto.live_kotlin.databinding.ItemPicBinding

class PicAdapter : BaseAdapter() {
    var list: List<String> = ArrayList()
    public var isLimited: Boolean = false
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val dataBinding: ItemPicBinding
        // A recycled convertView already carries its binding, so the binding is looked up instead
        // of inflated again.
        if (convertView==null)
            dataBinding= ItemPicBinding.inflate(LayoutInflater.from(parent?.context),parent,false)
        else
            dataBinding= DataBindingUtil.getBinding(convertView)!!
        dataBinding.sdv.setImageURI(getItem(position))
        dataBinding.root.setOnClickListener {
            // The viewer receives the images the grid shows, so with isLimited and five URIs it
            // gets only the first three.
            PageJumpUtils.getInstance().toImageViewLoadPage(if (isLimited&&list.size>3) ArrayList(list.subList(0,3)) else ArrayList(list),position)
        }
        return dataBinding.root
    }

    override fun getItem(position: Int): String {
        return list[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getCount(): Int {
        return if(isLimited) minOf(3,list.size) else list.size
    }
}
