/*
 * Loads paged friend-circle posts from the repository into one observable list, in which index 0
 * holds a header item, and posts a load state through showContent. Each request returns a Single
 * whose side effects run only once the caller subscribes. getCircleNewNotice and getAd write into
 * datas[0], so they rely on page "1" of getCircleList having already inserted the header. The
 * add/delete methods change an item in place by its list position, with no network call.
 */
package com.calneto.guqu_kotlin.friendscircle.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import com.calneto.guqu_kotlin.friendscircle.model.data.CommentModel
import com.calneto.guqu_kotlin.friendscircle.model.data.FriendsCircleData
import com.calneto.guqu_kotlin.friendscircle.model.data.FriendsCircleItemModel
import com.calneto.guqu_kotlin.friendscircle.model.data.FriendsCircleNewNoticeData
import com.calneto.guqu_kotlin.friendscircle.model.repository.FriendsCircleRepo
import com.calneto.lib_base.BaseApplication
import com.calneto.lib_base.extension.async
import com.calneto.lib_base.extension.checkResponse
import com.calneto.lib_base.extension.OnResponseCheckListener
import com.calneto.lib_base.model.ADBean
import com.calneto.lib_base.model.base.ApiModel
import com.calneto.lib_base.model.base.BaseListModel
import com.calneto.lib_base.model.base.BaseStringData
import com.calneto.lib_base_kotlin.viewmodel.BaseViewModel
import com.calneto.lib_core.util.StringUtil
import io.reactivex.Single

/**
 * 思路 ： 请求网络后，对观察者进行赋值
 */

class FriendsCircleListViewModel(private val repo: FriendsCircleRepo) : BaseViewModel() {



    /**
     * Holds the header at index 0 and the posts after it. Because the list is observable, bound
     * views update on every clear and add.
     */
    public var datas: ObservableArrayList<Any> = ObservableArrayList<Any>()

    /**
     * Starts at 0, the loading state. It is set with postValue, so the Rx callbacks can update it
     * from any thread.
     */
    public var showContent= MutableLiveData<Int>().apply { value=0 }

    /**
     *  0，表示加载中
     *  -1，表示加载失败
     *  2，表示加载成功
     */

    fun getCircleList(curPage: String, pageSize: String, id: Int, isShowLoading: Boolean, function: (isRefresh: Boolean, isLoadMore: Boolean, listNum: Int) -> Unit): Single<FriendsCircleData>  {
        // The loading state is posted on subscribe only when isShowLoading is true, so refresh and
        // load-more calls can skip the loading view.
        return repo.getCircleList(curPage,pageSize,id).async().doOnSubscribe {
            if (isShowLoading) {
                showContent.postValue(0)
            }
        }.doOnSuccess {
            it?.checkResponse(object : OnResponseCheckListener {
                override fun onSuccess() {

                    showContent.postValue(when {
                        // A response can reach onSuccess and still count as failed here: code 0
                        // gives -1, and code 1 or higher gives 2.
                        it.code < 1 -> -1
                        else -> 2
                    })

                    // An empty islike gives 0; any other value is parsed as an Int into the
                    // observable isPraise.
                    it.data.list.forEach { item ->
                        item.isPraise.set(if (StringUtil.isEmpty(item.islike)) 0 else item.islike.toInt())
                    }

                    when (curPage) {
                        "1" -> {
                            // Page "1" means a refresh. Right after clear the isEmpty check always
                            // passes, so the header is rebuilt at index 0 on every refresh.
                            datas.clear()

                            if (datas.isEmpty()) {
                                getHeaderItem(it.data)
                            }

                            // The callback gets the size before this page's posts are appended. On
                            // page 1 that size is 1, the header alone.
                            function(true, false, datas.size)
                        }
                        else -> {
                            // isLoadMore is true only when this page returned posts.
                            function(false, it.data.list.isNotEmpty(), datas.size)
                        }
                    }
                    datas.addAll(it.data.list)

                }

                // The server reported a failure: the error is shown and the state goes to -1.
                override fun onFailure(code: Int, msg: String?) {
                    showError(code,msg)
                    showContent.postValue(-1)
                }
            })
        }
            .doOnError {
                // Transport errors have no server code, so -999 is used.
                showError(-999,"网络异常,请稍后再试")
                showContent.postValue(-1)
            }
            .doAfterTerminate {
            }
    }

