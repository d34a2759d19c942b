/*
 * Shows one of two MyServiceFragment pages in frame_layout, switched by the radio group rg: rb_1
 * selects the week fragment and rb_2 the month fragment. Each fragment is built on its first
 * selection with its own URL argument, then kept in a field and reused, so switching back shows
 * the same instance rather than a new one. onCreate binds the layout, then initView attaches the
 * listener and shows the week page first.
 */
package com.calneto.me_kotlin.view

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.calneto.lib_base_kotlin.view.activity.BaseKotlinActivity
import com.calneto.me_kotlin.R
import com.calneto.me_kotlin.databinding.ActivityResearchReportBinding
import com.calneto.me_kotlin.view.fragment.MyServiceFragment

@Route(path = "/me_kotlin/activity/research_report")
class ResearchReportActivity : BaseKotlinActivity() {
    private lateinit var dataBindingUtil:ActivityResearchReportBinding
    /**
     * Stays null until initWeek first runs; the null check in isWeekFragmentInited is what limits
     * creation to a single instance.
     */
    private var weekFragment:MyServiceFragment?  = null
    private var monthFrageent: MyServiceFragment?  = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBindingUtil = DataBindingUtil.setContentView(this, R.layout.activity_research_report)
        dataBindingUtil.lifecycleOwner = this
        initView()
    }

    private fun initView() {
        // Any checked id other than rb_1 or rb_2 is ignored, so the current page stays.
        dataBindingUtil.rg.setOnCheckedChangeListener { radioGroup, checkId ->
            if (checkId == R.id.rb_1){
                initWeek()
            }else if (checkId == R.id.rb_2){
                initMonth()
            }
        }
        initWeek()
    }

    private fun  isWeekFragmentInited():Boolean{
        return weekFragment != null
    }
    private fun isMonthFragmentInited():Boolean{
        return monthFrageent != null
    }
    private  fun initMonth(){
        if (!isMonthFragmentInited()){
            monthFrageent = MyServiceFragment()
            var bundle = Bundle()
            bundle.putString(MyServiceFragment.URL, "https://h5.stockapp.example/p_1.2/h5/monthlyList.html?product_id=24");
            monthFrageent?.arguments = bundle
        }
        // replace swaps out whichever fragment frame_layout holds. The !! relies on the block
        // above having assigned the field on the first call.
        supportFragmentManager.beginTransaction()
            .replace(R.id.frame_layout, monthFrageent!!).commit()
    }
    private  fun initWeek(){
        if (!isWeekFragmentInited()){
            weekFragment = MyServiceFragment()
            var bundle = Bundle()
            bundle.putString(MyServiceFragment.URL, "https://h5.stockapp.example/p_1.2/h5/monthlyList.html?product_id=23");
            weekFragment?.arguments = bundle
        }
        supportFragmentManager.beginTransaction()
            .replace(R.id.frame_layout, weekFragment!!).commit()
    }
}
