/*
 * Loads a paged ranking list into an observable list, and follows or unfollows objects, reporting
 * each result to a caller-supplied callback. Each method returns the repository request wrapped
 * with async() and side-effect hooks, which run only once the caller subscribes. Responses go
 * through checkResponse, which chooses onSuccess or onFailure. On ranking success, items take the
 * current display type and are added to datas, and showContent moves between empty, normal and
 * error states. Follow and unfollow show loading from subscription until termination.
 */
package com.calneto.masterhome_kotlin.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData

import com.calneto.lib_base.extension.OnResponseCheckListener
import com.calneto.lib_base.extension.async
import com.calneto.lib_base.extension.checkResponse
import com.calneto.lib_base_kotlin.viewmodel.BaseViewModel
import com.calneto.masterhome_kotlin.model.repository.FindPatronizeRepo

class FindPatronizeViewModel(private val repo: FindPatronizeRepo) : BaseViewModel() {
    /**
     * Accumulates items across pages and is cleared only when page "1" loads, so later pages
     * append to it.
     */
    var datas = ObservableArrayList<Any>()
    // 显示内容的界面 1=空视图 2=正常视图
    var showContent = MutableLiveData<Int>().apply { value = 0 }

    // 列表项的显示类型
    var findPatronizeType = MutableLiveData<Int>().apply { value = 1 }

    /**
     * 获取榜单数据
     */
    fun initFindPatronizeData(curpage: String, type: String, function: (isSuccess: Boolean, hasNoMore: Boolean) -> Unit) = repo.getRankList(curpage, type)
      .async().doOnSuccess {
          it?.let {
              checkResponse(it, object : OnResponseCheckListener {
                  override fun onSuccess() {
                      try {
                          // A refresh with curpage "1" clears the list and then refills it, while
                          // curpage "2" appends to what is already there.
                          if ("1" == curpage) {
                              datas.clear()
                          }
                          var size = it.data.list.size
                          for (i in 0 until size) {
                              var findPatronizeModel = it.data.list.get(i)
                              // Each item takes the current findPatronizeType. If it is null, the
                              // !! throws into the catch below, and the callback is never invoked.
                              findPatronizeModel.showType = findPatronizeType.value!!
                              it.data.list.get(i).setObservableData()
                          }
                          datas.addAll(it.data.list)
                          // The empty view (1) depends on the whole accumulated list, so an empty
                          // page 3 still shows 2 if earlier pages had items.
                          showContent.postValue(if (datas.size == 0) 1 else 2)
                          // hasNoMore is true only when this page returned zero items, e.g. an
                          // empty page 3 gives (true, true).
                          function.invoke(true, it.data.list.size == 0)
                      } catch (e: Exception) {
                          e.printStackTrace()
                      }
                  }

                  override fun onFailure(code: Int, msg: String?) {
                      // Posts -1 as the error state, outside the 1/2 values noted on the field,
                      // and the callback receives (false, false).
                      showContent.postValue(-1)
                      function.invoke(false, false)
                  }

              })
          }
      }.doOnError {
          // Transport errors never invoke the callback, so only showError and the -1 state report
          // them.
          showError(-999, "网络异常,请稍后再试")
          showContent.postValue(-1)
      }.doAfterTerminate {
      }

    /**
     * 添加关注
     */
    fun addAttention(object_id: String, object_type: String, function: (isSuccess: Boolean, msg: String) -> Unit) = repo.addAttention(object_id, object_type)
      .async()
      .doOnSubscribe { showLoading() }
      .doOnSuccess {
          it?.let {
              checkResponse(it, object : OnResponseCheckListener {
                  override fun onSuccess() {
                      try {
                          // Success means code 1. The message goes to the callback, and then
                          // showError also receives the code together with data.
                          function.invoke(it.code == 1, it.message)
                          showError(it.code, it.data)
                      } catch (e: Exception) {
                          e.printStackTrace()
                      }
                  }

                  override fun onFailure(code: Int, msg: String?) {
                      // When msg is null, the callback is not invoked at all.
                      msg?.let {
                          function.invoke(false, it)
                      }
                  }

              })
          }
      }.doAfterTerminate { dismissLoading() }

    /**
     * 取消关注
     */
    fun delAttention(object_id: String, object_type: String, function: (isSuccess: Boolean, msg: String) -> Unit) = repo.delAttention(object_id, object_type)
      .async()
      .doOnSubscribe { showLoading() }
      .doOnSuccess {
          it?.let {
              checkResponse(it, object : OnResponseCheckListener {
                  override fun onSuccess() {
                      try {
                          // Same rule as addAttention, but without the showError call.
                          function.invoke(it.code == 1, it.message)
                      } catch (e: Exception) {
                          e.printStackTrace()
                      }
                  }

                  override fun onFailure(code: Int, msg: String?) {
                      msg?.let {
                          function.invoke(false, it)
                      }
                  }

              })
          }
      }.doAfterTerminate { dismissLoading() }
}
