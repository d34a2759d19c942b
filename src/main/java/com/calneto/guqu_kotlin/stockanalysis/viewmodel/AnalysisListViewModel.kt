package com.calneto.guqu_kotlin.stockanalysis.viewmodel

import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import com.calneto.guqu_kotlin.stockanalysis.model.data.AnalysisItemData
import com.calneto.guqu_kotlin.stockanalysis.model.repository.AnalysisRepo
import com.calneto.lib_base.extension.OnResponseCheckListener
import com.calneto.lib_base.extension.async
import com.calneto.lib_base.extension.checkResponse
import com.calneto.lib_base.utils.CalneToCommon
import com.calneto.lib_base_kotlin.viewmodel.BaseViewModel
import io.reactivex.Single

/**
 * The user's stock diagnosis reports, a page at a time. Each report is marked read when this user
 * has opened it before (the list screen records that under the same key).
 */
class AnalysisListViewModel(private val repo: AnalysisRepo, private val app: Application) : BaseViewModel() {

    val datas = ObservableArrayList<AnalysisItemData.Bean>()

    /**
     * 0 loading, 1 empty, 2 content, -1 error.
     */
    var showContent = MutableLiveData<Int>().apply { value = 0 }

    /**
     * Page "1" replaces the list, later pages append. The callback gets whether the request
     * succeeded and whether the server has more pages.
     */
    fun getList(curPage: String, pageSize: String, function: (Boolean, Boolean) -> Unit): Single<AnalysisItemData> {
        return repo.getReportList(curPage, pageSize)
            .async()
            .doOnSubscribe { showLoading() }
            .doOnSuccess { model ->
                model?.checkResponse(object : OnResponseCheckListener {
                    override fun onSuccess() {
                        val list = model.data.list ?: arrayListOf()
                        for (item in list) {
                            item.read.set(CalneToCommon.isReaded(app, item.id.toString(), "ANALYSIS_STOCK"))
                        }
                        if ("1" == curPage) datas.clear()
                        datas.addAll(list)
                        showContent.postValue(if (datas.isEmpty()) 1 else 2)
                        function.invoke(true, model.data.isHasmore)
                    }

                    override fun onFailure(code: Int, msg: String?) {
                        showError(code, msg)
                        showContent.postValue(-1)
                        function.invoke(false, true)
                    }
                })
            }
            .doOnError {
                showError(-999, "网络异常,请稍后再试")
                showContent.postValue(-1)
                function.invoke(false, true)
            }
            .doAfterTerminate { dismissLoading() }
    }
}
