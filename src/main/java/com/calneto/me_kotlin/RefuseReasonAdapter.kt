/*
 * Lists refusal reasons in a RecyclerView, one row per ReasonInfo in reasonList.
 * onCreateViewHolder inflates each row with data binding. onBindViewHolder then gets that binding
 * back from the row view and fills in the title and a comma-joined content string.
 */
package com.calneto.me_kotlin

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.calneto.me_kotlin.databinding.ItemReasonBinding
import com.calneto.me_kotlin.model.data.ReasonInfo

class RefuseReasonAdapter (
    var reasonList : ArrayList<ReasonInfo>
): RecyclerView.Adapter<RefuseReasonAdapter.ViewHolder>(){


    class ViewHolder(
        itemView:View
        ):RecyclerView.ViewHolder(itemView){

    }



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        val binding = ItemReasonBinding.inflate(inflater, parent, false)
        return RefuseReasonAdapter.ViewHolder(binding.root)
    }

    override fun getItemCount(): Int {
        return reasonList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // This works because the row view was inflated through ItemReasonBinding. The result is
        // nullable, hence the safe calls below.
        val binding = DataBindingUtil.getBinding<ItemReasonBinding>(holder.itemView)
        val reasonInfo = reasonList.get(position)
        // Join the reason lines with a full-width comma
        var str : String = ""
        if(reasonInfo.content != null && reasonInfo.content.size > 0){
            // Only the last line skips the separator, so ["a","b"] gives "a，b". An empty list
            // leaves str as "".
            for( i in 0..reasonInfo.content.size - 1){
                if(i == reasonInfo.content.size - 1){
                    str = str + reasonInfo.content[i]
                }else{
                    str = str + reasonInfo.content[i] + "，"
                }

            }
        }
        binding?.tvTitle?.setText(reasonInfo.title)

        binding?.tvContent?.setText(str)
    }
}
