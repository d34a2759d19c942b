/*
 * Full-screen popup that lists sort options in a RecyclerView and reports the tapped option to
 * registered listeners. The adapter owns both the option list and the checked flags. A row tap
 * marks only that option as checked, calls every SortListener with its sort id, redraws the list
 * and then dismisses the popup through a back-reference. Tapping the root outside a row dismisses
 * without choosing anything. The checked state lives in the adapter, so it persists when the same
 * popup instance is shown again.
 */
package com.calneto.live_kotlin.view

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.calneto.live_kotlin.databinding.ItemSortBinding
import com.calneto.live_kotlin.databinding.PopupSortBinding

class SortPopup(context: Context) : PopupWindow() {
    lateinit var dataBinding:PopupSortBinding
    lateinit var adapter:SortAdapter

    init {
        dataBinding = PopupSortBinding.inflate(LayoutInflater.from(context))
        setContentView(dataBinding.root)
        // Outside touches, the background drawable and MATCH_PARENT in both dimensions together
        // make the popup cover the window and close on touches outside it.
        isOutsideTouchable = true
        height= ViewGroup.LayoutParams.MATCH_PARENT
        width= ViewGroup.LayoutParams.MATCH_PARENT
        setBackgroundDrawable(ColorDrawable())

        dataBinding.recyclerView.layoutManager= LinearLayoutManager(context)
        adapter= SortAdapter()
        // Must be set before any row can be tapped, because the click handler calls
        // sortPopup.dismiss() on a lateinit property.
        adapter.sortPopup=this
        dataBinding.recyclerView.adapter=adapter
        dataBinding.root.setOnClickListener {
            dismiss()
        }
    }

    class SortAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private val sorts = ArrayList<Sort>()
        lateinit var sortPopup:SortPopup
        /**
         * Every addListener call appends, so a listener added twice is notified twice per
         * selection.
         */
        private val listeners = ArrayList<SortListener>()

        public fun addListener(sortListener: SortListener) {
            listeners.add(sortListener)
        }

        init {
            // Option ids are 1 and 2, and the first option starts checked so a mark shows before
            // any tap.
            sorts.apply {
                add(Sort(1,"观看人数",true) )
                add( Sort(2,"收益率"))
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            val binding= ItemSortBinding.inflate(LayoutInflater.from(parent.context),parent,false)
            return object : RecyclerView.ViewHolder(binding.root){}
        }

        override fun getItemCount(): Int {
            return sorts.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The row was inflated through ItemSortBinding, so its binding can be looked up from
            // itemView; if that lookup returns null, apply is skipped and the row stays unbound.
            val binding = DataBindingUtil.getBinding<ViewDataBinding>(holder.itemView) as ItemSortBinding?
            val selected=sorts.get(position)
            binding?.apply {
                tvTitle.setText(selected.name)
                if (selected.isChecked){
                    img.visibility=View.VISIBLE
                }else{
                    img.visibility=View.GONE
                }
                // Example: tapping the row with sort 2 sets option 1 to false and option 2 to
                // true, passes 2 to each listener, rebinds so the mark moves to the second row,
                // then closes the popup.
                root.setOnClickListener {
                    sorts.forEach{
                        it.isChecked=selected.sort==it.sort
                    }
                    listeners.forEach(){
                        it.sort(selected.sort)
                    }
                    notifyDataSetChanged()
                    sortPopup.dismiss()
                }
            }
        }

    }

    data class Sort(
        var sort: Int,
        var name: String = "",
        var isChecked: Boolean = false
    )


    /**
     * Receives the sort id of the option that was just tapped.
     */
    interface SortListener {
        fun sort(sort: Int)
    }

}
