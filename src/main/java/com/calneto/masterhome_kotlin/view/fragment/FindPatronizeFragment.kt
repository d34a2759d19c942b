/*
 * Shows a paged, ranked list of FindPatronizeModel rows in one of three categories picked by a
 * radio group, with a follow/unfollow button on each row. onCreateView binds the layout, sets up
 * the views and adapter, then asks the view model for page 1. getList sends curpage and mType to
 * the view model, and a done callback settles the load-more state. Follow taps go through login(),
 * and onActivityResult repeats the action when an OK result returns. A receiver registered in
 * onAttach and removed in onDetach copies follow changes broadcast elsewhere into matching rows.
 */
package com.calneto.masterhome_kotlin.view.fragment

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Resources
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.calneto.lib_base.utils.PageJumpUtils
import com.calneto.lib_base.widget.emptylayout.ScrollCommonEmptyView
import com.calneto.lib_base_kotlin.view.fragment.BaseKotlinFragment
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout
import com.calneto.lib_core.util.ToastUtil
import com.calneto.masterhome_kotlin.R
import com.calneto.masterhome_kotlin.databinding.FragmentFindPatronizeBinding
import com.calneto.masterhome_kotlin.model.data.FindPatronizeModel
import com.calneto.masterhome_kotlin.viewmodel.FindPatronizeViewModel
import io.dradevo.bindingadapterx.BindingViewHolder
import io.dradevo.bindingadapterx.ItemClickPresenter
import io.dradevo.bindingadapterx.ItemDecorator
import io.dradevo.bindingadapterx.MultiTypeAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = "/masterhome_kotlin/fragment/find_patronize")
class FindPatronizeFragment: BaseKotlinFragment(),ItemClickPresenter<Any>, ItemDecorator,
    PullToRefreshLayout.OnRefreshListener {
    /**
     * The item constants are the adapter view types that each row's showType must match.
     * ADDATTENTION and DELATTENTION are request codes shared by login() and onActivityResult.
     */
    companion object{
        const val RISING_ITEM=1
        const val EARNINGS_ITEM=2
        const val FANS_ITEM=3
        const val ADDATTENTION=1638    //添加关注
        const val DELATTENTION=1639   //取消关注
    }
    private val vm:FindPatronizeViewModel by viewModel()
    /**
     * Built on first use, which is bindAdapter inside onCreateView. context!! therefore needs the
     * fragment to be attached by then. The adapter reads vm.datas directly, so clearing or
     * appending to that list changes what it shows.
     */
    private val mAdapter by lazy {
        MultiTypeAdapter(
            context!!,vm.datas,object : MultiTypeAdapter.MultiViewTyper {
                override fun getViewType(item: Any): Int {
                    // Any item that is not a FindPatronizeModel throws, so vm.datas must hold only
                    // these models, and each showType must be 1, 2 or 3.
                    if (item is FindPatronizeModel) {
                        return item.showType
                    } else throw Resources.NotFoundException("${item::class} 找不到相应的ViewType")
                }
            }
        ).apply {
            addViewTypeToLayoutMap(RISING_ITEM,R.layout.view_find_patronize_list_item)
            addViewTypeToLayoutMap(EARNINGS_ITEM,R.layout.view_find_patronize_list_item_type2)
            addViewTypeToLayoutMap(FANS_ITEM,R.layout.view_find_patronize_list_item_type3)
            itemPresenter = this@FindPatronizeFragment
            setItemDecorator(this@FindPatronizeFragment)
        }

    }
    /**
     * A 1-based page number. Tab changes and refreshUpate reset it to 1, onLoadMore increments it,
     * and a failed load-more rolls it back.
     */
    private var curpage=1
    /**
     * Always "1", "2" or "3", chosen by the radio group. It is sent as the list type and also
     * gates the selling click handlers in decorator.
     */
    private var mType="1"
    private var businessId=""
    /**
     * Holds the row whose follow button was tapped last, together with its business_id. Both are
     * shared by add/delAttention and onActivityResult, so a newer tap overwrites them.
     */
    private var itemModel:FindPatronizeModel?=null
    private lateinit var mDataBinding: FragmentFindPatronizeBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view= inflater.inflate(R.layout.fragment_find_patronize,container,false)
        mDataBinding=FragmentFindPatronizeBinding.bind(view)
        initView()
        bindAdapter()
        getList()
        return view
    }

    private fun getList() {
        // Only load-more pages (curpage > 1) finish the pull layout here. On a network failure
        // curpage is decremented so the next load-more asks for the same page again: if page 3
        // fails, curpage returns to 2 and the next pull requests 3.
        val done = { isNetWork: Boolean, hasNoMore: Boolean ->
                if (curpage!=1){
                    if (isNetWork){
                        if (hasNoMore){
                            mDataBinding.pullRefreshLayout.loadmoreFinish(2)
                        }else{
                            mDataBinding.pullRefreshLayout.loadmoreFinish(PullToRefreshLayout.SUCCEED)
                        }
                    }else{
                        curpage--
                        mDataBinding.pullRefreshLayout.loadmoreFinish(PullToRefreshLayout.FAIL)
                    }
                }
            }
        // bindToLifecycle ends the subscription with the fragment's lifecycle, so a late response
        // does not touch a destroyed view.
        vm.initFindPatronizeData(curpage.toString(), mType, done).compose(bindToLifecycle())
            // A network error doesn't reach the callback, so it is reported to it here as a failure.
            .subscribe({}, { done(false, false) })
    }

    private fun bindAdapter() {
        mDataBinding.pullRecyclerView.adapter=mAdapter

    }

    private fun initView() {
        // Retry reloads using the current curpage and mType.
        mDataBinding.emptyLayout.setStatusView(object :ScrollCommonEmptyView(context){}.setRetryClickLister { getList() }
            .setEmptyText("暂无数据"))
        mDataBinding.lifecycleOwner=this
        mDataBinding.vm=vm
        // Pull-down is disabled, so only load-more drives paging, and onRefresh is left empty.
        mDataBinding.pullRecyclerView.setCanPullDown(false)
        mDataBinding.pullRefreshLayout.setOnRefreshListener(this)
       // A checked id matching none of the three buttons keeps the previous mType but still
       // reloads.
       mDataBinding.rg.setOnCheckedChangeListener { group, checkedId ->
           if(checkedId==R.id.rb_1){
               mType="1"
           }else if (checkedId==R.id.rb_2){
               mType="2"
           }else if (checkedId==R.id.rb_3){
               mType="3"
           }
           vm.findPatronizeType.value=mType.toInt()
           curpage=1
           // The old rows are cleared before page 1 of the new type is requested, so the two lists
           // don't mix.
           vm.datas.clear()
           getList()
       }
    }

    /**
     * Runs for each bound holder. Holders are recycled, so rows past the top three must hide
     * no_iv; otherwise a reused holder would keep a medal image.
     */
    override fun decorator(holder: BindingViewHolder<out ViewDataBinding>, position: Int, viewType: Int) {
        //设置序号顺序
        when(position){
            0->{
                holder.binding.root.findViewById<ImageView>(R.id.no_iv).setImageResource(R.mipmap.icon_no1)
                holder.binding.root.findViewById<ImageView>(R.id.no_iv).visibility=View.VISIBLE
            }
            1->{
                holder.binding.root.findViewById<ImageView>(R.id.no_iv).setImageResource(R.mipmap.icon_no2)
                holder.binding.root.findViewById<ImageView>(R.id.no_iv).visibility=View.VISIBLE
            }
            2->{
                holder.binding.root.findViewById<ImageView>(R.id.no_iv).setImageResource(R.mipmap.icon_no3)
                holder.binding.root.findViewById<ImageView>(R.id.no_iv).visibility=View.VISIBLE
            }
            else ->holder.binding.root.findViewById<ImageView>(R.id.no_iv).visibility=View.GONE
        }
        // These listeners keep the position from bind time and read vm.datas[position] only when
        // tapped.
        holder.binding.root.findViewById<TextView>(R.id.to_question).setOnClickListener {
            itemModel = vm.datas[position] as FindPatronizeModel
            businessId= itemModel!!.business_id
            // A flag of 1 means already followed, so the tap unfollows; any other value follows.
            // The call runs at once only when login returns true.
            if(1==itemModel!!.is_attentionOp.get()){
                if(login(DELATTENTION)){
                    delAttention()
                }
            }else{
                if(login(ADDATTENTION)){
                    addAttention()
                }
            }
        }
        holder.binding.root.setOnClickListener {
            val masterUserModel:FindPatronizeModel=vm.datas[position] as FindPatronizeModel
                PageJumpUtils.getInstance().getMasterHomeActivity(masterUserModel.business_id,0)
        }
        // The selling and pre-sell click handlers are attached only on the first tab. Each
        // navigates only when its id is non-empty.
        if("1" == mType){
            holder.binding.root.findViewById<LinearLayout>(R.id.selling_rl).setOnClickListener {
                val masterUserModel:FindPatronizeModel=vm.datas[position] as FindPatronizeModel
                if(!TextUtils.isEmpty(masterUserModel.selling?.id)){
                    PageJumpUtils.getInstance().toStockpoolDetailActivity(masterUserModel.selling?.id)
                }
            }
            holder.binding.root.findViewById<LinearLayout>(R.id.preSell_rl).setOnClickListener {
                val masterUserModel:FindPatronizeModel=vm.datas[position] as FindPatronizeModel
                if(!TextUtils.isEmpty(masterUserModel.preSell?.id)){
                    PageJumpUtils.getInstance().toStockpoolDetailActivity(masterUserModel.preSell?.id)
                }
            }
        }

    }

    private fun delAttention() {
        // On success the observable flag flips, which updates the bound row. On failure the server
        // message is shown as a toast.
        vm.delAttention(businessId,"12") { isSuccess, message ->
            if (isSuccess) {
                itemModel!!.is_attentionOp.set(0)
            } else {
                ToastUtil.show(activity, message)
            }
        }.compose(bindToLifecycle())
            .subscribe()
    }

    private fun addAttention() {
        vm.addAttention(businessId,"12") { isSuccess, message ->
            if (isSuccess) {
                itemModel!!.is_attentionOp.set(1)
            } else {
                ToastUtil.show(activity, message)
            }
        }.compose(bindToLifecycle())
            .subscribe()
    }

    /**
     * Repeats the follow or unfollow on itemModel and businessId after an OK result with the
     * matching request code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == ADDATTENTION) {
            addAttention()

        } else if (resultCode == Activity.RESULT_OK && requestCode == DELATTENTION) {
            delAttention()
        }
    }

    override fun onItemClick(v: View, item: Any) {

    }

    /**
     * Asks for the next page; the done callback in getList finishes the load-more and undoes the
     * increment on failure.
     */
    override fun onLoadMore(pullToRefreshLayout: PullToRefreshLayout?) {
        curpage++
        getList()
    }

    override fun onRefresh(pullToRefreshLayout: PullToRefreshLayout?) {

    }

    /**
     * Restarts paging from page 1 with the current mType.
     */
    override fun refreshUpate() {
        super.refreshUpate()
        curpage=1
        getList()
    }
    /**
     * Ignores intents whose action is not BUSINESS_ATTENTION. IS_ATTENTION defaults to 0 when
     * missing. Every row whose business_id equals BUSINESS_ID gets the new flag, and any exception
     * in the loop, such as a failed cast, is only printed.
     */
    private val receiver = object: BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            var actionIntent: Intent? = intent
            if (actionIntent != null) {
                val isSame: Boolean = "BUSINESS_ATTENTION" == actionIntent.action
                if (!isSame) {
                    return
                }
                val businessId: String? = actionIntent.getStringExtra("BUSINESS_ID")
                val isAttention: Int? = actionIntent.getIntExtra("IS_ATTENTION",0)
                try {
                    var size = vm!!.datas.size
                    for (i in 0 until size) {
                        val model = vm!!.datas[i] as FindPatronizeModel
                        if (model.business_id.equals(businessId)) {
                            model.`is_attentionOp`.set(isAttention!!)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
    /**
     * Registers the receiver for BUSINESS_ATTENTION while the fragment is attached; a registration
     * error is only printed.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            var filter: IntentFilter? = IntentFilter()
            filter!!.addAction("BUSINESS_ATTENTION")
            context.registerReceiver(receiver, filter!!)    //注册监听
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Unregisters before super.onDetach, while context is still available; an error, such as the
     * receiver not being registered, is only printed.
     */
    override fun onDetach() {
        try {
            context?.unregisterReceiver(receiver)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        super.onDetach()
    }
}
