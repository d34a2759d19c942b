/*
 * Holds two binding adapters: one builds a TextView's question text with an optional @name prefix
 * rendered through HTML, and the other sets an ImageView's drawable from a resource id.
 */
@file:JvmName("MyQuestionViewModelKt")

package com.calneto.ask_kotlin.viewmodel

import android.text.Html
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.calneto.lib_base_gxs.utils.StockDiscernUtil
import com.calneto.lib_core.util.StringUtil

@BindingAdapter(value = *arrayOf("my_question_txt", "member_name", "is_lose"), requireAll = false)
fun TextView.bindMyQuestion(question: String?, memberName: String?, isLose: Boolean) {
    var question = question
    if (!StringUtil.isEmpty(memberName)) {
        // When isLose is true the prefix is plain text; otherwise a colored link element comes
        // before the question.
        if (isLose) question = "@$memberName $question" else question = "<a href='javascript:void(0)' color='#f03a0b'>@$memberName  </a>" + question
    }
    text = if (StringUtil.isEmpty(question)) "" else Html.fromHtml(question)
    // Runs after text is assigned, so it works on the final text.
    StockDiscernUtil.setAskText(this, context, false, 0)
}

@BindingAdapter(value = ["setImageResId"])
fun ImageView.setImageResId(res:Int){
    setImageResource(res)
}
