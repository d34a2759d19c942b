/*
 * Loads a teacher's profile and a paged course list through CourseRepo, and follows or unfollows
 * the teacher, pushing results into LiveData fields and an observable list for the UI. Each method
 * returns a Single built with async() and side-effect hooks, so nothing runs until the caller
 * subscribes. checkResponse routes each reply to onSuccess or onFailure. showLoading and
 * dismissLoading bracket each request, and isAttention is shared: getTeacherInfo seeds it and the
 * two attention methods flip it.
 */
package com.calneto.video.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import com.calneto.lib_base.extension.OnResponseCheckListener
import com.calneto.lib_base.extension.async
import com.calneto.lib_base.extension.checkResponse
import com.calneto.lib_base.model.base.ApiModel
import com.calneto.lib_base.model.base.BaseListModel
import com.calneto.lib_base.model.base.BaseStringData
import com.calneto.lib_base_kotlin.viewmodel.BaseViewModel
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout
import com.calneto.video.model.data.CourseItemModel
import com.calneto.video.model.data.TeacherInfoModel
import com.calneto.video.model.repository.CourseRepo
import io.reactivex.Single

class TeacherHomeViewModel(private val repo: CourseRepo):BaseViewModel() {
   /**
    * Accumulates courses across pages: replaced on page 1 and appended to on later pages.
    */
   var mDataList = ObservableArrayList<CourseItemModel>()
   /**
    * Starts at 0; getCourseList also sets it to -1 when the first page fails or the reply code is
    * below 1.
    */
   var showContent = MutableLiveData<Int>().apply { value = 0 }//刷新显示 1：显示空页面,2：显示数据页面
   var showIntroContent = MutableLiveData<Int>().apply { value = 2 }
   var teacherInfo = MutableLiveData<TeacherInfoModel>()
   /**
    * Seeded from is_attention == 1 in the teacher info, then set to true or false by addAttention
    * or delAttention, but only when the reply code is 1.
    */
   var isAttention = MutableLiveData<Boolean>().apply { value = false }
   /**
    * The callback receives business_home_intro on success, and an empty string on a server failure
    * or a stream error.
    */
   fun getTeacherInfo(teacherId:String, function:(String)->Unit):Single<ApiModel<TeacherInfoModel>>{
       return repo.getTeacherInfo(teacherId)
               .async()
               .doOnSubscribe {
                   showLoading()
               }.doOnSuccess {
                   it?.apply {
                       checkResponse(this, object : OnResponseCheckListener {
                           override fun onSuccess() {
                               teacherInfo.value = this@apply.data
                               isAttention.postValue(this@apply.data.is_attention==1)
                               function(this@apply.data.business_home_intro)
                           }
                           override fun onFailure(code: Int, msg: String) {
                               showError(code, msg)
                               function("")
                           }
                       })
                   }
               }.doOnError {
                   showError(-999,"网络异常,请稍后再试")
                   function("")
               }.doAfterTerminate {
                   // doAfterTerminate runs after either success or error, so the loading indicator
                   // is dismissed on both paths.
                   dismissLoading()
               }
   }

