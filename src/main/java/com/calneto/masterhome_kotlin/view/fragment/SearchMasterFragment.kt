/*
 * Shows saved search keywords in a three-column grid and, once a keyword is searched, a list of
 * results whose button follows or unfollows that entry. A keyword comes from a history tap or from
 * the host calling searchByKey. It is sent to vm.searchMaster, which is expected to fill vm.datas,
 * and is then stored in SearchMasterKeywordsCacheUtil. A follow tap first records businessId and
 * itemModel, then calls login with a request code. When login returns false, a later RESULT_OK for
 * that code in onActivityResult repeats the call on the same recorded item.
 */
package com.calneto.masterhome_kotlin.view.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.calneto.lib_base.BaseFragmentActivity
import com.calneto.lib_base.utils.PageJumpUtils
import com.calneto.lib_base_kotlin.view.fragment.BaseKotlinFragment
import com.calneto.lib_core.util.StringUtil
import com.calneto.masterhome_kotlin.R
import com.calneto.masterhome_kotlin.databinding.MasterSearchFragmentBinding
import com.calneto.masterhome_kotlin.model.data.FindPatronizeModel
import com.calneto.masterhome_kotlin.utils.SearchMasterKeywordsCacheUtil
import com.calneto.masterhome_kotlin.viewmodel.SearchViewModel
import io.dradevo.bindingadapterx.BindingViewHolder
import io.dradevo.bindingadapterx.ItemDecorator
import io.dradevo.bindingadapterx.SingleTypeAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = "/masterhome_kotlin/fragment/search_master")
class SearchMasterFragment:BaseKotlinFragment(){
    companion object{
        /**
         * Request codes passed to login and matched in onActivityResult, so a returning result can
         * be routed to addAttention or delAttention.
         */
        const val ADD_ATTENTION = 1638
        const val DEL_ATTENTION = 1639
    }

    private lateinit var mDataBinding : MasterSearchFragmentBinding

    internal val vm by viewModel<SearchViewModel>()

    /**
     * Holds the business_id of the last tapped follow button, so a call retried from
     * onActivityResult acts on that entry.
     */
    var businessId = ""

    /**
     * Stays null until a follow button is tapped, and addAttention and delAttention dereference it
     * with !!.
     */
    var itemModel : FindPatronizeModel ?= null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.master_search_fragment,container,false)
        mDataBinding = MasterSearchFragmentBinding.bind(view)
        showKeyWord()
        // The keyword cache is set up before initView and initAdapter, so the history-clearing and
        // history-loading steps they wire run after it.
        SearchMasterKeywordsCacheUtil.instance!!.init(context!!)
        initView()
        initAdapter()
        return view
    }

    private fun initView() {
        mDataBinding.vm=vm
        // Makes LiveData in vm, such as showHistory, update the layout while this fragment is
        // alive.
        mDataBinding.lifecycleOwner = this
        mDataBinding.clearHistory.setOnClickListener {
            // Clears the stored keywords, then reloads vm.history so the grid empties.
            SearchMasterKeywordsCacheUtil.instance!!.removeKeywords()
            vm.getHistoryList(context!!)
        }
    }

    private val mHistoryAdapter by lazy{
        // The adapter is backed by the vm.history list itself. Each row re-reads that list by
        // position when bound and again when tapped.
        SingleTypeAdapter<String>(context!!,R.layout.view_search_history_list_item,vm.history).apply {
            setItemDecorator(object : ItemDecorator {
                override fun decorator(holder: BindingViewHolder<out ViewDataBinding>, position: Int, viewType: Int) {
                    holder.binding.root.findViewById<TextView>(R.id.keyword_tv).text = vm.history[position]
                    holder.binding.root.findViewById<TextView>(R.id.keyword_tv).setOnClickListener{
                        // show the tapped history keyword in the search box, then search it
                        (activity as BaseFragmentActivity).showSearchKey(vm.history[position])
                        searchByKey(vm.history[position])
                    }
                }
            })
        }
    }

    private val mSearchAdapter by lazy{
        // Items are typed Any and cast to FindPatronizeModel at tap time, so any other item type
        // in vm.datas would throw.
        SingleTypeAdapter<Any>(context!!,R.layout.view_find_patronize_list_item_type3,vm.datas).apply {
            setItemDecorator(object : ItemDecorator {
                override fun decorator(holder: BindingViewHolder<out ViewDataBinding>, position: Int, viewType: Int) {
                    holder.binding.root.findViewById<TextView>(R.id.to_question).setOnClickListener{
                        itemModel = vm.datas[position] as FindPatronizeModel
                        businessId = (vm.datas[position] as FindPatronizeModel).business_id
                        // A value of 1 counts as followed, so the tap unfollows. For example, 0
                        // leads to login(ADD_ATTENTION) and then addAttention().
                        if (1 == (vm.datas[position] as FindPatronizeModel).is_attentionOp.get()){
                            if (login(DEL_ATTENTION))delAttention()
                        }else{
                            if (login(ADD_ATTENTION))addAttention()
                        }
                    }
                    holder.binding.root.setOnClickListener {
                        PageJumpUtils.getInstance().getMasterHomeActivity((vm.datas[position] as FindPatronizeModel).business_id,0)
                    }
                }
            })
        }
    }

    private fun initAdapter() {
        // Three columns, so for example seven keywords fill three rows.
        val manager = GridLayoutManager(context,3)
        manager.orientation = GridLayoutManager.VERTICAL
        mDataBinding.historyRecyclerView.apply {
            layoutManager = manager
            adapter = mHistoryAdapter
        }

        mDataBinding.searchRecyclerView.apply {
            this.adapter = mSearchAdapter
        }

        // Fills the history grid on first display.
        vm.getHistoryList(context!!)
    }

    override fun searchByKey(key: String?) {
        super.searchByKey(key)
        // Null or empty keys do nothing, and the history stays visible.
        if (!StringUtil.isEmpty(key)){
            vm.showHistory.postValue(false)
            vm.searchMaster(key){
                closeKeyWord()
            }
                .compose(bindToLifecycle())
                .subscribe()
            if (key != null) {
                // The keyword is saved as soon as the search starts, whatever its outcome.
                SearchMasterKeywordsCacheUtil.instance!!.putKeywords(key)
            }
        }

    }

    internal fun delAttention() {
        vm.delAttention(businessId,"12"){
            // The callback receives the success flag. Setting the observable field to 0 makes the
            // bound row show the unfollowed state.
            if (it)itemModel!!.is_attentionOp.set(0)
        }
            .compose(bindToLifecycle())
            .subscribe()
    }

    /**
     * 添加关注
     */
    internal fun addAttention() {
        vm.addAttention(businessId,"12"){
            // On success, sets 1, the value the click handler treats as followed.
            if (it)itemModel!!.is_attentionOp.set(1)
        }
            .compose(bindToLifecycle())
            .subscribe()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results other than RESULT_OK, such as a cancelled login, leave the follow state
        // unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == ADD_ATTENTION) {
            addAttention()
        } else if (resultCode == Activity.RESULT_OK && requestCode == DEL_ATTENTION) {
            delAttention()
        }
    }

}
