/*
 * Provides a data-binding adapter for the active_answer_attention_state attribute that styles a
 * TextView as a follow button from an integer flag.
 */
@file:JvmName("ActiveAnswerViewModelKt")

package com.calneto.ask_kotlin.viewmodel

import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.calneto.ask_kotlin.R

/**
 * 绑定活跃老师关注
 */
@BindingAdapter(value = ["active_answer_attention_state"])
fun TextView.bindActiveAnswerAttention(is_attention: Int) {
    // Only 0 selects the unfollowed background, colour and label; any other value selects the
    // followed style.
    if (0 == is_attention) {
        setBackgroundResource(R.drawable.splendid_live_view_point_contain_time_item)
        setTextColor(resources.getColor(R.color._f03a0b))
        setText("关注")
    } else {
        setBackgroundResource(R.drawable.bg_ccc_12px_round)
        setTextColor(resources.getColor(R.color.cccccc))
        setText("已关注")
    }
}
