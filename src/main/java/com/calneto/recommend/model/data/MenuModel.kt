/*
 * Menu row with view type 1 and an observable list of ad entries.
 */
package com.calneto.recommend.model.data

import androidx.databinding.ObservableArrayList

import com.calneto.lib_base.model.ADBean

class MenuModel {
    val adaterType=1
    var list=ObservableArrayList<ADBean.AD>()
}
