/*
 * Holds an observable list of ad entries tagged with adapter type 0.
 */
package com.calneto.home_kotlin.model.data

import androidx.databinding.ObservableArrayList

import com.calneto.lib_base.model.ADBean

class BannerModel {
    val adaterType = 0
    var list: ObservableArrayList<ADBean.AD> = ObservableArrayList()
}
