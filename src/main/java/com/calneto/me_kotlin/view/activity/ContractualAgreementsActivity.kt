/*
 * Shows contract agreements in three tabs, one ContractualAgreementsFragment per entry of mTitles,
 * inside a ViewPager linked to a TabLayout. initFragment builds the fragments and passes each one
 * its tab index as the int PARAM_TYPE. It then hands the list to the inner FragmentAdapter and
 * connects the tabs. The toolbar's left button closes the activity.
 */
package com.calneto.me_kotlin.view.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.google.android.material.tabs.TabLayout
import com.calneto.lib_base.widget.TopBarClickListener
import com.calneto.lib_base_kotlin.view.activity.BaseKotlinActivity
import com.calneto.lib_core.fragment.CoreBaseFragment
import com.calneto.me_kotlin.R
import com.calneto.me_kotlin.databinding.ActivityContractualAgreementsBinding
import com.calneto.me_kotlin.view.fragment.ContractualAgreementsFragment

@Route(path = "/me_kotlin/activity/contractual_agreements_activity")
class ContractualAgreementsActivity  : BaseKotlinActivity(){
    private lateinit var dataBindingUtil: ActivityContractualAgreementsBinding
    /**
     * Tab titles. Their count sets how many fragments initFragment creates, and the adapter reads
     * them as page titles, so the two always stay the same length.
     */
    val mTitles = arrayOf<String>("待签订", "已签订", "已失效")
    private var adapter: FragmentAdapter? = null
    private  lateinit var frags:ArrayList<CoreBaseFragment>
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBindingUtil = DataBindingUtil.setContentView(this,R.layout.activity_contractual_agreements)
        initView();
        initFragment()
    }

    private fun initFragment(){
        frags = ArrayList<CoreBaseFragment>()
        for (index in 0 until mTitles.size){
            var contractualAgreementsFragment = ContractualAgreementsFragment();
            var bundle = Bundle()
            // PARAM_TYPE equals the position, so the three tabs get 0, 1 and 2.
            bundle.putInt("PARAM_TYPE",index)
            contractualAgreementsFragment.arguments = bundle
            frags.add(contractualAgreementsFragment)
        }

        // With this behavior only the visible page's fragment is moved to RESUMED, while its
        // neighbours stay STARTED.
        adapter = FragmentAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)
        // fragments is lateinit, so it must be set before the pager queries the adapter, or
        // getCount would throw.
        adapter!!.fragments = frags
        dataBindingUtil.viewPager.adapter = adapter
        dataBindingUtil.tabLayout.tabMode = TabLayout.MODE_FIXED
        // setupWithViewPager builds one tab per page from getPageTitle, so it has to run after the
        // adapter is attached.
        dataBindingUtil.tabLayout.setupWithViewPager(dataBindingUtil.viewPager)
    }

    private fun initView() {
        dataBindingUtil.toolbar.setTopBarClickListener(object : TopBarClickListener(){
            override fun leftClick() {
               finish();
            }
        })
    }

    inner class FragmentAdapter(fm: FragmentManager, behavior: Int) :
        FragmentPagerAdapter(fm, behavior) {
        lateinit var fragments: List<Fragment>
        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun getCount(): Int {
            return fragments.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return mTitles[position]
        }
    }
}
