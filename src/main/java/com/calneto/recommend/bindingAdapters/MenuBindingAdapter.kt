/*
 * Binds the XML attribute bindMenu: the RecyclerView shows the given ad list through a single item
 * layout, laid out in two columns.
 */
package com.calneto.recommend.bindingAdapters

import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.calneto.lib_base.model.ADBean
import com.calneto.recommend.R

import io.dradevo.bindingadapterx.SingleTypeAdapter

@BindingAdapter("bindMenu")
fun RecyclerView.bindMenu(datas: ObservableArrayList<ADBean.AD>) {
    val adapter = lazy {
        SingleTypeAdapter(context!!, R.layout.item_recommend_menu, datas)
    }
    setAdapter(adapter.value)
    // A layout manager that is already set is kept, so only a view without one gets the grid.
    if (layoutManager == null) {
        layoutManager = GridLayoutManager(context, 2)
    }
}
