/*
 * Shows the confirmation screen after a question is submitted. It reads the question type from the
 * launching intent and asks the view model for ask data. It then fills the explanation text,
 * highlighting part of it, according to whether the question was paid or free. The two buttons
 * open the paid-question or my-questions screen, and each then closes this screen, as does the
 * toolbar's left button.
 */
package com.calneto.ask_kotlin.view.activity

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.databinding.DataBindingUtil
import com.calneto.ask_kotlin.R
import com.calneto.ask_kotlin.databinding.ActivitySubmitSuccessBinding
import com.calneto.ask_kotlin.model.data.PaidAskModel
import com.calneto.ask_kotlin.viewmodel.SubmitSuccessViewModel
import com.calneto.lib_base.utils.PageJumpUtils
import com.calneto.lib_base.widget.TopBarClickListener
import com.calneto.lib_base_kotlin.view.activity.BaseKotlinActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 提交成功
 */
class SubmitSuccessActivity : BaseKotlinActivity() {
    companion object {
        const val PARAM_QUESTION_TYPE = "PARAM_QUESTION_TYPE"

        const val FREE_QUESTION = 1        //免费提问
        const val CHARGE_QUESTION = 2      //收费提问
    }

    private lateinit var mBinding:ActivitySubmitSuccessBinding
    private val vm: SubmitSuccessViewModel by viewModel()

    //提问方式 1 免费 2 收费
    private var mQuestionType = FREE_QUESTION

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_submit_success)
        initView()
        bindViewListener()
    }
    
    private fun bindViewListener() {
        mBinding.toolbar.setTopBarClickListener(object :TopBarClickListener(){
            override fun leftClick() {
                super.leftClick()
                finish()
            }
        })

        //继续提问
        mBinding.askQuestionBtn.setOnClickListener {
            PageJumpUtils.getInstance().toPaidQuestionActivity()
            finish()
        }

        //查看我的问题
        mBinding.myQuestionBtn.setOnClickListener {
            PageJumpUtils.getInstance().toMyQuestionActivity()
            finish()
        }

    }

    private fun initView() {
        //提问方式 1 为免费，2 为收费
        mQuestionType = intent.getIntExtra(PARAM_QUESTION_TYPE,FREE_QUESTION)

        mBinding.vm = vm
        // Lets LiveData expressions in the layout follow this activity's lifecycle.
        mBinding.setLifecycleOwner(this)
        
        requestData()
    }

    private fun requestData(){
        // Only a non-null result fills the text, so a null result leaves the layout's defaults in
        // place; the subscription is tied to this activity's lifecycle.
        vm.getFreeAskNum { _, result ->
            result?.let { bindData(it) }
        }.compose(bindToLifecycle()).subscribe()
    }

    private fun bindData(paidAsk: PaidAskModel){
        //根据提问是免费还是收费设置数据
        if (mQuestionType == CHARGE_QUESTION){
            //过期时间
            val expireTime = paidAsk.expire_time

            mBinding.successText.text = "您的问题已经成功提交！"
            val text = "投顾老师会在" + expireTime + "内给您回复，如未及时回复将全额退款。 老师回答问题后我们会及时通知您，请保持APP处于运行状态"
            val ss = SpannableString(text)
            // The span starts right after the six-character prefix and ends one character past
            // expireTime, so it also colors the following 内; for example, an expireTime of 24小时
            // gives the range [6, 11).
            ss.setSpan(ForegroundColorSpan(resources.getColor(R.color._f03a0b)), 6, 7 + expireTime.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            mBinding.successExplain.text = ss
        }else{
            // Any type other than CHARGE_QUESTION takes this free branch.
            mBinding.successText.text = "您的问题已经成功提交！\n专业投顾将会尽快回复"

            val text = "您当日还有" + paidAsk.free_ask_num + "次免费问股机会"
            val ss = SpannableString(text)
            // The range [5, 6 + digits) colors the count and the following 次; for example, a count
            // of 3 gives [5, 7).
            ss.setSpan(ForegroundColorSpan(resources.getColor(R.color._f03a0b)), 5, 6 + paidAsk.free_ask_num.toString().length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            mBinding.successExplain.text = ss
        }
    }
}
