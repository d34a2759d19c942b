/*
 * Holds two Boolean LiveData flags, isFollow and isFirst, each set to false at creation rather
 * than left null.
 */
package com.calneto.live_kotlin.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.calneto.live_kotlin.model.repository.LiveRepo

class LiveHomeViewModel(private var repo: LiveRepo) : ViewModel() {

    var isFollow = MutableLiveData<Boolean>().apply { value = false }
    var isFirst = MutableLiveData<Boolean>().apply { value = false }

}
