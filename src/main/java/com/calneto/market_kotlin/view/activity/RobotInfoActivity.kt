/*
 * Shows a RobotInfoFragment inside the frame_layout container and passes it the robot id from the
 * launching intent. onCreate sets up the data-bound layout before initView runs, so the container
 * exists when the fragment is placed. initView reads "PARAM_ROBOT_ID", copies it into the
 * fragment's arguments under "ROBOTID", then commits a replace transaction.
 */
package com.calneto.market_kotlin.view.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentTransaction
import com.alibaba.android.arouter.facade.annotation.Route
import com.calneto.lib_base_kotlin.view.activity.BaseKotlinActivity
import com.calneto.market_kotlin.R
import com.calneto.market_kotlin.databinding.ActivityRobotInfoBinding
import com.calneto.market_kotlin.view.fragment.RobotInfoFragment

@Route(path = "/market_kotlin/activity/robot_info")
class RobotInfoActivity : BaseKotlinActivity() {
    private lateinit var mDataBinding: ActivityRobotInfoBinding
    private lateinit var robotInfoFragment: RobotInfoFragment
    private var mRobotId: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDataBinding = DataBindingUtil.setContentView<ActivityRobotInfoBinding>(this, R.layout.activity_robot_info)
        mDataBinding.lifecycleOwner = this
        initView()
    }

    private fun initView() {
        // If the extra is absent, calling toString on the null result stores the text "null"
        // instead of the empty default.
        mRobotId = intent.getStringExtra("PARAM_ROBOT_ID").toString()
        robotInfoFragment = RobotInfoFragment()
        val bundle = Bundle()
        bundle.putString("ROBOTID", mRobotId)
        robotInfoFragment.arguments = bundle
        val transaction: FragmentTransaction? =
            supportFragmentManager.beginTransaction()?.replace(R.id.frame_layout, robotInfoFragment)
        // This commit goes through without throwing even after the activity's state has been
        // saved.
        transaction?.commitAllowingStateLoss()
    }
}
