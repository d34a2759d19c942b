/*
 * Adapts an observable list of mixed items to a RecyclerView by keeping a parallel list of view
 * types, built by the supplied MultiViewTyper and kept in step with the list by a list-changed
 * callback that is registered wrapped in BindingViewAdapter.WeakListChangedCallback. Callers must
 * register a layout for every view type through addViewTypeToLayoutMap before views are created.
 * Each bound view also gets the shared click listener and its position as binding variables.
 */
package com.calneto.guqu_kotlin.friendscircle.view.adapter

import android.content.Context
import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.databinding.ViewDataBinding
import com.calneto.guqu_kotlin.BR
import io.dradevo.bindingadapterx.BindingViewAdapter
import io.dradevo.bindingadapterx.BindingViewHolder

/**
 * Every item must be accepted by multiViewTyper.getViewType, and every type it returns needs a
 * registered layout.
 */
class FriendsCircleAdapter(context: Context, list: ObservableArrayList<Any>, val multiViewTyper: MultiViewTyper) : BindingViewAdapter<Any>(context,list) {
    var onClick: View.OnClickListener? = null
    /**
     * Parallel to the observed list: entry i holds the view type of item i. It is seeded from the
     * items present at construction; after that only the insert and remove callbacks below fill or
     * trim it.
     */
    protected var mCollectionViewType: MutableList<Int> = java.util.ArrayList()
    /**
     * Filled only by addViewTypeToLayoutMap and read by getLayoutRes.
     */
    private val mItemTypeToLayoutMap = androidx.collection.ArrayMap<Int, Int>()
    /**
     * Kept in a field so the adapter holds its own reference to the callback it registers with the
     * list.
     */
    private val mListChangedCallback: ObservableList.OnListChangedCallback<ObservableList<Any>>

    init {
        list.forEach { mCollectionViewType.add(multiViewTyper.getViewType(it)) }
        mListChangedCallback = object : ObservableList.OnListChangedCallback<ObservableList<Any>>() {
            override fun onItemRangeMoved(sender: ObservableList<Any>?, fromPosition: Int, toPosition: Int, itemCount: Int) {
                notifyItemMoved(fromPosition, toPosition)
            }

            override fun onItemRangeRemoved(sender: ObservableList<Any>?, positionStart: Int, itemCount: Int) {
                // Removes from the highest index down so earlier removals don't shift the indices
                // still to be removed; e.g. start 2, count 3 removes 4, then 3, then 2.
                for (i in positionStart + itemCount-1 downTo positionStart) {
                    mCollectionViewType.removeAt(i)
                }
                // An emptied list gets a full refresh instead of a range removal.
                if (sender == null || sender.isEmpty()) {
                    notifyDataSetChanged()
                } else {
                    notifyItemRangeRemoved(positionStart, itemCount)
                }
            }

            override fun onItemRangeChanged(sender: ObservableList<Any>?, positionStart: Int, itemCount: Int) {
                notifyItemRangeChanged(positionStart, itemCount)
            }

            override fun onItemRangeInserted(sender: ObservableList<Any>?, positionStart: Int, itemCount: Int) {

                // With a null sender, neither the type list nor the view is updated.
                if(sender != null){
                    // Ascending inserts put each type right after the previous one; e.g. start 1,
                    // count 2 calls add(1, …) and then add(2, …).
                    for (i in positionStart until positionStart + itemCount) {
                        mCollectionViewType.add(i,multiViewTyper.getViewType(sender[i]))
                    }
                    notifyItemRangeInserted(positionStart, itemCount)
                }
            }

            override fun onChanged(sender: ObservableList<Any>?) {
                notifyDataSetChanged()
            }
        }
        list.addOnListChangedCallback(BindingViewAdapter.WeakListChangedCallback(mListChangedCallback))
    }

    /**
     * Ids are positions, so an item's id changes when items are inserted or removed before it.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Depends on mCollectionViewType having the same length as the list.
     */
    override fun getItemViewType(position: Int): Int {
        return mCollectionViewType.get(position)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<ViewDataBinding> {
        return BindingViewHolder(DataBindingUtil.inflate<ViewDataBinding>(mLayoutInflater, getLayoutRes(viewType),parent,false))
    }

    override fun onBindViewHolder(holder: BindingViewHolder<out ViewDataBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.binding.setVariable(BR.lin, onClick)
        holder.binding.setVariable(BR.position,Integer(position))
    }

    protected fun getLayoutRes(viewType: Int): Int {
        // An unregistered type makes the map return null, which becomes a NotFoundException naming
        // the type.
        return mItemTypeToLayoutMap.get(viewType) ?: throw Resources.NotFoundException("$viewType has not registered")
    }

    fun addViewTypeToLayoutMap(viewType: Int, layoutRes: Int) {
        // A second call for the same type replaces the earlier layout.
        mItemTypeToLayoutMap.put(viewType, layoutRes)
    }

    interface MultiViewTyper{
        fun getViewType(item: Any): Int
    }
}
