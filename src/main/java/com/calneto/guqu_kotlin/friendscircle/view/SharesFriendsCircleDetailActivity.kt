/*
 * Shows one friends-circle post (image/text, vertical video or landscape video) in a list, where
 * the user can like it and comment on it or reply to a comment through an emoji input bar.
 * onCreate reads the ids, and init wires the binding, adapter and toolbar before loading the post
 * into vm.datas. The adapter calls decorator for every bound row, and tapping a comment calls
 * onClick. mPosition, isHuiFu and commentBean carry the tapped post or comment over to the later
 * send callback. When the screen finishes, the first item's comments go back to the caller.
 */
package com.calneto.guqu_kotlin.friendscircle.view

import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.alibaba.fastjson.JSON
import com.calneto.guqu_kotlin.R
import com.calneto.guqu_kotlin.databinding.ActivitySharesFriendsCircleDetailBinding
import com.calneto.guqu_kotlin.friendscircle.model.data.CommentItemBean
import com.calneto.guqu_kotlin.friendscircle.model.data.FriendsCircleItemModel
import com.calneto.guqu_kotlin.friendscircle.view.adapter.FriendsCircleAdapter
import com.calneto.guqu_kotlin.friendscircle.viewmodel.FriendsCircleDetailViewModel
import com.calneto.guqu_kotlin.friendscircle.widget.FeedScrollListener
import com.calneto.guqu_kotlin.friendscircle.widget.FriendsCircleImageLayout
import com.calneto.guqu_kotlin.friendscircle.widget.video.Jzvd
import com.calneto.guqu_kotlin.friendscircle.widget.video.MyJzvdStd
import com.calneto.lib_base.BaseApplication
import com.calneto.lib_base.utils.GlobalOnItemClickManagerUtils
import com.calneto.lib_base.utils.badword.SensitiveWordFilter
import com.calneto.lib_base.widget.TopBarClickListener
import com.calneto.lib_base.widget.emoji_inputview.EmojiInputView
import com.calneto.lib_base.widget.emptylayout.CommonEmptyView
import com.calneto.lib_base_kotlin.view.activity.BaseKotlinActivity
import com.calneto.lib_core.util.StringUtil
import com.calneto.lib_core.util.ToastUtil

import io.dradevo.bindingadapterx.BindingViewHolder
import io.dradevo.bindingadapterx.ItemDecorator

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Both interfaces are handed to the adapter: decorator runs for each bound row, and onClick
 * receives taps on comment views.
 */
class SharesFriendsCircleDetailActivity : BaseKotlinActivity(), ItemDecorator, View.OnClickListener {

    companion object {
        /**
         * Intent extra keys read in onCreate; a missing extra leaves the id at 0.
         */
        const val PARAM_ID = "PARAM_ID"
        const val PARAM_MASTER_ID = "PARAM_MASTER_ID"

        /**
         * View types matched against each item's type field by the adapter's typer below.
         */
        const val IMG_TEXT = 1
        const val VIDEO_VERTICAL = 2
        const val VIDEO_LANDSCAPE = 3
    }

