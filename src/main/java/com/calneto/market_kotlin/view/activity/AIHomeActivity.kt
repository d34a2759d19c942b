/*
 * Hosts the AI home page: onCreate sets the data-binding layout, styles the status bar, wires the
 * toolbar and then places an AIHomeFragment into the fl container. The toolbar's left button
 * closes the screen. The right button opens AggregateSearchActivity in stock-search mode.
 */
package com.calneto.market_kotlin.view.activity

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.calneto.lib_base.widget.TopBarClickListener
import com.calneto.lib_base_kotlin.view.activity.BaseKotlinActivity
import com.calneto.market.activity.AggregateSearchActivity
import com.calneto.market_kotlin.R
import com.calneto.market_kotlin.databinding.ActivityAiHomeBinding
import com.calneto.market_kotlin.view.fragment.AIHomeFragment

/**
 * AI首页
 */
@Route(path = "/market_kotlin/activity/ai_home")
class AIHomeActivity : BaseKotlinActivity() {
    /**
     * Assigned in onCreate before any use; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityAiHomeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ai_home)
        setStatusBar()
        binding.toolbar.setTopBarClickListener(object : TopBarClickListener() {
            override fun leftClick() {
                finish()
            }

            override fun rightClick() {
                val intent = Intent(this@AIHomeActivity, AggregateSearchActivity::class.java)
                // Both extras are read by AggregateSearchActivity to choose the stock-search
                // action and its type.
                intent.putExtra("PARAM_STOCK_ACTION", "search_stock")
                intent.putExtra("PARAM_STOCK_TYPE", 1)
                startActivity(intent)
            }

        })

        val fragment = AIHomeFragment()
        val bundle = Bundle()
        // Arguments must be attached before the transaction so the fragment sees isPage as true
        // when it is created.
        bundle.putBoolean("isPage", true)
        fragment.arguments = bundle

        // replace swaps out whatever is already in fl. commitAllowingStateLoss does not throw if
        // the activity state has already been saved, but the change may then be lost on restore.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl, fragment)
            .commitAllowingStateLoss()
    }

    /**
     * Sets a light status bar with dark icons and keeps content clear of the system bars.
     */
    override fun setStatusBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.f5f5f5)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .keyboardEnable(true)
            .init()
    }
}
