/*
 * Banner row of the recommend list: view type 0 plus observable ad items.
 */
package com.calneto.recommend.model.data

import androidx.databinding.ObservableArrayList

import com.calneto.lib_base.model.ADBean

class BannerModel {
    val adaterType = 0
    var list=ObservableArrayList<ADBean.AD>()
}
