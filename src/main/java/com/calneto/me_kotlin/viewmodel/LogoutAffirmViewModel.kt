/*
 * Loads the tips shown before logging out and exposes them for data binding. The avatar URL and
 * username are read once from the application instance when the view model is built. getTipsList
 * returns a Single that does nothing until the caller subscribes. On an accepted response it fills
 * tipsname, agreement and datas, and on a rejected one it passes the code and message to
 * showError.
 */
package com.calneto.me_kotlin.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import com.calneto.lib_base.BaseApplication
import com.calneto.lib_base.extension.OnResponseCheckListener
import com.calneto.lib_base.extension.async
import com.calneto.lib_base.extension.checkResponse
import com.calneto.lib_base.model.base.ApiModel
import com.calneto.lib_base_kotlin.viewmodel.BaseViewModel
import com.calneto.me_kotlin.model.data.TipsModel
import com.calneto.me_kotlin.model.repository.LogoutRepo
import io.reactivex.Single

class LogoutAffirmViewModel constructor(repo: LogoutRepo) : BaseViewModel() {
    var datas: ObservableArrayList<Any> = ObservableArrayList()
    private val repo: LogoutRepo = repo
    var avatarUrl = MutableLiveData<String>(BaseApplication.getInstance().avatarUrl)
    var userName = MutableLiveData<String>(BaseApplication.getInstance().username)
    var tipsname = MutableLiveData<String>()
    var agreement = MutableLiveData<String>()
    fun getTipsList(): Single<ApiModel<TipsModel>> {

        return repo.getTipsList()
            .async()
            .doOnSuccess { model ->
                if(model != null){
                    model.checkResponse( object : OnResponseCheckListener {
                        override fun onSuccess() {
                            // postValue lets these LiveData fields be set from whichever thread
                            // the callback runs on.
                            tipsname.postValue(model.data.tipsname)
                            agreement.postValue(model.data.agreement)
                            // Items are appended rather than replaced, so each successful
                            // subscription adds the tip list again to what datas already holds.
                            datas.addAll(model.data.tipslist)
                        }

                        override fun onFailure(code: Int, msg: String) {
                            showError(code,msg)
                        }

                    })
                }

            }
            .doOnError {
                // errors are ignored here
            }
    }
}
