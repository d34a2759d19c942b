/*
 * Shows a paged comment list for one object, backed by a shared LiveDetailViewModel and a
 * pull-to-refresh list. On activity creation, initData reads the arguments, builds the adapter,
 * points the view model at object_id and comment_type, observes list, error and state, then
 * requests the first page. Each state code drives the refresh layout and empty layout and is
 * forwarded to a host callback registered through setResult. Results from the comment, reply and
 * edit screens patch the adapter's list in place and adjust vm.total. setParams reads binding and
 * adapter, so it needs initData to have run first.
 */
package com.calneto.live_kotlin.view.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.calneto.common.model.data.CommentModel
import com.calneto.lib_base.utils.PageJumpUtils
import com.calneto.lib_base.widget.emptylayout.ScrollCommonEmptyView
import com.calneto.lib_base_kotlin.view.fragment.BaseKotlinFragment
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout
import com.calneto.live_kotlin.R
import com.calneto.live_kotlin.databinding.LiveOfTeacherFragmentBinding
import com.calneto.live_kotlin.view.adapter.CommentListAdapter
import com.calneto.live_kotlin.viewmodel.LiveDetailViewModel

import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = "/live/fragment/comment_list")
class CommentFragment : BaseKotlinFragment(), PullToRefreshLayout.OnRefreshListener,
    CommentListAdapter.OnReplyListener {
    companion object {
        /**
         * The values are set on fields, not in a Bundle; if arguments is non-null, initData
         * overwrites both fields, with "" for any missing key.
         */
        fun newInstance(object_id: String, comment_type: String): CommentFragment {
            val fragment = CommentFragment()
            fragment.object_id = object_id
            fragment.comment_type = comment_type
            return fragment
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LiveOfTeacherFragmentBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // initData runs here because it needs binding and viewLifecycleOwner, which exist only
        // after onCreateView.
        initData()
    }

    /**
     * Host callback. It receives maps with COMMENT_TOTAL and sometimes LOAD_MORE_STATE; while
     * null, nothing is reported and setCommentNumber leaves vm.total unchanged.
     */
    var function: ((HashMap<String, Any>) -> Unit)? = null
    private var product_indexid: String? = null
    private var business_id: String? = null
    private lateinit var binding: LiveOfTeacherFragmentBinding
    private val vm: LiveDetailViewModel by viewModel()
    /**
     * 0 means reply() falls back to LOGIN when checking login.
     */
    var loginRequest = 0
    var object_id = ""
    var comment_type = ""

    private fun initView() {
        controlLoading(vm)
        adapter = CommentListAdapter(comment_type)
        adapter.viewModel = vm
        adapter.replyListener = this
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(binding.recyclerView.context)
        binding.recyclerView.setBackgroundColor(
            binding.recyclerView.resources.getColor(
                R.color.white
            )
        )
        binding.refreshLayout.setOnRefreshListener(this)
        // Pull-down starts disabled; the DISABLE_REFRESH key in setParams can turn it back on.
        binding.recyclerView.setCanPullDown(false)
    }


    private lateinit var adapter: CommentListAdapter

    private fun initData() {
        // Arguments take priority over values set by newInstance.
        arguments?.let {
            object_id = it.getString("object_id", "")
            comment_type = it.getString("comment_type", "")
        }

        initView()
        // The empty layout depends on comment_type: "3" uses vi_sofa1, and every other value, ""
        // included, uses vi_sofa. Retry reloads from the first page.
        binding.emptyLayout.setStatusView(object :ScrollCommonEmptyView(context){
            override fun getEmptyViewLayoutId(): Int {
                return when (comment_type) {
                    "2" -> {
                        R.layout.vi_sofa
                    }
                    "3" -> {
                        R.layout.vi_sofa1
                    }
                    else -> {
                        R.layout.vi_sofa
                    }
                }
            }
        }.setRetryClickLister {
            vm.getCommentList(true)
        })


        // Both must be set before the getCommentList call below, which runs for this object.
        vm.content_id = object_id
        vm.comment_type = comment_type
        // Each emission replaces the adapter's whole list and leaves the empty or retry view.
        vm.list.observe(
            viewLifecycleOwner, Observer { it ->
                binding.emptyLayout.showContent()
                adapter.list = it
                adapter.notifyDataSetChanged()

            })
        vm.error.observe(viewLifecycleOwner, Observer {
            ShowToast(it, 0)
        })
        setState()
        vm.getCommentList(true)
    }


    private fun setState() {
        // Codes: 0 and 1 end a refresh, 2 and 3 end a load-more, 4 ends loading and disables
        // pull-up, 5 ends a refresh and disables pull-up, 11 shows retry, and 12 shows empty. Any
        // other code finishes both. The host is notified first, for every code.
        vm.state.observe(viewLifecycleOwner, Observer {
            setLoadmoreResult(it)
            when (it) {
                0 -> {
                    binding.refreshLayout.refreshFinish(PullToRefreshLayout.SUCCEED)
                }
                1 -> {
                    binding.refreshLayout.refreshFinish(PullToRefreshLayout.FAIL)
                }
                2 -> {
                    binding.refreshLayout.loadmoreFinish(PullToRefreshLayout.SUCCEED)
                }
                3 -> {
                    binding.refreshLayout.loadmoreFinish(PullToRefreshLayout.FAIL)
                }
                4 -> {
                    binding.refreshLayout.loadmoreFinish(2)
                    binding.recyclerView.setCanPullUp(false)
                }
                5 -> {
                    binding.refreshLayout.refreshFinish(PullToRefreshLayout.SUCCEED)
                    binding.recyclerView.setCanPullUp(false)
                }
                11 -> {
                    binding.refreshLayout.refreshFinish(PullToRefreshLayout.SUCCEED)
                    binding.emptyLayout.showRetry()
                }
                12 -> {
                    binding.refreshLayout.refreshFinish(PullToRefreshLayout.SUCCEED)
                    binding.emptyLayout.showEmpty()
                }
                else -> {
                    binding.refreshLayout.refreshFinish(PullToRefreshLayout.SUCCEED)
                    binding.refreshLayout.loadmoreFinish(PullToRefreshLayout.SUCCEED)
                }
            }
        })
    }

    override fun onRefresh(pullToRefreshLayout: PullToRefreshLayout?) {
    }

    /**
     * This and loadMore() both call getCommentList without true; only first load, retry and
     * refreshUpate pass true.
     */
    override fun onLoadMore(pullToRefreshLayout: PullToRefreshLayout?) {
        vm.getCommentList()
    }

    override fun loadMore() {
        super.loadMore()
        vm.getCommentList()
    }

    override fun refreshUpate() {
        super.refreshUpate()
        vm.getCommentList(true)
    }

    /**
     * Each key is optional. Values are cast with as, so a value of the wrong type throws
     * ClassCastException. This touches binding and adapter, which are set up in initData.
     */
    override fun setParams(map: HashMap<String, Any>) {
        super.setParams(map)

        if (map.containsKey("DISABLE_LOAD_MORE")) {
            val value: Boolean = map["DISABLE_LOAD_MORE"] as Boolean
            binding.recyclerView.setCanPullUp(!value)
        }
        if (map.containsKey("DISABLE_REFRESH")) {
            val value: Boolean = map["DISABLE_REFRESH"] as Boolean
            binding.recyclerView.setCanPullDown(!value)
        }
        if (map.containsKey("LOGIN_REQUEST")) {
            loginRequest = map["LOGIN_REQUEST"] as Int
            adapter.loginRequest = loginRequest
        }
        if (map.containsKey("IS_BUY")) {
            adapter.isPay = map["IS_BUY"] as Boolean
        }
        if (map.containsKey("product_indexid")) {
            product_indexid = map["product_indexid"] as String
        }
        if (map.containsKey("BUSINESS_ID")) {
            business_id = map["BUSINESS_ID"] as String
        }
    }

    override fun setResult(function: (HashMap<String, Any>) -> Unit) {
        super.setResult(function)
        this.function = function

    }

    /**
     * Maps state to LOAD_MORE_STATE: 3 gives 1, 4 and 5 give 2, and 2 or anything else gives 0.
     * For example, state 5 sends LOAD_MORE_STATE 2 together with the current vm.total.
     */
    private fun setLoadmoreResult(it: Int) {
        if (function != null) {
            val map = HashMap<String, Any>();
            when (it) {
                2 -> {
                    map["LOAD_MORE_STATE"] = 0
                }
                3 -> {
                    map["LOAD_MORE_STATE"] = 1
                }
                4 -> {
                    map["LOAD_MORE_STATE"] = 2

                }
                5 -> {
                    map["LOAD_MORE_STATE"] = 2
                }
                else -> {
                    map["LOAD_MORE_STATE"] = 0
                }
            }
            map["COMMENT_TOTAL"] = vm.total
            function?.let { it(map) }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK with non-null data is handled. Code 273 adds a new comment, 274 adds a
        // reply, and 275 replaces an edited comment; other codes are ignored.
        if (resultCode == Activity.RESULT_OK && null != data) {
            when (requestCode) {
                273 ->
                    commentResult(data.getParcelableExtra("comment"))
                274 ->
                    replyResult(data.getParcelableExtra("reply"))
                275 ->
                    commentReplace(data.getParcelableExtra("REPLY_DATA"))
            }
        }
    }

    /**
     * For example, vm.total 10 with num 3 becomes 13, and 13 is sent as COMMENT_TOTAL.
     */
    private fun setCommentNumber(num: Int = 1) {
        if (function != null) {
            val map = HashMap<String, Any>();
            vm.total += num
            map["COMMENT_TOTAL"] = vm.total
            function?.let { it(map) }
        }
    }

    override fun reply(commentModel: CommentModel) {
        // If login returns false, nothing opens. loginRequest, when non-zero, replaces LOGIN as
        // the argument.
        if (!login(if (loginRequest == 0) LOGIN else loginRequest)) {
            return
        }
        // Opens the reply screen for this comment, with a "回复 <user>" title.
        PageJumpUtils.getInstance().toSubmitReplyActivity(
            this.activity,
            commentModel.comment_id,
            comment_type,
            "回复 ${commentModel.user_name}"
        )
    }

    override fun buy() {
        // Both ids come only from setParams, so without them, buy does nothing.
        if(product_indexid != null && business_id != null) {
            PageJumpUtils.getInstance().toPaidNewsGenerateOrder(product_indexid, business_id);
        }
    }

    /**
     * 评论结果
     */
    private fun commentResult(it: CommentModel?) {
        if (it == null)
            return
        // The new comment goes to the top and counts toward the total. This also clears an empty
        // view shown for a list with no comments.
        binding.emptyLayout.showContent()
        if (adapter.list == null)
            adapter.list = ArrayList()
        setCommentNumber()
        adapter.list.add(0, it)
        adapter.notifyItemInserted(0)
        // Rows below the insert have shifted position, so the whole range is rebound.
        adapter.notifyItemRangeChanged(0, adapter.list.size)
        binding.recyclerView.scrollToPosition(0)
    }

    private fun commentReplace(it: CommentModel?) {
        if (it == null)
            return
        if (adapter.list == null)
            return
        // Matches on comment_id; if no item matches, the list stays unchanged.
        val item: CommentModel? = adapter.list.find { item -> item?.comment_id == it.comment_id }
        item?.let { pItem ->
            val index = adapter.list.indexOf(pItem)
            adapter.list.removeAt(index)
            adapter.list.add(index, it)
            try{
                // Only growth in reply count is added. For example, "2" to "5" adds 3; a fall or
                // no change adds nothing. A non-numeric count is caught, but the item is still
                // swapped and refreshed.
                val reply_total_num_increase = Integer.parseInt(it.reply_total_num) - Integer.parseInt(pItem.reply_total_num)
                if(reply_total_num_increase > 0 ){
                    setCommentNumber(reply_total_num_increase);
                }
            }catch (e:Exception){
                e.printStackTrace()
            }

            adapter.notifyItemChanged(index)
        }
    }

    /**
     * 回复结果
     */
    private fun replyResult(it: CommentModel?) {
        if (adapter.list == null)
            return
        if (it == null)
            return
        // A reply attaches to the comment whose comment_id equals its be_comment_id; if none is
        // loaded, it is dropped.
        var item = adapter.list.find { item ->
            item?.comment_id == it.be_comment_id
        }
        item?.let { pItem ->
            if (pItem.reply == null)
                pItem.reply = ArrayList()

            // A reply already present, matched by comment_id, makes replyResult return without
            // counting it again.
            for (tmp in pItem.reply) {
                if (tmp.comment_id == it.comment_id)
                    return
            }
            setCommentNumber()
            pItem.reply.add(0, it)
            // An unparsable count is treated as 0, so "4" becomes "5" and "x" becomes "1".
            pItem.reply_total_num = ((pItem.reply_total_num.toIntOrNull() ?: 0) + 1).toString()
            adapter.notifyItemChanged(adapter.list.indexOf(pItem))
        }
    }

}
