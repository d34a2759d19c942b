/*
 * Shows one live post in detail, lets the user like, share and comment on it, and hosts a separate
 * comment-list fragment under the post. onCreate inflates the layout, and init wires the keyboard
 * detector, fragment, pull-to-refresh and input box before setData subscribes to viewModel.live
 * and getLive starts the first load. Every emission of viewModel.live rebinds the whole post view
 * and all its click listeners against that model. The send box's tag is state shared across
 * methods: null means a new top-level comment, while a CommentModel set by reply() makes the next
 * send a reply. The keyboard detector clears that tag and the text whenever the keyboard closes.
 */
package com.calneto.live_kotlin.view.activity

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ImageSpan
import android.util.DisplayMetrics
import android.view.KeyEvent
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.appbar.AppBarLayout
import com.calneto.common.model.data.CommentModel
import com.calneto.common.utils.formatDate
import com.calneto.common.utils.share.ShareSavePicUtils
import com.calneto.lib_base.BaseApplication
import com.calneto.lib_base.utils.PageJumpUtils
import com.calneto.lib_base.widget.TopBarClickListener
import com.calneto.lib_base_gxs.interfaces.ErrorTextListner
import com.calneto.lib_base_gxs.utils.SensitiveWordFilterUtil
import com.calneto.lib_base_kotlin.utils.formatNum
import com.calneto.lib_base_kotlin.view.activity.BaseKotlinActivity
import com.calneto.lib_base_kotlin.view.fragment.BaseKotlinFragment
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout
import com.calneto.live_kotlin.R
import com.calneto.live_kotlin.databinding.LiveDetailActivityBinding
import com.calneto.live_kotlin.view.adapter.CommentListAdapter
import com.calneto.live_kotlin.view.adapter.ImageAdapter
import com.calneto.live_kotlin.viewmodel.LiveDetailViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Registered under this route path, so ARouter navigation can open it by path; the caller supplies
 * the "liveId" and "isComment" extras.
 */
