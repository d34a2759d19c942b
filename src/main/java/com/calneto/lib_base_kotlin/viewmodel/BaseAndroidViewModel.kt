/*
 * Holds screen state as LiveData for screens that need the Application; showLoading and onPause
 * set values directly and must run on the main thread, while the other setters post from any
 * thread.
 */
package com.calneto.lib_base_kotlin.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

open class BaseAndroidViewModel  constructor(app: Application) : AndroidViewModel(app)
   {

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

    fun showError(code:Int,err:String?){
        error.postValue(err)
        this.code.postValue(code)
    }

    fun showMsg(code:Int,msg:String?){
        message.postValue(msg)
        this.code.postValue(code)
    }

    /**
     * Only error is cleared here; message keeps its last value.
     */
    fun onPause(){
        error.value=null
        code.value=1
    }
}
