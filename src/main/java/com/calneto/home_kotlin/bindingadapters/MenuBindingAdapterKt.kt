/*
 * Binding adapters for two horizontal menu rows on a RecyclerView, each fed by an
 * ObservableArrayList of ads. Each builds a SingleTypeAdapter over the list and uses its item
 * decorator to give every item root a share of the screen width and to open the ad's link on
 * click. A horizontal LinearLayoutManager is set only when the view has none.
 */
package com.calneto.home_kotlin.bindingadapters

import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.calneto.home_kotlin.R
import com.calneto.lib_base.utils.ActivityJumpUtils
import com.calneto.lib_base_kotlin.model.data.HomeAdModel
import com.calneto.lib_core.util.ScreenUtil

import io.dradevo.bindingadapterx.SingleTypeAdapter

@BindingAdapter(value = ["bindMenuHot"])
    fun RecyclerView.bindMenuHot(datas: ObservableArrayList<HomeAdModel.Ad>) {
        // The lazy block is evaluated at once through value, so each binding call creates a new
        // adapter over the given list.
        adapter = lazy {
            SingleTypeAdapter<HomeAdModel.Ad>(context, R.layout.item_home_menu, datas)
                    .apply {
                        this.setItemDecorator { holder, position, viewType ->
                            val width:Int=ScreenUtil.sScreenWidth/ datas.size
                            val layoutParams = (holder.binding.root.findViewById<LinearLayout>(R.id.item_home_menu_root).layoutParams as RecyclerView.LayoutParams).apply {
                                this.width=width
                            }
                            holder.binding.root.findViewById<LinearLayout>(R.id.item_home_menu_root).layoutParams = layoutParams
                            holder.binding.root.findViewById<LinearLayout>(R.id.item_home_menu_root).apply {
                                this.setOnClickListener {
                                    // position is captured when the item is bound, so a click
                                    // opens the link of the ad at that index in datas.
                                    ActivityJumpUtils.goToTargetActivity(datas[position].link, null, null,this@bindMenuHot.context, 0)
                                }
                            }
                        }
                    }
        }.value
        layoutManager = if (layoutManager == null) LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) else layoutManager
    }
@BindingAdapter(value = ["bindMenuRecommend"])
fun RecyclerView.bindMenuRecommend(datas: ObservableArrayList<HomeAdModel.Ad>) {
    adapter = lazy {
        SingleTypeAdapter<HomeAdModel.Ad>(context, R.layout.item_home_recommend, datas)
                .apply {
                    this.setItemDecorator { holder, position, viewType ->
                        val itemMargin:Int=resources.getDimension(R.dimen.x20).toInt()
                        // Three items share the width left after one x20 margin; with a width of
                        // 1080 and a margin of 40, integer division gives 1040/3 = 346.
                        val width:Int=(ScreenUtil.sScreenWidth-itemMargin)/3
                        val layoutParams = (holder.binding.root.findViewById<RelativeLayout>(R.id.item_root_rl).layoutParams as RecyclerView.LayoutParams).apply {
                            this.width=width
                        }
                        holder.binding.root.findViewById<RelativeLayout>(R.id.item_root_rl).layoutParams = layoutParams
                        holder.binding.root.findViewById<RelativeLayout>(R.id.item_root_rl).apply {
                            this.setOnClickListener {
                                ActivityJumpUtils.goToTargetActivity(datas[position].link, null, null,this@bindMenuRecommend.context, 0)
                            }
                        }
                    }
                }
    }.value
    // An existing layout manager is kept, so one set earlier or in XML is not replaced.
    layoutManager = if (layoutManager == null) LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) else layoutManager
}
