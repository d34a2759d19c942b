/*
 * Loads course details, playback credentials and play-record submissions through CourseRepo,
 * wrapping each request in a Single that shows a loading indicator on subscribe and dismisses it
 * after success or error. Each returned Single is cold, so nothing is requested until the caller
 * subscribes. Course detail results go to courseDetailModel and are flattened into chapterList for
 * display, while showContent reports the load state. Credential results reach the caller only
 * through its callback.
 */
package com.calneto.video.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import com.calneto.lib_base.extension.OnResponseCheckListener
import com.calneto.lib_base.extension.async
import com.calneto.lib_base.extension.checkResponse
import com.calneto.lib_base.model.base.ApiModel
import com.calneto.lib_base_kotlin.viewmodel.BaseViewModel
import com.calneto.video.model.data.ChapterModel
import com.calneto.video.model.data.CourseDetailModel
import com.calneto.video.model.data.PlayAuthBean
import com.calneto.video.model.repository.CourseRepo
import io.reactivex.Single

class CourseDetailViewModel : BaseViewModel {
    private val repo:CourseRepo
    var courseDetailModel: MutableLiveData<CourseDetailModel> = MutableLiveData()
    /**
     * Holds mixed rows: chapter header models followed by wrapper models for each of their
     * sections.
     */
    var chapterList: ObservableArrayList<Any> = ObservableArrayList()
    /**
     * Load state: 0 before any load, 2 after a successful detail load, 1 when the server rejects
     * it, -1 on a network error.
     */
    var showContent = MutableLiveData<Int>().apply { value = 0 }

    constructor(repo: CourseRepo) : super() {
        this.repo = repo
    }

    /**
     * 获取课程详情
     */
    fun getCourseDetail(course_id: String, function: (Boolean, String) -> Unit):Single<ApiModel<CourseDetailModel>> {
        return repo.getCourseDetail(course_id).async().doOnSubscribe {
            showLoading()
        }.doOnSuccess {
            it?.let { it1 ->
                checkResponse(it, object : OnResponseCheckListener {
                    override fun onSuccess() {
                        courseDetailModel.value = it1.data
                        // Clearing first means a repeated call rebuilds the rows instead of
                        // appending duplicates.
                        chapterList.clear()
                        getItemDatas(it1.data.chapter_content) //需要手动处理下数据，加入集合
                        // The callback receives the response message, not the checked failure
                        // message.
                        function(true, it1.message)

                        showContent.postValue(2)
                    }

                    override fun onFailure(code: Int, msg: String) {
                        showError(code, msg)
                        function(false, it1.message)

                        showContent.postValue(1)
                    }
                })
            }
        }.doOnError {
            // On a network error the callback is not invoked; only showContent and the shown error
            // change.
            showContent.postValue(-1)
            showError(-999, "网络异常,请稍后再试")
        }.doAfterTerminate {
            dismissLoading()
        }
    }

    fun getItemDatas(chapterDataList: List<ChapterModel>?) {
        // Chapters whose child list is null or empty are skipped entirely, header included. For
        // chapters A with 2 sections and B with none, the list becomes [A, section1, section2], 3
        // rows.
        if (chapterDataList!=null&&chapterDataList.isNotEmpty()) {
            val size = chapterDataList?.size!!
            for (i in 0 until size) {
                val itemList = chapterDataList?.get(i)?.child
                if (itemList!=null&&itemList.isNotEmpty()){
                    val sectionModel = chapterDataList[i]
                    // The chapter's own model is reused as the header row and mutated in place.
                    sectionModel.item_type = 0  //0为章标题
                    sectionModel.expand = true
                    chapterList.add(sectionModel)

                    //章下面的各小节
                    val chapterItemSize = itemList.size
                    for (j in 0 until chapterItemSize) {
                        // Each section gets a fresh ChapterModel with item_type 1, holding the
                        // section in childModel.
                        val sectionItemModel = ChapterModel()
                        sectionItemModel.item_type = 1
                        sectionItemModel.childModel = itemList?.get(j)
                        chapterList.add(sectionItemModel)
                    }
                }
            }
        }
    }

    /**
     * 获取播放凭证
     */
    fun getPlayCredentials(videoid: String,
                           function: (Boolean, PlayAuthBean) -> Unit):Single<ApiModel<PlayAuthBean>> {
        return repo.getPlayCredentials(videoid).async().doOnSubscribe {
            showLoading()
        }.doOnSuccess {
            it?.let { it1 ->
                checkResponse(it, object : OnResponseCheckListener {
                    override fun onSuccess() {
                        function(true, it1.data)
                    }

                    override fun onFailure(code: Int, msg: String) {
                        showError(code, msg)
                        // A server rejection still calls back with an empty PlayAuthBean, so
                        // callers must check the flag before using it.
                        function(false, PlayAuthBean())
                    }
                })
            }
        }.doOnError {
            // A network error calls back the same way as a rejection.
            function(false, PlayAuthBean())
            showError(-999, "网络异常,请稍后再试")
        }.doAfterTerminate {
            dismissLoading()
        }
    }

    /**
     * 添加播放记录
     */
    fun addPlayRecording(video_id: String,
                         course_id: String,
                         time: String,
                         total_time: String):Single<ApiModel<String>> {
        return repo.addPlayRecording(video_id,course_id,time,total_time).async().doOnSubscribe {
            showLoading()
        }.doOnSuccess {
            it?.let {
                // Both outcomes are ignored; the only visible effect is the loading indicator.
                checkResponse(it, object : OnResponseCheckListener {
                    override fun onSuccess() {
                    }

                    override fun onFailure(code: Int, msg: String) {
                    }
                })
            }
        }.doOnError {

        }.doAfterTerminate {
            dismissLoading()
        }
    }
}