@Route(path = "/live/activity/live_detail")
class LiveDetailActivity : BaseKotlinActivity(), PullToRefreshLayout.OnRefreshListener,
    CommentListAdapter.OnReplyListener {
    private lateinit var dataBinding: LiveDetailActivityBinding
    private var isComment = false
    /**
     * Resolved lazily through Koin, so the view model is created the first time it is accessed, in
     * onCreate.
     */
    val viewModel by viewModel<LiveDetailViewModel>()

    private var liveId = ""
    private lateinit var adapter: CommentListAdapter
    private lateinit var fragment: BaseKotlinFragment
    private lateinit var imm: InputMethodManager
    override fun buy() {}

    /**
     * Holds the last keyboard state the layout listener saw, so it reacts only when the state
     * flips, not on every layout pass.
     */
    private var mIsSoftKeyboardShowing = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setDialog(true)
        dataBinding =
            DataBindingUtil.setContentView(this, R.layout.live_detail_activity)
        setStatusBar()
        controlLoading(viewModel)
        dataBinding.topbar.setBacklisenter { view -> finish() }
        init()
    }

    private fun init() {
        // The id is stored both here and in viewModel.content_id; the view model's requests and
        // the comment fragment both key on it.
        liveId = intent.getStringExtra("liveId").toString()
        isComment = intent.getBooleanExtra("isComment", false)
        viewModel.content_id = liveId
        imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        val dm = DisplayMetrics();
        windowManager.defaultDisplay.getMetrics(dm);
        // Full display height in pixels, captured once; the keyboard check below compares the
        // visible frame against this fixed value.
        val screenHeight = dm.heightPixels
        // 通过可视区域高度的变化判断软键盘的显示和隐藏
        val globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            val r: Rect = Rect()
            //获取当前界面可视部分
            this@LiveDetailActivity.window.decorView.getWindowVisibleDisplayFrame(r)
            //若不可视区域高度大于1/3屏幕高度，则键盘显示
            val keyboardHeight: Int = screenHeight - (r.bottom - r.top)
            // The keyboard counts as open only above a third of the screen, so 920 > 640 counts as
            // shown, while a small inset such as a navigation bar does not.
            val isShowKeyboard = keyboardHeight > screenHeight / 3

            if (mIsSoftKeyboardShowing && !isShowKeyboard || //键盘已收起
                !mIsSoftKeyboardShowing && isShowKeyboard //键盘已弹出
            ) {
                mIsSoftKeyboardShowing = isShowKeyboard
                // 键盘隐藏时清空回复对象和输入内容
                if (!mIsSoftKeyboardShowing) {
                    dataBinding.etSend.setTag(null)
                    dataBinding.etSend.setText("")
                }
            }
        }
        window.decorView.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
        // The comment list lives in a fragment obtained from PageJumpUtils; this activity later
        // calls setResult and refreshUpate on it to sync counts and reload.
        fragment =
            PageJumpUtils.getInstance().getCommentListFragment(liveId, "2") as BaseKotlinFragment
        supportFragmentManager.beginTransaction().replace(
            R.id.content,
            fragment
        ).commit()
        // Only pull-down refresh is enabled; the offset listener below turns it off again whenever
        // the header has moved.
        dataBinding.pullableCoordinator.setCanPullUp(false)
        dataBinding.pullableCoordinator.setCanPullDown(true)
        dataBinding.refreshLayout.setOnRefreshListener(this)
        // A vertical offset of 0 means the app bar is fully expanded, so pulling down refreshes
        // only when the page is scrolled to its top.
        dataBinding.headerContainer.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            dataBinding.pullableCoordinator.setCanPullDown(
                verticalOffset == 0

            )
        })
        // Starts in comment mode: with a null tag, checkStr posts a new comment instead of a
        // reply.
        dataBinding.etSend.setTag(null)
        dataBinding.etSend.addTextChangedListener(textWatcher)
        // The keyboard's Send action and the send button go through the same checkStr path, so
        // both run the same validation.
        dataBinding.etSend.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    checkStr(dataBinding.etSend.getText().toString())
                    return true
                }
                return false
            }

        })
        dataBinding.tvSend.setOnClickListener(View.OnClickListener {
            checkStr(dataBinding.etSend.getText().toString())
        })
        // Observers are registered before the first request so the first emission of live data is
        // not missed.
        setData()
        getLive(true)
    }

    private fun setData() {
        // Runs on each live-detail emission; listeners set here capture that emission's model
        // `it`, so a later refresh replaces them with ones bound to the new model.
        viewModel.live.observe(this) {
            if (!TextUtils.isEmpty(it.content)) {
                dataBinding.llText.visibility = View.VISIBLE
                dataBinding.tvContent.setText(it.content)
            } else {
                dataBinding.llText.visibility = View.GONE
            }

            // The media block is shown if there is a title or any images; the blog, stock and
            // picture rows inside it are each toggled on their own below.
            if (!it.title.isNullOrEmpty() || !TextUtils.isEmpty(it.imgs)) {
                dataBinding.llMedia.visibility = View.VISIBLE
            } else {
                dataBinding.llMedia.visibility = View.GONE
            }
            // An object_type of "2" with a title renders the blog row; "1" renders the stock row
            // instead.
            if (!it.title.isNullOrEmpty() && "2".equals(it.object_type)) {
                dataBinding.llBlog.visibility = View.VISIBLE
                val stringBuilder = SpannableStringBuilder(it.title)
                // The four-character bracketed label at the front is then covered by the blog icon
                // span over indices 0 to 4, leaving the space and the title as text.
                stringBuilder.insert(0, "【博文】 ")
                val drawable = dataBinding.root.context.getResources().getDrawable(R.drawable.ic_blog)
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight())
                stringBuilder.setSpan(ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                dataBinding.tvBlogTitle.setText(stringBuilder)
                dataBinding.llBlog.setOnClickListener { view ->
                    ARouter.getInstance().build("/common/activity/webpage")
                        .withString("other_url", it.url)
                        .navigation(view.context)
                }
            } else {
                dataBinding.llBlog.visibility = View.GONE
            }
            if (!it.title.isNullOrEmpty() && "1".equals(it.object_type)) {
                dataBinding.llStock.visibility = View.VISIBLE
                dataBinding.tvStockTitle.text = it.title
                dataBinding.sdvStock.setImageURI(it.pool_img)
            } else {
                dataBinding.llStock.visibility = View.GONE
            }
            // imgs is a comma-separated list; for example "a.jpg,b.jpg" gives two grid cells in a
            // three-column grid.
            if (!TextUtils.isEmpty(it.imgs)) {
                dataBinding.llPic.visibility = View.VISIBLE
                dataBinding.gridView.layoutManager = GridLayoutManager(dataBinding.gridView.context, 3)
                dataBinding.gridView.adapter = ImageAdapter().apply {
                    list = it.imgs.split(",")
                }
            } else {
                dataBinding.llPic.visibility = View.GONE
            }
            // This listener is attached even when the stock row is hidden; since the row is gone,
            // it fires only when object_type is "1".
            dataBinding.llStock.setOnClickListener { view ->
                PageJumpUtils.getInstance().toStockpoolDetailActivity(
                    it.object_id
                )
            }
            dataBinding.tvTime.text = formatDate(it.publish_time)
            // Shows the count from the detail response first; the fragment callback below
            // overwrites it with the total the comment list reports.
            dataBinding.tvComment.text = "全部" + formatNum(it.comment_num) + "条评论"
            // The fragment reports through a map; only the "COMMENT_TOTAL" key is used here, and
            // its value is read as an Int.
            fragment.setResult { map ->
                if (map.containsKey("COMMENT_TOTAL")) {
                    val obj = map.get("COMMENT_TOTAL")
                    val total = obj as Int
                    dataBinding.tvComment.text = "全部" + total + "条评论"
                }
            }

            dataBinding.tvLike.setText(formatNum(it.click_num))
            // Sharing first fetches the teacher's profile by business_id, then builds the share
            // image from that profile plus this post's content and time.
            dataBinding.topbar.setTopBarClickListener(object : TopBarClickListener() {
                override fun rightClick() {
                    viewModel.getTeacher(it.business_id) { success, teacherModel ->
                        if (success) {
                            ShareSavePicUtils.shareLive(
                                this@LiveDetailActivity,
                                teacherModel.img,
                                teacherModel.truename,
                                teacherModel.touxianimg,
                                teacherModel.touxian,
                                teacherModel.zhiyebianhao,
                                it.content, formatDate
                                    (it.publish_time)
                            )
                        }
                    }.compose<Any>(bindToLifecycle<Any>())
                        .subscribe()

                }
            })
            // Tapping the edit area opens a separate submit-comment screen instead of the inline
            // box; users who are not logged in are stopped by login() first.
            dataBinding.viEdit.setOnClickListener { view ->
                if (!login()) return@setOnClickListener
                PageJumpUtils.getInstance().toSubmitCommentActivity(
                    this@LiveDetailActivity,
                    it.business_id,
                    "3",
                    liveId,
                    "2",
                    "我也来说两句~"
                )
            }
            // is_up equal to "1" means the user already liked the post, so the red icon is shown.
            if ("1".equals(it.is_up)) {
                dataBinding.tvLike.setCompoundDrawablesWithIntrinsicBounds(
                    this@LiveDetailActivity.resources.getDrawable(R.drawable.ic_like_red),
                    null,
                    null,
                    null
                )
            } else {
                dataBinding.tvLike.setCompoundDrawablesWithIntrinsicBounds(
                    this@LiveDetailActivity.resources.getDrawable(R.drawable.ic_like),
                    null,
                    null,
                    null
                )
            }
            dataBinding.tvLike.setOnClickListener { view ->
                if (!login()) return@setOnClickListener
                // A post that is already liked ignores further taps, so the count is raised at
                // most once from this screen.
                if ("1".equals(it.is_up)) return@setOnClickListener
                viewModel.addLike(it.content_id, "13",it.business_id) { success ->
                    if (success) {
                        // On success the local model is updated in place, so the view stays
                        // consistent without reloading the detail.
                        it.is_up = "1"
                        dataBinding.tvLike.setCompoundDrawablesWithIntrinsicBounds(
                            this@LiveDetailActivity.resources.getDrawable(R.drawable.ic_like_red),
                            null,
                            null,
                            null
                        )
                        // click_num is a string; for example "41" becomes "42", and a value that
                        // does not parse as an Int is set to "0".
                        try {
                            it.click_num = (it.click_num.toInt() + 1).toString()
                        } catch (e: NumberFormatException) {
                            it.click_num = "0"
                        }
                        dataBinding.tvLike.setText(formatNum(it.click_num))
                    }
                }
            }

        }
        // Errors from the view model are shown as a toast through showToastOnce.
        viewModel.error.observe(this) {
            showToastOnce(it)
        }
    }

    /**
     * onCreate calls this with true and pull-to-refresh with the default false; either way the
     * outcome ends the refresh animation as success or failure.
     */
    private fun getLive(isLoading: Boolean = false) {
        viewModel.getLiveDetail(isLoading) {
            if (it) {
                dataBinding.refreshLayout.refreshFinish(PullToRefreshLayout.SUCCEED)
            } else {
                dataBinding.refreshLayout.refreshFinish(PullToRefreshLayout.FAIL)
            }
        }
    }


    /**
     * Called after a new top-level comment is posted; s is used as the new comment's id.
     */
    fun commentResult(success: Boolean, comment_content: String, s: String) {
        if (success) {
            ShowToast("发布成功")
            // If no adapter has been set, the fragment reloads its list instead of a local row
            // being inserted.
            if (!::adapter.isInitialized) {
                fragment.refreshUpate()
                return
            }
            if (adapter.list == null) {
                adapter.list = ArrayList()
            }
            // The new row is built from the current user's profile so it can appear at the top
            // without a network reload.
            val commentModel = CommentModel()
            commentModel.comment_id = s
            commentModel.user_id = BaseApplication.getInstance().getMember_id().toString()
            commentModel.avatar = BaseApplication.getInstance().getAvatarUrl()
            commentModel.user_name = BaseApplication.getInstance().getUsername()
            commentModel.content = comment_content
            // getTime() is divided by 1000, so comment_time is stored in seconds.
            commentModel.comment_time = (BaseApplication.getInstance().getTime() / 1000).toString()
            adapter.list.add(0, commentModel)
            adapter.notifyItemInserted(0)
        }
    }

    /**
     * Called after a reply; the reply is added only if the parent comment is still in the
     * adapter's list.
     */
    fun replyResult(success: Boolean, comment_content: String, commentModel: CommentModel?) {
        if (success) {
            ShowToast("发布成功")
            if (!::adapter.isInitialized) {
                fragment.refreshUpate()
                return
            }
            if (adapter.list != null && commentModel != null) {
                if (adapter.list.indexOf(commentModel) != -1) {
                    var position = adapter.list.indexOf(commentModel)
                    if (commentModel.reply == null) {
                        commentModel.reply = ArrayList()
                    }
                    var replyCommentModel = CommentModel()
                    replyCommentModel.user_name = BaseApplication.getInstance().username
                    replyCommentModel.content = comment_content
                    replyCommentModel.comment_time = (BaseApplication.getInstance()
                        .getTime() / 1000).toString()
                    // The reply is put first in the parent's reply list and the parent's row is
                    // redrawn, not a new row inserted.
                    commentModel.reply.add(0, replyCommentModel)
                    adapter.notifyItemChanged(position)
                }
            }
        }
    }

    /**
     * Blank or whitespace-only input is rejected before the sensitive-word check runs.
     */
    private fun checkStr(string: String) {
        if (string.isNullOrEmpty() || string.isBlank()) {
            ShowToast("请先输入内容")
            return
        }
        // 验证input string
        SensitiveWordFilterUtil(this).verifyWord(string, object : ErrorTextListner {
            override fun verifyResult(hasErrorText: Boolean, errorText: String?) {
                if (hasErrorText) {
                    ShowToast("敏感词：$errorText")
                } else {
                    // The tag decides the target: null posts a top-level comment, while a
                    // CommentModel tag posts a reply to that comment.
                    if (dataBinding.etSend.getTag() == null) {
                        viewModel.comment(dataBinding.etSend.getText().toString()) { success, comment_content, s ->
                            commentResult(success, comment_content, s)
                        }
                    } else {
                        val obj = dataBinding.etSend.getTag()
                        val model = obj as CommentModel
                        viewModel.reply(model, dataBinding.etSend.getText().toString()) { success, comment_content, commentModel ->
                            replyResult(success, comment_content, commentModel)
                        }
                    }
                    // The box is cleared after the request is dispatched; the text was already
                    // read for the request above.
                    dataBinding.etSend.setText("")
                }
            }
        })
    }

    /**
     * Called by the comment adapter when the user taps reply; it stores the target comment as the
     * send box's tag.
     */
    override fun reply(commentModel: CommentModel) {
        if (!login()) return
        dataBinding.etSend.setTag(commentModel)
        dataBinding.etSend.requestFocus()
        // The keyboard is shown after a 300 ms delay, after requestFocus above.
        dataBinding.etSend.postDelayed({
            imm.showSoftInput(
                dataBinding.etSend,
                0
            )
        }, 300)
    }

    /**
     * Only request code 999 with RESULT_OK reloads both the post detail and the comment list.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 999 && resultCode == RESULT_OK) {
            getLive(true)
            fragment.refreshUpate()
        }
    }

    /**
     * Swaps the like button and the send button: send is shown only while the box holds non-blank
     * text.
     */
    private val textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable) {
            val isEmpty = TextUtils.isEmpty(s.toString().trim())
            if (isEmpty) {
                dataBinding.tvLike.setVisibility(View.VISIBLE)
                dataBinding.tvSend.setVisibility(View.GONE)
            } else {
                dataBinding.tvLike.setVisibility(View.GONE)
                dataBinding.tvSend.setVisibility(View.VISIBLE)
            }
        }

    }

    /**
     * Pull-down reloads the post detail without the loading flag and also reloads the comment
     * fragment.
     */
    override fun onRefresh(pullToRefreshLayout: PullToRefreshLayout) {
        getLive()
        fragment.refreshUpate()
    }

    /**
     * Pull-up is disabled in init, so this callback has nothing to do.
     */
    override fun onLoadMore(pullToRefreshLayout: PullToRefreshLayout) {
    }
}
