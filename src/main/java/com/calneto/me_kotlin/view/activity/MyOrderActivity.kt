/*
 * Lists the user's orders in six tabs of MyOrderFragment inside a ViewPager tied to a scrollable
 * TabLayout. initFragment gives each tab a string PARAM_TYPE code chosen by its position, hands
 * the fragments to the inner FragmentAdapter, then links the tabs to the pager. The toolbar closes
 * the activity with its left button. A right-hand text button opens the phone dialer with a fixed
 * hotline number.
 */
package com.calneto.me_kotlin.view.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.net.Uri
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
import com.calneto.me_kotlin.databinding.ActivityMyOrderBinding
import com.calneto.me_kotlin.view.fragment.MyOrderFragment

@Route(path = "/me_kotlin/activity/my_order_activity")
class MyOrderActivity : BaseKotlinActivity() {

    private lateinit var dataBindingUtil: ActivityMyOrderBinding
    /**
     * Six titles. The loop makes one fragment per title, and getPageTitle indexes this same array.
     */
    val mTitles = arrayOf<String>("全部订单", "待合规", "待支付", "待确认", "待回访", "退款")
    private var adapter: FragmentAdapter? = null
    private  lateinit var frags:ArrayList<CoreBaseFragment>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBindingUtil = DataBindingUtil.setContentView(this, R.layout.activity_my_order)
        initView();
        initFragment()
    }

    private fun initFragment() {
        frags = ArrayList<CoreBaseFragment>()
        for (index in 0 until mTitles.size) {
            // Maps the tab index to the PARAM_TYPE value handed to its fragment
            var paramType = "0"
            if (index == 0) {
                paramType = "0"
            } else if (index == 1) {
                paramType = "4"
            } else if (index == 2) {
                paramType = "1"
            } else if (index == 3) {
                paramType = "7"
            } else if (index == 4){
                paramType = "5"
            } else if (index == 5){
                paramType = "3"
            }

            var myOrderFragment = MyOrderFragment();
            var bundle = Bundle()
            bundle.putString("PARAM_TYPE", paramType)
            myOrderFragment.arguments = bundle
            frags.add(myOrderFragment)
        }

        adapter = FragmentAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)
        adapter!!.fragments = frags
        dataBindingUtil.viewPager.adapter = adapter
        // Scrollable mode lets the six tabs keep their natural width and scroll, instead of being
        // squeezed to share the screen.
        dataBindingUtil.tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
        dataBindingUtil.tabLayout.setupWithViewPager(dataBindingUtil.viewPager)
    }

    private fun initView() {
        dataBindingUtil.toolbar.showRightText(true, "客服热线")
        dataBindingUtil.toolbar.setTopBarClickListener(object : TopBarClickListener(){
            override fun leftClick() {
                finish()
            }

            override fun rightClick() {
                // ACTION_DIAL only fills in the number in the dialer. The user still places the
                // call, so no call permission is needed.
                val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:000-0000-0000"))
                startActivity(intent)
            }
        })
    }

    inner class FragmentAdapter(fm: FragmentManager, behavior: Int) :
        FragmentPagerAdapter(fm, behavior) {
        lateinit var fragments: List<Fragment>
        /**
         * Returns the prebuilt fragment for the position. fragments must be assigned before the
         * pager first uses the adapter.
         */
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
