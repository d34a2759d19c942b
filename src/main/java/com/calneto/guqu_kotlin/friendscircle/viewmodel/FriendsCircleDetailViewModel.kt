/*
 * Holds the state of a friends-circle detail screen: datas, an observable list that a successful
 * load fills with the single post, and showContent, an Int status that is 0 at start, 2 after a
 * good load, and -1 after a failure. getCircleDetail sets both as side effects of the Single it
 * returns. postComment and postThumbsup only return their requests, while addComment, addPraise
 * and deletePraise change the post at a given position locally.
 */
package com.calneto.guqu_kotlin.friendscircle.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import com.calneto.guqu_kotlin.friendscircle.model.data.CommentModel
import com.calneto.guqu_kotlin.friendscircle.model.data.FriendsCircleDetailData
import com.calneto.guqu_kotlin.friendscircle.model.data.FriendsCircleItemModel
import com.calneto.guqu_kotlin.friendscircle.model.repository.FriendsCircleRepo
import com.calneto.lib_base.BaseApplication
import com.calneto.lib_base.extension.OnResponseCheckListener
import com.calneto.lib_base.extension.async
import com.calneto.lib_base.extension.checkResponse
import com.calneto.lib_base.model.base.BaseStringData
import com.calneto.lib_base_kotlin.viewmodel.BaseViewModel
import com.calneto.lib_core.util.StringUtil
import io.reactivex.Single

class FriendsCircleDetailViewModel(
        private val repo: FriendsCircleRepo) : BaseViewModel() {
    /**
     * Cleared before each successful load adds the new post.
     */
    var datas = ObservableArrayList<Any>()
    var showContent: MutableLiveData<Int>
    init {
        val data = MutableLiveData<Int>()
        data.value = 0;
        showContent = data
    }

    /**
     * The returned Single is cold, so the doOn side effects run only when, and each time, the
     * caller subscribes.
     */
    fun getCircleDetail(id: Int, isShowLoading: Boolean, function: ((Int) -> Unit)) :Single<FriendsCircleDetailData>{
        // With isShowLoading false, subscribing leaves showContent unchanged.
        return repo.getCircleDetail(id).async().doOnSubscribe{if(isShowLoading)showContent.postValue(0)
        }.doOnSuccess {
            it.checkResponse(object : OnResponseCheckListener {
                override fun onSuccess() {
                    // For example, code 0 posts -1 and code 1 posts 2. The post is added in both
                    // cases.
                    showContent.postValue(if (it.code < 1) -1 else 2)
                    datas.clear()
                    it.data.isDetail=true
                    // An empty islike gives 0. Otherwise its numeric text is used.
                    it.data.isPraise.set(if(!StringUtil.isEmpty(it.data.islike)) it.data.islike.toInt() else 0)
                    datas.add(it.data)
                    // Always 1 here, since the list was cleared just before.
                    function(datas.size)
                }

                override fun onFailure(code: Int, msg: String?) {
                    showError( code, msg)
                    showContent.postValue( -1)
                }
            })
        }.doOnError{
            // Network errors post the same -1 status as a rejected response, with a fixed message.
            showError( -1, "网络异常,请稍后再试")
            showContent.postValue(-1)
        }
    }

    /**
     * The caller subscribes and then mirrors the result locally with addComment.
     */
    fun postComment( id: Int, content: String, teacher_id: Int, comment_id: String): Single<BaseStringData> {
        return repo.postComment(id, content, teacher_id, comment_id).async()
    }
    fun postThumbsup(id: Int, teacher_id: Int): Single<BaseStringData> {
        return repo.postThumbsup(id, teacher_id).async()
    }
    /**
     * position must hold a FriendsCircleItemModel, or the cast throws. The comment's author fields
     * come from the current user in BaseApplication.
     */
    fun addComment(position:Int,str: String,commentName:String) {
        val datas = datas.get(position) as FriendsCircleItemModel
        val commentModel = CommentModel()
        commentModel.avatar = BaseApplication.getInstance().avatarUrl
        commentModel.name = BaseApplication.getInstance().username
        commentModel.member_id = BaseApplication.getInstance().member_id.toString()
        commentModel.avatar =BaseApplication.getInstance().avatarUrl
        commentModel.reply_name = commentName
        commentModel.comment = str
        datas.comments.add(commentModel)
    }

    fun addPraise(position:Int) {
        val datas = datas.get(position) as FriendsCircleItemModel
        // The username goes to the front, and deletePraise removes its first match.
        datas.likes.add(0, BaseApplication.getInstance().username)
        // 1 and 0 follow the same scale as the parsed islike value.
        datas.isPraise.set(1)
    }
    fun deletePraise(position:Int) {
        val datas = datas.get(position) as FriendsCircleItemModel
        datas.likes.remove(BaseApplication.getInstance().username)
        datas.isPraise.set(0)
    }
}
