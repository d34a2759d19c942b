/*
 * Renders a capped number of reply comments as one styled line each, reusing recycled rows through
 * their data binding. Tapping a row first passes the activity's login check, then either opens the
 * reply list for that comment or, while isPay is false, calls the OnBuyListener.
 */
package com.calneto.live_kotlin.view.adapter

import android.app.Activity
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import androidx.databinding.DataBindingUtil

import com.calneto.common.model.data.CommentModel
import com.calneto.lib_base.utils.PageJumpUtils
import com.calneto.lib_base_kotlin.view.activity.BaseKotlinActivity
import com.calneto.live_kotlin.databinding.ItemReplyBinding

class ReplyAdpter(val comment_type: String) : BaseAdapter() {

    var list: ArrayList<CommentModel> = ArrayList()
    /**
     * Cap on visible rows: getCount returns the smaller of this and the list size, so with the
     * default 2 a list of 5 replies shows only the first 2.
     */
    var num: Int = 2
    var user_id: String = ""
    var isPay = true//false是未购买 true是已购买
    var listener: OnBuyListener? = null
    /**
     * Request code for the login check; the value 0 makes the click pass 999 instead.
     */
    var loginRequest = 0

    override fun getItem(position: Int): CommentModel {
        return list.get(position)
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getCount(): Int {
        return Math.min(list.size, num)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val item = getItem(position)
        var binding: ItemReplyBinding
        // With no recycled row a fresh binding is inflated; otherwise the binding already attached
        // to the recycled view is reused.
        if (convertView == null) {
            binding = ItemReplyBinding.inflate(LayoutInflater.from(parent?.getContext()), parent, false)
        } else {
            binding = DataBindingUtil.getBinding(convertView)!!
        }

        val s = SpannableStringBuilder()

        if (item.p_user_name.isNullOrEmpty()) {
            s.append(item.user_name.toString() + "：" + item.content)
            // The span covers the name plus the colon after it, e.g. user_name "Ann" colours
            // indices 0 to 4 (end exclusive), "Ann：".
            s.setSpan(ForegroundColorSpan(Color.rgb(0x16, 0x16, 0x16)), 0, (item.user_name.length + 1), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else {

            s.append(item.user_name.toString() + "回复" + item.p_user_name + "：" + item.content)
            s.setSpan(ForegroundColorSpan(Color.rgb(0x16, 0x16, 0x16)), 0, item.user_name.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // The second span skips the two-character connector and covers the replied-to name
            // plus its colon: for "Ann" and "Bo" the spans are [0,3) and [5,8).
            s.setSpan(ForegroundColorSpan(Color.rgb(0x16, 0x16, 0x16)), item.user_name.length + 2, item.user_name.length + 2 + item.p_user_name.length + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }


        binding.tvContent.setText(s)
        binding.root.setOnClickListener {
            val login = (it.context as BaseKotlinActivity).login(if (loginRequest == 0) 999 else loginRequest)
            if (!login) return@setOnClickListener
            if (isPay) {
                PageJumpUtils.getInstance().toReplyListActivity(it.context as Activity?, item.be_comment_id, comment_type, 275)
            } else {
                listener?.buy()
            }
        }

        return binding.root
    }

    interface OnBuyListener {
        fun buy()
    }


}
