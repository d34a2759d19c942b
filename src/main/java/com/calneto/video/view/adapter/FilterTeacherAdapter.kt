/*
 * Shows TeacherItemModel entries as selectable rows with an avatar and a name, and keeps the
 * selection in each model's isSelected flag rather than in the adapter. Tapping a row flips that
 * flag and redraws only that position. clearAll resets every flag, and getSelected gathers the
 * flagged models. updateView swaps in a new list and redraws everything. getSelected returns the
 * same list instance on every call and refills it, so a list returned earlier changes when
 * getSelected is called again.
 */
package com.calneto.video.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.calneto.video.R
import com.calneto.video.databinding.ViewTeacherFilterItemBinding
import com.calneto.video.model.data.TeacherItemModel

class FilterTeacherAdapter(context: Context, filters: List<TeacherItemModel>?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Reused buffer that getSelected empties and refills, so callers share this one instance.
     */
    private val mSelectedList = ArrayList<TeacherItemModel>()
    private val mInflater: LayoutInflater =  LayoutInflater.from(context)
    private val mContent: Context  = context;



    /**
     * May be null, in which case getItemCount reports 0 and clearAll and getSelected do nothing.
     */
    private var mFilters: List<TeacherItemModel>? = filters

    /**
     * Ids are plain positions, so the same id can point to a different teacher after updateView.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }


    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The holder is anonymous; onBindViewHolder gets the binding back from itemView through
        // DataBindingUtil.
        return object : RecyclerView.ViewHolder(ViewTeacherFilterItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false).root) {}
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder, position: Int) {
        val binding: ViewTeacherFilterItemBinding? = DataBindingUtil.getBinding(holder.itemView);
        if (binding != null) {
            val model = mFilters!![position]

            binding.name.text = model.name;
            if(binding.avatarImg.tag != model)
            {
                binding.avatarImg.setImageURI(model.img)
                binding.avatarImg.tag = model.img
            }
            // The tag holds the URI last loaded into the view, so rebinding with the same URI
            // skips another setImageURI call.
            if(binding.avatarSelected.tag != model.img)
            {
                binding.avatarSelected.setImageURI(model.img)
                binding.avatarSelected.tag = model.img
            }
            // Exactly one of the two avatar views is visible, and the text colour follows the same
            // flag.
            if(model.isSelected)
            {
                binding.avatarSelected.visibility = View.VISIBLE
                binding.avatarImg.visibility = View.GONE
                binding.name.setTextColor(mContent.resources.getColor(R.color.orange_light_text))
            }
            else {
                binding.avatarSelected.visibility = View.GONE
                binding.avatarImg.visibility = View.VISIBLE
                binding.name.setTextColor(mContent.resources.getColor(R.color.text_first_title))
            }
            // The flag is written into the model itself, so the selection survives recycling and
            // is visible to whoever owns the list.
            binding.itemView.setOnClickListener(){
                model.isSelected = !model.isSelected
                notifyItemChanged(position);
            }

        };

    }

    /**
     * Resets the flags in place on the current list and redraws all rows.
     */
    fun clearAll(){
        val size = mFilters?.size
        if(size!=null)
        {
            for (i in 0 until size)
            {
                 mFilters?.get(i)?.isSelected =false
            }
            notifyDataSetChanged()
        }

    }

    override fun getItemCount(): Int {
        return mFilters?.size ?: 0
    }

    /**
     * 得到选中的List<T>数据
     */


    fun getSelected(): ArrayList<TeacherItemModel> {
        // Emptying the buffer first stops repeated calls from adding the same model twice.
        clearSelected();
        if (mFilters != null && mFilters!!.isNotEmpty()) {
            for (i in 0 until (mFilters?.size?:0)) {
                mFilters?.get(i)?.let {
                    if(it.isSelected)
                    {
                        mSelectedList.add(it)
                    }
                };
            }
        }
        return mSelectedList
    }

    /**
     * Keeps the caller's list reference without copying it, so later taps change the caller's
     * models.
     */
    fun updateView(filters: List<TeacherItemModel>?) {
        this.mFilters = filters
        notifyDataSetChanged()
    }


    /**
     * 清空选中的数据
     */
    fun clearSelected() {
        mSelectedList.clear()
    }
}
