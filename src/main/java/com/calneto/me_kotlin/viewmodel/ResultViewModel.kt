/*
 * Holds a logout result in LiveData for observers and has no loading logic itself.
 */
package com.calneto.me_kotlin.viewmodel

import androidx.lifecycle.MutableLiveData
import com.calneto.lib_base_kotlin.viewmodel.BaseViewModel
import com.calneto.me_kotlin.model.data.LogoutResult

class ResultViewModel : BaseViewModel() {

    val result = MutableLiveData<LogoutResult>()

}
