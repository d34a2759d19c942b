/*
 * Shows one comment followed by its replies in a paged pull-to-load list and lets the user reply,
 * like or report entries. Data flows from ReplyListViewModel.getReplyData into vm.datas, which the
 * MultiTypeAdapter renders, and decorator attaches the click actions to each bound row. Index 0 of
 * vm.datas is treated as the parent comment throughout: replies go to it, finish returns it with
 * the other entries attached as its replies, and new replies are inserted right after it.
 * currentPage and comment_type are shared by loading, liking, reporting and the result handling.
 */
package com.calneto.common.view.activity

import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.calneto.common.R
import com.calneto.common.databinding.ActivityReplyListBinding
import com.calneto.common.model.data.CommentModel
import com.calneto.common.view.fragment.ReportReasonListFragment
import com.calneto.common.viewmodel.ReplyListViewModel
import com.calneto.lib_base.BaseApplication
import com.calneto.lib_base.utils.PageJumpUtils
import com.calneto.lib_base.widget.emptylayout.ScrollCommonEmptyView
import com.calneto.lib_base_kotlin.view.activity.BaseKotlinActivity
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout

import io.dradevo.bindingadapterx.BindingViewHolder
import io.dradevo.bindingadapterx.ItemDecorator
import io.dradevo.bindingadapterx.MultiTypeAdapter

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Opened by route path; the caller passes comment_id and comment_type extras, which onCreate reads
 * before the first load.
 */
@Route(path = "/common/activity/reply_list")
class ReplyListActivity : BaseKotlinActivity(), PullToRefreshLayout.OnRefreshListener, ItemDecorator {
    /**
     * One-based page number sent to the server; onLoadMore advances it and getData rolls it back
     * when a later page fails.
     */
    private var currentPage = 1
    private lateinit var mDataBindingUtil: ActivityReplyListBinding
    internal val vm: ReplyListViewModel by viewModel()

    private lateinit var comment_id: String

    private lateinit var comment_type: String
    /**
     * Chosen only inside the like click handlers from comment_type ("2" gives "14", "3" gives
     * "15") and then read by doLike.
     */
    private lateinit var like_type: String