    /**
     * Inserts a blank item marked header = 1 at index 0, above all posts.
     */
    fun getHeaderItem(data: FriendsCircleData.Data) {
        // 添加顶部头部项
        val model = FriendsCircleItemModel()
        model.header = 1
        datas.add(0, model)
    }


    fun getCircleNewNotice(id: Int): Single<FriendsCircleNewNoticeData> {
        return repo.getCircleNewNotice(id).async().doOnSuccess { it?.checkResponse(object : OnResponseCheckListener {
            override fun onSuccess() {

                // Sets the count and avatar both as plain fields and as observables. For example,
                // a count of 3 shows "3条新消息".
                val item = datas[0] as FriendsCircleItemModel
                item.sgq_right = it.data.notice_msg_count.toString()
                item.head_img = it.data.last_head_img

                item.show_msg_count.set(it.data.notice_msg_count.toString() + "条新消息")
                item.notice_msg_count.set(it.data.notice_msg_count)
                item.last_msg_head.set(it.data.last_head_img)

                val new_msg_ids = it.data.new_msg_ids
                // A null id list leaves the ids already stored on the header unchanged.
                if (new_msg_ids != null)
                    item.messageIds = new_msg_ids

            }

            // A failure here is ignored, and the header keeps its previous values.
            override fun onFailure(code: Int, msg: String?) {
            }
        }) }.doOnError {
            showError(-999,"网络异常,请稍后再试")
        }
    }

    fun postComment(id: Int, content: String, teacher_id: Int, comment_id: String): Single<BaseStringData> {
        return repo.postComment(id, content, teacher_id, comment_id).async()
    }

    fun postThumbsup(id: Int, teacher_id: Int): Single<BaseStringData> {
        return repo.postThumbsup(id, teacher_id).async()
    }

    fun getAd():Single<ApiModel<BaseListModel<ADBean>>> {
        return repo.getADs(12).async().doOnSuccess{it?.checkResponse(object : OnResponseCheckListener {
            override fun onSuccess() {

                // Only the first image of the first ad group is used. Empty lists leave the
                // header's cover and link as they were.
                val adItem = datas[0] as  FriendsCircleItemModel
                val data = it.data.list

                if (data.isNotEmpty()) {
                    val item=  data[0].content
                    if (item.isNotEmpty()) {
                        adItem.ad_cover.set(item[0].img_url)
                        adItem.linkUrl = item[0].link
                    }

                }

            }

            override fun onFailure(code: Int, msg: String?) {

            }
        })}
    }


    /**
     * Builds the comment from the current app user, with commentName as the reply target, and
     * appends it after the existing comments.
     */
    public fun addComment(position: Int, str: String, commentName: String) {

        val item=datas[position] as FriendsCircleItemModel
        val comment = CommentModel()
        val userInfo = BaseApplication.getInstance()

        comment.avatar =userInfo.avatarUrl
        comment.name = userInfo.username
        comment.avatar = userInfo.avatarUrl
        comment.reply_name = commentName
        comment.comment = str
        comment.member_id = userInfo.member_id.toString()

        item.comments.add(comment)
    }


    fun addPraise(position: Int) {
        val item = datas[position] as  FriendsCircleItemModel

        // The user's name is put at the front of the likes. deletePraise removes the first entry
        // that equals that name.
        item.likes.add(0, BaseApplication.getInstance().username)
        item.isPraise.set(1)
    }

    fun deletePraise(position: Int) {
        val item = datas[position] as  FriendsCircleItemModel
        item.likes.remove(BaseApplication.getInstance().username)
        item.isPraise.set(0)
    }


}
