/*
 * Holds LiveData fields that all start at zero: an Int display flag, plus like and favourite
 * states and their counts as strings.
 */
package com.calneto.common.viewmodel

import androidx.lifecycle.MutableLiveData

import com.calneto.lib_base_kotlin.viewmodel.BaseViewModel

class CommonWebViewModel:BaseViewModel(){
    var showContent = MutableLiveData<Int>().apply { value = 0 }
    var like = MutableLiveData("0")
    var fav = MutableLiveData("0")
    var likeNumber = MutableLiveData("0")
    var favNumber = MutableLiveData("0")
}
