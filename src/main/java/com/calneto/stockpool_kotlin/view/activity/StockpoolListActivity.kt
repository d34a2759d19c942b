/*
 * Shows a stock pool list split into three tabs: checking a radio button swaps one of three
 * StockPoolListFragment instances into frame_layout. The tabs differ only in the "state_type"
 * argument ("0", "1" or "2"), and each also gets the is_my_pool flag read from the launching
 * intent. Each fragment is created on first use and kept in a field, so returning to a tab reuses
 * the same instance. In own-pool mode the first tab waits for login, and onActivityResult then
 * either loads it or closes the screen.
 */
package com.calneto.stockpool_kotlin.view.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.calneto.lib_base_kotlin.view.activity.BaseKotlinActivity
import com.calneto.stockpool_kotlin.R
import com.calneto.stockpool_kotlin.databinding.ActivityStockpoolListBinding
import com.calneto.stockpool_kotlin.view.fragment.StockPoolListFragment

/**
 * 股票池列表
 */
@Route(path = "/stockpool_kotlin/activity/stockpool_list")
class StockpoolListActivity : BaseKotlinActivity()  {

    private lateinit var mDataBindingUtil : ActivityStockpoolListBinding
    private var preFragment : StockPoolListFragment? = null
    private var ingFragment : StockPoolListFragment? = null
    private var endFragment : StockPoolListFragment? = null
    /**
     * Set once in onCreate from the intent, and false when the extra is absent; every fragment
     * receives this value in its arguments.
     */
    private var isMy : Boolean = false

    companion object {
        /**
         * The same key names the incoming intent extra and the fragment argument, so both sides
         * share one name.
         */
        const val  is_my_pool = "is_my_pool"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isMy = intent.getBooleanExtra(is_my_pool, false)
        mDataBindingUtil = DataBindingUtil.setContentView(this, R.layout.activity_stockpool_list)
        mDataBindingUtil.lifecycleOwner = this
        // The listener reacts only to later check changes, so onCreate loads the first tab itself.
        mDataBindingUtil.rg.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.rb_0 -> initPreFragement()
                R.id.rb_1 -> initIngFragement()
                R.id.rb_2 -> initEndFragement()
            }
        }
        // The own-pool list needs login first. If login(LOGIN) returns false, the first tab is
        // loaded later from onActivityResult with request code LOGIN.
        if (isMy) {
            if (login(LOGIN)) {
                initPreFragement()
            }
        } else {
            initPreFragement()
        }
    }

    /**
     * Builds the fragment and its arguments only on the first call. Later calls reuse the cached
     * instance, and replace swaps out whatever fragment currently fills frame_layout.
     */
    private fun initPreFragement() {
        if (preFragment == null) {
            preFragment = StockPoolListFragment()
            val bundle = Bundle()
            bundle.putString("state_type", "0")
            bundle.putBoolean(is_my_pool, isMy)
            preFragment!!.arguments = bundle
        }
        supportFragmentManager.beginTransaction().replace(R.id.frame_layout, preFragment!!).commit()
    }

    private fun initIngFragement() {
        if (ingFragment == null) {
            ingFragment = StockPoolListFragment()
            val bundle = Bundle()
            bundle.putString("state_type", "1")
            bundle.putBoolean(is_my_pool, isMy)
            ingFragment!!.arguments = bundle
        }
        supportFragmentManager.beginTransaction().replace(R.id.frame_layout, ingFragment!!).commit()
    }

    private fun initEndFragement() {
        if (endFragment == null) {
            endFragment = StockPoolListFragment()
            val bundle = Bundle()
            bundle.putString("state_type", "2")
            bundle.putBoolean(is_my_pool, isMy)
            endFragment!!.arguments = bundle
        }
        supportFragmentManager.beginTransaction().replace(R.id.frame_layout, endFragment!!).commit()
    }

    /**
     * Only a LOGIN request that returns OK loads the first tab. Any other request code or result
     * closes the activity.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (LOGIN == requestCode && Activity.RESULT_OK == resultCode) {
            initPreFragement()
        } else {
            finish()
        }
    }

    /**
     * Drops the cached fragment references before the base class tears down.
     */
    override fun onDestroy() {
        preFragment = null
        ingFragment = null
        endFragment = null
        super.onDestroy()
    }
}
