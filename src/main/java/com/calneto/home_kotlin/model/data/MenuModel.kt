/*
 * Holds an observable list of ad entries tagged with adapter type 1.
 */
package com.calneto.home_kotlin.model.data

import androidx.databinding.ObservableArrayList

import com.calneto.lib_base.model.ADBean

class MenuModel {
    var list: ObservableArrayList<ADBean.AD> = ObservableArrayList()
    val adaterType: Int = 1

}
