/*
 * Shows a paged list of articles for one master id, loaded through the view model into a list
 * adapter that reads the view model's `datas` directly. After the activity is created, `initView`
 * reads the id argument, sets up the empty view and pull-to-refresh listener, binds the adapter
 * and requests page 1. Loading more advances `currentPage`, and a failed page request rolls it
 * back. Each row gets its title text and a like toggle from `decorator`, and a successful like or
 * unlike updates both the plain fields and the observable fields of that article.
 */
package com.calneto.recommend.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import com.alibaba.android.arouter.facade.annotation.Route
import org.koin.androidx.viewmodel.ext.android.getViewModel

import com.calneto.lib_base.utils.ActivityJumpUtils
import com.calneto.lib_base.widget.emptylayout.ScrollCommonEmptyView
import com.calneto.lib_base_gxs.utils.TextViewUtils
import com.calneto.lib_base_kotlin.view.fragment.BaseKotlinFragment
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout
import com.calneto.recommend.R
import com.calneto.recommend.databinding.MasterHomeArticleFragmentBinding
import com.calneto.recommend.model.data.ArticleBean
import com.calneto.recommend.viewmodel.MasterHomeArticleModel

import io.dradevo.bindingadapterx.BindingViewHolder
import io.dradevo.bindingadapterx.ItemClickPresenter
import io.dradevo.bindingadapterx.ItemDecorator
import io.dradevo.bindingadapterx.SingleTypeAdapter

import androidx.databinding.ViewDataBinding

@Route(path = "/module_recommend/fragment/master_home_article")
class MasterHomeArticleFragment : BaseKotlinFragment(), PullToRefreshLayout.OnRefreshListener, ItemClickPresenter<Any>, ItemDecorator {
    companion object {
        /**
         * Passed to `login` when a row's like text is tapped.
         */
        const val LOGIN_REQUEST_CODE = 0x2001
        const val PARAM_MASTER_ID = "PARAM_MASTER_ID"
    }

    private lateinit var mDataBindingUtil: MasterHomeArticleFragmentBinding
    private val vm by lazy {
        getViewModel<MasterHomeArticleModel>()
    }
    /**
     * One-based page index: reset to 1 on retry and `refreshUpate`, raised by `onLoadMore`, and
     * lowered again when that page fails.
     */
    private var currentPage: Int = 1
    private var pageSize: Int = 10
    private var mMasterId = ""
    private val mAdapter: SingleTypeAdapter<ArticleBean> by lazy {
        // The adapter and `decorator` share `vm.datas`, so a row's position indexes the same list
        // in both.
        SingleTypeAdapter<ArticleBean>(requireContext(), R.layout.view_master_home_article_list_item, vm.datas).apply {
            setItemPresenter(this@MasterHomeArticleFragment)

            setItemDecorator(this@MasterHomeArticleFragment)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mDataBindingUtil = MasterHomeArticleFragmentBinding.inflate(inflater, container, false)
        mDataBindingUtil.vm = vm
        mDataBindingUtil.lifecycleOwner = this
        return mDataBindingUtil.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initView()
    }

    private fun initView() {
        mDataBindingUtil.emptyLayout.setStatusView(object : ScrollCommonEmptyView(context) {
        }.setRetryClickLister {
            currentPage = 1
            requestData(true)
        }.setEmptyText("暂无数据"))
        arguments?.let {
            // With arguments present, a missing id makes `!!` throw; with no arguments at all,
            // `mMasterId` stays at its initial value.
            mMasterId = it.getString(PARAM_MASTER_ID)!!
        }
        mDataBindingUtil.setLifecycleOwner(this)
        mDataBindingUtil.vm = vm
        mDataBindingUtil.recyclerView.setCanPullDown(false)
        mDataBindingUtil.pullRefreshLayout.setOnRefreshListener(this)
        bindAdapter()
        requestData(true)
    }

    private fun requestData(showLoading: Boolean) {
        getMasterHomeArticleList(showLoading, currentPage)
    }

    private fun bindAdapter() {
        mDataBindingUtil.recyclerView.adapter = mAdapter
    }

    override fun onItemClick(v: View, item: Any) {
        // Assumes every item is an `ArticleBean` and opens its `detail_url`.
        ActivityJumpUtils.goToTargetActivity((item as ArticleBean).detail_url, null, null, requireContext(), 0)
    }


    /**
     * For example, page 2 becomes 3 before the request; if page 3 fails, the error handler in
     * `getMasterHomeArticleList` sets it back to 2.
     */
    override fun onLoadMore(pullToRefreshLayout: PullToRefreshLayout?) {
        currentPage++
        getMasterHomeArticleList(false, currentPage)
    }

    override fun onRefresh(pullToRefreshLayout: PullToRefreshLayout?) {

    }

    override fun decorator(holder: BindingViewHolder<out ViewDataBinding>, position: Int, viewType: Int) {
        val article = vm.datas[position] as ArticleBean
        // The string comparisons give false for null or any value other than "1".
        holder?.binding?.root?.findViewById<AppCompatTextView>(R.id.title)?.text = TextViewUtils.setLeftImage(requireContext(), article.article_title, "1" == article.is_buy, "1" == article.is_stock)
        holder?.binding?.root?.findViewById<AppCompatTextView>(R.id.paraise_txt)?.setOnClickListener {
            if (login(LOGIN_REQUEST_CODE)) {
                // An `is_up` of 1 means the article is already liked, so a tap removes the like;
                // any other value adds one.
                if (article.is_up == 1) {
                    delLike(article)
                } else {
                    addLike(article)
                }
            }
        }
    }

    override fun refreshUpate() {
        super.refreshUpate()
        currentPage = 1
        // Reloads from page 1 without the loading indicator.
        getMasterHomeArticleList(false, 1)
    }

    private fun addLike(article: ArticleBean) {
        vm.addLike(article.article_id ?: "", "1") { isSuccess ->
            if (isSuccess) {
                article.isUpOb.set(1)
                article.is_up = 1
                // `up_num` is kept as a string, so "5" becomes "6". `toInt` throws if it is not
                // numeric.
                article.up_num = (article.up_num.toInt() + 1).toString()
                article.upNumOb.set(article.up_num)
            }
        }.compose(bindToLifecycle()).subscribe()
    }

    private fun delLike(article: ArticleBean) {
        vm.delLike(article.article_id ?: "", "1") { isSuccess ->
            if (isSuccess) {
                article.is_up = 0
                article.isUpOb.set(0)
                // This leaves the callback with `is_up` already cleared but the count untouched,
                // so "0" stays "0" rather than going negative.
                if (article.up_num.toInt() == 0) return@delLike
                article.up_num = (article.up_num.toInt() - 1).toString()
                article.upNumOb.set(article.up_num)
            }
        }.compose(bindToLifecycle()).subscribe()
    }

    private fun getMasterHomeArticleList(showLoading: Boolean, curPage: Int) {
        // `doOnError` rolls back only when the failed page is above 1 and is still current. If
        // page 3 fails while `currentPage` is 3, the index drops to 2. If a reset to 1 happened in
        // the meantime, it stays 1. The empty error consumer in `subscribe` keeps the error from
        // propagating.
        vm.getMasterHomeArticleList(showLoading, curPage.toString(), pageSize.toString(), mMasterId, mDataBindingUtil.pullRefreshLayout, mDataBindingUtil.recyclerView)
                .doOnError { if (curPage > 1 && currentPage == curPage) currentPage = curPage - 1 }
                .compose(bindToLifecycle())
                .subscribe({}, {})
    }
}
