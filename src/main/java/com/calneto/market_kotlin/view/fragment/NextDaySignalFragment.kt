/*
 * Shows a list of next-day signals, or a subscribe prompt when the user has not subscribed. The
 * fragment is built through newInstance, which packs the arguments into a Bundle. onCreateView
 * reads them back in initView, attaches an adapter backed by the view model's list, and then calls
 * getData. getData chooses between the prompt and a view-model request based on mIsBuy. The host
 * can call updateBuyState to change that flag and re-run getData, and both the empty-view button
 * and a successful login result open the product intro page.
 */
package com.calneto.market_kotlin.view.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.calneto.lib_base.utils.PageJumpUtils
import com.calneto.lib_base.widget.emptylayout.ScrollCommonEmptyView
import com.calneto.lib_base_kotlin.view.fragment.BaseKotlinFragment
import com.calneto.market_kotlin.R
import com.calneto.market_kotlin.databinding.FragmentNextDaySignalBinding
import com.calneto.market_kotlin.model.data.NextDaySignalListModel
import com.calneto.market_kotlin.viewmodel.NextDaySignalViewModel
import io.dradevo.bindingadapterx.BindingViewHolder
import io.dradevo.bindingadapterx.ItemClickPresenter
import io.dradevo.bindingadapterx.ItemDecorator
import io.dradevo.bindingadapterx.SingleTypeAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

class NextDaySignalFragment : BaseKotlinFragment(), ItemClickPresenter<NextDaySignalListModel>, ItemDecorator {

    /**
     * Assigned in onCreateView, so any use before the view is created throws because the property
     * is lateinit.
     */
    private lateinit var mDataBinding: FragmentNextDaySignalBinding
    /**
     * 0 means not subscribed. Any other value loads signals and is passed on to
     * getNextDaySignalData.
     */
    var mIsBuy = 0
    private val vm: NextDaySignalViewModel by viewModel()

    /**
     * Keeps "0" when the robot id argument is absent, because initView only overwrites it with a
     * non-null value.
     */
    var mRobotId = "0"
    var mObjectId = ""
    var mProductTemplateId = ""
    /**
     * Built on first use in initAdapter. It wraps vm.nextDaySignalListModel directly, so when the
     * view model fills or clears that list the rows change too.
     */
    private val mAdapter: SingleTypeAdapter<NextDaySignalListModel> by lazy {
        SingleTypeAdapter<NextDaySignalListModel>(activity!!,
                R.layout.item_next_dat_signal_list,
                vm.nextDaySignalListModel).apply {
            setItemPresenter(this@NextDaySignalFragment)
            setItemDecorator(this@NextDaySignalFragment)
        }
    }

    companion object {
        private const val PARAM_ROBOT_ID = "PARAM_ROBOT_ID"
        private const val PARAM_IS_BUY = "PARAM_IS_BUY"
        private const val PARAM_OBJECT_ID = "PARAM_OBJECT_ID"
        private const val PARAM_PRODUCT_TEMPLATE_ID = "PARAM_PRODUCT_TEMPLATE_ID"

        fun newInstance(robotId: String, isBuy: Int,object_id: String, product_template_id: String): NextDaySignalFragment {
            val bundle = Bundle().apply {
                putString(PARAM_ROBOT_ID, robotId)
                putInt(PARAM_IS_BUY, isBuy)
                putString(PARAM_OBJECT_ID, object_id)
                putString(PARAM_PRODUCT_TEMPLATE_ID, product_template_id)
            }
            return NextDaySignalFragment().apply {
                arguments = bundle
            }
        }
    }

    /**
     * initView must run before getData, because getData reads mIsBuy, mRobotId and the ids set
     * there.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mDataBinding = FragmentNextDaySignalBinding.inflate(inflater, container, false)
        mDataBinding.vm = vm
        mDataBinding.lifecycleOwner = this
        initView()
        initAdapter()
        getData()
        return mDataBinding.root
    }

    private fun initAdapter() {
        mDataBinding.pullableListView.adapter = mAdapter
    }

    private fun getData() {
        // Not subscribed: show the subscribe prompt instead of loading signals
        if (mIsBuy == 0) {
            vm.nextDaySignalListModel.clear()
            mDataBinding.emptyLayout.setStatusView(object : ScrollCommonEmptyView(context) {}
                    .setEmptyClickLister {
                        // If login(LOGIN) returns false, onActivityResult makes the same jump once
                        // the LOGIN request returns RESULT_OK.
                        if (login(LOGIN)) {
                            PageJumpUtils.getInstance().toProductIntroActivity(mProductTemplateId, mObjectId)
                        }
                    }
                    .setEmptyText("订阅后，即可查看次日信号\n提前掌握操作时机")
                    .setViewBackground(R.color._010d36)
                    .setEmptyButton("立即订阅"))
            // postValue queues the change to the main thread instead of setting it at once.
            vm.showContent.postValue(1)
        } else {
            mDataBinding.emptyLayout.setStatusView(object : ScrollCommonEmptyView(context) {}
                    .setEmptyClickLister {
                        if (login(LOGIN)) {
                            PageJumpUtils.getInstance().toProductIntroActivity(mProductTemplateId, mObjectId)
                        }
                    }
                    .setEmptyText("当前无次日信号")
                    .setViewBackground(R.color._010d36))
            // With no context, which happens while the fragment is detached, no request is made
            // and the list stays as it is.
            context?.let {
                vm.getNextDaySignalData(it, mRobotId, mIsBuy)
            }
        }
    }

    private fun initView() {
        arguments?.let { it ->
            it.getString(PARAM_ROBOT_ID)?.let {  mRobotId = it}
            // getInt returns 0 when the key is missing, so a missing flag counts as not
            // subscribed.
            mIsBuy = it.getInt(PARAM_IS_BUY)
            // If the key is missing, getString returns null and toString() turns it into the text
            // "null".
            mObjectId = it.getString(PARAM_OBJECT_ID).toString()
            mProductTemplateId = it.getString(PARAM_PRODUCT_TEMPLATE_ID).toString()
        }
    }

    override fun onItemClick(v: View, item: NextDaySignalListModel) {
        PageJumpUtils.getInstance().toStockDetail(this.context, item.symbol)
    }

    /**
     * Rebuilds the empty view and, for 0, clears the shared list. For other values it requests the
     * data again.
     */
    fun updateBuyState(isBuy: Int) {
        mIsBuy = isBuy
        getData()
    }

    /**
     * Row views are recycled, so rows after the first must set head_view to GONE. Otherwise a
     * header shown at position 0 would reappear lower in the list.
     */
    override fun decorator(holder: BindingViewHolder<*>, position: Int, viewType: Int) {
        holder.binding.root.findViewById<LinearLayout>(R.id.head_view).run {
            visibility = if (position == 0) View.VISIBLE else View.GONE
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == LOGIN && resultCode == Activity.RESULT_OK){
            PageJumpUtils.getInstance().toProductIntroActivity(mProductTemplateId, mObjectId)
        }
    }
}