    private val vm: FriendsCircleDetailViewModel by viewModel()
    private lateinit var mBinding: ActivitySharesFriendsCircleDetailBinding
    private var mId = 0
    private var mMasterId = 0
    /**
     * Index in vm.datas of the post that the next sent text is attached to.
     */
    private var mPosition = 0
    private var jzvdStd: MyJzvdStd? = null
    /**
     * True when the next send is a reply to commentBean rather than a top-level comment.
     */
    private var isHuiFu = false
    //敏感词过滤
    private var mFilter: SensitiveWordFilter? = null
    /**
     * Last tapped comment; it is only read while isHuiFu is true.
     */
    private var commentBean: CommentItemBean = CommentItemBean()
    /**
     * The adapter shares the vm.datas list, so items added or changed by the view model show
     * through it; it is built on first access in bindListAdapter.
     */
    private val mAdapter: FriendsCircleAdapter by lazy {
        val ads = FriendsCircleAdapter(
            this,
            vm.datas,
            object : FriendsCircleAdapter.MultiViewTyper {
                // An item whose type is "2" maps to VIDEO_VERTICAL and its vertical video layout;
                // any item that is not a FriendsCircleItemModel throws.
                override fun getViewType(bean: Any): Int {
                    if (bean is FriendsCircleItemModel) {
                        return bean.type.toInt()
                    } else {
                        throw Resources.NotFoundException(bean.javaClass.kotlin.toString() + " 找不到相应的ViewType")
                    }

                }
            })
        ads.addViewTypeToLayoutMap(
            IMG_TEXT, R.layout.friends_circle_list_item
        )
        ads.addViewTypeToLayoutMap(
            VIDEO_VERTICAL, R.layout.friends_circle_video_vertical_list_item
        )
        ads.addViewTypeToLayoutMap(
            VIDEO_LANDSCAPE, R.layout.friends_circle_landscape_list_item
        )
        ads.setItemDecorator(this)
        ads.onClick = this
        ads
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_shares_friends_circle_detail
        )
        mId = intent.getIntExtra(PARAM_ID, 0)
        mMasterId = intent.getIntExtra(PARAM_MASTER_ID, 0)
        init()
    }


    override fun decorator(
        holder: BindingViewHolder<out ViewDataBinding>,
        position: Int,
        viewType: Int
    ) {
        val bean: FriendsCircleItemModel =
            vm.datas[position] as FriendsCircleItemModel

        // Only the video layouts contain R.id.video, and for them bean.videos must be non-null or
        // the !! throws; jzvdStd keeps the most recently bound player.
        if (holder.binding.root.findViewById<MyJzvdStd>(R.id.video) != null) {
            val videoBean = bean.videos

            jzvdStd = holder.binding.root.findViewById<MyJzvdStd>(R.id.video)
            jzvdStd!!.setUp(videoBean!!.detail, "", 1)

            jzvdStd!!.autoPlay(true)
            holder.binding.root.findViewById<MyJzvdStd>(R.id.video).thumbImageView.setImageURI(
                videoBean.url_img
            )
        }
        if (holder.binding.root.findViewById<FriendsCircleImageLayout>(R.id.friends_circle_item_image_layout) != null) {
            holder.binding.root.findViewById<FriendsCircleImageLayout>(R.id.friends_circle_item_image_layout)
                .setImageUrls(this, bean.images)
        }
        // The message icon clears reply mode, so the next send comments on this post itself.
        holder.binding.root.findViewById<ImageView>(R.id.moments_message_iv)
            .setOnClickListener {
                isHuiFu = false
                mPosition = position
                mBinding.emojiInput.setTextHint("请输入...")
                mBinding.emojiInput.showSoftInputFromWindow()
            }
        holder.binding.root.findViewById<ImageView>(R.id.moments_praise_iv)
            .setOnClickListener {
                // isPraise 0 means not yet liked. Both branches send the same request and differ
                // only in the local addPraise or deletePraise, which runs right away without
                // waiting for the response.
                if (bean.isPraise.get() == 0) {
                    mPosition = position
                    vm.postThumbsup(bean.msg_id, mMasterId)
                        .compose(bindToLifecycle())
                        .subscribe()
                    vm.addPraise(mPosition)
                } else {
                    mPosition = position
                    vm.postThumbsup(bean.msg_id, mMasterId)
                        .compose(bindToLifecycle())
                        .subscribe()
                    vm.deletePraise(mPosition)
                }
            }
        holder.binding.root.findViewById<View>(R.id.item_divider).visibility = View.GONE

    }

    /**
     * The tapped view's tag must hold a CommentItemBean, or the cast throws. Reply mode starts
     * only when is_reply is non-zero and the comment was not written by the current member.
     */
    override fun onClick(view: View?) {
        val tappedBean = view?.tag as CommentItemBean
        if (tappedBean.item.is_reply != 0 && tappedBean.item.member_id != BaseApplication.getInstance().member_id.toString()) {
            isHuiFu = true
            commentBean = tappedBean
            mBinding.emojiInput.setTextHint("回复" + commentBean.item.name)
            mPosition = commentBean.position
            mBinding.emojiInput.visibility = View.VISIBLE
            mBinding.emojiInput.showSoftInputFromWindow()

        }
    }

    override fun onResume() {
        super.onResume()
        // The emoji input is re-bound on every resume, and autoplay is turned back on after
        // onPause switched it off and released all players.
        bindEmojiInput()
        MyJzvdStd.AUTOPLAY = true

    }

    override fun onPause() {
        super.onPause()
        Jzvd.releaseAllVideos()
        MyJzvdStd.AUTOPLAY = false

    }

    /**
     * The binding gets its owner and view model before any data loads, and controlLoading runs
     * before requestData. mFilter is created here, before any send can dereference it.
     */
    private fun init() {
        mBinding.lifecycleOwner = this
        mBinding.vm = vm
        initView()
        controlLoading(vm)
        bindListAdapter()
        bindToolBar()
        requestData(true)
        mFilter = SensitiveWordFilter(this)
    }

    private fun initView() {
        // The list scrolls but cannot refresh or load more by pulling; the empty view's retry
        // reloads with the loading state shown.
        mBinding.pullableListView.setCanPullDown(false)
        mBinding.pullableListView.setCanPullUp(false)
        mBinding.emptyLayout.setStatusView(
            object : CommonEmptyView(this) {}
                .setRetryClickLister {
                    requestData(true)
                }.setEmptyText("暂无数据")
        )
    }

    private fun bindListAdapter() {
        mBinding.adapter = mAdapter
    }

    private fun bindToolBar() {
        mBinding.toolbar.setTopBarClickListener(object : TopBarClickListener() {
            override fun leftClick() {
                super.leftClick()
                finish()
            }
        })
        // Touching the list hides the keyboard; returning false lets the list still handle the
        // scroll.
        mBinding.pullableListView.setOnTouchListener { v, event ->
            closeKeyWord(mBinding.emojiInput)
            false
        }
    }

    private fun requestData(isShowLoading: Boolean) {
        // Once the detail loads, the callback's value is passed to a FeedScrollListener attached
        // to the list.
        vm.getCircleDetail(mId, isShowLoading) {
            mBinding.pullableListView.addOnScrollListener(object : FeedScrollListener(it) {})
        }
            .compose(bindToLifecycle())
            .subscribe()
    }


    private fun bindEmojiInput() {
        // Both the emoji click manager and the input field are capped at 100 characters.
        GlobalOnItemClickManagerUtils.getInstance(this).attachToEditText(
            mBinding.emojiInput.etSend, 100
        )
        mBinding.emojiInput.setMaxLength(100)
        mBinding.emojiInput.setOnEmojiInputListener(object :
            EmojiInputView.OnEmojiInputListener {
            override fun rightButtonClick(view: View) {
            }

            override fun send(text: String) {
                if (TextUtils.isEmpty(text)) {
                    ToastUtil.show(
                        this@SharesFriendsCircleDetailActivity,
                        "请输入消息"
                    )
                    return
                }
                // A send whose text contains any filtered word is refused with a toast listing
                // those words, separated by commas.
                val list = mFilter!!.getSensitiveWord(text, 2)
                if (list != null && list.size > 0) {
                    ToastUtil.show(
                        this@SharesFriendsCircleDetailActivity,
                        "包含敏感词 " + StringUtil.join(list, ",")
                    )
                    return
                }
                // The target post comes from mPosition, which was set by the message icon or by
                // onClick.
                val bean = vm.datas[mPosition] as FriendsCircleItemModel
                var replyId = ""
                var replyName = ""
                // Example: after tapping a comment by "A" with comment_id 12, sending "hi" posts
                // replyId "12" and adds the comment locally with replyName "A". A top-level
                // comment sends empty strings for both.
                if (isHuiFu) {
                    replyId = commentBean.item.comment_id.toString()
                    replyName = commentBean.item.name
                }
                vm.postComment(
                    bean.msg_id,
                    text,
                    mMasterId,
                    replyId

                )
                    .compose(bindToLifecycle())
                    .subscribe()
                // The local list is updated right away, without waiting for postComment's result.
                vm.addComment(
                    mPosition, text, replyName
                )
                // The input is cleared after each accepted send, but isHuiFu keeps its value until
                // the message icon or a comment is tapped again.
                mBinding.emojiInput.resetInput()

            }
        })
    }

    /**
     * The toolbar's back button also ends here. A result is set only when the list holds data: the
     * first item's comments as fastjson text under "commentList", plus "messageId". Otherwise no
     * result is set.
     */
    override fun finish() {

        var intent: Intent = Intent()
        if (vm.datas != null && vm.datas.size > 0) {
            val bean = vm.datas[0] as FriendsCircleItemModel
            intent.putExtra("commentList", JSON.toJSONString(bean.comments))
            intent.putExtra("messageId", bean.msg_id)
            setResult(Activity.RESULT_OK, intent)
        }
        super.finish()
    }
}
