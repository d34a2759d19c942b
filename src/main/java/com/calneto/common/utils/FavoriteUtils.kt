/*
 * Shows msg in a BaseDialog with an empty title and a right button labelled 知道了.
 */
package com.calneto.common.utils

import android.app.Activity
import com.calneto.lib_core.dialog.BaseDialog

/**
 * 显示错误提示框
 */
fun showErrorDialog(context: Activity, msg: String) {
    val dialog = BaseDialog(context)
    dialog.settitle("")
    dialog.setmessage(msg)
    dialog.setLeftViewOrGone(false)
    dialog.setrightbtntext("知道了")
    dialog.show()
}
