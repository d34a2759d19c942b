/*
 * Shows a two-tab screen of report lists and puts an unread-count badge on each tab, plus toolbar
 * back, a phone-dial shortcut and a WeChat QR dialog. onCreate binds the layout and runs initView
 * and then addTab. addTab builds one ReportingInformationFragment per title, attaches the pager
 * and tab strip, and calls setLineVisible, which fills mMsgViewList with each tab's MsgView. On
 * every onResume the chain getMsgCount, initData and then the view-model callback reaches
 * bindMsgCountData, which writes the counts into that list. The list must therefore exist before
 * the first resume.
 */
package com.calneto.me_kotlin.view

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import com.calneto.lib_base.widget.TopBarClickListener
import com.calneto.lib_base_kotlin.view.activity.BaseKotlinActivity
import com.calneto.lib_core.fragment.CoreBaseFragment
import com.calneto.lib_core.widget.MsgView
import com.calneto.lib_core.widget.slidingtab.CommonStatePagerAdapter
import com.calneto.me.mine.VxQRCodeDialogFragment
import com.calneto.me_kotlin.R
import com.calneto.me_kotlin.databinding.MeActivityReportingInformationBinding
import com.calneto.me_kotlin.model.data.ReportInformationCountModel
import com.calneto.me_kotlin.view.fragment.ReportingInformationFragment
import com.calneto.me_kotlin.viewmodel.ReportInformationViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 举报信息页面（我发起的 / 被举报）
 */
@Route(path = "/module_me_kotlin/activity/reporting_information")
class ReportingInformationActivity : BaseKotlinActivity() {

    /**
     * Obtained through Koin's viewModel delegate and handed to the layout binding in onCreate.
     */
    private val vm: ReportInformationViewModel by viewModel()
    private lateinit var dataBindingUtil: MeActivityReportingInformationBinding
    /**
     * Each title's index decides its fragment's PARAM_TYPE (index plus one) and which count its
     * badge shows: index 0 shows ilaunched and index 1 shows beaccusated.
     */
    private val mTitles = arrayOf("我发起的", "被举报")
    /**
     * Rebuilt by setLineVisible and read by bindMsgCountData, so its order follows the tab strip's
     * child order.
     */
    private lateinit var mMsgViewList: ArrayList<MsgView>

    private lateinit var frags: ArrayList<CoreBaseFragment>

    override fun onCreate(savedInstanceState: Bundle?){
        super.onCreate(savedInstanceState)
        // The binding has to exist before initView and addTab, because both reach views through
        // it.
        dataBindingUtil = DataBindingUtil.setContentView(this, R.layout.me_activity_reporting_information)
        dataBindingUtil.vm = vm
        // Makes the activity the binding's lifecycle owner so LiveData expressions in the layout
        // can update.
        dataBindingUtil.lifecycleOwner = this
        initView()
        addTab()
    }

    private fun initView() {
        dataBindingUtil.toolbar.setTopBarClickListener(object : TopBarClickListener() {
            override fun leftClick() {
                finish()
            }
        })
        dataBindingUtil.tsPhoneContainer.setOnClickListener {
            // The number comes from a string resource; cell opens the dialer with it.
            val tip = resources.getString(R.string.ts_phone_number)
            cell(tip)
        }
        dataBindingUtil.tsWechatContainer.setOnClickListener {
            VxQRCodeDialogFragment.getInstance(1, "投诉")
                    .showDialog(supportFragmentManager)
        }
    }

    private fun cell(phone: String) {
        // ACTION_DIAL only pre-fills the dialer with the tel: URI and does not place the call
        // itself.
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone"))
        startActivity(intent)
    }

    private fun initData() {
        // The lambda receives the count model. compose(bindToLifecycle()) ends the stream with the
        // activity's lifecycle, and nothing starts until subscribe.
        vm.getReportInformationCount {
            bindMsgCountData(it)
        }.compose(bindToLifecycle())
                .subscribe()
    }

