/*
 * Shows a grid of image URIs and opens the image viewer on tap. When isLimited is set, both the
 * rows shown and the list given to the viewer are cut to the first three.
 */
package com.calneto.live_kotlin.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.calneto.lib_base.utils.PageJumpUtils
import com.calneto.live_kotlin.databinding.ItemPicBinding
import kotlin.math.min

class ImageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var list : List<String> = ArrayList()
    var isLimited = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var binding = ItemPicBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return object : RecyclerView.ViewHolder(binding.root) {}
    }

    override fun getItemCount(): Int {
        // With isLimited set, five images give three rows and two images give two.
        return if (isLimited) min(3, list.size) else list.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = DataBindingUtil.getBinding<ItemPicBinding>(holder.itemView)
        if (binding != null) {
            binding.sdv.setImageURI(list.get(position))
            binding.root.setOnClickListener {
                // The viewer gets the same capped list, so the tapped position indexes the same
                // image there.
                PageJumpUtils.getInstance().toImageViewLoadPage(ArrayList( if (isLimited && list.size > 3) list.subList(0, 3) else list),position)
            }
        }
    }
}
