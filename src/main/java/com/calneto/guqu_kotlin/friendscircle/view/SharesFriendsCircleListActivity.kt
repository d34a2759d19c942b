/*
 * Shows a paged feed of friends-circle posts for one master id taken from the launching intent,
 * using a header row plus image/text, vertical-video and landscape-video rows. Pull-to-refresh,
 * load-more, retry and every resume call requestData, which asks the view model for a page and, in
 * its callback, replaces the scroll listener, reloads the ad and notice on page 1 and closes the
 * matching indicator. decorator binds each row and records the tapped row in mPosition, and
 * onClick can pick a reply target; the emoji input's send handler then reads mPosition, isHuiFu
 * and commentBean to post the comment. onResume starts a five-second notice poll that onPause and
 * onDestroy cancel, and onActivityResult copies comments returned by the message page back into
 * the matching post.
 */
package com.calneto.guqu_kotlin.friendscircle.view

import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.fastjson.JSON
import com.facebook.drawee.view.SimpleDraweeView
import com.calneto.guqu_kotlin.R
import com.calneto.guqu_kotlin.databinding.ActivitySharesFriendsCircleListBinding
import com.calneto.guqu_kotlin.friendscircle.model.data.CommentItemBean
import com.calneto.guqu_kotlin.friendscircle.model.data.CommentModel
import com.calneto.guqu_kotlin.friendscircle.model.data.FriendsCircleItemModel
import com.calneto.guqu_kotlin.friendscircle.view.adapter.FriendsCircleAdapter
import com.calneto.guqu_kotlin.friendscircle.viewmodel.FriendsCircleListViewModel
import com.calneto.guqu_kotlin.friendscircle.widget.FeedScrollListener
import com.calneto.guqu_kotlin.friendscircle.widget.FriendsCircleImageLayout
import com.calneto.guqu_kotlin.friendscircle.widget.video.JZMediaManager
import com.calneto.guqu_kotlin.friendscircle.widget.video.Jzvd
import com.calneto.guqu_kotlin.friendscircle.widget.video.JzvdMgr
import com.calneto.guqu_kotlin.friendscircle.widget.video.MyJzvdStd
import com.calneto.lib_base.BaseApplication
import com.calneto.lib_base.utils.ActivityJumpUtils
import com.calneto.lib_base.utils.GlobalOnItemClickManagerUtils
import com.calneto.lib_base.utils.RxTimerUtil
import com.calneto.lib_base.utils.badword.SensitiveWordFilter
import com.calneto.lib_base.widget.TopBarClickListener
import com.calneto.lib_base.widget.emoji_inputview.EmojiInputView
import com.calneto.lib_base.widget.emptylayout.CommonEmptyView
import com.calneto.lib_base_kotlin.view.activity.BaseKotlinActivity
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout
import com.calneto.lib_core.util.StringUtil
import com.calneto.lib_core.util.ToastUtil
import com.calneto.market.view.expandabletextview.ExpandableTextView
import io.dradevo.bindingadapterx.BindingViewHolder
import io.dradevo.bindingadapterx.ItemClickPresenter
import io.dradevo.bindingadapterx.ItemDecorator
import org.koin.androidx.viewmodel.ext.android.getViewModel