    private fun getMsgCount() {
        initData()
    }

    private fun addTab() {
        frags = ArrayList<CoreBaseFragment>()
        for (i in mTitles.indices) {
            val fragment = ReportingInformationFragment()
            fragment.title = mTitles[i]
            val bundle = Bundle()
            // Tab 0 gets PARAM_TYPE 1 and tab 1 gets 2, so each fragment can tell which list it
            // shows.
            bundle.putInt("PARAM_TYPE", i + 1)
            fragment.arguments = bundle
            frags.add(fragment)
        }
        dataBindingUtil.viewPager.adapter = CommonStatePagerAdapter(supportFragmentManager, frags)
        // The custom tab layout must contain the line and message_count views, because
        // setLineVisible finds them by id in every tab.
        dataBindingUtil.slidingTabLayout.setCustomTabView(
                com.calneto.me_kotlin.R.layout.me_report_tab_view,
                com.calneto.me_kotlin.R.id.custom_tab_view_text
        )

        dataBindingUtil.slidingTabLayout.setSelected(false)
        dataBindingUtil.slidingTabLayout.setViewPager(dataBindingUtil.viewPager)
        dataBindingUtil.viewPager.currentItem = 0
        dataBindingUtil.slidingTabLayout.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // Only the underline and badge margins change on selection; the badge counts keep
                // their last values.
                setLineVisible(position)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
        // The page listener fires only when the page changes, so this call draws tab 0's underline
        // and builds mMsgViewList before the first onResume.
        setLineVisible(0)
    }

    /**
     * 设置tab线是否显示，小红点的位置
     *
     * @param tabIndex
     */
    private fun setLineVisible(tabIndex: Int) {
        // The tab strip's children are the custom tab views, one per title, in tab order.
        val mTabsContainer = dataBindingUtil.slidingTabLayout.tabStrip as LinearLayout
        mMsgViewList = ArrayList()
        var count = mTabsContainer.childCount
        for (i in 0 until count) {
            val childView = mTabsContainer.getChildAt(i)
            val lineView = childView.findViewById<View>(com.calneto.me_kotlin.R.id.line)
            val messageCountView = childView.findViewById<MsgView>(com.calneto.me_kotlin.R.id.message_count)
            var params = messageCountView.layoutParams as RelativeLayout.LayoutParams
            // The first tab's badge gets the x1 dimension as its right margin and every other tab
            // gets x20.
            params.rightMargin =
                    if (i == 0) resources.getDimension(com.calneto.me_kotlin.R.dimen.x1).toInt() else resources.getDimension(com.calneto.me_kotlin.R.dimen.x20).toInt()
            messageCountView.layoutParams = params
            mMsgViewList.add(messageCountView)
            // Only the tab whose index equals tabIndex shows its underline; the others are GONE
            // and take no space.
            lineView.visibility = if (i == tabIndex) View.VISIBLE else View.GONE
        }
    }

    private fun bindMsgCountData(countModel: ReportInformationCountModel) {
        // Skips the update when no tab views were found.
        if (mMsgViewList.size > 0) {
            val count = mMsgViewList.size
            for (i in 0 until count) {
                var view = mMsgViewList[i]
                val number = if (i == 0) {
                    countModel.ilaunched
                } else {
                    countModel.beaccusated
                }
                // A count of 0 hides the badge. For example, 5 shows "5" and 150 is capped to
                // "99+".
                view.visibility = if (number == 0) View.GONE else View.VISIBLE
                view.text = if (number > 99) "99+" else number.toString() + ""
            }
        }
    }

    private fun setMsgCount(index: Int) {
        if (mMsgViewList.size > 0) {
            val count = mMsgViewList.size
            for (i in 0 until count) {
                if (index == i) mMsgViewList[i].visibility = View.GONE
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Counts are fetched again each time the screen returns to the foreground, not just once
        // at creation.
        getMsgCount()
    }
}
