/*
 * Binds comments into RecyclerView rows showing avatar, name, text, like count and time, plus a
 * nested reply list run by a ReplyAdpter. Taps on view-all, like and report first pass the hosting
 * BaseKotlinActivity's login check and stop if it returns false. isPay decides whether taps open
 * replies or call replyListener.buy(), and it is copied into each nested adapter at bind time, so
 * it must be set before rows are bound. Like taps go through viewModel, then change the model in
 * place and rebind that row.
 */
package com.calneto.live_kotlin.view.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.calneto.common.model.data.CommentModel
import com.calneto.common.utils.formatDateNormal
import com.calneto.common.view.fragment.ReportReasonListFragment
import com.calneto.lib_base.BaseApplication
import com.calneto.lib_base.utils.PageJumpUtils
import com.calneto.lib_base_kotlin.utils.formatNum
import com.calneto.lib_base_kotlin.view.activity.BaseKotlinActivity
import com.calneto.live_kotlin.R
import com.calneto.live_kotlin.databinding.ItemCommentBinding
import com.calneto.live_kotlin.viewmodel.BaseLiveViewModel

/**
 * comment_type goes to the reply list page, nested adapters, the report fragment, and picks the
 * like type: "3" sends "15", anything else "14".
 */
class CommentListAdapter(val comment_type: String) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    ReplyAdpter.OnBuyListener {

    /**
     * Rows index straight into this list; apart from like toggles the adapter never notifies
     * itself of changes to it.
     */
    var list: ArrayList<CommentModel> = ArrayList()
    /**
     * While null, like taps pass the login check and then do nothing.
     */
    var viewModel: BaseLiveViewModel? = null
    var replyListener: OnReplyListener? = null
    var isPay = true
    /**
     * 0 means the login check is made with 999 instead.
     */
    var loginRequest = 0
    interface OnReplyListener {
        fun reply(commentModel: CommentModel)
        fun buy()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var binding = ItemCommentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The holder keeps no binding; onBindViewHolder recovers it from itemView with
        // DataBindingUtil.getBinding.
        return object : RecyclerView.ViewHolder(binding.root) {}
    }

    override fun getItemCount(): Int {
        return list.size
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = DataBindingUtil.getBinding<ItemCommentBinding>(holder.itemView)
        val model = list.get(position)
        if (binding != null) {
            binding.sdv.setImageURI(model.avatar)
            binding.tvName.text = model.user_name
            binding.tvContent.text = model.content
            binding.tvLike.text = formatNum(model.click_num)
            binding.tvTime.setText(formatDateNormal(model.comment_time))
            // A null or empty reply list hides the reply block.
            if (model!!.reply != null && model.reply.size > 0) {
                binding.llReply.visibility = View.VISIBLE
                binding.tvNum.setOnClickListener {

                    if (!(it.context as BaseKotlinActivity).login(if (loginRequest == 0) 999 else loginRequest)) return@setOnClickListener
                    if (isPay) {
                        PageJumpUtils.getInstance().toReplyListActivity(it.context as Activity,model.comment_id, comment_type, 275)
                    } else {
                        replyListener?.buy()
                    }
                }
                // A new nested adapter is built on every bind, taking this comment's user_id and
                // replies, and sends its buy taps back through this adapter.
                val adpter = ReplyAdpter(comment_type)
                adpter.user_id = model.user_id
                adpter.loginRequest=loginRequest
                adpter.listener = this
                binding.listView.adapter=adpter.apply {
                    list = model.reply
                    isPay = this@CommentListAdapter.isPay
                }
                // reply_total_num that is not a number counts as 0, so the link still shows when
                // more than two replies were loaded; for example "5" with two loaded replies shows
                // it.
                if ((model.reply_total_num.toIntOrNull() ?: 0) > 2 || model.reply.size > 2) {
                    binding.tvNum.visibility = View.VISIBLE
                    binding.tvNum.text = "查看全部" + model.reply_total_num + "条回复"
                } else {
                    binding.tvNum.visibility = View.GONE
                }
            } else {
                binding.llReply.visibility = View.GONE
                // Recycled views keep their old listener, so an empty one replaces any from an
                // earlier row.
                binding.tvNum.setOnClickListener {}
            }

            //是否点赞
            if ("1" == model.is_up) {
                binding.tvLike.setCompoundDrawablesWithIntrinsicBounds(
                    binding.root.context.resources.getDrawable(R.drawable.ic_like_red),
                    null,
                    null,
                    null
                )
            } else {
                binding.tvLike.setCompoundDrawablesWithIntrinsicBounds(
                    binding.root.context.resources.getDrawable(R.drawable.ic_like),
                    null,
                    null,
                    null
                )
            }
            // The model's current is_up is read at tap time, so after a toggle and rebind the next
            // tap reverses it.
            binding.tvLike.setOnClickListener {

                if (!(it.context as BaseKotlinActivity).login(if (loginRequest == 0) 999 else loginRequest)) return@setOnClickListener
                if ("1" == model.is_up) {
                    viewModel?.delLike(
                        model.comment_id,
                        if ("3" == comment_type) "15" else "14"
                    ){
                        if (it){
                            model.is_up = "0"
                            try {
                                // A numeric count moves by one, e.g. "12" becomes "11"; a count
                                // that will not parse is reset to "0".
                                model.click_num= (model.click_num.toInt()-1).toString()
                            } catch (e: NumberFormatException) {
                                model.click_num = "0"
                            }
                            // position is the one captured when this row was bound, so it is the
                            // row rebound here.
                            this.notifyItemChanged(position)
                        }
                    }
                } else {
                    viewModel?.addLike(
                        model.comment_id,
                        if ("3" == comment_type) "15" else "14",""
                    ){
                        if (it){
                            model.is_up = "1"
                            try {
                                model.click_num= (model.click_num.toInt()+1).toString()
                            } catch (e: NumberFormatException) {
                                model.click_num = "0"
                            }
                            this.notifyItemChanged(position)
                        }
                    }
                }
            }

            //自己的评论不能举报
            if (BaseApplication.getInstance().member_id.toString() == model.user_id) {
                binding.btnReport.visibility = View.GONE
                // Own comments get an empty listener so a recycled button cannot report with an
                // earlier row's data.
                binding.btnReport.setOnClickListener {

                }
            } else {
                binding.btnReport.visibility = View.VISIBLE
                binding.btnReport.setOnClickListener {
                    if (!(it.context as BaseKotlinActivity).login(if (loginRequest == 0) 999 else loginRequest)) return@setOnClickListener
                    (PageJumpUtils.getInstance().getReportReasonListFragment(
                            model.comment_id,
                            "2",
                            comment_type
                    ) as ReportReasonListFragment).apply {
                        // Report results are ignored; nothing in this row changes afterwards.
                        setReportListener(object : ReportReasonListFragment.OnReportListener {
                            override fun onReported(isSuccess: Boolean, isLimited: Boolean, message: String, code: Int) {

                            }
                        })
                    }.show((it.context as FragmentActivity).supportFragmentManager,"report")

                }
            }
            // The word laid on the report icon is hidden and shown with it.
            binding.root.findViewById<View>(R.id.btn_report_word).visibility = binding.btnReport.visibility

            // Tapping anywhere else on the row replies when isPay is set and otherwise asks to
            // buy.
            binding.root.setOnClickListener {
                if (isPay){
                    replyListener?.reply(model)
                }else{
                    replyListener?.buy()
                }
            }
        }
    }

    /**
     * Forwards buy taps from nested reply adapters to replyListener.
     */
    override fun buy() {
        replyListener?.buy()
    }
}