@Route(path = "/gq_kotlin/activity/friends_circle")
class SharesFriendsCircleListActivity : BaseKotlinActivity(), ItemClickPresenter<Any>, ItemDecorator,
    PullToRefreshLayout.OnRefreshListener,View.OnClickListener {
    /**
     * One-based page index: reset to 1 by refresh, retry and resume, and raised by one before each
     * load-more request.
     */
    private var currentPage = 1
    private var pageSize = 10
    /**
     * Read from the intent in onCreate, falling back to defaultMasterId (0) when the extra is
     * absent; sent with every list, notice, praise and comment request.
     */
    private var mMasterId: Int = 0
    private var defaultMasterId = 0
    private lateinit var mBinding: ActivitySharesFriendsCircleListBinding
    private val vm by lazy { getViewModel<FriendsCircleListViewModel>() }
    /**
     * Index into vm.datas of the row being commented on or praised, set by the row click handlers
     * and by onClick; send dereferences it with !!.
     */
    private var mPosition: Int? = 0
    /**
     * True only after onClick chooses a comment to reply to, and set back to false by a tap on a
     * row's comment icon; it decides whether send passes a comment id and reply name.
     */
    private var isHuiFu: Boolean = false
    /**
     * Reply target chosen in onClick; the init block gives it an empty bean so it is set before
     * any reply is picked.
     */
    private var commentBean: CommentItemBean
    /**
     * True until the first page callback, so only the first resume's request shows the loading
     * view.
     */
    private var isFirst: Boolean = true
    /**
     * Created lazily on first access in initView. The view type comes from each item's type
     * converted to Int, so a post whose type is 2 gets the vertical-video layout; any item that is
     * not a FriendsCircleItemModel throws.
     */
    private val mAdapter by lazy {
        FriendsCircleAdapter(this, vm.datas,
            object : FriendsCircleAdapter.MultiViewTyper {
                override fun getViewType(item: Any): Int {
                    if (item is FriendsCircleItemModel) {
                        return item.type.toInt()
                    }
                    throw Resources.NotFoundException("${item::class} 找不到相应的ViewType")
                }
            }).apply {
            addViewTypeToLayoutMap(
                HEADER_ITEM,
                R.layout.friends_circle_header_list_item
            )
            addViewTypeToLayoutMap(
                IMG_TEXT,
                R.layout.friends_circle_list_item
            )
            addViewTypeToLayoutMap(
                VIDEO_VERTICAL,//竖屏视频
                R.layout.friends_circle_video_vertical_list_item
            )
            addViewTypeToLayoutMap(
                VIDEO_LANDSCAPE,//横屏视频
                R.layout.friends_circle_landscape_list_item
            )
            // The activity is presenter, decorator and click listener for every row, so decorator
            // and onClick below run for each bound row.
            itemPresenter = this@SharesFriendsCircleListActivity
            itemDecorator = this@SharesFriendsCircleListActivity
            onClick = this@SharesFriendsCircleListActivity
        }
    }

    private var mFilter: SensitiveWordFilter? = null
    /**
     * Last video player bound by decorator; set only when a row containing a video view is bound.
     */
    private lateinit var jzvdStd: MyJzvdStd
    /**
     * Kept so the previous FeedScrollListener can be removed before a new one is added for each
     * loaded page.
     */
    private var mScrollListener: RecyclerView.OnScrollListener? = null

    companion object {
        /**
         * View types; they must match the values carried in each item's type.
         */
        const val HEADER_ITEM = 0
        const val IMG_TEXT = 1
        const val VIDEO_VERTICAL = 2
        const val VIDEO_LANDSCAPE = 3
        const val PARAM_MASTER_ID = "PARAM_MASTER_ID"
        const val REQUEST_CODE = 5
        /**
         * Key naming the notice timer so onPause and onDestroy can cancel the same interval.
         */
        const val NEW_NOTICE = "NEW_NOTICE"
    }

    init {
        this.commentBean = CommentItemBean()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding =
            DataBindingUtil.setContentView(
                this,
                R.layout.activity_shares_friends_circle_list
            )
        mMasterId = intent.getIntExtra(PARAM_MASTER_ID, defaultMasterId)
        init()

    }

    /**
     * lifecycleOwner is set before vm so the binding can observe it; initView is the first to
     * touch mAdapter and so creates it. mFilter is created here, before any resume can bind the
     * send handler that uses it with !!.
     */
    private fun init() {
        mBinding.lifecycleOwner = this
        mBinding.vm = vm
        initView()
        controlLoading(vm)
        bindListAdapter()
        bindToolBar()
        mFilter = SensitiveWordFilter(this)
    }

    private fun initView() {
        // Retry goes back to page 1 and shows the loading view.
        mBinding.emptyLayout.setStatusView(object : CommonEmptyView(this) {}.setRetryClickLister {
            currentPage = 1
            requestData(true)
        }.setEmptyText("暂无数据"))

        (mBinding.pullableListView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        mAdapter.setHasStableIds(false)

    }

    private fun bindListAdapter() {
        mBinding.refreshLayout.setOnRefreshListener(this)
        mBinding.adapter = mAdapter
    }



    private fun bindToolBar() {
        mBinding.toolbar.setTopBarClickListener(object : TopBarClickListener() {

            override fun leftClick() {
                super.leftClick()
                finish()
            }

            override fun rightClick() {
                super.rightClick()

                toMessagePage(mMasterId,"")
            }
        })
        // Touching the list hides the keyboard and input panel; returning false lets the
        // RecyclerView still handle the touch and scroll.
        mBinding.pullableListView.setOnTouchListener { v, event ->
            closeKeyWord(mBinding.emojiInput)
            mBinding.emojiInput.visibility = View.GONE
            false
        }
        // When a row leaves the window and its player holds the URL now playing, all videos are
        // released unless the current player is fullscreen. Rows without a video view yield null,
        // the assignment to a non-null Jzvd throws, and the catch swallows it.
        mBinding.pullableListView.addOnChildAttachStateChangeListener(object :RecyclerView.OnChildAttachStateChangeListener{
            override fun onChildViewDetachedFromWindow(view: View) {
                try {
                    val jzvdStd: Jzvd = view.findViewById(R.id.video)
                    if (jzvdStd.jzDataSource.containsTheUrl(JZMediaManager.getCurrentUrl())) {
                        val jzUtilsJzvd: Jzvd = JzvdMgr.getCurrentJzvd()
                        // screen mode 2 is fullscreen; keep playing there
                        if((jzUtilsJzvd.currentScreen!=Jzvd.SCREEN_WINDOW_FULLSCREEN)){
                            Jzvd.releaseAllVideos();
                        }
                    }
                }catch (e:Exception){
                    e.printStackTrace()
                }
            }

            override fun onChildViewAttachedToWindow(view: View) {
            }
        })


    }

    /**
     * Page number and size are sent as strings. The callback reports whether the call was a
     * refresh, whether more pages exist, and a list count that the new FeedScrollListener
     * receives.
     */
    private fun requestData(isShowLoading: Boolean) {
        vm.getCircleList(currentPage.toString(), pageSize.toString(), mMasterId,isShowLoading) { isRefresh, isLoadMore, listNum ->
            mScrollListener?.let { mBinding.pullableListView.removeOnScrollListener(it) }
            val listener = object :FeedScrollListener(listNum){

            }
            mScrollListener = listener
            mBinding.pullableListView.addOnScrollListener(listener)
            isFirst = false
            // Only the first page reattaches the adapter and refetches the ad and new-notice data.
            if (currentPage == 1) {
                mBinding.adapter = mAdapter
                vm.getAd().compose(bindToLifecycle()).subscribe()
                vm.getCircleNewNotice(mMasterId).compose(bindToLifecycle()).subscribe()
            }
            // isRefresh tells a pull-to-refresh apart from a load-more, so the matching layout
            // indicator is closed. isLoadMore chooses the status code passed to loadmoreFinish.
            if (isRefresh) {
                mBinding.refreshLayout.refreshFinish(PullToRefreshLayout.SUCCEED)
            } else {
                mBinding.refreshLayout.loadmoreFinish(if (isLoadMore) 0 else 2)
            }
        }.compose(bindToLifecycle()).subscribe()
    }

    /**
     * Opened for result so that onActivityResult can apply comments edited on the message page.
     */
    private fun toMessagePage(teacherId: Int, messageIds: String?) {
        val intent =
            Intent(this, SharesFriendsCircleMessageListActivity::class.java)
        intent.putExtra("PARAM_TEACHER_ID", teacherId)
        intent.putExtra("PARAM_CIRCLE_ITEM_IDS", messageIds)
        startActivityForResult(intent, REQUEST_CODE)
    }

    override fun onItemClick(v: View, item: Any) {

    }

    /**
     * Position 0 is the header: its empty hint shows while vm.datas holds only the header (size 1
     * shows it, size 3 hides it). Click listeners capture the bound position and read vm.datas at
     * click time.
     */
    override fun decorator(holder: BindingViewHolder<*>, position: Int, viewType: Int) {
        if (position == 0) {
            holder.binding.root.findViewById<LinearLayout>(R.id.empty_container).visibility =
                if (vm.datas.size > 1) View.GONE else View.VISIBLE
            holder.binding.root.findViewById<LinearLayout>(R.id.new_message_container)
                .setOnClickListener { v ->
                    val model: FriendsCircleItemModel =
                        vm.datas[position] as FriendsCircleItemModel
                    toMessagePage(mMasterId,model.messageIds)

                }
            holder.binding.root.findViewById<SimpleDraweeView>(R.id.banner_dv).setOnClickListener{v->
                val model:FriendsCircleItemModel= vm.datas[position] as FriendsCircleItemModel
                ActivityJumpUtils.goToTargetActivity(
                    model.linkUrl,
                    null,
                    null,
                    this,
                    0
                )
            }
        } else {

            // Every row after the header must be a FriendsCircleItemModel, or the cast throws.
            val model:FriendsCircleItemModel= vm.datas[position] as FriendsCircleItemModel
            holder.binding.root.findViewById<ExpandableTextView>(R.id.content)
                .setText(model.content,position)
            holder.binding.root.findViewById<ExpandableTextView>(R.id.content)
                .setTvExpandCollapseText("展开","")
                // Only video layouts contain this view, so the lookup is null for other rows.
                // videos must be non-null for video rows because of the !!, and only position 1,
                // the first post after the header, autoplays.
                if(holder.binding.root.findViewById<MyJzvdStd>(R.id.video)!=null){
                    val videos=model.videos
                    jzvdStd =holder.binding.root.findViewById<MyJzvdStd>(R.id.video)
                    jzvdStd.setUp(videos!!.detail, "", 1)
                    if(position==1){
                        jzvdStd.autoPlay(true)
                    }
                    // With no stored cover image, a thumbnail URI is built by appending a fixed
                    // query to the video address.
                    if (videos.url_img.isEmpty()) {
                        val url=videos.detail+ "?x-oss-process=video/snapshot,t_0,f_jpg,w_0,h_0"
                        holder.binding.root.findViewById<MyJzvdStd>(R.id.video).thumbImageView.setImageURI(url)
                }else{
                        holder.binding.root.findViewById<MyJzvdStd>(R.id.video).thumbImageView.setImageURI(videos.url_img)
                    }

                }
            // The image grid exists only in layouts that include it, so the null check skips the
            // other rows.
            if(holder.binding.root.findViewById<FriendsCircleImageLayout>(R.id.friends_circle_item_image_layout)!=null){

                holder.binding.root.findViewById<FriendsCircleImageLayout>(R.id.friends_circle_item_image_layout).setImageUrls(this,model.images)
            }

            // The comment icon opens the input for a new top-level comment on this row.
            holder.binding.root.findViewById<ImageView>(R.id.moments_message_iv)
                .setOnClickListener { v: View? ->
                    mPosition = position
                    mBinding.emojiInput.visibility = View.VISIBLE
                    mBinding.emojiInput.setTextHint("请输入...")
                    mBinding.emojiInput.showSoftInputFromWindow()
                    isHuiFu = false
                }
            // isPraise 0 adds a praise locally and any other value removes it; both branches send
            // the same postThumbsup request.
            holder.binding.root.findViewById<ImageView>(R.id.moments_praise_iv)
                .setOnClickListener { v: View? ->
                    if (model.isPraise.get()==0) {//没有点赞
                        mPosition = position
                        vm.addPraise(mPosition!!)
                        vm.postThumbsup(model.msg_id, mMasterId).compose(bindToLifecycle()).subscribe()
                    } else {//已经点赞，取消
                        mPosition = position
                        vm.deletePraise(mPosition!!)
                        vm.postThumbsup(model.msg_id, mMasterId).compose(bindToLifecycle()).subscribe()
                    }

                }
        }
    }

    /**
     * The clicked view's tag must be a CommentItemBean or the cast throws. A reply starts only
     * when the comment allows replies (is_reply non-zero) and its member_id, compared as a string,
     * differs from the current member's; any other tap is ignored.
     */
    override fun onClick(v: View) {
        val tappedBean = v.tag as CommentItemBean
        if (tappedBean.item.is_reply!=0 && tappedBean.item.member_id != BaseApplication.getInstance().member_id.toString()) {
            isHuiFu = true
            commentBean = tappedBean
            mBinding.emojiInput.setTextHint("回复" + commentBean.item.name)
            mPosition = commentBean.position
            mBinding.emojiInput.visibility = View.VISIBLE
            mBinding.emojiInput.showSoftInputFromWindow()
        }


    }
    //绑定emoji表情输入框，实现敏感字监听的功能
    private fun bindEmojiInput() {
        // The emoji picker limit and the input's max length are both 100 characters.
        val inputListener =
            GlobalOnItemClickManagerUtils.getInstance(this)
        //绑定输入框
        inputListener.attachToEditText(mBinding.emojiInput.etSend, 100)
        mBinding.emojiInput.setMaxLength(100)
        mBinding.emojiInput.setOnEmojiInputListener(object : EmojiInputView.OnEmojiInputListener {
            override fun rightButtonClick(v: View) {

            }

            override fun send(content: String) {
                if (TextUtils.isEmpty(content)) {
                    ToastUtil.show(this@SharesFriendsCircleListActivity, "请输入消息")
                    return
                }

                //敏感字判断
                val sensitiveWord = mFilter!!.getSensitiveWord(content, 2)
                // Any matched words are listed, comma-separated, in a toast and nothing is sent.
                if (sensitiveWord != null && sensitiveWord.size > 0) {
                    ToastUtil.show(
                        this@SharesFriendsCircleListActivity,
                        "包含敏感词 " + StringUtil.join(sensitiveWord, ",")
                    )
                    return
                }
                // The target row is the one recorded by the last comment-icon tap or reply pick.
                val model: FriendsCircleItemModel =
                    vm!!.datas[mPosition!!] as FriendsCircleItemModel
                // An empty comment_id posts a top-level comment; a reply passes the chosen
                // comment's id.
                var comment_id = ""
                if (isHuiFu) {
                    comment_id = commentBean.item.comment_id.toString()
                }
                // The comment is posted and added to the row locally without waiting for the
                // server result.
                vm.postComment(model.msg_id, content, mMasterId, comment_id).compose(
                    bindToLifecycle<Any>()
                ).subscribe()
                vm.addComment(
                    mPosition!!,
                    content,
                    if (isHuiFu) commentBean.item.name else ""
                )
                mBinding.emojiInput.resetInput()
                mBinding.emojiInput.visibility = View.GONE
            }

        })
    }

    /**
     * The pull indicator is already visible, so the loading view is not shown.
     */
    override fun onRefresh(pullToRefreshLayout: PullToRefreshLayout) {
        currentPage = 1
        requestData(false)
    }

    override fun onLoadMore(pullToRefreshLayout: PullToRefreshLayout) {
        currentPage++
        requestData(false)
    }

    /**
     * Re-enables autoplay, binds the emoji input listener, polls for new notices every 5000 ms
     * under NEW_NOTICE, and reloads page 1, showing loading only before the first page has
     * arrived.
     */
    override fun onResume() {
        super.onResume()
        MyJzvdStd.AUTOPLAY=true
        bindEmojiInput()
        RxTimerUtil.getInstance().interval(true, 5000, NEW_NOTICE) { vm.getCircleNewNotice(mMasterId).compose(bindToLifecycle()).subscribe() }
        currentPage = 1
        requestData(isFirst)
    }
    /**
     * Undoes onResume: releases all players, turns autoplay off and stops the notice poll.
     */
    override fun onPause() {
        super.onPause()
        Jzvd.releaseAllVideos()
        MyJzvdStd.AUTOPLAY=false
        RxTimerUtil.getInstance().cancel(NEW_NOTICE)
    }
    override fun onDestroy() {
        super.onDestroy()
        RxTimerUtil.getInstance().cancel(NEW_NOTICE)
    }

    /**
     * For the message page's OK result, the post whose msg_id equals the returned messageId has
     * its comments replaced by the parsed list. For example, messageId 42 with three comments
     * gives post 42 exactly those three. A missing messageId reads as 0, and parse errors are
     * caught and printed.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode== REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                try {
                    if (data != null) {
                        val messageId = data.getIntExtra("messageId", 0)
                        val commentList =
                            JSON.parseArray(data.getStringExtra("commentList"), CommentModel::class.java)
                        vm.datas.apply {
                            for (i in 0 until this.size) {
                                if (this[i] is FriendsCircleItemModel) {
                                    val model: FriendsCircleItemModel = this[i] as FriendsCircleItemModel
                                    // An empty returned list leaves the post's current comments
                                    // untouched.
                                    if (model.msg_id == messageId && !commentList.isEmpty()) {
                                        model.comments.clear()
                                        model.comments.addAll(commentList)
                                    }
                                }
                            }
                        }

                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * If no video row has been bound yet, reading jzvdStd throws and the catch finishes the
     * activity.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        try {
            jzvdStd.back(this)
        }catch (e:Exception){
            e.printStackTrace()
            finish()
        }
    }

}