    /**
     * Built lazily so vm and this activity exist before the adapter binds to vm.datas and
     * registers itself as the item decorator.
     */
    private val mAdapter by lazy {
        val typer = object : MultiTypeAdapter.MultiViewTyper {
            override fun getViewType(item: Any): Int {
                // adapterType 0 and 1 map to the two row layouts below; any other value throws
                // instead of binding a wrong layout.
                return when ((item as CommentModel).adapterType) {
                    0 -> 0
                    1 -> 1
                    else -> {
                        throw Resources.NotFoundException("${item::class} 找不到相应的ViewType")
                    }
                }
            }
        }

        // The adapter shares vm.datas with the view model, so inserts into that list must be
        // followed by adapter notifications.
        MultiTypeAdapter(this, vm.datas, typer).apply {
            addViewTypeToLayoutMap(0, R.layout.item_reply_comment)
            addViewTypeToLayoutMap(1, R.layout.item_reply_list)
            setItemDecorator(this@ReplyListActivity)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDataBindingUtil = DataBindingUtil.setContentView(this, R.layout.activity_reply_list)
        mDataBindingUtil.vm = vm
        mDataBindingUtil.lifecycleOwner = this
        // toString on a missing extra yields the text "null", so this never fails on absent input.
        comment_id = intent.getStringExtra(param_id).toString()
        comment_type = intent.getStringExtra(param_type).toString()
        // Views and adapter must be set up before getData so the callback can finish the refresh
        // layout.
        initView()
        getData()
    }

    private fun initView() {
        // The retry button on the empty/error view repeats the current page's load.
        mDataBindingUtil.emptyLayout.setStatusView(object :ScrollCommonEmptyView(this){}.setRetryClickLister {
            getData()
        }.setEmptyText("暂无数据"))
        mDataBindingUtil.recyclerView.adapter = mAdapter
        mDataBindingUtil.recyclerView.layoutManager = LinearLayoutManager(mDataBindingUtil.recyclerView.context)
        mDataBindingUtil.refreshLayout.setOnRefreshListener(this)
        // Pull-down refresh is turned off; only pulling up for more pages is used.
        mDataBindingUtil.recyclerView.canPullDown = false
        mDataBindingUtil.replyText.setOnClickListener {
            // Replies from the bottom bar always target the entry at index 0, and do nothing while
            // the list is empty.
            if (login() && vm.datas.isNotEmpty()) {
                val reply = vm.datas[0] as CommentModel
                PageJumpUtils.getInstance().toSubmitReplyActivity(this@ReplyListActivity, reply.comment_id, comment_type, "回复 ${reply.user_name}")
            }
        }
        vm.name.value = "我也来说两句吧~"
    }

    private fun getData() {
        // The callback reports success, whether this was the first-page load, and whether more
        // data came back; the subscription is tied to the activity lifecycle.
        vm.getReplyData(comment_id, comment_type, currentPage.toString(), pageSize.toString()) { isSuccess, isRefresh, isHaveData ->
            if (!isSuccess && currentPage > 1)
                // Rolling back keeps a failed page retryable: page 3 failing sets currentPage to
                // 2, and the next load-more asks for 3 again.
                currentPage--
            if (isRefresh)
                mDataBindingUtil.refreshLayout.refreshFinish(PullToRefreshLayout.SUCCEED)
            else
                mDataBindingUtil.refreshLayout.loadmoreFinish(if (isHaveData) PullToRefreshLayout.SUCCEED else 2)
            // When a page returns no data, pull-up is disabled so no further pages are requested.
            if (!isHaveData)
                mDataBindingUtil.recyclerView.canPullUp = false
            else
                mDataBindingUtil.recyclerView.canPullUp = true
        }.compose(bindToLifecycle()).subscribe()
    }

    override fun onRefresh(pullToRefreshLayout: PullToRefreshLayout?) {
    }

    override fun onLoadMore(pullToRefreshLayout: PullToRefreshLayout?) {
        // The page is advanced before loading; getData undoes this if the request fails.
        currentPage++
        getData()
    }

    companion object {
        private const val param_id = "comment_id"
        private const val param_type = "comment_type"
        private const val pageSize = 40
    }

    /**
     * Called for every bound row; position 0 uses the ids from the first layout, all other
     * positions the ids suffixed with 1.
     */
    override fun decorator(holder: BindingViewHolder<out ViewDataBinding>, position: Int, viewType: Int) {
        val data = vm.datas[position] as CommentModel
        val userId = data.user_id
        // Report hidden for the signed-in user's own entry; the id comparison needs the string
        // user_id to parse as an integer.
        if (position == 0) {
            if (!TextUtils.isEmpty(userId))
                try {
                    // A user_id that does not parse is caught, leaving the report button as it
                    // was.
                    if ((userId!!.toInt()) == BaseApplication.getInstance().member_id)
                        holder.binding.root.findViewById<ImageView>(R.id.btn_report).visibility = View.GONE
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            // The word laid on the report icon is hidden with it.
            holder.binding.root.findViewById<View>(R.id.btn_report_word).visibility =
                holder.binding.root.findViewById<ImageView>(R.id.btn_report).visibility
            // Report type "2" is sent for the top entry and "3" for replies.
            holder.binding.root.findViewById<ImageView>(R.id.btn_report).setOnClickListener {
                if (this@ReplyListActivity.login()) {
                    this@ReplyListActivity.showReportDialog(position, "2")
                }
            }
            holder.binding.root.findViewById<LinearLayout>(R.id.layout).setOnClickListener {
                if (this@ReplyListActivity.login()) {
                    val reply = vm.datas[position] as CommentModel
                    PageJumpUtils.getInstance().toSubmitReplyActivity(this@ReplyListActivity, reply.comment_id, comment_type, "回复 ${reply.user_name}")
                }
            }
            holder.binding.root.findViewById<AppCompatTextView>(R.id.tv_comment).setOnClickListener {
                if (this@ReplyListActivity.login()) {
                    val reply = vm.datas[position] as CommentModel
                    PageJumpUtils.getInstance().toSubmitReplyActivity(this@ReplyListActivity, reply.comment_id, comment_type, "回复 ${reply.user_name}")
                }
            }
            holder.binding.root.findViewById<AppCompatTextView>(R.id.tv_like).setOnClickListener {
                // Any comment_type other than "2" or "3" leaves like_type as previously set.
                if (comment_type.equals("2")) {
                    like_type = "14"
                } else if (comment_type.equals("3")) {
                    like_type = "15"
                }
                if (login())
                    doLike(position)
            }
            // Returns so the reply-row wiring below is not applied to the top entry.
            return
        }

        // Reset to visible first because holders are recycled; a row last used for the user's own
        // reply would otherwise stay hidden.
        holder.binding.root.findViewById<ImageView>(R.id.btn_report1).visibility = View.VISIBLE
        if (!TextUtils.isEmpty(userId))
            try {
                if (userId!!.toInt() == BaseApplication.getInstance().member_id)
                    holder.binding.root.findViewById<ImageView>(R.id.btn_report1).visibility = View.GONE
            } catch (e: Exception) {
                e.printStackTrace()
            }
        // The word laid on the report icon is hidden with it.
        holder.binding.root.findViewById<View>(R.id.btn_report1_word).visibility =
            holder.binding.root.findViewById<ImageView>(R.id.btn_report1).visibility
        holder.binding.root.findViewById<ImageView>(R.id.btn_report1).setOnClickListener {
            if (this@ReplyListActivity.login()) {
                this@ReplyListActivity.showReportDialog(position, "3")
            }
        }
        // Tapping a reply row or its comment text opens the reply screen addressed to that reply's
        // author.
        holder.binding.root.findViewById<LinearLayout>(R.id.layout1).setOnClickListener {
            if (this@ReplyListActivity.login()) {
                val reply = vm.datas[position] as CommentModel
                PageJumpUtils.getInstance().toSubmitReplyActivity(this@ReplyListActivity, reply.comment_id, comment_type, "回复 ${reply.user_name}")
            }
        }
        holder.binding.root.findViewById<AppCompatTextView>(R.id.tv_comment1).setOnClickListener {
            if (this@ReplyListActivity.login()) {
                val reply = vm.datas[position] as CommentModel
                PageJumpUtils.getInstance().toSubmitReplyActivity(this@ReplyListActivity, reply.comment_id, comment_type, "回复 ${reply.user_name}")
            }
        }
        holder.binding.root.findViewById<AppCompatTextView>(R.id.tv_like1).setOnClickListener {
            if (comment_type.equals("2")) {
                like_type = "14"
            } else if (comment_type.equals("3")) {
                like_type = "15"
            }
            if (login())
                doLike(position)
        }
    }

    /**
     * Toggles the like on the entry at position: current state "1" removes it, anything else adds
     * it, and the local state changes only when the server call succeeds.
     */
    private fun doLike(position: Int) {
        val reply = vm.datas[position] as CommentModel
        val id = reply.comment_id
        // controlLoading is paired with cancelControlLoading in both callbacks, which run on
        // success and failure alike.
        this.controlLoading(vm)
        when (reply.like.get()) {
            "1" -> {
                vm.delLike(id, like_type) {
                    if (it) {
                        reply.like.set("0")
                        reply.is_up = "0"
                        // The count is adjusted locally, for example "5" becomes "4"; likeNumber
                        // is set as well so the bound view updates.
                        reply.click_num = (Integer.parseInt(reply.click_num) - 1).toString()
                        reply.likeNumber.set(reply.click_num)
                    }
                    this.dismissLoadingDialog()
                    this.cancelControlLoading(vm, this)
                }.compose(bindToLifecycle()).subscribe()
            }
            else -> {
                vm.addLike(id, like_type) {
                    if (it) {
                        reply.like.set("1")
                        reply.is_up = "1"
                        reply.click_num = (Integer.parseInt(reply.click_num) + 1).toString()
                        reply.likeNumber.set(reply.click_num)
                    }
                    this.dismissLoadingDialog()
                    this.cancelControlLoading(vm, this)
                }.compose(bindToLifecycle()).subscribe()
            }
        }
    }

    private fun showReportDialog(position: Int, object_big_type: String) {
        val replyId = (vm.datas[position] as CommentModel).comment_id
        // The report dialog receives the entry id, the report type passed in and the current
        // comment_type.
        val dialog = PageJumpUtils.getInstance().getReportReasonListFragment(replyId, object_big_type, comment_type) as ReportReasonListFragment
        dialog.setReportListener(object : ReportReasonListFragment.OnReportListener {
            override fun onReported(isSuccess: Boolean, needUpdate: Boolean, msg: String, err_code: Int) {
            }
        })
        dialog.show(supportFragmentManager, "reply_content")
    }

    override fun finish() {
        // Index 0 is the parent and the remaining entries become its reply list; an empty list
        // throws inside the try, so no result is set.
        if (vm.datas != null)
            try {
                val parent = vm.datas[0] as CommentModel
                val reply = vm.datas.subList(1, vm.datas.size).toMutableList() as ArrayList<CommentModel>
                parent.reply = reply
                // The total comes from the title text, e.g. "12条回复" gives "12"; an empty title
                // gives "0".
                if (TextUtils.isEmpty(vm.title.value))
                    parent.reply_total_num = "0"
                else
                    parent.reply_total_num = vm.title.value!!.replace("条回复", "")
                // The caller receives the updated parent, including local likes and newly posted
                // replies, under REPLY_DATA.
                setResult(Activity.RESULT_OK, Intent().putExtra("REPLY_DATA", parent))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        // Called whether or not a result was set, so closing always proceeds.
        super.finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only successful results with data are handled; cancelled returns change nothing.
        if (resultCode == Activity.RESULT_OK && data != null)
            when (requestCode) {
                // The posted reply comes back under the "reply" extra and is inserted locally
                // instead of reloading.
                274 -> {
                    replyResult(data.getParcelableExtra("reply"))
                }
                LOGIN -> {
                    // Request LOGIN (from login()) reloads the list from the first page.
                    currentPage = 1
                    getData()
                }
            }
    }

    private fun replyResult(reply: CommentModel?) {
        if (reply != null) {
            // Inserting at index 1 keeps the parent at index 0 and shows the new reply first.
            vm.datas.add(1, reply)
            mDataBindingUtil.recyclerView.scrollToPosition(0)
            // All rows after the parent are rebound because their positions shifted and each row's
            // click handlers capture its position.
            mAdapter.notifyItemRangeChanged(1, vm.datas.size - 1)
            try {
                // The title count is bumped only when it has the "条回复" form, e.g. "12条回复" becomes
                // "13条回复"; a parse failure is caught and leaves the title unchanged.
                if (vm.title.value!!.contains("条回复"))
                    vm.title.value = (Integer.parseInt(vm.title.value!!.replace("条回复", "")) + 1).toString() + "条回复"
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
