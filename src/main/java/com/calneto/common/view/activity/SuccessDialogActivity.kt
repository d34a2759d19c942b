/*
 * Shows a brief success dialog activity that finishes itself about one second after each resume.
 * The intent's type extra picks the content. Only the report type replaces the icon and text;
 * other types keep the layout's defaults.
 */
package com.calneto.common.view.activity

import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.TextView
import com.calneto.common.R
import com.calneto.lib_base_kotlin.view.activity.BaseKotlinActivity

/*
* 弹层类型
* */

class SuccessDialogActivity : BaseKotlinActivity() {

    companion object{
        /**
         * Intent extra key and its values; TYPE_FAV_CANCEL and TYPE_FAV_ADD get no special
         * handling in onCreate.
         */
        var DIALOG_TYPE = "type"
        var TYPE_REPORT = "report"
        var TYPE_FAV_CANCEL = "cancel_fav" //取消收藏
        var TYPE_FAV_ADD = "add_fav" //加入收藏夹
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        setDialog(true);
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_report_success)

        intent?.let {
            if (intent.getStringExtra(DIALOG_TYPE) == TYPE_REPORT) {
                findViewById<View>(R.id.icon).setBackgroundResource(R.mipmap.icon_report_success)
                findViewById<TextView>(R.id.text).setText("提交举报成功，稍后与您反馈")
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // The delayed finish is never cancelled, so it runs even if the activity is paused within
        // that second.
        object : Handler() {}.postDelayed({ finish() }, 1000)


    }

    override fun finish() {
        // Applying the transition right after super.finish uses the custom animations for this
        // close.
        super.finish()
        overridePendingTransition(R.anim.success_dialog_enter_anim,R.anim.success_dialog_exit_anim)
    }

}