   /**
    * A curPage of 1 is treated as a refresh, and any other page is treated as load-more.
    */
   fun getCourseList(
           teacherId: String,
           curPage: Int,
           pageSize: Int,
           orderby: Int,
           isShowLoading:Boolean,
           refreshLayout: PullToRefreshLayout, function: (Boolean) -> Unit):Single<ApiModel<BaseListModel<CourseItemModel>>>{
       return repo.getCourseList(teacherId, curPage, pageSize, orderby)
               .async()
               .doOnSubscribe {
                   // isShowLoading gates both showLoading here and dismissLoading below, so the
                   // two calls stay paired.
                   if (isShowLoading){
                       showLoading()
                   }
               }.doOnSuccess {
                   it?.apply {
                       checkResponse(this, object : OnResponseCheckListener {
                           override fun onSuccess() {
                               function((this@apply.data.isHasmore))
                               // Page 1 ends the refresh, and later pages end the load-more. For
                               // example, page 3 with isHasmore false passes 2, and with more
                               // pages left it passes 0.
                               if (1 == curPage) {
                                   refreshLayout.refreshFinish(PullToRefreshLayout.SUCCEED)
                               } else {
                                   refreshLayout.loadmoreFinish(if (!this@apply.data.isHasmore) 2 else 0)
                               }
                               function(this@apply.data.isHasmore)
                               if (this@apply.code < 1) {
                                   showContent.postValue(-1)
                               } else {
                                   // Page 1 with an empty list gives 1, the empty page. Page 1
                                   // with 5 items, or page 2 with 0 items, gives 2, the data page.
                                   showContent.postValue(if (1 == curPage && this@apply.data.list.size == 0) 1 else 2)
                               }
                               // Clearing before addAll on page 1 replaces the old list, so a
                               // pull-to-refresh does not duplicate items.
                               if (curPage == 1) {
                                   mDataList.clear()
                               }
                               mDataList.addAll(this@apply.data.list)
                           }
                           override fun onFailure(code: Int, msg: String) {
                               showError(code, msg)
                               // A first-page failure switches the screen to the -1 state. Later
                               // pages finish both refresh and load-more with FAIL, which stops
                               // the layout's indicators.
                               if (1 == curPage) {
                                   showContent.postValue(-1)
                               } else {
                                   refreshLayout.loadmoreFinish(PullToRefreshLayout.FAIL)
                                   refreshLayout.refreshFinish(PullToRefreshLayout.FAIL)
                               }
                           }
                       })
                   }
               }.doOnError {
                   // A stream error gets the same page-dependent handling as a server failure,
                   // plus a fixed network message.
                   showError(-999,"网络异常,请稍后再试")
                   if (1 == curPage) {
                       showContent.postValue(-1)
                   } else {
                       refreshLayout.loadmoreFinish(PullToRefreshLayout.FAIL)
                       refreshLayout.refreshFinish(PullToRefreshLayout.FAIL)
                   }
               }.doAfterTerminate {
                   if (isShowLoading){
                       dismissLoading()
                   }
               }
   }


   /**
    * The callback gets true only when the reply code is 1. The returned text in data is shown
    * through showError whatever the code is.
    */
   fun addAttention(object_id: String, object_type: String, function: (Boolean) -> Unit): Single<BaseStringData> {
       return repo.addAttention(object_id,object_type)
               .async()
               .doOnSubscribe {
                   showLoading()
               }.doOnSuccess {
                   it?.apply {
                       checkResponse(this, object : OnResponseCheckListener {
                           override fun onSuccess() {
                           // The callback and message display are wrapped in a try block, so an
                           // exception in them is printed and the isAttention update below still
                           // runs.
                           try {
                               function(this@apply.code==1)
                               showError(this@apply.code, this@apply.data)
                               }catch (e:Exception){e.printStackTrace()}

                               if (this@apply.code==1){
                                   isAttention.postValue(true)
                               }

                           }
                           override fun onFailure(code: Int, msg: String) {
                               function(false)
                           }
                       })
                   }
               }.doAfterTerminate{
                   dismissLoading()
               }
   }
   /**
    * Mirrors addAttention: the callback gets true only for code 1, and isAttention becomes false
    * on that code.
    */
   fun delAttention(object_id: String, object_type: String, function: (Boolean) -> Unit): Single<BaseStringData> {
       return repo.delAttention(object_id,object_type)
               .async()
               .doOnSubscribe {
                   showLoading()
               }.doOnSuccess {
                   it?.apply {
                       checkResponse(this, object : OnResponseCheckListener {
                           override fun onSuccess() {
                               try {
                                   function(this@apply.code==1)
                                   showError(this@apply.code, this@apply.data)
                               }catch (e:Exception){e.printStackTrace()}
                               if (this@apply.code==1){
                                   isAttention.postValue(false)
                               }
                           }
                           override fun onFailure(code: Int, msg: String) {
                               function(false)
                           }
                       })
                   }
               }.doAfterTerminate{
                   dismissLoading()
               }
   }

}
