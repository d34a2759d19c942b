/*
 * Holds the same LiveData state without an Application; showLoading, uiShowMsg and onPause set
 * values directly and need the main thread, while dismissLoading, showError and showMsg post from
 * any thread.
 */
package com.calneto.lib_base_kotlin.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

open class BaseViewModel constructor() : ViewModel()  {

    var message= MutableLiveData<String>()

    var error= MutableLiveData<String>()

    var code= MutableLiveData<Int>()

    var loading= MutableLiveData<Boolean>()

    var init= MutableLiveData<Boolean>()

    init {
        init.value=false
    }

    fun showLoading(){
        code.value=1
        loading.value=true
    }

    fun dismissLoading(){
        loading.postValue(false)
        init.postValue(true)
    }

    /**
     * A null msg is dropped, so the last error stays, but code is still posted.
     */
    fun showError(code:Int,msg:String?){
        msg?.let { error.postValue(it) }
        this.code.postValue(code)
    }

    fun showMsg(code:Int,msg:String?){
        msg?.let { message.postValue(it) }
        this.code.postValue(code)
    }

    /**
     * Unlike showMsg, a null msg is set, which clears the message.
     */
    fun uiShowMsg(code:Int,msg:String?){
        message.value=msg
        this.code.value=code
    }

    fun onPause(){
        error.value=null
        // This version clears message too, not only error.
        message.value=null
        code.value=1
    }
}
